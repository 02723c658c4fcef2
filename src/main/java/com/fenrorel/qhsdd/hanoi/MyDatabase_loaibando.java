/*
 * Keeps map-type records in one SQLite table with an auto-increment ID, each holding a name, a
 * style value, a text colour and LA/LO text fields. Write methods open the database, run one
 * statement and close it again, while the readers copy each row into an Info_loaibando by column
 * index. Raising the version drops and recreates the table, which loses every row.
 */
package com.fenrorel.qhsdd.hanoi;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class MyDatabase_loaibando extends SQLiteOpenHelper {
	public static String DATABASE_NAME="MyDatabase_customloaibando.db";
	public static int DATABASE_VERSION=1;
	
	//Begin - define table project
	public static String TABLE_LOAIBANDO="PROJECT";
	/**
	 * This column is declared INTEGER PRIMARY KEY AUTOINCREMENT, so inserts leave it out and
	 * SQLite assigns the ids. Ids freed by deletes are not reused until deleteall_loaibando resets
	 * the sequence.
	 */
	public static String COLUMN_LOAIBANDO_ID="ID";
	public static String COLUMN_LOAIBANDO_TEN="TEN_LOAIBANDO";
	public static String COLUMN_LOAIBANDO_GIATRI="GIATRI_LOAIBANDO";
	/**
	 * The colour is stored as TEXT but read back through Integer.parseInt, so a value that is not
	 * a decimal integer makes both readers throw NumberFormatException.
	 */
	public static String COLUMN_LOAIBANDO_MAUCHU="MAUCHU_LOAIBANDO";
	public static String COLUMN_LOAIBANDO_LA="LA_LOAIBANDO";
	public static String COLUMN_LOAIBANDO_LO="LO_LOAIBANDO";
	
	//Begin - khoi tao MyDatabase
	public MyDatabase_loaibando(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// cau lenh tao table project
	    String create_table="CREATE TABLE IF NOT EXISTS "+TABLE_LOAIBANDO+
						"("+	COLUMN_LOAIBANDO_ID+" INTEGER PRIMARY KEY AUTOINCREMENT,"
						+	COLUMN_LOAIBANDO_TEN+" TEXT,"
						+	COLUMN_LOAIBANDO_GIATRI+" TEXT,"
						+	COLUMN_LOAIBANDO_MAUCHU+" TEXT,"
						+	COLUMN_LOAIBANDO_LA+" TEXT,"
						+	COLUMN_LOAIBANDO_LO+" TEXT"+")";
		db.execSQL(create_table);		
	}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS "+TABLE_LOAIBANDO);
		onCreate(db);
	}
	
	//Begin - add record
	public void add_loaibando(Info_loaibando rec){
		SQLiteDatabase db=this.getWritableDatabase();
		ContentValues values=new ContentValues();
		values.put(COLUMN_LOAIBANDO_TEN, rec.getTen_loaibando());
		values.put(COLUMN_LOAIBANDO_GIATRI, rec.getStyle_loaibando());
		values.put(COLUMN_LOAIBANDO_MAUCHU, rec.getText_mau());
		values.put(COLUMN_LOAIBANDO_LA, rec.getLa());
		values.put(COLUMN_LOAIBANDO_LO, rec.getLo());
		// The ID column is left out of values so SQLite assigns the next id; insert returns -1 on
		// failure instead of throwing.
		db.insert(TABLE_LOAIBANDO, null, values);
		db.close();
	}
		
	//Begin - dem so record
	public int getNumber_loaibando() {
		// Counts the rows by loading all of them into a cursor and reading its size.
		String countQuery = "SELECT  * FROM " + TABLE_LOAIBANDO;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, null);
		int number = cursor.getCount();
				
		cursor.close();
		return number;
	}
	
	//Begin - doc 1 rec
	public Info_loaibando findinfo_loaibando(int id) {
		// This default object is returned unchanged when no row has this id, so callers get an
		// empty record rather than null.
		Info_loaibando rec = new Info_loaibando();

		String selectQuery = "SELECT  * FROM " + TABLE_LOAIBANDO+" WHERE "+COLUMN_LOAIBANDO_ID+" = "+id;
		 
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// ID is the primary key, so at most one row matches and the loop runs once or not at all.
		if (cursor.moveToFirst()) {
			do {
				rec = new Info_loaibando();
				// Column indexes follow the CREATE TABLE order: 0 is ID, 1 the name, 2 the style
				// value, 3 the text colour, and 4 and 5 the LA and LO fields.
				rec.setId_loaibando(Integer.parseInt(cursor.getString(0)));
				rec.setTen_loaibando(cursor.getString(1));
				rec.setStyle_loaibando(cursor.getString(2));
				rec.setText_mau(Integer.parseInt(cursor.getString(3)));
				rec.setLa(cursor.getString(4));
				rec.setLo(cursor.getString(5));
			} while (cursor.moveToNext());
		}

		return rec;
	}
	
	//Begin - doc list rec
	public ArrayList<Info_loaibando> get_loaibando() {
		ArrayList<Info_loaibando> recList = new ArrayList<Info_loaibando>();

		// Select All Query
		String selectQuery = "SELECT  * FROM " + TABLE_LOAIBANDO;
		 
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {
			do {
				Info_loaibando rec = new Info_loaibando();
				rec.setId_loaibando(Integer.parseInt(cursor.getString(0)));
				rec.setTen_loaibando(cursor.getString(1));
				rec.setStyle_loaibando(cursor.getString(2));				
				rec.setText_mau(Integer.parseInt(cursor.getString(3)));
				rec.setLa(cursor.getString(4));
				rec.setLo(cursor.getString(5));
				
				recList.add(rec);
			} while (cursor.moveToNext());
		}

		return recList;
	}
	
	
	//Begin - update rec
	public void update_loaibando(Info_loaibando rec, int id) {
		SQLiteDatabase db = this.getWritableDatabase();

		// Only the name and style value are written, so text colour, LA and LO keep their stored
		// values; an id with no row changes nothing.
		ContentValues values = new ContentValues();
		values.put(COLUMN_LOAIBANDO_TEN, rec.getTen_loaibando());
		values.put(COLUMN_LOAIBANDO_GIATRI, rec.getStyle_loaibando());
		// updating row
		db.update(TABLE_LOAIBANDO, values, COLUMN_LOAIBANDO_ID + " = ? ",
				new String[] { String.valueOf(id) });
		db.close();
	}
	
	//Begin - delete rec 
	public void delete_loaibando(int id) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete(TABLE_LOAIBANDO, COLUMN_LOAIBANDO_ID+" = ? ",
				new String[] { String.valueOf(id)});
		
		db.close();		
	}
	
	//Begin - xoa tat ca rec va reset id tu tang
	public void deleteall_loaibando() {
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete(TABLE_LOAIBANDO, null, null);
		// Removing this table's entry from SQLITE_SEQUENCE restarts AUTOINCREMENT, so the next
		// insert gets id 1 instead of one past the highest id ever used.
		db.execSQL("DELETE FROM SQLITE_SEQUENCE WHERE NAME = '" + TABLE_LOAIBANDO + "'");				
		db.close();		
	}
}
