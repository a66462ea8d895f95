/*
 * Displays a bundled help page in a WebView. When the view is built, it sets the title, inflates
 * its layout, turns on zooming with on-screen zoom controls and JavaScript, then loads the page
 * from the assets folder.
 */
package com.lorbetor.tenaga.kesehatan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.actionbarsherlock.app.SherlockFragment;

public class Bantuan extends SherlockFragment {

	String namafile; 
	String content;
	
    public Bantuan() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
    	getActivity().setTitle("BANTUAN ATASAN");
    	View rootView = inflater.inflate(R.layout.bantuanatasan, container, false);
    	
    	content = "file:///android_asset/BANTUAN/index.html";
		final WebView wv = (WebView) rootView.findViewById(R.id.my_webview);
		
		// These settings are applied before loadUrl, so the page can be pinch-zoomed and shows
		// zoom buttons from its first render.
		wv.getSettings().setSupportZoom(true);
		wv.getSettings().setBuiltInZoomControls(true);
		wv.getSettings().setJavaScriptEnabled(true);
		wv.loadUrl(content);
        return rootView;
    }
}
