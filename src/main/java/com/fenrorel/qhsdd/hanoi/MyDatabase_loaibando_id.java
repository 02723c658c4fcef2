/*
 * Keeps three lists in one SQLite file: province rows (TINH), map-sheet rows (BD) and a one-column
 * TINHLUU list whose last row acts as a saved value. Every column is TEXT and no table has a
 * primary key, so duplicate rows are kept. The adders bind compiled positional INSERTs that must
 * follow each table's column order. The readers copy columns by index into Info_tinh or Info_map
 * objects. The delete methods close the connection, while the adders and readers leave it open.
 */
package com.fenrorel.qhsdd.hanoi;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;

/**
 * This class is package-private, so only classes in this package can open this database.
 */
class MyDatabase_loaibando_id extends SQLiteOpenHelper {
	private static String DATABASE_NAME="MyDB_loaibando_id.db";
	/**
	 * onUpgrade is empty, so raising this version changes no tables or rows.
	 */
	private static int DATABASE_VERSION=1;

	private static String TABLE_TINH="TINH";
	private static String COLUMN_TINH_ID="TINH_ID";
	private static String COLUMN_TINH_NAME="TINH_NAME";
	private static String COLUMN_TINH_SOBANDO = "TINH_SBD";
	private static String COLUMN_TINH_KKT = "TINH_KKT";
	
	private static String TABLE_BD="BD";
	private static String COLUMN_BD_ID="BD_ID";
	private static String COLUMN_BD_NAME="BD_NAME";
	private static String COLUMN_BD_IDMAP="BD_IDMAP";
	private static String COLUMN_BD_B="BD_B";
	private static String COLUMN_BD_L="BD_L";

	private static String TABLE_TINHLUU="TINHLUU";
	private static String COLUMN_TINHLUU_ID="TINHLUU_ID";

	/**
	 * The column order here is ID, NAME, KKT, SOBANDO. add_TINH binds and findtinh_fromid and
	 * getAll_TINH read by position in this order, not in the order the constants are declared.
	 */
	private static String createtable_tinh  = "CREATE TABLE IF NOT EXISTS "+TABLE_TINH+
			"("+	COLUMN_TINH_ID+" TEXT,"
			+	COLUMN_TINH_NAME+" TEXT,"
			+	COLUMN_TINH_KKT+" TEXT,"
			+	COLUMN_TINH_SOBANDO+" TEXT)";

	private static String createtable_BD  = "CREATE TABLE IF NOT EXISTS "+TABLE_BD+
			"("		+	COLUMN_BD_ID+" TEXT,"
			+	COLUMN_BD_NAME+" TEXT,"
			+	COLUMN_BD_IDMAP+" TEXT,"
			+	COLUMN_BD_B+" TEXT,"
			+	COLUMN_BD_L+" TEXT)";

	private static String createtable_tinhluu  = "CREATE TABLE IF NOT EXISTS "+TABLE_TINHLUU+
			"("		+	COLUMN_TINHLUU_ID+" TEXT)";

