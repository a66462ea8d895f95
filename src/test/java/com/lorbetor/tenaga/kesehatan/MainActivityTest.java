package com.lorbetor.tenaga.kesehatan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsFullScreenOnTheHomePage() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ShadowLooper.idleMainLooper();

        assertEquals("Asisten Tenaga Kesehatan", activity.getTitle().toString());
        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals("Swipe Layar Untuk Menampilkan Menu", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof Atasan);
        WebView page = (WebView) activity.findViewById(R.id.my_webview);
        assertEquals("file:///android_asset/ATASAN/index.html", shadowOf(page).getLastLoadedUrl());
        activity.getAssets().open("ATASAN/index.html").close();

        ListView left = (ListView) activity.findViewById(R.id.left_drawer);
        ListView right = (ListView) activity.findViewById(R.id.left_drawer1);
        assertEquals(7, left.getAdapter().getCount());
        assertEquals(4, right.getAdapter().getCount());
        View row = left.getAdapter().getView(3, null, left);
        assertEquals("Atasan Farmasi", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("Daftar Obat ", ((TextView) row.findViewById(R.id.subtitle)).getText().toString());
    }
}
