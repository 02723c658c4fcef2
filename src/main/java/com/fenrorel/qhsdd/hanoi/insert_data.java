package com.fenrorel.qhsdd.hanoi;

import android.content.Context;
import android.widget.Toast;

/**
 * Holds only static helpers that take a Context; the class keeps no state of its own.
 */
public class insert_data {

    /**
     * Toast.makeText needs a thread with a Looper, so call this from the main thread or another
     * Looper thread.
     */
    public static void test (Context t){
        Toast.makeText(t, "hello", Toast.LENGTH_SHORT).show();
    }

    // Clears the BD table, then reloads the province list unless the BD table holds 63 rows.
    public static void insert_tinh (Context t){
        MyDatabase_loaibando_id myDatabase_loaibando_id = new MyDatabase_loaibando_id(t);
        myDatabase_loaibando_id.deleteall_BD();
        // 63 is the number of add_TINH calls below, ids "1" to "63". Adding or removing a province
        // means changing this constant as well.
        if(myDatabase_loaibando_id.getNumberBD()!=63){
            // The TINH table is emptied before inserting, so a reload does not pile these rows on
            // top of rows from an earlier run.
            myDatabase_loaibando_id.deleteall_TINH();
            // The arguments are an id, a name, a decimal value and a flag, all passed as strings.
            // Ids run from 1 to 63 without gaps, in the order of the names. The decimal values lie
            // between 103 and 108.5 and are always written in steps of 0.25, for example "104.75".
            myDatabase_loaibando_id.add_TINH(new Info_tinh("1","An Giang","104.75",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("2","Bà Rịa - Vũng Tàu","107.75",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("3","Bắc Giang","107",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("4","Bắc Kạn","106.5",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("5","Bạc Liêu","105",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("6","Bắc Ninh","105.5",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("7","Bến Tre","105.75",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("8","Bình Định","108.25",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("9","Bình Dương","105.75",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("10","Bình Phước","106.25",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("11","Bình Thuận","108.5",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("12","Cà Mau","104.5",""));
           // The flag "x" is set only on ids 13, 15, 24, 27 and 58; every other row passes an
           // empty string. Keep it on exactly those rows when editing the list.
           myDatabase_loaibando_id.add_TINH(new Info_tinh("13","Cần Thơ","105","x"));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("14","Cao Bằng","105.75",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("15","Đà Nẵng","107.75","x"));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("16","Đắk Lắk","108.5",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("17","Đắk Nông","108.5",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("18","Điện Biên","103",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("19","Đồng Nai","107.75",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("20","Đồng Tháp","105",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("21","Gia Lai","108.5",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("22","Hà Giang","105.5",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("23","Hà Nam","105",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("24","Hà Nội","105","x"));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("25","Hà Tĩnh","105.5",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("26","Hải Dương","105.5",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("27","Hải Phòng","105.75","x"));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("28","Hậu Giang","105",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("29","Hòa Bình","106",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("30","Hưng Yên","105.5",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("31","Khánh Hòa","108.25",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("32","Kiên Giang","104.5",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("33","Kon Tum","107.5",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("34","Lai Châu","103",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("35","Lâm Đồng","107.75",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("36","Lạng Sơn","107.25",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("37","Lào Cai","104.75",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("38","Long An","105.75",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("39","Nam Định","105.5",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("40","Nghệ An","104.75",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("41","Ninh Bình","105",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("42","Ninh Thuận","108.25",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("43","Phú Thọ","104.75",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("44","Phú Yên","108.5",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("45","Quảng Bình","106",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("46","Quảng Nam","107.75",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("47","Quảng Ngãi","108",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("48","Quảng Ninh","107.75",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("49","Quảng Trị","106.25",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("50","Sóc Trăng","105.5",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("51","Sơn La","104",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("52","Tây Ninh","105.5",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("53","Thái Bình","105.5",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("54","Thái Nguyên","106.5",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("55","Thanh Hóa","105",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("56","Thừa Thiên-Huế","107",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("57","Tiền Giang","105.75",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("58","TP. Hồ Chí Minh","105.75","x"));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("59","Trà Vinh","105.5",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("60","Tuyên Quang","106",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("61","Vĩnh Long","105.5",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("62","Vĩnh Phúc","105",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("63","Yên Bái","104.75",""));
        }
    }
}
