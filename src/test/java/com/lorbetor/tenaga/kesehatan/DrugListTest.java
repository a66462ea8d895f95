/*
 * Robolectric tests of the drug lists. Each test opens the drug page from the left drawer and
 * switches to the generic or herbal tab. It then checks the list's names and search, the detail
 * screen a tapped row starts, and the database query behind it. The helpers run the main looper
 * where commits are pending and wait for the background filter.
 */
package com.lorbetor.tenaga.kesehatan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.lorbetor.tenaga.kesehatan.adapter.ObatAlami;
import com.lorbetor.tenaga.kesehatan.adapter.ObatAlami1;
import com.lorbetor.tenaga.kesehatan.adapter.ObatGenerik;
import com.lorbetor.tenaga.kesehatan.adapter.ObatGenerik1;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCloseGuard;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DrugListTest {

    private MainActivity main;

    /**
     * Runs after every test, whether it passed or failed, so no database handle stays open into
     * the next test.
     */
    @After
    public void closeDatabase() {
        ObatGenerik.getInstance(RuntimeEnvironment.getApplication()).close();
        ObatAlami.getInstance(RuntimeEnvironment.getApplication()).close();
    }

    /** Opens Atasan Farmasi from the left drawer and the given tab; returns its list. */
    private ListView openTab(int tab) {
        // main is kept in a field because tapFirst reads the intents this activity started.
        main = Robolectric.setupActivity(MainActivity.class);
        ListView drawer = (ListView) main.findViewById(R.id.left_drawer);
        // Row 3 of the left drawer is the drug page. No row view is passed, so the click relies on
        // the position alone.
        drawer.performItemClick(null, 3, 3);
        // Fragment transactions commit on the main looper, so it must run before content_frame
        // holds the new fragment. The same holds after the tab change below.
        ShadowLooper.idleMainLooper();
        Fragment drugs = main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        ((TabHost) drugs.getView().findViewById(android.R.id.tabhost)).setCurrentTab(tab);
        ShadowLooper.idleMainLooper();
        // The list lives inside the current tab's child fragment, which is found by the tab
        // container's id.
        return (ListView) drugs.getChildFragmentManager().findFragmentById(R.id.realtabcontent)
                .getView().findViewById(R.id.lv_data);
    }

    /** Types into the search field and waits for the list's filter, which runs on its own thread. */
    private void search(ListView list, String text, int rows) throws InterruptedException {
        ((EditText) ((View) list.getParent()).findViewById(R.id.search)).setText(text);
        // Waits at most 200 rounds of 10 ms, about two seconds, and stops as soon as the count
        // matches. On a timeout, the assertion below reports the real count.
        for (int wait = 0; wait < 200 && list.getAdapter().getCount() != rows; wait++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(rows, list.getAdapter().getCount());
        // The empty view must be shown exactly when no row matches, as for xyz, and hidden
        // otherwise.
        assertEquals(rows == 0 ? View.VISIBLE : View.GONE, list.getEmptyView().getVisibility());
    }

    private String[] names(ListView list) {
        String[] names = new String[list.getAdapter().getCount()];
        for (int i = 0; i < names.length; i++) {
            // Collects the names as the adapter shows them, through toString, in the list's order.
            names[i] = list.getAdapter().getItem(i).toString();
        }
        return names;
    }

    /** Loading a list leaves no cursor open. */
    private static void assertNoOpenCursor() {
        // ShadowCloseGuard gathers objects dropped without close. Any error mentioning a cursor
        // means a query result was left open.
        for (Throwable guard : ShadowCloseGuard.getErrors()) {
            assertFalse(guard.getMessage(), guard.getMessage().contains("Cursor"));
        }
    }

    /** Taps the first row and returns the detail screen it starts. */
    private <T extends Activity> T tapFirst(ListView list, Class<T> detail) {
        list.performItemClick(null, 0, 0);
        // Takes the intent the click started. Building the detail screen from that same intent
        // hands it whatever extras the list put in.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(detail.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(detail, started).setup().get();
    }

    /** Each view of a detail screen shows its column of the drug's row in the database. */
    private static void assertShows(Activity detail, Cursor row, int[] ids, String... columns) {
        // row is the drug's own query result, and its second column (index 1) must equal the
        // detail screen's title.
        row.moveToFirst();
        assertEquals(row.getString(1), detail.getTitle().toString());
        // ids and columns are paired by position, so they must list views and columns in the same
        // order. Extra columns are ignored.
        for (int i = 0; i < ids.length; i++) {
            assertEquals(row.getString(row.getColumnIndexOrThrow(columns[i])),
                    ((TextView) detail.findViewById(ids[i])).getText().toString());
        }
        row.close();
    }

    /**
     * Records where Up sends a screen: the host has no activity manager to go there. Set for all
     * tests in robolectric.properties, since the ActivityClient it shadows is one for the process.
     */
    @Implements(className = "android.app.ActivityClient", isInAndroidSdk = false)
    public static class ShadowActivityClient {
        /**
         * Static and never reset, so it holds the last Up from any test. Read it only right after
         * triggering Up.
         */
        static Intent up;

        @Implementation
        protected boolean navigateUpTo(IBinder token, Intent destIntent, String resolvedType,
                int resultCode, Intent resultData) {
            up = destIntent;
            return true;
        }
    }

    /** Back closes a detail screen; Up returns to MainActivity. */
    private static void assertBackAndUp(Class<? extends Activity> type, Intent intent) {
        Activity detail = Robolectric.buildActivity(type, intent).setup().get();
        // Back must leave the screen finishing. A fresh instance is built for Up because the first
        // one is already finishing.
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
        detail = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(detail).clickMenuItem(android.R.id.home);
        assertEquals(MainActivity.class.getName(), ShadowActivityClient.up.getComponent().getClassName());
    }

    @Test
    public void genericListIsSortedAndSearchable() throws Exception {
        ListView list = openTab(0);
        assertEquals("OBAT GENERIK", main.getTitle().toString());
        assertEquals("[Amoksisilin, Asam Mefenamat, Ibuprofen, Parasetamol]",
                java.util.Arrays.toString(names(list)));
        assertNoOpenCursor();
        // Filtering goes by the start of a name: as matches Asam Mefenamat only, because
        // Parasetamol contains as but not at the start of a word.
        search(list, "as", 1);
        search(list, "xyz", 0);
        // An empty query brings back all four rows.
        search(list, "", 4);
        search(list, "ibu", 1);
        assertEquals("Ibuprofen", tapFirst(list, ObatGenerik1.class).getTitle().toString());
    }

    @Test
    public void genericDetailShowsTwelveFields() throws Exception {
        ListView list = openTab(0);
        search(list, "ibu", 1);
        ObatGenerik1 detail = tapFirst(list, ObatGenerik1.class);
        // The expected values come straight from the database query for the same prefix, not from
        // the list.
        assertShows(detail, ObatGenerik.getInstance(main).getBukuByJudul("ibu"),
                new int[] {R.id.namaobat1, R.id.golongan1, R.id.kandungan1, R.id.indikasi1,
                        R.id.kontraindikasi1, R.id.perhatian1, R.id.efeksamping1, R.id.indexhamil1,
                        R.id.kemasan1, R.id.dosis1, R.id.penyajian1, R.id.kategori1},
                ObatGenerik.COL_NAMA, ObatGenerik.COL_GOL, ObatGenerik.COL_KAN, ObatGenerik.COL_IND,
                ObatGenerik.COL_KONI, ObatGenerik.COL_PER, ObatGenerik.COL_EFEK, ObatGenerik.COL_HAMIL,
                ObatGenerik.COL_KEM, ObatGenerik.COL_DOS, ObatGenerik.COL_SAJI, ObatGenerik.COL_KAT);
        assertBackAndUp(ObatGenerik1.class, detail.getIntent());
    }

    @Test
    public void herbalListIsSortedAndSearchable() throws Exception {
        ListView list = openTab(1);
        assertEquals("OBAT ALAMI", main.getTitle().toString());
        assertEquals("[Adas, Jahe, Kunyit, Temulawak]", java.util.Arrays.toString(names(list)));
        assertNoOpenCursor();
        search(list, "ku", 1);
        search(list, "xyz", 0);
        search(list, "", 4);
        search(list, "jah", 1);
        assertEquals("Jahe", tapFirst(list, ObatAlami1.class).getTitle().toString());
    }

    @Test
    public void herbalDetailShowsNineFields() throws Exception {
        ListView list = openTab(1);
        search(list, "jah", 1);
        ObatAlami1 detail = tapFirst(list, ObatAlami1.class);
        // The herbal screen reuses the generic screen's view ids, so each view pairs with a herbal
        // column by position only; for example, golongan1 pairs with COL_NL.
        assertShows(detail, ObatAlami.getInstance(main).getBukuByJudul("jah"),
                new int[] {R.id.namaobat1, R.id.golongan1, R.id.kategori1, R.id.kandungan1,
                        R.id.indikasi1, R.id.kontraindikasi1, R.id.efeksamping1, R.id.perhatian1,
                        R.id.indexhamil1},
                ObatAlami.COL_NAMA, ObatAlami.COL_NL, ObatAlami.COL_LAT, ObatAlami.COL_SIN,
                ObatAlami.COL_FAM, ObatAlami.COL_URA, ObatAlami.COL_KHA, ObatAlami.COL_MAN,
                ObatAlami.COL_KOMPOS);
        assertBackAndUp(ObatAlami1.class, detail.getIntent());
    }

    private static String names(Cursor cursor) {
        StringBuilder names = new StringBuilder();
        // A fresh cursor sits before its first row, so moveToNext visits every row. Each name is
        // followed by a semicolon.
        while (cursor.moveToNext()) {
            names.append(cursor.getString(cursor.getColumnIndexOrThrow("namaobat"))).append(';');
        }
        cursor.close();
        return names.toString();
    }

    @Test
    public void getBukuByJudulMatchesTheNamesStartAnyCase() {
        ObatGenerik generik = ObatGenerik.getInstance(RuntimeEnvironment.getApplication());
        ObatAlami alami = ObatAlami.getInstance(RuntimeEnvironment.getApplication());
        // With a, only names starting with A match, giving Amoksisilin;Asam Mefenamat; and not
        // Parasetamol.
        assertEquals("Amoksisilin;Asam Mefenamat;", names(generik.getBukuByJudul("a")));
        // Upper-case IBU still finds Ibuprofen, so the match ignores case.
        assertEquals("Ibuprofen;", names(generik.getBukuByJudul("IBU")));
        assertEquals("Adas;", names(alami.getBukuByJudul("a")));
        // Empty and null both return every row. Four names give a string with four semicolons, and
        // split drops the trailing empty piece, leaving 4.
        assertEquals(4, names(generik.getBukuByJudul("")).split(";").length);
        assertEquals(4, names(alami.getBukuByJudul(null)).split(";").length);
    }
}
