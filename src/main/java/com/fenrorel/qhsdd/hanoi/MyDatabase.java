/*
 * Stores the user's projects, their objects and those objects' points in three SQLite tables. The
 * tables are linked only by plain integer columns (ID_DUAN, ID_DOITUONG) with no foreign keys, so
 * deleting a parent never removes its children by itself. Each write method opens the writable
 * database, runs one insert, update or delete and closes it again. Each read runs one query, with
 * the id bound as an argument, through a shared private helper that maps rows by column position
 * into Info_ objects or counts them.
 */
package com.fenrorel.qhsdd.hanoi;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Helper for the user's own data: projects (DUAN), their objects (DOITUONG: 1 point, 2 area,
 * 3 line) and the objects' points (POINT). Ids are AUTOINCREMENT, so a deleted id is never given
 * again, and every list comes back in ascending id order: the record added last is listed last,
 * and a point's vertices keep the order they were added in.
 */
public class MyDatabase extends SQLiteOpenHelper {
	/**
	 * File name of this helper's database, kept apart from the file MyParametesSave uses.
	 */
	public static String DATABASE_NAME="MyDatabase_duan.db";
	public static int DATABASE_VERSION=1;

	//Begin - define table project
	public static String TABLE_DUAN="DUAN";
	public static String COLUMN_DUAN_ID="ID";
	public static String COLUMN_DUAN_TEN="TEN";
	public static String COLUMN_DUAN_HIENAN="HIENAN";
	public static String COLUMN_DUAN_GHICHU="GHICHU";
	public static String COLUMN_DUAN_NGAY="NGAY";

	//Begin - define table doituong
	public static String TABLE_DOITUONG="DOITUONG";
	public static String COLUMN_DOITUONG_ID="ID";
	public static String COLUMN_DOITUONG_ID_DUAN="ID_DUAN";
	public static String COLUMN_DOITUONG_LOAI="LOAIDOITUONG";
	public static String COLUMN_DOITUONG_TEN="TENDOITUONG";
	public static String COLUMN_DOITUONG_GHICHU="GHICHU";

	//Begin - define table point
	public static String TABLE_POINT="POINT";
	public static String COLUMN_POINT_ID="ID";
	public static String COLUMN_POINT_ID_DOITUONG="ID_DOITUONG";
	public static String COLUMN_POINT_B="B";
	public static String COLUMN_POINT_L="L";
	public static String COLUMN_POINT_KKT="KKT";
	public static String COLUMN_POINT_MUICHIEU="MUICHIEU";
	public static String COLUMN_POINT_ELIP_A="ELIP_A";
	public static String COLUMN_POINT_ELIP_B="ELIP_B";
	public static String COLUMN_POINT_GHICHU="GHICHU";
	public static String COLUMN_POINT_IMAGE="IMAGE";

