/*
 * Robolectric tests of the main screen: the home page at start, both navigation drawers and the
 * pages their rows open, the tools tabs, the home button, and the exit, feedback and back-press
 * behaviour. Each test starts from a fresh activity with the main looper already run. A page is
 * checked by the URL its WebView last loaded and by that file being present in the app's assets.
 */
package com.lorbetor.tenaga.kesehatan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.lorbetor.tenaga.kesehatan.adapter.ObatGenerik;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
        // Runs the commits and toasts posted during setup, so the home fragment and the start
        // toast exist before any test reads them.
        ShadowLooper.idleMainLooper();
    }

    @After
    public void closeDatabase() {
        ObatGenerik.getInstance(activity).close();
    }

    /** Taps a drawer row as a user would and returns what content_frame then shows. */
    private Fragment tap(int drawer, int position) {
        ListView list = (ListView) activity.findViewById(drawer);
        // A real row view is built and passed, so the click listener gets the same kind of view a
        // user's tap would give it.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // The drawer's fragment change commits on the looper. Without this step, content_frame
        // would still show the old page.
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** The page that a fragment's WebView loaded; it must be in the resource apk. */
    private String page(Fragment fragment) throws Exception {
        WebView web = (WebView) fragment.getView().findViewById(R.id.my_webview);
        String url = shadowOf(web).getLastLoadedUrl();
        // Opening the asset throws if the file is not in the assets, which fails the test. The
        // stream is closed at once.
        activity.getAssets().open(url.substring("file:///android_asset/".length())).close();
        return url;
    }

    @Test
    public void startsFullScreenOnTheHomePage() throws Exception {
        assertEquals("Asisten Tenaga Kesehatan", activity.getTitle().toString());
        // The full-screen flag is one bit of the window flags, so it is checked by masking.
        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals("Swipe Layar Untuk Menampilkan Menu", ShadowToast.getTextOfLatestToast());
        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(home instanceof Atasan);
        assertEquals("file:///android_asset/ATASAN/index.html", page(home));

        ListView left = (ListView) activity.findViewById(R.id.left_drawer);
        ListView right = (ListView) activity.findViewById(R.id.left_drawer1);
        assertEquals(7, left.getAdapter().getCount());
        assertEquals(4, right.getAdapter().getCount());
        View row = left.getAdapter().getView(3, null, left);
        assertEquals("Atasan Farmasi", ((TextView) row.findViewById(R.id.title)).getText().toString());
        // The subtitle is compared exactly as shown, trailing space included.
        assertEquals("Daftar Obat ", ((TextView) row.findViewById(R.id.subtitle)).getText().toString());
        row = right.getAdapter().getView(1, null, right);
        assertEquals("Atasan Tools", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("Fitur Tambahan", ((TextView) row.findViewById(R.id.subtitle)).getText().toString());
    }

    @Test
    public void leftDrawerOpensEachPageAgainAndAgain() throws Exception {
        // Each row holds the drawer position, fragment class, title and page under the asset root.
        // Position 3 is handled separately because it shows tabs rather than one page.
        Object[][] rows = {
                {1, MenuPerawat.class, "ATASAN PERAWAT", "PERAWAT/index.html"},
                {2, MenuParamedis.class, "ATASAN PARAMEDIS", "PARAMEDIS/index.html"},
                {4, AtasanKedokteran.class, "ATASAN KEDOKTERAN", "KEDOKTERAN/index.html"},
                {5, Fragment3.class, "ATASAN ICD 9", "ICD9/index.html"},
                {6, Fragment2.class, "ATASAN ICD 10", "ICD10/index.html"},
                {0, Atasan.class, "Asisten Tenaga Kesehatan", "ATASAN/index.html"}};
        // Two rounds show that each page can be opened again after others replaced it. Each round
        // ends on the home page and then the drug tabs.
        for (int round = 0; round < 2; round++) {
            for (Object[] row : rows) {
                Fragment shown = tap(R.id.left_drawer, (Integer) row[0]);
                assertEquals(row[1], shown.getClass());
                assertEquals(row[2], activity.getTitle().toString());
                assertEquals("file:///android_asset/" + row[3], page(shown));
            }
            Fragment drugs = tap(R.id.left_drawer, 3);
            assertTrue(drugs instanceof Fragment1);
            // The generic tab is found by the tag Fragment1 gives it, which confirms that tab 0 is
            // current right after opening.
            assertTrue(drugs.getChildFragmentManager().findFragmentByTag("generik") instanceof FragmentTab1);
            assertEquals("OBAT GENERIK", activity.getTitle().toString());
        }
    }

    @Test
    public void rightDrawerOpensEachPageAgainAndAgain() throws Exception {
        for (int round = 0; round < 2; round++) {
            Fragment help = tap(R.id.left_drawer1, 2);
            assertTrue(help instanceof Bantuan);
            assertEquals("file:///android_asset/BANTUAN/index.html", page(help));
            // Only the help page is also checked for zoom support.
            assertTrue(((WebView) help.getView().findViewById(R.id.my_webview)).getSettings().supportZoom());
            Fragment about = tap(R.id.left_drawer1, 3);
            assertTrue(about instanceof TentangAtasan);
            assertEquals("TENTANG ATASAN", activity.getTitle().toString());
            assertEquals("file:///android_asset/TENTANG/index.html", page(about));
            assertTrue(tap(R.id.left_drawer1, 1) instanceof Fragment4);
            // Position 0 of the right drawer returns to the home page.
            assertTrue(page(tap(R.id.left_drawer1, 0)).endsWith("ATASAN/index.html"));
        }
    }

    @Test
    public void toolsShowEachTabsPage() throws Exception {
        Fragment tools = tap(R.id.left_drawer1, 1);
        TabHost tabs = (TabHost) tools.getView().findViewById(android.R.id.tabhost);
        // Indexed by tab: the expected title and page for tabs 0, 1 and 2.
        String[][] expected = {{"ATASAN P3K", "P3K/index.html"},
                {"LABOLATORY", "ATASAN/labolatory.html"}, {"TABEL PERIODIK", "ATASAN/periodic.html"}};
        // Starting from tab 2 makes every call an actual change, since TabHost ignores a switch to
        // the tab already shown and tab 0 is current on open.
        for (int tab = 2; tab >= 0; tab--) {
            tabs.setCurrentTab(tab);
            ShadowLooper.idleMainLooper();
            Fragment page = tools.getChildFragmentManager().findFragmentById(R.id.realtabcontent);
            assertEquals(expected[tab][0], activity.getTitle().toString());
            assertEquals("file:///android_asset/" + expected[tab][1], page(page));
        }
    }

    @Test
    public void homeButtonOpensAndClosesTheLeftDrawer() {
        DrawerLayout drawers = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        View left = activity.findViewById(R.id.left_);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        // Opening and closing the drawer are animated, so the clock has to advance before the
        // drawer's state is checked.
        settle(drawers);
        assertTrue(drawers.isDrawerOpen(left));
        shadowOf(activity).clickMenuItem(android.R.id.home);
        settle(drawers);
        assertFalse(drawers.isDrawerOpen(left));
    }

    private static void settle(DrawerLayout drawers) {
        // 60 frames of 16 ms give the animation about a second of simulated time, and
        // computeScroll moves the drawer one step per frame.
        for (int frame = 0; frame < 60; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawers.computeScroll();
        }
    }

    @Test
    public void exitAsksFirstAndOnlyYesFinishes() {
        shadowOf(activity).clickMenuItem(R.id.exit);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are You Sure Want to Exit?", shadowOf(dialog).getMessage().toString());
        // No keeps the activity running. A second dialog's Yes then finishes it.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());

        shadowOf(activity).clickMenuItem(R.id.exit);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void saranOpensTheSmsComposer() {
        shadowOf(activity).clickMenuItem(R.id.saran);
        assertEquals("Silahkan Isikan Pesan", ShadowToast.getTextOfLatestToast());
        // After its toast, the feedback item starts an SMS compose intent with a fixed recipient
        // and a prefilled body.
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:080000000000", sms.getDataString());
        assertEquals("[KIRIM SARAN UNTUK ATASAN]", sms.getStringExtra("sms_body"));
    }

    @Test
    public void backLeavesOnlyOnASecondQuickPress() {
        // The clock moves 3 s ahead before the first press, which only shows the toast.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        activity.onBackPressed();
        assertEquals("Klik sekali lagi untuk keluar aplikasi!", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // A second press 1 s later still counts as quick and finishes the activity.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
