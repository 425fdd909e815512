/*
 * Keeps a local SQLite history of looked-up vehicles in one table named vehicle. Its text columns
 * mirror the registration fields plus rc_norms_desc, and an autoincrement ID identifies each row.
 * Insert_vehicle adds a row only when no row already has the same registration number.
 * Deletevehicle removes a row by ID, and getvehicle returns a cursor over every row. The write
 * methods open and close the database themselves. getvehicle leaves its database open because the
 * returned cursor still reads from it, so the caller must close the cursor.
 */
package com.garnenia.vahan.status.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "rto_vehicle.db";
    public static final String COL1 = "datafrom";
    public static final String COL2 = "rc_owner_name";
    public static final String COL3 = "rc_regn_no";
    public static final String COL4 = "rc_maker_desc";
    public static final String COL5 = "rc_maker_model";
    public static final String COL6 = "rc_regn_dt";
    public static final String COL7 = "rc_fuel_desc";
    public static final String COL8 = "rc_vh_class_desc";
    public static final String COL9 = "rc_registered_at";
    public static final String COL10 = "rc_eng_no";
    public static final String COL11 = "rc_chasi_no";
    public static final String COL12 = "rc_insurance_upto";
    public static final String COL13 = "rc_fit_upto";
    public static final String COL14 = "rc_norms_desc";

    /**
     * The column names here must match COL1 through COL14 exactly, because inserts address columns
     * through those constants.
     */
    public final String vehicle = "create table vehicle(ID INTEGER PRIMARY KEY AUTOINCREMENT ,datafrom TEXT,rc_owner_name TEXT,rc_regn_no " +
            "TEXT,rc_maker_desc TEXT,rc_maker_model TEXT,rc_regn_dt TEXT," +
            "rc_fuel_desc TEXT,rc_vh_class_desc TEXT,rc_registered_at TEXT,rc_eng_no TEXT,rc_chasi_no TEXT" +
            ",rc_insurance_upto TEXT,rc_fit_upto TEXT,rc_norms_desc TEXT)";

    public DataHelper(Context context) {
        // Schema version 1. Raising the version runs onUpgrade, which drops the table and every
        // saved row before creating it again.
        super(context, DATABASE_NAME, null, 1);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(vehicle);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + "vehicle");
        onCreate(db);
    }

    public void Deletevehicle(int id) {
        SQLiteDatabase db = this.getWritableDatabase();

        // "id" matches the ID column because SQLite column names are case-insensitive. A missing
        // id deletes nothing.
        db.delete("vehicle", "id=?", new String[]{String.valueOf(id)});

        db.close();
    }

    /**
     * The parameters map one to one onto COL1 through COL14, in this order.
     */
    public void Insert_vehicle(String datafrom, String rc_owner_name, String rc_regn_no, String rc_maker_desc, String rc_maker_model,
                               String rc_regn_dt, String rc_fuel_desc, String rc_vh_class_desc, String rc_registered_at, String rc_eng_no,
                               String rc_chasi_no, String rc_insurance_upto, String rc_fit_upto, String rc_norms_desc) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COL1, datafrom);
        values.put(COL2, rc_owner_name);
        values.put(COL3, rc_regn_no);
        values.put(COL4, rc_maker_desc);
        values.put(COL5, rc_maker_model);
        values.put(COL6, rc_regn_dt);
        values.put(COL7, rc_fuel_desc);
        values.put(COL8, rc_vh_class_desc);
        values.put(COL9, rc_registered_at);
        values.put(COL10, rc_eng_no);
        values.put(COL11, rc_chasi_no);
        values.put(COL12, rc_insurance_upto);
        values.put(COL13, rc_fit_upto);
        values.put(COL14, rc_norms_desc);
        // Only insert when no row with this registration number exists yet
        String selectQuery = "SELECT * FROM vehicle WHERE " + COL3 + " = ?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(rc_regn_no)});
        try {
            // An empty cursor means no row has this registration number. If a row matches, the
            // table stays unchanged and the caller is not told.
            if (!cursor.moveToFirst()) {
                db.insert("vehicle", null, values);
            }
            cursor.close();
            db.close();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns every row with all 15 columns. The caller owns the cursor and must close it.
     */
    public Cursor getvehicle() {
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery("select * from " + "vehicle", null);
    }
}
