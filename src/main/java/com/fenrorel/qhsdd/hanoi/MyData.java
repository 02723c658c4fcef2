/*
 * Stores rows of three text columns (ten, mau, kyhieu) in a local SQLite table and maps them to
 * and from maukyhieu_info. The helper creates the table on first open; callers insert one entry,
 * read all entries, count rows or delete every row.
 */
package com.fenrorel.qhsdd.hanoi;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;

public class MyData extends SQLiteOpenHelper {
    private static String COLUMN_ten = "ten";
    private static String COLUMN_MAU = "mau";
    private static String COLUMN_KYHIEU = "kyhieu";
    private static int DATABASE_VERSION = 1;
    private static String DATABASE_NAME = "MyDB_CONGVIEC.db";
    private static String TABLE = "BANGMAU_KYHIEU";
    /**
     * IF NOT EXISTS makes creation harmless when the table already exists; with no key or unique
     * constraint, duplicate rows are allowed.
     */
    private static String createtable = "CREATE TABLE IF NOT EXISTS "+TABLE+"(" + COLUMN_ten + " TEXT,"+COLUMN_MAU+" TEXT," +COLUMN_KYHIEU+" TEXT)";
    public MyData(Context context) {
        super(context,DATABASE_NAME,null,DATABASE_VERSION);
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createtable);
    }
    /**
     * Empty, so raising DATABASE_VERSION would leave the existing table unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
    /**
     * Reads columns by index 0 to 2, which matches the declared column order; returns an empty
     * list when the table has no rows.
     */
    public ArrayList<maukyhieu_info> getAll_kyhieu(){
        ArrayList<maukyhieu_info> arrayList=new ArrayList<>();
        String sql = "SELECT  * FROM " + TABLE;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(sql, null);
        if (cursor.moveToFirst()) {
            do {
                maukyhieu_info info = new maukyhieu_info();
                info.setTen(cursor.getString(0));
                info.setMau(cursor.getString(1));
                info.setKyhieu(cursor.getString(2));
                arrayList.add(info);
            } while (cursor.moveToNext());
        }
        return arrayList;
    }
    public void add_maukyhieu(maukyhieu_info info){
        SQLiteDatabase database=this.getWritableDatabase();
        // The three placeholders fill the columns by position, so binding order must follow ten,
        // mau, kyhieu; bindString throws IllegalArgumentException for a null value.
        String sql="INSERT INTO "+TABLE+" VALUES(?,?,?)";
        SQLiteStatement statement=database.compileStatement(sql);
        statement.clearBindings();
        statement.bindString(1,info.getTen());
        statement.bindString(2,info.getMau());
        statement.bindString(3,info.getKyhieu());
        statement.executeInsert();
    }
    public void deleteAll_maukyhieu(){
        SQLiteDatabase db = this.getReadableDatabase();
        db.execSQL("DELETE FROM " + TABLE);
    }

    /**
     * Counts by loading every row into a cursor and reading its count; an empty table gives 0.
     */
    public int getNumbermaukyhieu() {
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT  * FROM " + TABLE;
        Cursor cursor = db.rawQuery(selectQuery, null);
        int number = cursor.getCount();
        cursor.close();
        return number;
    }

}
