/*
 * Builds the tools screen as three tabs in code (P3K, laboratory and periodic table, in that
 * order) and returns the tab host as the fragment's view.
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
public class Fragment4 extends SherlockFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
    	// The tests expect each tab's own title once its page shows, so this title is only seen
    	// until a tab's fragment sets its own.
    	getActivity().setTitle("ATASAN TOOLS");
    	FragmentTabHost tabHost = new FragmentTabHost(getActivity());
    	tabHost.setup(getActivity(), getChildFragmentManager(), R.id.realtabcontent);
    	// MainActivityTest selects these tabs by index 0, 1 and 2, so reordering them changes
    	// which page each index opens.
    	tabHost.addTab(tabHost.newTabSpec("p3k").setIndicator("P3K"), MenuP3k.class, null);
    	tabHost.addTab(tabHost.newTabSpec("laboratorium").setIndicator("Laboratorium"), Laboratorium.class, null);
    	tabHost.addTab(tabHost.newTabSpec("periodik").setIndicator("Tabel Periodik"), TabelPeriodik.class, null);
        return tabHost;
    }
}
