/*
 * Displays a page packaged with the app. When the view is built, it sets the activity title,
 * inflates its layout and loads a bundled HTML page into the layout's WebView with JavaScript
 * turned on.
 */
package com.lorbetor.tenaga.kesehatan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.actionbarsherlock.app.SherlockFragment;

public class Atasan extends SherlockFragment {

	String namafile; 
	String content;
	
    public Atasan() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
    	getActivity().setTitle("Asisten Tenaga Kesehatan");
    	View rootView = inflater.inflate(R.layout.atasan, container, false);
    	
    	content = "file:///android_asset/ATASAN/index.html";
		final WebView wv1 = (WebView) rootView.findViewById(R.id.my_webview);
		
		wv1.getSettings().setJavaScriptEnabled(true);
		wv1.loadUrl(content);
        return rootView;
    }
}
