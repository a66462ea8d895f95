/*
 * Builds a two-tab drug list in code and returns the tab host itself as the fragment's view. Tab 0
 * holds the generic list and tab 1 the herbal one.
 */
package com.lorbetor.tenaga.kesehatan;

import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.app.SherlockFragment;

/**
 * Shows its pages as tabs. The tab fragments live in the child fragment manager, which starts
 * anew each time MainActivity puts this fragment back.
 */
public class Fragment1 extends SherlockFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
    	getActivity().setTitle("DAFTAR OBAT");
    	FragmentTabHost tabHost = new FragmentTabHost(getActivity());
    	tabHost.setup(getActivity(), getChildFragmentManager(), R.id.realtabcontent);
    	// DrugListTest picks tabs by this order, and MainActivityTest looks up the generic tab by
    	// its tag, so both must stay as they are.
    	tabHost.addTab(tabHost.newTabSpec("generik").setIndicator("Obat Generik"), FragmentTab1.class, null);
    	tabHost.addTab(tabHost.newTabSpec("alami").setIndicator("Obat Alami"), FragmentObatAlami.class, null);
        return tabHost;
    }
}
