/*
 * Displays a bundled periodic table page. When the view is built, it sets the title, inflates its
 * layout and loads an asset HTML file into the WebView with JavaScript turned on.
 */
package com.lorbetor.tenaga.kesehatan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.actionbarsherlock.app.SherlockFragment;

public class TabelPeriodik extends SherlockFragment {

	String namafile; 
	String content;
	
    public TabelPeriodik() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
    	getActivity().setTitle("TABEL PERIODIK");
    	View rootView = inflater.inflate(R.layout.tabelperiodik, container, false);
    	
    	// The page lives in the ATASAN asset folder next to the home and laboratory pages.
    	content = "file:///android_asset/ATASAN/periodic.html";
		final WebView wv = (WebView) rootView.findViewById(R.id.my_webview);
		
		wv.getSettings().setJavaScriptEnabled(true);
		wv.loadUrl(content);
        return rootView;
    }
}
