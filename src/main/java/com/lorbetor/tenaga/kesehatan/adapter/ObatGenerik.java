/*
 * Reads generic drug records from the same prepackaged SQLite database as the herbal helper, but
 * from its own table, through SQLiteAssetHelper. getInstance builds one shared helper and opens a
 * static database handle that getAllGenerik and getBukuByJudul query, so it must run before
 * either. getAllGenerik copies twelve text columns of every row into Generik objects sorted by
 * name, while getBukuByJudul returns a live cursor for a name search or a short default list.
 * Closing the helper clears the singleton, so a later getInstance opens the database again.
 */
package com.lorbetor.tenaga.kesehatan.adapter;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.List;

public class ObatGenerik extends SQLiteAssetHelper {

    public static final String COL_ID = "_id";
    public static final String COL_NAMA = "namaobat";
    public static final String COL_GOL = "golongan";
    public static final String COL_KAN = "kandungan";
    public static final String COL_IND = "indikasi";
    public static final String COL_KONI = "kontraindikasi";
    public static final String COL_PER = "perhatian";
    public static final String COL_EFEK = "efeksamping";
    public static final String COL_HAMIL = "indexhamil";
    public static final String COL_KEM = "kemasan";
    public static final String COL_DOS = "dosis";
    public static final String COL_SAJI = "penyajian";
    public static final String COL_KAT = "kategori";

    /**
     * Single shared helper; db holds the handle opened from it and is what both read methods
     * query.
     */
    private static ObatGenerik dbInstance;
    private static SQLiteDatabase db;

    private static final String DB_NAME = "atasan";
    private static final int DB_VER = 1;
    private static final String TB_DATA = "Atasan_Obat_Generik";

    private ObatGenerik(Context context) {
        super(context, DB_NAME, null, DB_VER);
    }

    /**
     * Only the first call's context builds the helper; later calls ignore ctx until close clears
     * the instance.
     */
    public static ObatGenerik getInstance(Context ctx) {
        if (dbInstance == null) {
            dbInstance = new ObatGenerik(ctx);
            db = dbInstance.getWritableDatabase();
        }
        return dbInstance;
    }

    @Override
    public synchronized void close() {
        // Once dbInstance is cleared, the next getInstance creates a new helper and reassigns db.
        super.close();
        if(dbInstance != null) {
            // clear the singleton first so the nested close() does not recurse forever
            ObatGenerik instance = dbInstance;
            dbInstance = null;
            instance.close();
        }
    }

    public List<Generik> getAllGenerik(){
        List<Generik> lisGenerik = new ArrayList<Generik>();
        // No filter and ascending order by name, so every row of the table comes back in name
        // order.
        Cursor cursor = db.query(
                TB_DATA,
                new String[] {COL_ID,COL_ID, COL_NAMA, COL_GOL, COL_KAN, COL_IND, COL_KONI, COL_PER, COL_EFEK, COL_HAMIL, COL_KEM, COL_DOS, COL_SAJI, COL_KAT},
                null,
                null,
                null,
                null,
                COL_NAMA
        );
        // An empty table gives an empty list; each column is looked up by name, so a column
        // missing from the table throws IllegalArgumentException.
        if(cursor.getCount() >= 1) {
            cursor.moveToFirst();
            do{
                Generik generik = new Generik();
                generik.setNAMA(cursor.getString(cursor.getColumnIndexOrThrow(COL_NAMA)));
                generik.setGOL(cursor.getString(cursor.getColumnIndexOrThrow(COL_GOL)));
                generik.setKAN(cursor.getString(cursor.getColumnIndexOrThrow(COL_KAN)));
                generik.setIND(cursor.getString(cursor.getColumnIndexOrThrow(COL_IND)));
                generik.setKONI(cursor.getString(cursor.getColumnIndexOrThrow(COL_KONI)));
                generik.setPER(cursor.getString(cursor.getColumnIndexOrThrow(COL_PER)));
                generik.setEFEK(cursor.getString(cursor.getColumnIndexOrThrow(COL_EFEK)));
                generik.setHAMIL(cursor.getString(cursor.getColumnIndexOrThrow(COL_HAMIL)));
                generik.setKEM(cursor.getString(cursor.getColumnIndexOrThrow(COL_KEM)));
                generik.setDOS(cursor.getString(cursor.getColumnIndexOrThrow(COL_DOS)));
                generik.setSAJI(cursor.getString(cursor.getColumnIndexOrThrow(COL_SAJI)));
                generik.setKAT(cursor.getString(cursor.getColumnIndexOrThrow(COL_KAT)));
                lisGenerik.add(generik);
            }while(cursor.moveToNext());
        }
        cursor.close();
        return lisGenerik;
    }

    /**
     * A null or empty keyword returns up to 10 rows in table order; otherwise a prefix match, e.g.
     * "para" becomes "para%", with no limit and no ordering. A % or _ in the keyword also acts as
     * a wildcard. The caller must close the returned cursor.
     */
    public Cursor getBukuByJudul (String keyword) {
        Cursor c = null;
        if (TextUtils.isEmpty(keyword)) {
            c = db.query(TB_DATA, new String [] {COL_ID, COL_NAMA, COL_GOL, COL_KAN, COL_IND, COL_KONI, COL_PER, COL_EFEK, COL_HAMIL, COL_KEM, COL_DOS, COL_SAJI, COL_KAT}, null, null, null, null, null, "10");
        } else {
            c = db.query(TB_DATA, new String [] {COL_ID,COL_NAMA, COL_GOL, COL_KAN, COL_IND, COL_KONI, COL_PER, COL_EFEK, COL_HAMIL, COL_KEM, COL_DOS, COL_SAJI, COL_KAT}, COL_NAMA+" like ?", new String[] {keyword+"%"}, null, null, null);
        }
        return c;
    }
}
