/*
 * Displays the bundled PERAWAT page. When the view is built, it sets the title, inflates its
 * layout and loads the asset HTML into the WebView with JavaScript enabled.
 */
package com.lorbetor.tenaga.kesehatan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.actionbarsherlock.app.SherlockFragment;

public class MenuPerawat extends SherlockFragment {

	String namafile; 
	String content;
	
    public MenuPerawat() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
    	getActivity().setTitle("ATASAN PERAWAT");
    	// MenuP3k and MenuParamedis inflate this same layout, so changes to it affect all three
    	// screens.
    	View rootView = inflater.inflate(R.layout.menuperawat, container, false);
    	
    	content = "file:///android_asset/PERAWAT/index.html";
		final WebView wv = (WebView) rootView.findViewById(R.id.my_webview);
		
		wv.getSettings().setJavaScriptEnabled(true);
		wv.loadUrl(content);
        return rootView;
    }
}