	//Begin - khoi tao MyDatabase
	public MyDatabase(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/**
	 * SQLiteOpenHelper calls this only when the database file does not exist yet; IF NOT EXISTS
	 * makes a repeated run leave existing tables alone.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// cau lenh tao cac table duan, doituong, point
		db.execSQL("CREATE TABLE IF NOT EXISTS "+TABLE_DUAN+
				"("+	COLUMN_DUAN_ID+" INTEGER PRIMARY KEY AUTOINCREMENT,"
				+	COLUMN_DUAN_TEN+" TEXT,"
				+	COLUMN_DUAN_HIENAN+" INTEGER,"
				+	COLUMN_DUAN_GHICHU+" TEXT,"
				+	COLUMN_DUAN_NGAY+" TEXT"+")");
		// ID_DUAN is the column get_AllDoituong, getNumber_Doituong and delete_Doituong match on.
		db.execSQL("CREATE TABLE IF NOT EXISTS "+TABLE_DOITUONG+
				"("+	COLUMN_DOITUONG_ID+" INTEGER PRIMARY KEY AUTOINCREMENT,"
				+	COLUMN_DOITUONG_ID_DUAN+" INTEGER,"
				+	COLUMN_DOITUONG_LOAI+" INTEGER,"
				+	COLUMN_DOITUONG_TEN+" TEXT,"
				+	COLUMN_DOITUONG_GHICHU+" TEXT"+")");
		// Every point value has TEXT affinity, so doc_diem reads columns 2 to 9 back as strings
		// whatever type was put.
		db.execSQL("CREATE TABLE IF NOT EXISTS "+TABLE_POINT+
				"("+	COLUMN_POINT_ID+" INTEGER PRIMARY KEY AUTOINCREMENT,"
				+	COLUMN_POINT_ID_DOITUONG+" INTEGER,"
				+	COLUMN_POINT_B+" TEXT,"
				+	COLUMN_POINT_L+" TEXT,"
				+	COLUMN_POINT_KKT+" TEXT,"
				+	COLUMN_POINT_MUICHIEU+" TEXT,"
				+	COLUMN_POINT_ELIP_A+" TEXT,"
				+	COLUMN_POINT_ELIP_B+" TEXT,"
				+	COLUMN_POINT_GHICHU+" TEXT,"
				+	COLUMN_POINT_IMAGE+" TEXT"+")");
	}

	/**
	 * Empty, so raising DATABASE_VERSION keeps the old tables and their rows exactly as they are.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	// ---------------- du an ----------------

	public void add_Project(Info_project project){
		// ID is not put, so SQLite assigns the next AUTOINCREMENT value and any id already in
		// project is ignored.
		SQLiteDatabase db=this.getWritableDatabase();
		ContentValues values=new ContentValues();
		values.put(COLUMN_DUAN_TEN, project.getTen());
		values.put(COLUMN_DUAN_HIENAN, project.getHienan());
		values.put(COLUMN_DUAN_GHICHU, project.getGhichu());
		values.put(COLUMN_DUAN_NGAY, project.getNgay());
		db.insert(TABLE_DUAN, null, values);
		db.close();
	}

	public ArrayList<Info_project> get_AllProject() {
		// ORDER BY ID gives creation order; Project maps a tapped row index straight into this
		// list, so the order must match what the adapter shows.
		return doc_duan("SELECT  * FROM " + TABLE_DUAN + " ORDER BY " + COLUMN_DUAN_ID, null);
	}

	// list with the one project of this id, empty if there is none
	public ArrayList<Info_project> getinfo_project(int id) {
		return doc_duan("SELECT  * FROM " + TABLE_DUAN + " WHERE " + COLUMN_DUAN_ID + " = ?",
				new String[] { String.valueOf(id) });
	}

	private ArrayList<Info_project> doc_duan(String selectQuery, String[] args) {
		ArrayList<Info_project> recList = new ArrayList<Info_project>();
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, args);
		// moveToFirst is false on an empty result, so no row is read and an empty list comes back.
		if (cursor.moveToFirst()) {
			do {
				// Columns are read by position in CREATE TABLE order: 0 ID, 1 TEN, 2 HIENAN, 3
				// GHICHU, 4 NGAY; a column added anywhere but at the end would shift these.
				recList.add(new Info_project(cursor.getInt(0), cursor.getString(1), cursor.getInt(2),
						cursor.getString(3), cursor.getString(4)));
			} while (cursor.moveToNext());
		}
		cursor.close();
		return recList;
	}

	public int getNumber_Project() {
		return dem("SELECT  * FROM " + TABLE_DUAN, null);
	}

	// ten du an, "" neu khong co
	public String find_tenduan(int id) {
		ArrayList<Info_project> list = getinfo_project(id);
		// A missing project and a project whose name is empty both give "".
		return list.size() > 0 ? list.get(0).getTen() : "";
	}

	// mau du an, 0 neu khong co
	public int find_mauduan(int id) {
		ArrayList<Info_project> list = getinfo_project(id);
		// A missing project gives 0, the same value that marks a project as hidden.
		return list.size() > 0 ? list.get(0).getHienan() : 0;
	}

	// ---------------- doi tuong ----------------

	// The id is given by SQLite; any field left null is stored as NULL.
	public void add_Doituong(Info_doituong doituong){
		SQLiteDatabase db=this.getWritableDatabase();
		ContentValues values=new ContentValues();
		values.put(COLUMN_DOITUONG_ID_DUAN, doituong.getId_duan());
		values.put(COLUMN_DOITUONG_LOAI, doituong.getLoaidoituong());
		values.put(COLUMN_DOITUONG_TEN, doituong.getTendoituong());
		values.put(COLUMN_DOITUONG_GHICHU, doituong.getGhichu());
		db.insert(TABLE_DOITUONG, null, values);
		db.close();
	}

	/**
	 * Objects of one project, oldest first, since IDs only grow.
	 */
	public ArrayList<Info_doituong> get_AllDoituong(int id_duan) {
		return doc_doituong("SELECT  * FROM " + TABLE_DOITUONG + " WHERE " + COLUMN_DOITUONG_ID_DUAN
				+ " = ? ORDER BY " + COLUMN_DOITUONG_ID, new String[] { String.valueOf(id_duan) });
	}

	/**
	 * Returns exactly what get_AllDoituong returns for the same project id.
	 */
	public ArrayList<Info_doituong> getinfo_doituong(int id_duan) {
		return get_AllDoituong(id_duan);
	}

	// doi tuong theo id; mot Info_doituong rong neu khong co
	public Info_doituong findinfo_doituong(int id) {
		ArrayList<Info_doituong> list = doc_doituong("SELECT  * FROM " + TABLE_DOITUONG + " WHERE "
				+ COLUMN_DOITUONG_ID + " = ?", new String[] { String.valueOf(id) });
		// Never returns null, so callers test the returned object's fields to see whether the id
		// existed.
		return list.size() > 0 ? list.get(0) : new Info_doituong();
	}

	private ArrayList<Info_doituong> doc_doituong(String selectQuery, String[] args) {
		ArrayList<Info_doituong> recList = new ArrayList<Info_doituong>();
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, args);
		if (cursor.moveToFirst()) {
			do {
				Info_doituong rec = new Info_doituong();
				rec.setId_doituong(cursor.getInt(0));
				// isNull keeps NULL columns as null Integer values; getInt on a NULL column would
				// give 0 instead.
				rec.setId_duan(cursor.isNull(1) ? null : cursor.getInt(1));
				rec.setLoaidoituong(cursor.isNull(2) ? null : cursor.getInt(2));
				rec.setTendoituong(cursor.getString(3));
				rec.setGhichu(cursor.getString(4));
				recList.add(rec);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return recList;
	}

	public int getNumber_Doituong(int id_duan) {
		return dem("SELECT  * FROM " + TABLE_DOITUONG + " WHERE " + COLUMN_DOITUONG_ID_DUAN + " = ?",
				new String[] { String.valueOf(id_duan) });
	}

	public int getNumber_Doituong_all() {
		return dem("SELECT  * FROM " + TABLE_DOITUONG, null);
	}

	// doi ten va chuyen doi tuong sang du an khac
	public void update_doituong_ten_duan(String ten, int id_duan, int id_doituong) {
		// Name and project id are overwritten in one UPDATE; passing the object's current project
		// id only renames it.
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(COLUMN_DOITUONG_TEN, ten);
		values.put(COLUMN_DOITUONG_ID_DUAN, id_duan);
		// Matches on ID only; an id with no row updates nothing and raises no error.
		db.update(TABLE_DOITUONG, values, COLUMN_DOITUONG_ID + " = ? ",
				new String[] { String.valueOf(id_doituong) });
		db.close();
	}

	public void update_doituong_ghichu(String ghichu, int id_doituong) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(COLUMN_DOITUONG_GHICHU, ghichu);
		db.update(TABLE_DOITUONG, values, COLUMN_DOITUONG_ID + " = ? ",
				new String[] { String.valueOf(id_doituong) });
		db.close();
	}

	// xoa tat ca doi tuong cua mot du an (cac diem cua chung khong bi xoa o day)
	public void delete_Doituong(int id_duan) {
		// Before this, call delete_Point for each object listed by get_AllDoituong, because once
		// these rows are gone their ids can no longer be found from the project.
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete(TABLE_DOITUONG, COLUMN_DOITUONG_ID_DUAN + " = ? ",
				new String[] { String.valueOf(id_duan) });
		db.close();
	}

	public void delete_Doituong_byiddoituong(int id) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete(TABLE_DOITUONG, COLUMN_DOITUONG_ID + " = ? ",
				new String[] { String.valueOf(id) });
		db.close();
	}

