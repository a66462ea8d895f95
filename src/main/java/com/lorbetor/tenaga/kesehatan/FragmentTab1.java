/*
 * Shows a searchable list of the records that the ObatGenerik helper's getAllGenerik returns, and
 * opens one in ObatGenerik1. onCreateView finds the views, gets the helper through getInstance and
 * fills the list through setData. It then registers this fragment as both the search box's
 * TextWatcher and the list's click listener, so those callbacks only run once the adapter exists.
 * Typed text is passed to the adapter's filter, and a tap copies twelve fields of the chosen
 * record into a Bundle under fixed keys before starting the detail activity.
 */
package com.lorbetor.tenaga.kesehatan;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockFragment;
import com.lorbetor.tenaga.kesehatan.adapter.Generik;
import com.lorbetor.tenaga.kesehatan.adapter.ObatGenerik;
import com.lorbetor.tenaga.kesehatan.adapter.ObatGenerik1;

import java.util.List;

public class FragmentTab1 extends SherlockFragment implements
		TextWatcher, OnItemClickListener  {
	
	private ObatGenerik dbHelper;
	private EditText search;
	private ListView lv;
	private List<Generik> listKamus;
	/**
	 * Created by setData and read by onItemClick and onTextChanged; it holds the live, possibly
	 * filtered, view of listKamus.
	 */
	private ArrayAdapter<Generik> adapter;
	

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View rootView = inflater.inflate(R.layout.fragmenttab1,
				container, false);
		
		lv = (ListView) rootView.findViewById(R.id.lv_data);
		// The empty view appears in place of the list while it has no rows, for example when the
		// filter matches nothing.
		lv.setEmptyView(rootView.findViewById(R.id.empty));
		search = (EditText) rootView.findViewById(R.id.search);
		
		getActivity().setTitle("OBAT GENERIK");
		
		dbHelper = ObatGenerik.getInstance(getActivity());
		setData();
		search.addTextChangedListener(this);
		
		search.setOnTouchListener(new OnTouchListener() {
	        public boolean onTouch(View v, MotionEvent event) {
	            // Focus is requested on each touch, and false is returned so the EditText still
	            // processes the touch normally.
	            search.requestFocusFromTouch();
	            return false;
	        }
	    });

		lv.setOnItemClickListener(this);
		
		return rootView;
	}
	
	private void setData() {
		listKamus = dbHelper.getAllGenerik();
		// Each row's text, and what the filter compares against, comes from Generik's toString().
		adapter = new ArrayAdapter<Generik>(getActivity(), R.layout.mylist, listKamus);
		lv.setAdapter(adapter);
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		Bundle b = new Bundle();
		// Positions refer to the adapter's filtered rows. For example, if a search leaves three
		// rows, position 1 is the second of those three, not the second entry of listKamus. The
		// key strings must match the ones the detail activity reads.
		b.putString("namaobat", adapter.getItem(position)
				.getNAMA());
		b.putString("golongan", adapter.getItem(position)
				.getGOL());
		b.putString("kandungan", adapter.getItem(position)
				.getKAN());
		b.putString("indikasi", adapter.getItem(position)
				.getIND());
		b.putString("kontraindikasi", adapter.getItem(position)
				.getKONI());
		b.putString("perhatian", adapter.getItem(position)
				.getPER());
		b.putString("efeksamping", adapter.getItem(position)
				.getEFEK());
		b.putString("indexhamil", adapter.getItem(position)
				.getHAMIL());
		b.putString("kemasan", adapter.getItem(position)
				.getKEM());
		b.putString("dosis", adapter.getItem(position)
				.getDOS());
		b.putString("penyajian", adapter.getItem(position)
				.getSAJI());
		b.putString("kategori", adapter.getItem(position)
				.getKAT());
		
		Intent i = new Intent(getActivity(), ObatGenerik1.class);
		i.putExtras(b);
		getActivity().startActivity(i);
		
	}
	
	@Override
	public void onTextChanged(CharSequence cs, int start, int before, int count) {
		// An empty search string restores the full list; filtering runs asynchronously and redraws
		// the list when it finishes.
		adapter.getFilter().filter(cs.toString());
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {}

	@Override
	public void afterTextChanged(Editable s) {
		
	}

}
