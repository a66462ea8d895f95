/*
 * Displays the bundled P3K page. When the view is built, it sets the title, inflates a layout and
 * loads the asset HTML into its WebView with JavaScript on.
 */
package com.lorbetor.tenaga.kesehatan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.actionbarsherlock.app.SherlockFragment;

public class MenuP3k extends SherlockFragment {

	String namafile; 
	String content;
	
    public MenuP3k() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
    	getActivity().setTitle("ATASAN P3K");
    	// Reuses the menuperawat layout, so that layout must keep a WebView with the id
    	// my_webview.
    	View rootView = inflater.inflate(R.layout.menuperawat, container, false);
    	
    	content = "file:///android_asset/P3K/index.html";
		final WebView wv = (WebView) rootView.findViewById(R.id.my_webview);
		
		wv.getSettings().setJavaScriptEnabled(true);
		wv.loadUrl(content);
        return rootView;
    }
}