	// ---------------- diem ----------------

	// The point's own id is not written; SQLite assigns the next one.
	public void add_Point(Info_point point){
		SQLiteDatabase db=this.getWritableDatabase();
		// Values come from gia_tri_diem, the same builder update_point uses.
		db.insert(TABLE_POINT, null, gia_tri_diem(point));
		db.close();
	}

	/**
	 * Shared by add_Point and update_point, so both write the same nine columns and never touch
	 * ID.
	 */
	private ContentValues gia_tri_diem(Info_point point) {
		ContentValues values=new ContentValues();
		values.put(COLUMN_POINT_ID_DOITUONG, point.getId_doituong());
		values.put(COLUMN_POINT_B, point.getB());
		values.put(COLUMN_POINT_L, point.getL());
		values.put(COLUMN_POINT_KKT, point.getKkt());
		values.put(COLUMN_POINT_MUICHIEU, point.getMuichieu());
		values.put(COLUMN_POINT_ELIP_A, point.getElip_a());
		values.put(COLUMN_POINT_ELIP_B, point.getElip_b());
		values.put(COLUMN_POINT_GHICHU, point.getGhichu());
		values.put(COLUMN_POINT_IMAGE, point.getImage());
		return values;
	}

	// cac diem cua mot doi tuong, theo thu tu them vao
	public ArrayList<Info_point> getinfo_point(int id_doituong) {
		return doc_diem("SELECT  * FROM " + TABLE_POINT + " WHERE " + COLUMN_POINT_ID_DOITUONG
				+ " = ? ORDER BY " + COLUMN_POINT_ID, new String[] { String.valueOf(id_doituong) });
	}

