/*
 * Reads herbal remedy records from a prepackaged SQLite database through SQLiteAssetHelper, which
 * supplies the database file from the app's assets on first open. getInstance builds one shared
 * helper and opens the database into a static handle that getAllAlami and getBukuByJudul both
 * query, so getInstance must run before either. getAllAlami copies every row into Alami objects,
 * while getBukuByJudul hands a live cursor to the caller. The generic-drug helper uses the same
 * database name and version, so both open one file holding different tables.
 */
package com.lorbetor.tenaga.kesehatan.adapter;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.List;

public class ObatAlami extends SQLiteAssetHelper {

    public static final String COL_ID = "_id";
    public static final String COL_NAMA = "namaobat";
    public static final String COL_SIN = "sinonim";
    public static final String COL_FAM = "familia";
    public static final String COL_URA = "uraian";
    public static final String COL_NL = "namalokal";
    public static final String COL_KHA = "khasiat";
    public static final String COL_MAN = "pemanfaatan";
    public static final String COL_KOMPOS = "komposisi";
    public static final String COL_LAT = "latin";

    /**
     * Single shared helper; db holds the handle opened from it and is what both read methods
     * query.
     */
    private static ObatAlami dbInstance;
    private static SQLiteDatabase db;

    private static final String DB_NAME = "atasan";
    private static final int DB_VER = 1;
    private static final String TB_DATA = "Atasan_Obat_Alami";

    private ObatAlami(Context context) {
        super(context, DB_NAME, null, DB_VER);
    }

    /**
     * Only the first call's context builds the helper; later calls return the same instance and
     * ignore ctx.
     */
    public static ObatAlami getInstance(Context ctx) {
        if (dbInstance == null) {
            dbInstance = new ObatAlami(ctx);
            db = dbInstance.getWritableDatabase();
        }
        return dbInstance;
    }

    @Override
    public synchronized void close() {
        super.close();
        if(dbInstance != null) {
            // clear the singleton first so the nested close() does not recurse forever
            ObatAlami instance = dbInstance;
            dbInstance = null;
            instance.close();
        }
    }

    public List<Alami> getAllAlami(){
        List<Alami> lisAlami = new ArrayList<Alami>();
        // No filter and ascending order by name, so the list holds every row of the table in name
        // order.
        Cursor cursor = db.query(
                TB_DATA,
                new String[] {COL_ID, COL_NAMA, COL_SIN, COL_FAM, COL_URA,COL_NL, COL_KHA, COL_MAN, COL_KOMPOS, COL_LAT},
                null,
                null,
                null,
                null,
                COL_NAMA
        );
        // With zero rows the loop is skipped and an empty list is returned; _id is queried but not
        // copied into Alami.
        if(cursor.getCount() >= 1) {
            cursor.moveToFirst();
            do{
                Alami alami = new Alami();
                alami.setnamaobat(cursor.getString(cursor.getColumnIndexOrThrow(COL_NAMA)));
                alami.setsinonim(cursor.getString(cursor.getColumnIndexOrThrow(COL_SIN)));
                alami.setfamilia(cursor.getString(cursor.getColumnIndexOrThrow(COL_FAM)));
                alami.seturaian(cursor.getString(cursor.getColumnIndexOrThrow(COL_URA)));
                alami.setnamalokal(cursor.getString(cursor.getColumnIndexOrThrow(COL_NL)));
                alami.setkhasiat(cursor.getString(cursor.getColumnIndexOrThrow(COL_KHA)));
                alami.setpemanfaatan(cursor.getString(cursor.getColumnIndexOrThrow(COL_MAN)));
                alami.setkomposisi(cursor.getString(cursor.getColumnIndexOrThrow(COL_KOMPOS)));
                alami.setlatin(cursor.getString(cursor.getColumnIndexOrThrow(COL_LAT)));
                lisAlami.add(alami);
            }while(cursor.moveToNext());
        }
        cursor.close();
        return lisAlami;
    }


    /**
     * A null or empty keyword returns up to 10 rows in table order; otherwise a prefix match, e.g.
     * "jahe" becomes the pattern "jahe%", with no row limit. A % or _ in the keyword also acts as
     * a wildcard. The caller owns the returned cursor and must close it.
     */
    public Cursor getBukuByJudul (String keyword) {
        Cursor c = null;
        if (TextUtils.isEmpty(keyword)) {
            c = db.query(TB_DATA, new String [] {COL_ID,COL_NAMA,COL_SIN, COL_FAM, COL_URA,COL_NL, COL_KHA, COL_MAN, COL_KOMPOS, COL_LAT}, null, null, null, null, null, "10");
        } else {
            c = db.query(TB_DATA, new String [] {COL_ID,COL_NAMA,COL_SIN, COL_FAM, COL_URA,COL_NL, COL_KHA, COL_MAN, COL_KOMPOS, COL_LAT}, COL_NAMA+" like ?", new String[] {keyword+"%"}, null, null, null);
        }
        return c;
    }
}
