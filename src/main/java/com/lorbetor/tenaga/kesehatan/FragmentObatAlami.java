/*
 * Shows a searchable list of the records that the ObatAlami helper's getAllAlami returns, and
 * opens one in ObatAlami1. onCreateView finds the views, gets the helper through getInstance and
 * fills the list through setData. It then registers this fragment as the search box's TextWatcher
 * and the list's click listener, so both callbacks can rely on the adapter already existing. Typed
 * text goes to the adapter's filter, and a tap copies nine fields of the chosen record into a
 * Bundle for the detail activity.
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
import com.lorbetor.tenaga.kesehatan.adapter.Alami;
import com.lorbetor.tenaga.kesehatan.adapter.ObatAlami;
import com.lorbetor.tenaga.kesehatan.adapter.ObatAlami1;

import java.util.List;

public class FragmentObatAlami extends SherlockFragment implements
		TextWatcher, OnItemClickListener  {
	
	private ObatAlami dbHelper;
	private EditText search;
	private ListView lv;
	private List<Alami> listKamus;
	private ArrayAdapter<Alami> adapter;
	

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View rootView = inflater.inflate(R.layout.fragmentobatalami,
				container, false);
		
		lv = (ListView) rootView.findViewById(R.id.lv_data);
		// The empty view is shown whenever the list has no rows, including after a filter that
		// matches nothing.
		lv.setEmptyView(rootView.findViewById(R.id.empty));
		search = (EditText) rootView.findViewById(R.id.search);
		
		getActivity().setTitle("OBAT ALAMI");
		
		dbHelper = ObatAlami.getInstance(getActivity());
		setData();
		search.addTextChangedListener(this);
		
		search.setOnTouchListener(new OnTouchListener() {
	        public boolean onTouch(View v, MotionEvent event) {
	            // Forces focus on every touch; returning false still lets the EditText handle the
	            // touch itself, placing the cursor and opening the keyboard.
	            search.requestFocusFromTouch();
	            return false;
	        }
	    });

		lv.setOnItemClickListener(this);
		
		return rootView;
	}
	
	private void setData() {
		listKamus = dbHelper.getAllAlami();
		// ArrayAdapter both displays and filters each Alami through its toString(), so that method
		// decides the row text and what a search matches.
		adapter = new ArrayAdapter<Alami>(getActivity(), R.layout.mylist, listKamus);
		lv.setAdapter(adapter);
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		Bundle b = new Bundle();
		// getItem reads the adapter's current, possibly filtered, rows rather than listKamus, so
		// the position of the tapped row maps to the record shown there.
		b.putString("namaobat", adapter.getItem(position)
				.getnamaobat());
		b.putString("sinonim", adapter.getItem(position)
				.getsinonim());
		b.putString("familia", adapter.getItem(position)
				.getfamilia());
		b.putString("uraian", adapter.getItem(position)
				.geturaian());
		b.putString("namalokal", adapter.getItem(position)
				.getnamalokal());
		b.putString("khasiat", adapter.getItem(position)
				.getkhasiat());
		b.putString("pemanfaatan", adapter.getItem(position)
				.getpemanfaatan());
		b.putString("komposisi", adapter.getItem(position)
				.getkomposisi());
		b.putString("latin", adapter.getItem(position)
				.getlatin());
		
		Intent i = new Intent(getActivity(), ObatAlami1.class);
		i.putExtras(b);
		getActivity().startActivity(i);
		
	}
	
	@Override
	public void onTextChanged(CharSequence cs, int start, int before, int count) {
		// The filter runs off the UI thread and refreshes the list when done; an empty string
		// brings back every row.
		adapter.getFilter().filter(cs.toString());
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {}

	@Override
	public void afterTextChanged(Editable s) {
		
	}

}