	// diem theo id; mot Info_point rong neu khong co
	public Info_point findinfo_point(int id) {
		ArrayList<Info_point> list = doc_diem("SELECT  * FROM " + TABLE_POINT + " WHERE "
				+ COLUMN_POINT_ID + " = ?", new String[] { String.valueOf(id) });
		return list.size() > 0 ? list.get(0) : new Info_point();
	}

	private ArrayList<Info_point> doc_diem(String selectQuery, String[] args) {
		ArrayList<Info_point> recList = new ArrayList<Info_point>();
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, args);
		if (cursor.moveToFirst()) {
			do {
				// Position 1 (ID_DOITUONG) keeps NULL as null; positions 2 to 9 are B, L, KKT,
				// MUICHIEU, ELIP_A, ELIP_B, GHICHU and IMAGE, in CREATE order.
				recList.add(new Info_point(cursor.getInt(0), cursor.isNull(1) ? null : cursor.getInt(1),
						cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5),
						cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9)));
			} while (cursor.moveToNext());
		}
		cursor.close();
		return recList;
	}

	// ghi de moi cot cua diem id bang gia tri cua point (tru id)
	public void update_point(Info_point point, int id) {
		SQLiteDatabase db = this.getWritableDatabase();
		// Every column from gia_tri_diem is written, so a null field in point clears the stored
		// value, and a different id_doituong moves the point to another object.
		db.update(TABLE_POINT, gia_tri_diem(point), COLUMN_POINT_ID + " = ? ",
				new String[] { String.valueOf(id) });
		db.close();
	}

	// xoa tat ca diem cua mot doi tuong
	public void delete_Point(int id_doituong) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete(TABLE_POINT, COLUMN_POINT_ID_DOITUONG + " = ? ",
				new String[] { String.valueOf(id_doituong) });
		db.close();
	}

	/**
	 * Deleting one vertex leaves the others' ids unchanged, so getinfo_point still lists the rest
	 * in their original order.
	 */
	public void delete_Point_theoidpoint(int id) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete(TABLE_POINT, COLUMN_POINT_ID + " = ? ",
				new String[] { String.valueOf(id) });
		db.close();
	}

	// so diem trong ca bang
	public int getNumber_Point() {
		return dem("SELECT  * FROM " + TABLE_POINT, null);
	}

	/**
	 * Count of one object's points; 0 when the object has none or does not exist.
	 */
	public int getNumber_Point_theoid_doituong(int id_doituong) {
		return dem("SELECT  * FROM " + TABLE_POINT + " WHERE " + COLUMN_POINT_ID_DOITUONG + " = ?",
				new String[] { String.valueOf(id_doituong) });
	}

	//Begin - dem so record
	private int dem(String countQuery, String[] args) {
		// The count is the number of rows the query returns, so an empty table or an unmatched id
		// gives 0.
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, args);
		int number = cursor.getCount();
		cursor.close();
		return number;
	}
}
