/*
 * Shows one generic drug record in full screen, filling twelve text views from intent extras keyed
 * by the ObatGenerik column names, so the launching screen must store every value under those
 * keys. Without extras, the title and views keep their layout defaults. The options menu offers up
 * navigation to the parent activity, and back just finishes this screen.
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

public class ObatGenerik1 extends Activity {
    private TextView t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11, t12;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.obat_generik);
        t1 = (TextView) findViewById(R.id.namaobat1);
        t2 = (TextView) findViewById(R.id.golongan1);
        t3 = (TextView) findViewById(R.id.kandungan1);
        t4 = (TextView) findViewById(R.id.indikasi1);
        t5 = (TextView) findViewById(R.id.kontraindikasi1);
        t6 = (TextView) findViewById(R.id.perhatian1);
        t7 = (TextView) findViewById(R.id.efeksamping1);
        t8 = (TextView) findViewById(R.id.indexhamil1);
        t9 = (TextView) findViewById(R.id.kemasan1);
        t10 = (TextView) findViewById(R.id.dosis1);
        t11 = (TextView) findViewById(R.id.penyajian1);
        t12 = (TextView) findViewById(R.id.kategori1);


        // Each view receives the extra whose key is the matching column constant; the name also
        // becomes the window title.
        final Bundle b = getIntent().getExtras();
        if (b != null) {
            setTitle(b.getString(ObatGenerik.COL_NAMA));
            t1.setText(b.getString(ObatGenerik.COL_NAMA));
            t2.setText(b.getString(ObatGenerik.COL_GOL));
            t3.setText(b.getString(ObatGenerik.COL_KAN));
            t4.setText(b.getString(ObatGenerik.COL_IND));
            t5.setText(b.getString(ObatGenerik.COL_KONI));
            t6.setText(b.getString(ObatGenerik.COL_PER));
            t7.setText(b.getString(ObatGenerik.COL_EFEK));
            t8.setText(b.getString(ObatGenerik.COL_HAMIL));
            t9.setText(b.getString(ObatGenerik.COL_KEM));
            t10.setText(b.getString(ObatGenerik.COL_DOS));
            t11.setText(b.getString(ObatGenerik.COL_SAJI));
            t12.setText(b.getString(ObatGenerik.COL_KAT));
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the arti menu items; only the home item is handled below.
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
    @Override
    public void onBackPressed() {
        this.finish();
    }
}