	//Begin - khoi tao MyDatabase
	MyDatabase_loaibando_id(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/**
	 * Runs only when the database file does not exist yet; IF NOT EXISTS keeps each statement
	 * harmless if a table is already there.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// cau lenh tao cac table tinh, BD, tinhluu
		db.execSQL(createtable_tinh);
		db.execSQL(createtable_BD);
		db.execSQL(createtable_tinhluu);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public ArrayList<Info_map> getAll_BD() {
		ArrayList<Info_map> recList = new ArrayList<Info_map>();

		// Select All Query
		String selectQuery = "SELECT  * FROM " + TABLE_BD;
		 
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {
			do {
				Info_map rec = new Info_map();

				rec.setMs(cursor.getString(0));
				rec.setTen(cursor.getString(1));
				rec.setId(cursor.getString(2));
				rec.setB(cursor.getString(3));
				rec.setL(cursor.getString(4));
				// them record vao mang
				recList.add(rec);
			} while (cursor.moveToNext());
		}

		// tra ve mang record
		return recList;
	}

	// tra ve gia tri cua record cuoi cung trong TINHLUU, "" neu rong
	public String gettinhluu() {
		String rec_id = "";

		// Select All Query
		String selectQuery = "SELECT  * FROM " + TABLE_TINHLUU;

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// Each row overwrites rec_id, so with rows "10" then "25" the result is "25", in whatever
		// order SQLite returns rows without ORDER BY.
		if (cursor.moveToFirst()) {
			do {
				rec_id = cursor.getString(0);
			} while (cursor.moveToNext());
		}

		return rec_id;
	}

	public Info_tinh findtinh_fromid(int id) {
		Info_tinh rec_tinh = new Info_tinh();
		// The int is concatenated into the SQL and compared with a TEXT column. SQLite applies the
		// column's TEXT affinity to it, so id 5 matches a stored "5" but not "05".
		String selectQuery = "SELECT * FROM " + TABLE_TINH
				+" WHERE "+COLUMN_TINH_ID+"=="+ id;

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		// With no primary key, several rows can share an id. The same rec_tinh is overwritten on
		// each pass, so the last match wins and no match returns an empty Info_tinh.
		if (cursor.moveToFirst()) {
			do {
				rec_tinh.setId(cursor.getString(0));
				rec_tinh.setTen(cursor.getString(1));
				rec_tinh.setKkt_tinh(cursor.getString(2));
				rec_tinh.setSobando(cursor.getString(3));
			} while (cursor.moveToNext());
		}

		return rec_tinh;
	}

	public ArrayList<Info_tinh> getAll_TINH() {
		ArrayList<Info_tinh> recList = new ArrayList<Info_tinh>();

		// Select All Query
		String selectQuery = "SELECT  * FROM " + TABLE_TINH;
		 
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {
			do {
				Info_tinh rec = new Info_tinh();

				rec.setId(cursor.getString(0));
				rec.setTen(cursor.getString(1));
				rec.setKkt_tinh(cursor.getString(2));
				rec.setSobando(cursor.getString(3));

				// them record vao mang
				recList.add(rec);
			} while (cursor.moveToNext());
		}

		// tra ve mang record
		return recList;
	}

	public void add_TINH(Info_tinh rec) {
		// VALUES is positional, so any change to the column list in createtable_tinh must be
		// mirrored in the bind order below.
		String sql="INSERT INTO "+TABLE_TINH
				+" VALUES(?,?,?,?)";

		SQLiteDatabase db = this.getWritableDatabase();
		SQLiteStatement stmt = db.compileStatement(sql);
		stmt.clearBindings();
		// bindString rejects null with IllegalArgumentException, so every field of rec must be set
		// before inserting.
		stmt.bindString(1, rec.getId()); //COLUMN_TINH_ID
		stmt.bindString(2, rec.getTen()); //COLUMN_TINH_NAME
		stmt.bindString(3, rec.getKkt_tinh()); //COLUMN_TINH_KKT
		stmt.bindString(4, rec.getSobando()); //COLUMN_TINH_SOBANDO

		stmt.executeInsert();
	}

	public void add_BD(Info_map rec) {
		// The five placeholders follow createtable_BD order, so BD_ID gets getMs and BD_IDMAP gets
		// getId. A null from any getter makes bindString throw before anything is inserted.
		String sql="INSERT INTO "+TABLE_BD
				+" VALUES(?,?,?,?,?)";

		SQLiteDatabase db = this.getWritableDatabase();
		SQLiteStatement stmt = db.compileStatement(sql);
		stmt.clearBindings();
		stmt.bindString(1, rec.getMs()); //COLUMN_BD_ID
		stmt.bindString(2, rec.getTen()); //COLUMN_BD_NAME
		stmt.bindString(3, rec.getId()); //COLUMN_BD_IDMAP
		stmt.bindString(4, rec.getB()); //COLUMN_BD_B
		stmt.bindString(5, rec.getL()); //COLUMN_BD_L

		stmt.executeInsert();
	}

	/**
	 * Each call appends a row instead of replacing one; gettinhluu returns only the last row,
	 * while getNumbertinhluu counts them all.
	 */
	public void add_TINHLUU(String tt_tinhluu) {
		String sql="INSERT INTO "+TABLE_TINHLUU
				+" VALUES(?)";

		SQLiteDatabase db = this.getWritableDatabase();
		SQLiteStatement stmt = db.compileStatement(sql);
		stmt.clearBindings();
		stmt.bindString(1, tt_tinhluu);
		stmt.executeInsert();
	}

	/**
	 * Counts by pulling every row into a cursor and reading its size, the same way getNumberBD and
	 * getNumbertinhluu do.
	 */
	public int getNumberTINH() {
		String countQuery = "SELECT  * FROM " + TABLE_TINH;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, null);
		int number = cursor.getCount();
				
		cursor.close();
		return number;
	}

	public int getNumberBD() {
		String countQuery = "SELECT  * FROM " + TABLE_BD;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, null);
		int number = cursor.getCount();
		
		cursor.close();
		return number;
	}

	public int getNumbertinhluu() {
		String countQuery = "SELECT  * FROM " + TABLE_TINHLUU;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, null);
		int number = cursor.getCount();

		cursor.close();
		return number;
	}

	public void delete_BD(String ms) {
		SQLiteDatabase db = this.getWritableDatabase();
		// String.valueOf of a null ms yields the text "null", so a null argument deletes rows
		// whose BD_ID is that text. An ms that matches no row deletes nothing.
		db.delete(TABLE_BD, COLUMN_BD_ID+" = ? ",
				new String[] { String.valueOf(ms)});
		
		db.close();		
	}

	public void deleteall_TINH() {
		SQLiteDatabase db = this.getWritableDatabase();
		db.execSQL("delete from "+TABLE_TINH);

		db.close();		
	}

	public void deleteall_BD() {
		SQLiteDatabase db = this.getWritableDatabase();
		db.execSQL("delete from "+TABLE_BD);

		db.close();		
	}

	public void deleteall_TINHLUU() {
		SQLiteDatabase db = this.getWritableDatabase();
		db.execSQL("delete from "+TABLE_TINHLUU);

		db.close();		
	}
}
