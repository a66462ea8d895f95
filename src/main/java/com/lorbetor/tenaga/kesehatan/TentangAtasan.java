/*
 * Shows the about page as a bundled HTML page. It sets the activity title, inflates the shared
 * WebView layout without attaching it, since the fragment manager adds the returned view, and
 * loads the page with JavaScript enabled.
 */
package com.lorbetor.tenaga.kesehatan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.actionbarsherlock.app.SherlockFragment;

public class TentangAtasan extends SherlockFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
    	getActivity().setTitle("TENTANG ATASAN");
    	View rootView = inflater.inflate(R.layout.menuperawat, container, false);
		final WebView wv = (WebView) rootView.findViewById(R.id.my_webview);
		wv.getSettings().setJavaScriptEnabled(true);
		wv.loadUrl("file:///android_asset/TENTANG/index.html");
        return rootView;
    }
}
