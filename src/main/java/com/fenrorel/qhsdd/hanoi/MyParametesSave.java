/*
 * Keeps the coordinate settings and the last chosen spinner positions in a second SQLite file,
 * separate from MyDatabase. Settings are replaced by calling deleteallPar and then addparameter:
 * clearing the table and its AUTOINCREMENT counter makes the new record id 1, which
 * getinfoparameters then reads back. The SPINNER table has no key. Each addloaispinner appends a
 * row, and getspinner_loai_tinh returns every row flattened into one list of strings, so keeping
 * only the latest choice needs deleteall_spinner_loai_tinh before each add.
 */
package com.fenrorel.qhsdd.hanoi;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Helper for the settings: the PARAMETERS table (ellipsoid, datum shift and zone, read back by
 * id) and the SPINNER table (saved province and map-type spinner positions).
 */
public class MyParametesSave extends SQLiteOpenHelper {
	public static String DATABASE_NAME="MyDatabase_parameters.db";
	public static int DATABASE_VERSION=1;

	//Begin - define table parameters
	public static String TABLE_PARAMETERS="PARAMETERS";
	public static String COLUMN_PAR_ID="ID";
	public static String COLUMN_PAR_A="A";
	public static String COLUMN_PAR_B="B";
	public static String COLUMN_PAR_DX="DX";
	public static String COLUMN_PAR_DY="DY";
	public static String COLUMN_PAR_DZ="DZ";
	public static String COLUMN_PAR_RX="RX";
	public static String COLUMN_PAR_RY="RY";
	public static String COLUMN_PAR_RZ="RZ";
	public static String COLUMN_PAR_S="S";
	public static String COLUMN_PAR_MUICHIEU="MUICHIEU";
	public static String COLUMN_PAR_INT_MUICHIEU="INT_MUICHIEU";
	/**
	 * INT_MUICHIEU and INT_ELIP are INTEGER columns, unlike the text settings above them.
	 */
	public static String COLUMN_PAR_INT_ELIP="INT_ELIP";

	//Begin - define table spinner
	public static String TABLE_SPINNER="SPINNER";
	/**
	 * Spinner positions are stored as text and come back as strings that callers must parse.
	 */
	public static String COLUMN_SPINNER_LOAI_TINH="LOAI_TINH";
	public static String COLUMN_SPINNER_LOAI_BANDO="LOAI_BANDO";

	//Begin - khoi tao MyParametesSave
	public MyParametesSave(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// cau lenh tao table parameters, spinner
		String create_table="CREATE TABLE IF NOT EXISTS "+TABLE_PARAMETERS+
						"("+	COLUMN_PAR_ID+" INTEGER PRIMARY KEY AUTOINCREMENT,"
						+	COLUMN_PAR_A+" TEXT,"
						+	COLUMN_PAR_B+" TEXT,"
						+	COLUMN_PAR_DX+" TEXT,"
						+	COLUMN_PAR_DY+" TEXT,"
						+	COLUMN_PAR_DZ+" TEXT,"
						+	COLUMN_PAR_RX+" TEXT,"
						+	COLUMN_PAR_RY+" TEXT,"
						+	COLUMN_PAR_RZ+" TEXT,"
						+	COLUMN_PAR_S+" TEXT,"
						+	COLUMN_PAR_MUICHIEU+" TEXT,"
						+	COLUMN_PAR_INT_MUICHIEU+" INTEGER,"
						+	COLUMN_PAR_INT_ELIP+" INTEGER"+")";
		db.execSQL(create_table);
		// SPINNER has no primary key, so its rows cannot be addressed one by one; they are only
		// ever added or deleted all together.
		String create_table_spinner="CREATE TABLE IF NOT EXISTS "+TABLE_SPINNER+
						"("+	COLUMN_SPINNER_LOAI_TINH+" TEXT,"
						+	COLUMN_SPINNER_LOAI_BANDO+" TEXT"+")";
		db.execSQL(create_table_spinner);
	}

