/*
 * Displays the bundled PARAMEDIS page. When the view is built, it sets the title, inflates a
 * layout and loads the asset HTML into its WebView with JavaScript enabled.
 */
package com.lorbetor.tenaga.kesehatan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.actionbarsherlock.app.SherlockFragment;

public class MenuParamedis extends SherlockFragment {

	String namafile; 
	String content;
	
    public MenuParamedis() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
    	getActivity().setTitle("ATASAN PARAMEDIS");
    	// Shares the menuperawat layout with MenuPerawat, so that layout must keep a WebView with
    	// the id my_webview.
    	View rootView = inflater.inflate(R.layout.menuperawat, container, false);
    	
    	content = "file:///android_asset/PARAMEDIS/index.html";
		final WebView wv = (WebView) rootView.findViewById(R.id.my_webview);
		
		wv.getSettings().setJavaScriptEnabled(true);
		wv.loadUrl(content);
        return rootView;
    }
}
