/*
 * Displays a bundled laboratory page. When the view is built, it sets the title, inflates its
 * layout and loads an asset HTML file into the WebView with JavaScript enabled.
 */
package com.lorbetor.tenaga.kesehatan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.actionbarsherlock.app.SherlockFragment;

public class Laboratorium extends SherlockFragment {

	String namafile; 
	String content;
	
    public Laboratorium() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
    	getActivity().setTitle("LABOLATORY");
    	View rootView = inflater.inflate(R.layout.laboratorium, container, false);
    	
    	// This page sits in the same ATASAN asset folder as the home page, under a different file
    	// name.
    	content = "file:///android_asset/ATASAN/labolatory.html";
		final WebView wv = (WebView) rootView.findViewById(R.id.my_webview);
		
		wv.getSettings().setJavaScriptEnabled(true);
		wv.loadUrl(content);
        return rootView;
    }
}