	/**
	 * Empty, so a version bump keeps both tables and their rows as they are.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	//Begin - add record
	public void addparameter(Parameters_info info){
		// ID is left to AUTOINCREMENT; right after deleteallPar this record gets id 1.
		SQLiteDatabase db=this.getWritableDatabase();
		ContentValues values=new ContentValues();
		values.put(COLUMN_PAR_A, info.getA());
		values.put(COLUMN_PAR_B, info.getB());
		values.put(COLUMN_PAR_DX, info.getDx());
		values.put(COLUMN_PAR_DY, info.getDy());
		values.put(COLUMN_PAR_DZ, info.getDz());
		values.put(COLUMN_PAR_RX, info.getRx());
		values.put(COLUMN_PAR_RY, info.getRy());
		values.put(COLUMN_PAR_RZ, info.getRz());
		values.put(COLUMN_PAR_S, info.getS());
		values.put(COLUMN_PAR_MUICHIEU, info.getMuichieu());
		values.put(COLUMN_PAR_INT_MUICHIEU, info.getInt_muichieu());
		values.put(COLUMN_PAR_INT_ELIP, info.getInt_elip());
		db.insert(TABLE_PARAMETERS, null, values);
		db.close();
	}

	//Begin - dem so record
	public int getNumberPar() {
		String countQuery = "SELECT  * FROM " + TABLE_PARAMETERS;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, null);
		int number = cursor.getCount();

		cursor.close();
		return number;
	}

	//Begin - doc rec theo id; rong neu khong co
	public ArrayList<Parameters_info> getinfoparameters(int id) {
		ArrayList<Parameters_info> recList = new ArrayList<Parameters_info>();

		String selectQuery = "SELECT  * FROM " + TABLE_PARAMETERS+" WHERE "+COLUMN_PAR_ID+" = ?";

		SQLiteDatabase db = this.getReadableDatabase();
		// ID is the primary key, so at most one row matches; the list is empty if that id was
		// never saved or has been cleared.
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(id) });

		if (cursor.moveToFirst()) {
			do {
				// Position 0 (ID) is skipped: 1 to 9 are A, B, DX, DY, DZ, RX, RY, RZ, S, 10 is
				// MUICHIEU, 11 INT_MUICHIEU and 12 INT_ELIP, matching the constructor's argument
				// order.
				recList.add(new Parameters_info(cursor.getString(1), cursor.getString(2),
						cursor.getString(3), cursor.getString(4), cursor.getString(5),
						cursor.getString(6), cursor.getString(7), cursor.getString(8),
						cursor.getString(9), cursor.getString(10), cursor.getInt(11), cursor.getInt(12)));
			} while (cursor.moveToNext());
		}
		cursor.close();

		return recList;
	}

	//Begin - xoa tat ca rec va reset id tu tang
	public void deleteallPar() {
		SQLiteDatabase db = this.getWritableDatabase();
		// A null WHERE clause deletes every row.
		db.delete(TABLE_PARAMETERS, null, null);
		// Clearing the AUTOINCREMENT counter makes the next record id 1 again; callers read
		// record 1 as the first one saved.
		db.delete("SQLITE_SEQUENCE", "NAME = ?", new String[] { TABLE_PARAMETERS });
		db.close();
	}

	//Begin - luu vi tri spinner tinh va loai ban do
	public void addloaispinner(int loai_tinh, int loai_bando){
		SQLiteDatabase db=this.getWritableDatabase();
		ContentValues values=new ContentValues();
		// Stored as text, so position 2 is saved as "2".
		values.put(COLUMN_SPINNER_LOAI_TINH, String.valueOf(loai_tinh));
		values.put(COLUMN_SPINNER_LOAI_BANDO, String.valueOf(loai_bando));
		db.insert(TABLE_SPINNER, null, values);
		db.close();
	}

	// tra ve cac gia tri theo thu tu luu: tinh, loai ban do cua moi rec (index 1 = loai ban do
	// cua rec dau tien)
	public ArrayList<String> getspinner_loai_tinh() {
		ArrayList<String> recList = new ArrayList<String>();

		String selectQuery = "SELECT  * FROM " + TABLE_SPINNER;

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {
			do {
				// Two entries per row: rows (4,1) and (7,0) give ["4","1","7","0"], so the list is
				// twice getNumber_spinner_loai_tinh long.
				recList.add(cursor.getString(0));
				recList.add(cursor.getString(1));
			} while (cursor.moveToNext());
		}
		cursor.close();

		return recList;
	}

	public int getNumber_spinner_loai_tinh() {
		String countQuery = "SELECT  * FROM " + TABLE_SPINNER;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, null);
		int number = cursor.getCount();

		cursor.close();
		return number;
	}

	public void deleteall_spinner_loai_tinh() {
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete(TABLE_SPINNER, null, null);
		db.close();
	}
}
