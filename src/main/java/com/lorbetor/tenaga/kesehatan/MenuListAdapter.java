/*
 * Adapts three parallel arrays to drawer rows. The title array sets the row count and the item,
 * and each row's view is filled from the same index of all three arrays.
 */
package com.lorbetor.tenaga.kesehatan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Rows of a navigation drawer: one per title, each with its subtitle and icon.
 */
public class MenuListAdapter extends BaseAdapter {

	Context context;
	String[] mtitle;
	String[] msubtitle;
	int[] micon;

	/**
	 * The arrays are kept, not copied. Subtitle and icon must have at least as many entries as
	 * title, or getView throws for the later rows.
	 */
	public MenuListAdapter(Context context, String[] title, String[] subtitle, int[] icon) {
		this.context = context;
		this.mtitle = title;
		this.msubtitle = subtitle;
		this.micon = icon;
	}

	@Override
	public int getCount() {
		return mtitle.length;
	}

	@Override
	public Object getItem(int position) {
		return mtitle[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as is, which works because all three of its views are set again
		// below.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.drawer_list_item, parent, false);
		}
		((TextView) convertView.findViewById(R.id.title)).setText(mtitle[position]);
		((TextView) convertView.findViewById(R.id.subtitle)).setText(msubtitle[position]);
		((ImageView) convertView.findViewById(R.id.icon)).setImageResource(micon[position]);
		return convertView;
	}
}
