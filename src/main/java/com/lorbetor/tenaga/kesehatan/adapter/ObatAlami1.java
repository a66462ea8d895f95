/*
 * Shows one herbal remedy record in full screen, filling nine text views from intent extras keyed
 * by the ObatAlami column names, so the launching screen must store each value under those keys.
 * Without extras, the title and views keep their layout defaults. The options menu adds up
 * navigation, and back simply finishes the activity.
 */
package com.lorbetor.tenaga.kesehatan.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;

import com.lorbetor.tenaga.kesehatan.R;

public class ObatAlami1 extends Activity {
    private TextView t1, t2, t3, t4, t5, t6, t7, t8, t9;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.obat_alami);
        t1 = (TextView) findViewById(R.id.namaobat1);
        t2 = (TextView) findViewById(R.id.golongan1);
        t3 = (TextView) findViewById(R.id.kategori1);
        t4 = (TextView) findViewById(R.id.kandungan1);
        t5 = (TextView) findViewById(R.id.indikasi1);
        t6 = (TextView) findViewById(R.id.kontraindikasi1);
        t7 = (TextView) findViewById(R.id.efeksamping1);
        t8 = (TextView) findViewById(R.id.perhatian1);
        t9 = (TextView) findViewById(R.id.indexhamil1);

        // Each extra goes to the view set beside it below; the pairing is fixed in this code, not
        // by matching each key to a view id.
        final Bundle b = getIntent().getExtras();
        if (b != null) {
            setTitle(b.getString(ObatAlami.COL_NAMA));
            t1.setText(b.getString(ObatAlami.COL_NAMA));
            t2.setText(b.getString(ObatAlami.COL_NL));
            t3.setText(b.getString(ObatAlami.COL_LAT));
            t4.setText(b.getString(ObatAlami.COL_SIN));
            t5.setText(b.getString(ObatAlami.COL_FAM));
            t6.setText(b.getString(ObatAlami.COL_URA));
            t7.setText(b.getString(ObatAlami.COL_KHA));
            t8.setText(b.getString(ObatAlami.COL_MAN));
            t9.setText(b.getString(ObatAlami.COL_KOMPOS));
        }
    }
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the items of the arti menu; only the home item is handled below, others fall to the
        // default handling.
        getMenuInflater().inflate(R.menu.arti, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()){
            case android.R.id.home:
                // Goes to the parent activity declared for this one and removes this screen from
                // the task.
                NavUtils.navigateUpFromSameTask(this);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    /**
     * Closes only this screen, without the up navigation used for the home item.
     */
    public void onBackPressed() {
        this.finish();
    }
}
