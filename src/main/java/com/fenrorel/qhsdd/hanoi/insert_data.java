/*
 * Seeds the app's local tables through MyDatabase_loaibando_id with fixed data written out in
 * code. insert_tinh rebuilds a 63-row list of Info_tinh records, and insert_map replaces the
 * contents of the BD table with the Info_map rows for one numeric id. Both methods begin with
 * deleteall_BD, so calling insert_tinh after insert_map wipes the map rows; when both are needed,
 * insert_map must come last. insert_map's case labels use the same numbers as the province id
 * strings "1" to "63", so a caller holding such a string converts it to an int first. Each call
 * builds its own helper from the given Context and keeps no state afterwards, and test only shows
 * a toast.
 */
package com.fenrorel.qhsdd.hanoi;

import android.content.Context;
import android.widget.Toast;

/**
 * Holds only static methods and no fields, so there is nothing to construct or share between
 * calls. Every method that touches storage builds its own MyDatabase_loaibando_id from the Context
 * it receives, and two calls never see each other's helper object.
 */
public class insert_data {

    /**
     * Shows a short toast with a fixed text and touches no table. As with any Toast.makeText call,
     * the Context must be able to show UI and the call belongs on a thread with a Looper, normally
     * the main thread.
     */
    public static void test (Context context){
        Toast.makeText(context, "hello", Toast.LENGTH_SHORT).show();
    }

    // Clears the BD table, then reloads the province list unless the BD table holds 63 rows.
    public static void insert_tinh (Context context){
        // A new helper is built from the caller's Context on every call. The BD clear, the
        // optional TINH clear and all 63 adds below go through this one instance, in the order
        // written.
        MyDatabase_loaibando_id myDatabase_loaibando_id = new MyDatabase_loaibando_id(context);
        // Runs before the count check and before any province row is written, so BD rows left by
        // an earlier insert_map call are removed on every call of this method, whichever branch
        // the test below takes. A caller that needs both tables filled must call insert_map after
        // this method, or the map rows it loaded are lost here.
        myDatabase_loaibando_id.deleteall_BD();
        // getNumberBD is read only after deleteall_BD has run, so the test sees the BD table as
        // that call left it. When it reports exactly 63, both the TINH clear and the 63 adds are
        // skipped, and the TINH table keeps whatever it held before this call.
        if(myDatabase_loaibando_id.getNumberBD()!=63){
            // Empties TINH before the reload so the 63 adds below are not applied on top of rows
            // from an earlier run. Without this step, each call that passes the test would add
            // another full set of provinces.
            myDatabase_loaibando_id.deleteall_TINH();
            // Each Info_tinh takes four strings: an id, a display name, a number written as text,
            // and a flag that is either empty or "x". Ids run "1" to "63" with no gap, the same
            // numbers insert_map switches on, so this row's id 1 selects case 1 there. Every
            // number string is a quarter step between "103" and "108.5", so Double.parseDouble
            // reads each one exactly, for example "104.75" here.
            myDatabase_loaibando_id.add_TINH(new Info_tinh("1","An Giang","104.75",""));
           // Id 2 shares its number string "107.75" with ids 15, 19, 35, 46 and 48, so that value
           // does not identify a single province.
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
           // First of the five rows whose fourth string is "x"; the others are ids 15, 24, 27 and
           // 58, and the remaining 58 rows pass an empty string in that slot.
           myDatabase_loaibando_id.add_TINH(new Info_tinh("13","Cần Thơ","105","x"));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("14","Cao Bằng","105.75",""));
           // Id 15 carries the "x" flag and the number string "107.75", which unflagged ids 2, 19,
           // 35, 46 and 48 carry as well, so the flag and the number vary independently.
           myDatabase_loaibando_id.add_TINH(new Info_tinh("15","Đà Nẵng","107.75","x"));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("16","Đắk Lắk","108.5",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("17","Đắk Nông","108.5",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("18","Điện Biên","103",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("19","Đồng Nai","107.75",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("20","Đồng Tháp","105",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("21","Gia Lai","108.5",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("22","Hà Giang","105.5",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("23","Hà Nam","105",""));
           // Id 24 is flagged "x" with "105", the same string as unflagged ids 5, 20 and 23 and
           // flagged id 13; a lookup on the number alone would return several rows.
           myDatabase_loaibando_id.add_TINH(new Info_tinh("24","Hà Nội","105","x"));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("25","Hà Tĩnh","105.5",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("26","Hải Dương","105.5",""));
           // Ids 27 and 58 are the two flagged rows with "105.75"; unflagged ids 7, 9, 14, 38 and
           // 57 carry the same string.
           myDatabase_loaibando_id.add_TINH(new Info_tinh("27","Hải Phòng","105.75","x"));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("28","Hậu Giang","105",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("29","Hòa Bình","106",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("30","Hưng Yên","105.5",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("31","Khánh Hòa","108.25",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("32","Kiên Giang","104.5",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("33","Kon Tum","107.5",""));
           // Ids 18 and 34 hold "103", the smallest number string in the list; "108.5" at ids 11,
           // 16, 17, 21 and 44 is the largest, so parsed values span 5.5 units.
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
           // Number strings follow no order by id: "104" at id 51 comes right after "105.5" at id
           // 50 and right before "105.5" at id 52, and id 51 is the only row with "104".
           myDatabase_loaibando_id.add_TINH(new Info_tinh("51","Sơn La","104",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("52","Tây Ninh","105.5",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("53","Thái Bình","105.5",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("54","Thái Nguyên","106.5",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("55","Thanh Hóa","105",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("56","Thừa Thiên-Huế","107",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("57","Tiền Giang","105.75",""));
           // Id 58 is the last "x" row; its case in insert_map writes 18 rows, the same count as
           // cases 55 and 59.
           myDatabase_loaibando_id.add_TINH(new Info_tinh("58","TP. Hồ Chí Minh","105.75","x"));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("59","Trà Vinh","105.5",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("60","Tuyên Quang","106",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("61","Vĩnh Long","105.5",""));
           myDatabase_loaibando_id.add_TINH(new Info_tinh("62","Vĩnh Phúc","105",""));
           // Last of the 63 adds, in strict id order from "1". The number of add_TINH calls in
           // this branch equals the literal 63 in the getNumberBD test above.
           myDatabase_loaibando_id.add_TINH(new Info_tinh("63","Yên Bái","104.75",""));
        }
    }

    // Fills the map table with the map entries of a chosen province, clearing the table first.
    public static void insert_map(Context context, int id) {
        //delete all Database
        MyDatabase_loaibando_id myDatabase_loaibando_id = new MyDatabase_loaibando_id(context);
        // Clears the BD table before the switch so that only the chosen id's rows remain
        // afterwards. Case lists reuse id strings across provinces (case 1 ends with "14" and case
        // 2 starts with "14"); because of this clear those repeats never sit in the table together
        // through this method. If id matches no case, the table is left empty.
        myDatabase_loaibando_id.deleteall_BD();
        switch (id) {
            //adding the map styles into Database for specific provinces
            case 1:
                // Case 1 writes 13 rows with ids "1" to "10", then "12", "13" and "14"; no row
                // uses "11". insert_map(context, 1) therefore makes one deleteall_BD call and 13
                // add_BD calls. Rows 1 and 2 repeat the same coordinate pair 10.8093542,
                // 105.1299529 and differ only in label suffix (KH, QH) and style URI.
                myDatabase_loaibando_id.add_BD(new Info_map("1","An Phu\u0301 (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl1cqnz9m002g14p2zppdcqif"
                        ,"10.8093542","105.1299529"));
                // Row 2 repeats row 1's coordinate strings exactly; the KH and QH entries of a
                // place are stored as separate rows, each with its own style URI, rather than as
                // one row holding two URIs.
                myDatabase_loaibando_id.add_BD(new Info_map("2","An Phu\u0301 (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ck7bvp2m10q591iph9qrt7vqe"
                        ,"10.8093542","105.1299529"));
                myDatabase_loaibando_id.add_BD(new Info_map("3","Ch\u00e2u \u0110\u00f4\u0301c (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ck7bvurab0qgf1inz9pqsvnzg"
                        ,"10.7165585","105.103929"));
                myDatabase_loaibando_id.add_BD(new Info_map("4","Ch\u00e2u Phu\u0301 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ck7bvw52l01uq1ioc6b8p6w5x"
                        ,"10.5671041","105.2112162"));
                myDatabase_loaibando_id.add_BD(new Info_map("5","Ch\u00e2u Tha\u0300nh (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ck7bw114i0qjh1inx5vcy1mv2"
                        ,"10.450902","105.3739189"));
                // Row 6 is labelled KH but has no QH row in this case, so the KH and QH suffixes
                // do not always come in pairs.
                myDatabase_loaibando_id.add_BD(new Info_map("6","Ch\u01a1\u0323 M\u01a1\u0301i (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl1cqrcj5004915nt8pffldvb"
                        ,"10.4764932","105.4490992"));
                myDatabase_loaibando_id.add_BD(new Info_map("7","Long Xuy\u00ean (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ck7bw2pok0bxp1ipf1qzbarvh"
                        ,"10.3978172","105.4090994"));
                myDatabase_loaibando_id.add_BD(new Info_map("8","Phu\u0301 T\u00e2n (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ck7bw3cz90caq1irwalzpvbx1"
                        ,"10.667719","105.2914108"));
                // Rows 9 and 10 form the second KH/QH pair of case 1 and share 10.8020114,
                // 105.2329544, so only the label suffix and the style URI tell them apart.
                myDatabase_loaibando_id.add_BD(new Info_map("9","T\u00e2n Ch\u00e2u (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl1cquthf000614lo77dik5cr"
                        ,"10.8020114","105.2329544"));
                myDatabase_loaibando_id.add_BD(new Info_map("10","T\u00e2n Ch\u00e2u (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cl1cqvxq9000714loicxzuw8n"
                        ,"10.8020114","105.2329544"));

                // The numbering jumps from "10" to "12" here. Ids are literal strings, so nothing
                // in this method relies on them being consecutive.
                myDatabase_loaibando_id.add_BD(new Info_map("12","Ti\u0323nh Bi\u00ean (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ck7bw5e7309cg1io7bol5wk4g"
                        ,"10.6278854","104.9771438"));
                myDatabase_loaibando_id.add_BD(new Info_map("13","Thoa\u0323i S\u01a1n (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ck7bw6qmy0qok1inx91r7cb76"
                        ,"10.3236359","105.319236"));
                // Row 14 closes case 1 with id "14", the same string that opens case 2; because
                // insert_map always clears BD first, the two rows never exist together in the
                // table through this class.
                myDatabase_loaibando_id.add_BD(new Info_map("14","Tri T\u00f4n (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl4lxh5hg002916migyf48ryb"
                        ,"10.4316887","104.9764309"));
                // Each case ends with break, so control leaves the switch after one id's rows.
                // Remove one and the following case's add_BD calls would run in the same call, for
                // example case 1 would also append case 2's 12 rows for a total of 25.
                break;
            // Case 2 writes 12 rows with even ids "14" to "36", so a call with id 2 makes 12
            // add_BD calls. Rows 18/20, 22/24, 26/28 and 34/36 are KH/QH pairs that each share one
            // coordinate pair, while 14, 16, 30 and 32 stand alone.
            case 2:
                myDatabase_loaibando_id.add_BD(new Info_map("14","Xuy\u00ean M\u00f4\u0323c (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cknd3hssr20ru17o7xash4e7v"
                        ,"10.640604","107.44106"));
                myDatabase_loaibando_id.add_BD(new Info_map("16","Long \u0110i\u00ea\u0300n (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cknf67jpc3mvi17mvlipu2zdo"
                        ,"10.4704483","107.2235777"));
                // Rows 18 and 20 are the first KH/QH pair of case 2 and carry the same two
                // coordinate strings 10.588336, 107.083266; the pairs that follow keep a step of
                // two between ids.
                myDatabase_loaibando_id.add_BD(new Info_map("18","Phu\u0301 My\u0303 (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl439213z002516my5bgq7o82"
                        ,"10.588336","107.083266"));
                myDatabase_loaibando_id.add_BD(new Info_map("20","Phu\u0301 My\u0303 (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckzdgabkd000914nokfnwfnfd"
                        ,"10.588336","107.083266"));
                myDatabase_loaibando_id.add_BD(new Info_map("22","Vu\u0303ng Ta\u0300u (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckpklpfnx0vgi17ouzweudlkq"
                        ,"10.397326","107.12282"));
                myDatabase_loaibando_id.add_BD(new Info_map("24","Vu\u0303ng Ta\u0300u (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckto9uv75122619ndw8y1ji90"
                        ,"10.397326","107.12282"));
                // Rows 26 and 28 hold 8.682549 as their first coordinate string, the smallest in
                // case 2, against 10.x values for every other row in it.
                myDatabase_loaibando_id.add_BD(new Info_map("26","C\u00f4n \u0110a\u0309o (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl438r15j001o15mnfcrlewry"
                        ,"8.682549","106.606004"));
                myDatabase_loaibando_id.add_BD(new Info_map("28","C\u00f4n \u0110a\u0309o (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cl438tcf0002416mytznukteu"
                        ,"8.682549","106.606004"));
                myDatabase_loaibando_id.add_BD(new Info_map("30","Ba\u0300 Ri\u0323a (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckw4xce7bd4ie14plwzlqmgj5"
                        ,"10.509861","107.180408"));
                myDatabase_loaibando_id.add_BD(new Info_map("32","\u0110\u00e2\u0301t \u0110o\u0309 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckzdg2p5l000514n40bfbd936"
                        ,"10.479042","107.308471"));
                myDatabase_loaibando_id.add_BD(new Info_map("34","Ch\u00e2u \u0110\u1ee9c (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckziakqic00fi15pc5oc282ga"
                        ,"10.656919","107.252956"));
                myDatabase_loaibando_id.add_BD(new Info_map("36","Ch\u00e2u \u0110\u1ee9c (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckziamw3400d414p8y6z9vhi5"
                        ,"10.656919","107.252956"));
                break;
            // Case 3 writes 20 rows with even ids "40" to "78", all in ten KH/QH pairs: each KH
            // row is followed by a QH row with the same coordinate strings, for example 40 and 42
            // both at 21.2809011, 106.1921727. A call with id 3 makes 20 add_BD calls.
            case 3:
                myDatabase_loaibando_id.add_BD(new Info_map("40","tha\u0300nh ph\u00f4\u0301 B\u0103\u0301c Giang (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl4nacr38005514mti4yddksd"
                        ,"21.2809011","106.1921727"));
                myDatabase_loaibando_id.add_BD(new Info_map("42","tha\u0300nh ph\u00f4\u0301 B\u0103\u0301c Giang (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckvf66mq05vpq15pltu77e58c"
                        ,"21.2809011","106.1921727"));
                myDatabase_loaibando_id.add_BD(new Info_map("44","Hi\u00ea\u0323p Ho\u0300a (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl4nafh9o001l14mo396nn419"
                        ,"21.327914","105.975759"));
                myDatabase_loaibando_id.add_BD(new Info_map("46","Hi\u00ea\u0323p Ho\u0300a (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cktoa6qd112iw17qpg65ak58h"
                        ,"21.327914","105.975759"));
                myDatabase_loaibando_id.add_BD(new Info_map("48","La\u0323ng Giang (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl4nakb3l000z14l8gvyygvuc"
                        ,"21.367849","106.258717"));
                myDatabase_loaibando_id.add_BD(new Info_map("50","La\u0323ng Giang (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckecs0v832ifw19uhy9fy1vr6"
                        ,"21.367849","106.258717"));
                myDatabase_loaibando_id.add_BD(new Info_map("52","T\u00e2n Y\u00ean (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl4nb1ufh004a14pfp8sm1qc6"
                        ,"21.38965","106.098831"));
                myDatabase_loaibando_id.add_BD(new Info_map("54","T\u00e2n Y\u00ean (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cks6x7bg471o817q6s425cqmt"
                        ,"21.38965","106.098831"));
                myDatabase_loaibando_id.add_BD(new Info_map("56","Vi\u00ea\u0323t Y\u00ean (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl4nb71kc004u14mqtlf5t5ko"
                        ,"21.271759","106.084069"));
                myDatabase_loaibando_id.add_BD(new Info_map("58","Vi\u00ea\u0323t Y\u00ean (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cktoakwf612x617ozc4seholu"
                        ,"21.271759","106.084069"));
                myDatabase_loaibando_id.add_BD(new Info_map("60","Y\u00ean Du\u0303ng (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl4nbe190001014l8m37a36cm"
                        ,"21.203708","106.239173"));
                myDatabase_loaibando_id.add_BD(new Info_map("62","Y\u00ean Du\u0303ng (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cks6xdmxg71uh17q6ux9e6pm4"
                        ,"21.203708","106.239173"));
                myDatabase_loaibando_id.add_BD(new Info_map("64","Y\u00ean Th\u00ea\u0301 (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl4nbhv0m002014tot2a661n7"
                        ,"21.52721","106.121746"));
                myDatabase_loaibando_id.add_BD(new Info_map("66","Y\u00ean Th\u00ea\u0301 (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckvf7cozn48xe14qqguq0xfj6"
                        ,"21.52721","106.121746"));
                myDatabase_loaibando_id.add_BD(new Info_map("68","Lu\u0323c Nam (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cks6wpoen0jwr18qni59axr2r"
                        ,"21.303211","106.492204"));
                myDatabase_loaibando_id.add_BD(new Info_map("70","Lu\u0323c Nam (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckvf6pj2xg3qk14o7ebjr3fd7"
                        ,"21.303211","106.492204"));
                myDatabase_loaibando_id.add_BD(new Info_map("72","Lu\u0323c Nga\u0323n (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl4nau8n6002714npvndo1v8b"
                        ,"21.43671","106.655437"));
                myDatabase_loaibando_id.add_BD(new Info_map("74","Lu\u0323c Nga\u0323n (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cl1cr77s9000814logl6f7dzh"
                        ,"21.43671","106.655437"));
                // Rows 76 and 78 end case 3's run of ten pairs; with case 59 it is one of the two
                // blocks where no row lacks a coordinate partner.
                myDatabase_loaibando_id.add_BD(new Info_map("76","S\u01a1n \u0110\u1ed9ng (c\u01a1 b\u1ea3n) KH","mapbox://styles/examplestyles/cl4nayb2n005714qspzjcmsp5"
                        ,"21.328515","106.853708"));
                myDatabase_loaibando_id.add_BD(new Info_map("78","S\u01a1n \u0110\u1ed9ng (c\u01a1 b\u1ea3n) QH","mapbox://styles/examplestyles/ckvf6v42nclh614mv7oijtn1s"
                        ,"21.328515","106.853708"));
                break;
            // Case 4 writes 10 rows with even ids "80" to "98", ten add_BD calls for id 4. Rows
            // 82/84, 90/92 and 96/98 are KH/QH pairs with shared coordinate strings; 80, 86, 88
            // and 94 have no partner.
            case 4:
                myDatabase_loaibando_id.add_BD(new Info_map("80","tha\u0300nh ph\u00f4\u0301 B\u0103\u0301c Ka\u0323n (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cknf7ama43ns617nkaiks4kqc"
                        ,"22.133953","105.851947"));
                myDatabase_loaibando_id.add_BD(new Info_map("82","Ch\u01a1\u0323 M\u01a1\u0301i (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cku0b2bx82pip18s2amt9w870"
                        ,"21.967339","105.860091"));
                myDatabase_loaibando_id.add_BD(new Info_map("84","Ch\u01a1\u0323 M\u01a1\u0301i (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cknf8kge31sej17p1uun06yij"
                        ,"21.967339","105.860091"));
                // Row 86 is single; between the 82/84 and 90/92 pairs, rows 86 and 88 each carry
                // their own coordinate strings.
                myDatabase_loaibando_id.add_BD(new Info_map("86","P\u00e1c N\u1eb7m (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cknf9959v1sxq17p1xm81zpes"
                        ,"22.609361","105.655813"));
                myDatabase_loaibando_id.add_BD(new Info_map("88","Ba B\u00ea\u0309 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cksdsrzr72ndi17p1yws1876h"
                        ,"22.411144","105.725887"));
                myDatabase_loaibando_id.add_BD(new Info_map("90","B\u1ea1ch Th\u00f4ng (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl2f8l3y1001x15o263vowwey"
                        ,"22.202258","105.850126"));
                myDatabase_loaibando_id.add_BD(new Info_map("92","B\u1ea1ch Th\u00f4ng (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckzdgd0gv000514mnv7t96jqc"
                        ,"22.202258","105.850126"));
                myDatabase_loaibando_id.add_BD(new Info_map("94","Na R\u00ec (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckzdggiy7002014l8dlf7d8ks"
                        ,"22.162748","106.087221"));
                myDatabase_loaibando_id.add_BD(new Info_map("96","Ng\u00e2n S\u01a1n (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl4qzvdm0003216o3eu4n1uax"
                        ,"22.431739","106.018437"));
                myDatabase_loaibando_id.add_BD(new Info_map("98","Ng\u00e2n S\u01a1n (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cl03r9ke4000l14mlqoqd9iuf"
                        ,"22.431739","106.018437"));
                break;
            // Case 5 writes 10 rows with even ids "100" to "118". The first three share 9.2877541,
            // 105.6237669 and are told apart by the label endings KH, QH 2030 and QH 2050, so one
            // coordinate pair can carry more than two rows. Pairs 106/108 and 114/116 share
            // coordinates; 110, 112 and 118 stand alone.
            case 5:
                myDatabase_loaibando_id.add_BD(new Info_map("100","Ho\u0300a Bi\u0300nh (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ck77brtf80duj1jpkk3ewz4xl"
                        ,"9.2877541","105.6237669"));
                myDatabase_loaibando_id.add_BD(new Info_map("102","Ho\u0300a Bi\u0300nh (c\u01a1 ba\u0309n) QH 2030","mapbox://styles/examplestyles/cl1h3hoa1001o15mq0b0nmxuo"
                        ,"9.2877541","105.6237669"));
                // Row 104 is the third consecutive row at 9.2877541, 105.6237669, so in case 5
                // equal coordinates span three ids, 100, 102 and 104, not just a pair.
                myDatabase_loaibando_id.add_BD(new Info_map("104","Ho\u0300a Bi\u0300nh (c\u01a1 ba\u0309n) QH 2050","mapbox://styles/examplestyles/cl1h3kcmi00ok14qokltfza46"
                        ,"9.2877541","105.6237669"));
                myDatabase_loaibando_id.add_BD(new Info_map("106","Ph\u01b0\u01a1\u0301c Long (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl1h3chbi007b15qskn3byv13"
                        ,"9.4353808","105.4526272"));
                myDatabase_loaibando_id.add_BD(new Info_map("108","Ph\u01b0\u01a1\u0301c Long (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckgifpyil0dv819qgyj34x3uq"
                        ,"9.4353808","105.4526272"));
                myDatabase_loaibando_id.add_BD(new Info_map("110","Vi\u0303nh L\u01a1\u0323i (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cks5xjyx1djg817plp4drsqq0"
                        ,"9.342087","105.705033"));
                myDatabase_loaibando_id.add_BD(new Info_map("112","Gi\u00e1 Rai (c\u01a1 b\u1ea3n)","mapbox://styles/examplestyles/ckv32bmw24b1k14o3zgdz94bd"
                        ,"9.265281","105.390669"));
                myDatabase_loaibando_id.add_BD(new Info_map("114","tp B\u1ea1c Li\u00eau (c\u01a1 b\u1ea3n) KH","mapbox://styles/examplestyles/cl1h3447t00aq14s9rdpn2v6n"
                        ,"9.245858","105.760718"));
                myDatabase_loaibando_id.add_BD(new Info_map("116","tp B\u1ea1c Li\u00eau (c\u01a1 b\u1ea3n) QH","mapbox://styles/examplestyles/ckv32hg7s4avn15o9tilrnao0"
                        ,"9.245858","105.760718"));
                myDatabase_loaibando_id.add_BD(new Info_map("118","H\u1ed3ng D\u00e2n (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl536y8bc003r16p32dpdlwfy"
                        ,"9.510526","105.421535"));
                break;
            // Case 6 writes 8 rows with odd ids "93" to "107", eight add_BD calls for id 6. Pairs
            // 99/101 and 103/105 share coordinate strings; 93, 95, 97 and 107 are single.
            case 6:
                myDatabase_loaibando_id.add_BD(new Info_map("93","Qu\u00ea\u0301 Vo\u0303 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckfegzm1f09ym19pi4nbxwyww"
                        ,"21.144802","106.195363"));
                myDatabase_loaibando_id.add_BD(new Info_map("95","tp. B\u0103\u0301c Ninh (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cksdt506p17vl17occhp6zf38"
                        ,"21.174581","106.07694"));
                myDatabase_loaibando_id.add_BD(new Info_map("97","Gia Bi\u0300nh (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cksdtc3fw414j17p1155tz8gf"
                        ,"21.065221","106.216988"));
                // Rows 99 and 101 begin the first pair of case 6; these odd ids never equal the
                // even ids 100 to 118 of case 5.
                myDatabase_loaibando_id.add_BD(new Info_map("99","Ti\u00ean Du (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cksdtguvo44ts18rh0n6cp7zs"
                        ,"21.126059","106.041123"));
                myDatabase_loaibando_id.add_BD(new Info_map("101","Ti\u00ean Du (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cksdts0we18ic17ocvc818y4m"
                        ,"21.126059","106.041123"));
                myDatabase_loaibando_id.add_BD(new Info_map("103","Y\u00ean Phong (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cksdtw7g2ccro18qqrtgsrlm8"
                        ,"21.210285","105.971448"));
                myDatabase_loaibando_id.add_BD(new Info_map("105","Y\u00ean Phong (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cksdu0fr2dr9617q62jynktic"
                        ,"21.210285","105.971448"));
                myDatabase_loaibando_id.add_BD(new Info_map("107","L\u01b0\u01a1ng T\u00e0i (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckzdgkxoi000414qmcok19se4"
                        ,"21.024942","106.223884"));
                break;
            // Case 7 writes 12 rows with even ids "136" to "158", twelve add_BD calls for id 7.
            // Pairs 136/138, 142/144 and 150/152 share coordinate strings; the other six rows are
            // single.
            case 7:
                myDatabase_loaibando_id.add_BD(new Info_map("136","B\u00ea\u0301n Tre (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl4lvyzxm002214mwqf3kf5vf"
                        ,"10.237358","106.374632"));
                myDatabase_loaibando_id.add_BD(new Info_map("138","B\u00ea\u0301n Tre (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cl5a84mf6001g14o1v5xgc1w1"
                        ,"10.237358","106.374632"));
                myDatabase_loaibando_id.add_BD(new Info_map("140","Ba Tri (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl4lvsx0u002914pfzsbefl39"
                        ,"10.0457123","106.5966515"));
                myDatabase_loaibando_id.add_BD(new Info_map("142","Ch\u00e2u Tha\u0300nh (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl4lwh99y008a15ny0sx9mv4w"
                        ,"10.3117003","106.3621695"));
                myDatabase_loaibando_id.add_BD(new Info_map("144","Ch\u00e2u Tha\u0300nh (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cl5a8ad6b004s14nulazf1h2k"
                        ,"10.3117003","106.3621695"));
                myDatabase_loaibando_id.add_BD(new Info_map("146","Mo\u0309 Ca\u0300y B\u0103\u0301c (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl4lwvsfl003q14mtsi1g9yg7"
                        ,"10.1907607","106.2701303"));
                myDatabase_loaibando_id.add_BD(new Info_map("148","Mo\u0309 Ca\u0300y Nam (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl4lwyjwq000u15qgs4dmcfuh"
                        ,"10.1303297","106.3437152"));
                myDatabase_loaibando_id.add_BD(new Info_map("150","B\u00ecnh \u0110\u1ea1i (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckze79kr0003v14l8ai0eo1l2"
                        ,"10.1845771","106.697621"));
                // Row 152's style URI is passed again by case 8's row 160; the same repeat holds
                // for 154 and 162, 156 and 164, and 158 and 166.
                myDatabase_loaibando_id.add_BD(new Info_map("152","B\u00ecnh \u0110\u1ea1i (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cl59o4se0001a14o5s7h3vu3i"
                        ,"10.1845771","106.697621"));
                myDatabase_loaibando_id.add_BD(new Info_map("154","Ch\u1ee3 L\u00e1ch (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckpem1km10dst17rxorqjsbr2"
                        ,"10.242769","106.178797"));
                myDatabase_loaibando_id.add_BD(new Info_map("156","Gi\u1ed3ng Tr\u00f4m (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl2f8ta5m000e14mubew102fi"
                        ,"10.146501","106.472622"));
                myDatabase_loaibando_id.add_BD(new Info_map("158","Th\u1ea1nh Ph\u00fa (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckpem82eu0du417pbmzrzs1rb"
                        ,"9.918271","106.552397"));
                break;
            // Case 8 writes 6 rows with even ids "160" to "170". Rows 160, 162, 164 and 166 pass
            // the very same style URI strings as case 7's rows 152, 154, 156 and 158, with
            // different labels and coordinates, so a style URI is not unique across the data set.
            // No two rows in this case share a coordinate pair.
            case 8:
                myDatabase_loaibando_id.add_BD(new Info_map("160","Hoa\u0300i Nh\u01a1n (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl59o4se0001a14o5s7h3vu3i"
                        ,"14.5486935","109.0505459"));
                myDatabase_loaibando_id.add_BD(new Info_map("162","Quy Nh\u01a1n (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckpem1km10dst17rxorqjsbr2"
                        ,"13.758865","109.233716"));
                myDatabase_loaibando_id.add_BD(new Info_map("164","An Nh\u01a1n (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl2f8ta5m000e14mubew102fi"
                        ,"13.858567","109.068453"));
                myDatabase_loaibando_id.add_BD(new Info_map("166","Phu\u0300 My\u0303 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckpem82eu0du417pbmzrzs1rb"
                        ,"14.244562","109.095517"));
                myDatabase_loaibando_id.add_BD(new Info_map("168","Vi\u0303nh Tha\u0323nh (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckpemcaov0e3017mjgyty37rb"
                        ,"14.237837","108.736744"));
                // Row 170 is labelled KH with no QH row after it, and it ends case 8 at six rows.
                myDatabase_loaibando_id.add_BD(new Info_map("170","An La\u0303o (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl59nzv8200c915pdc5e0ibgp"
                        ,"14.533412","108.799917"));
                break;
            // Case 9 writes 16 rows with even ids "164" to "194", reusing "164" to "170" from case
            // 8; the clear at the top keeps them apart. Pairs 164/166, 168/170, 174/176, 178/180
            // and 182/184 share coordinate strings.
            case 9:
                myDatabase_loaibando_id.add_BD(new Info_map("164","D\u00e2\u0300u Ti\u00ea\u0301ng (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl1h2if2x007a15qsxlb8a4qz"
                        ,"11.281836","106.370117"));
                myDatabase_loaibando_id.add_BD(new Info_map("166","D\u00e2\u0300u Ti\u00ea\u0301ng (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckevhgulnb0n219s69ert7ofe"
                        ,"11.281836","106.370117"));
                myDatabase_loaibando_id.add_BD(new Info_map("168","Thu\u00e2\u0323n An (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl2f8zhaw001a14ksev2hhpd3"
                        ,"10.944761","106.710454"));
                myDatabase_loaibando_id.add_BD(new Info_map("170","Thu\u00e2\u0323n An (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cko1jhvkv0xbk17pjeuyiz43c"
                        ,"10.944761","106.710454"));
                myDatabase_loaibando_id.add_BD(new Info_map("172","Di\u0303 An (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cko1jr2bo0xly17o0gaxmy9ds"
                        ,"10.913802","106.786291"));
                // Rows 174 and 176 share 11.137657, 106.822494 and form the third KH/QH pair of
                // case 9.
                myDatabase_loaibando_id.add_BD(new Info_map("174","B\u0103\u0301c T\u00e2n Uy\u00ean (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl1h2e9ox002g16t20v0zb426"
                        ,"11.137657","106.822494"));
                myDatabase_loaibando_id.add_BD(new Info_map("176","B\u0103\u0301c T\u00e2n Uy\u00ean (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cl2f94n76000c14obrsj6nfv0"
                        ,"11.137657","106.822494"));
                myDatabase_loaibando_id.add_BD(new Info_map("178","Thu\u0309 D\u00e2\u0300u M\u00f4\u0323t (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl1h2m7s600oi14qot70xij9m"
                        ,"11.025881","106.656909"));
                myDatabase_loaibando_id.add_BD(new Info_map("180","Thu\u0309 D\u00e2\u0300u M\u00f4\u0323t (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cks5xot8i0lof17p46vefi720"
                        ,"11.025881","106.656909"));
                myDatabase_loaibando_id.add_BD(new Info_map("182","Ba\u0300u Ba\u0300ng (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cktoaspot138n18pbxhaa1gzp"
                        ,"11.2888086","106.6315812"));
                myDatabase_loaibando_id.add_BD(new Info_map("184","Ba\u0300u Ba\u0300ng (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cl1h2pysj001m15mqpfeksieb"
                        ,"11.2888086","106.6315812"));
                // Rows 186 and 188 form a KH/QH pair by label yet carry different coordinate
                // strings, 11.271189, 106.61287 against 11.131227, 106.60066, so a shared label
                // stem does not imply shared coordinates.
                myDatabase_loaibando_id.add_BD(new Info_map("186","B\u00ea\u0301n Ca\u0301t (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cktob4p4s13hn17n3j3fszhi0"
                        ,"11.271189","106.61287"));
                myDatabase_loaibando_id.add_BD(new Info_map("188","B\u00ea\u0301n Ca\u0301t (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cko1k9dsl0xxf17o1pz8ofya9"
                        ,"11.131227","106.60066"));
                myDatabase_loaibando_id.add_BD(new Info_map("190","Phu\u0301 Gia\u0301o (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cko1kcsny0s9g18qqraq7nz6l"
                        ,"11.339613","106.797878"));
                // Row 192 repeats row 190's coordinates 11.339613, 106.797878 although the labels
                // differ, while its QH partner 194 has 11.056952, 106.754738; in this stretch
                // coordinate equality and label pairing do not line up.
                myDatabase_loaibando_id.add_BD(new Info_map("192","T\u00e2n Uy\u00ean (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cktobfwl90z8017s1algjla1b"
                        ,"11.339613","106.797878"));
                myDatabase_loaibando_id.add_BD(new Info_map("194","T\u00e2n Uy\u00ean (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cl1h2ttqv00ap14s9s56mnr73"
                        ,"11.056952","106.754738"));
                break;
            // Case 10 writes 12 rows: even ids "196" to "212", then "213", "214" and "216", so id
            // 10 makes twelve add_BD calls. Pair 196/198 shares coordinate strings, and 212/213
            // share 11.986855, 106.832642.
            case 10:
                myDatabase_loaibando_id.add_BD(new Info_map("196","Ch\u01a1n Tha\u0300nh (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckfzzck741kkh1alphm08x5wq"
                        ,"11.447611","106.687535"));
                myDatabase_loaibando_id.add_BD(new Info_map("198","Ch\u01a1n Tha\u0300nh (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cktobrs9r13yr17n2d07azmd1"
                        ,"11.447611","106.687535"));
                myDatabase_loaibando_id.add_BD(new Info_map("200","\u0110\u00f4\u0300ng Xoa\u0300i (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cktobx8tw144219ndlh1ofn6m"
                        ,"11.518436","106.844151"));
                myDatabase_loaibando_id.add_BD(new Info_map("202","Bi\u0300nh Long (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckp8wn0800j5c17o7q1asldz3"
                        ,"11.672617","106.570883"));
                myDatabase_loaibando_id.add_BD(new Info_map("204","Bu\u0300 \u0110\u0103ng (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl4mqwaa1004g14mtyi4jpt61"
                        ,"11.766805","107.236745"));
                myDatabase_loaibando_id.add_BD(new Info_map("206","\u0110\u00f4\u0300ng Phu\u0301 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckp8wyym50n3i17p5uknpe0pp"
                        ,"11.480771","106.955207"));
                myDatabase_loaibando_id.add_BD(new Info_map("208","H\u01a1\u0301n Qua\u0309n (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckp8x2jwf0q1u17ms4kubh4uv"
                        ,"11.626225","106.603072"));
                myDatabase_loaibando_id.add_BD(new Info_map("210","Ph\u01b0\u01a1\u0301c Long (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckpklgrs91ala17p7t7mwmzo1"
                        ,"11.824692","106.999979"));
                myDatabase_loaibando_id.add_BD(new Info_map("212","B\u00f9 \u0110\u1ed1p (c\u01a1 b\u1ea3n)","mapbox://styles/examplestyles/ckvipb2ft3d5n14lzs3kr0z7n"
                        ,"11.986855","106.832642"));
                // Row 213 sits one id after 212 and shares its coordinates; this pair differs in
                // the text inside the parentheses rather than by a KH or QH suffix, and the id
                // step drops from two to one for this pair only.
                myDatabase_loaibando_id.add_BD(new Info_map("213","B\u00f9 \u0110\u1ed1p (v\u1ec7 tinh)","mapbox://styles/examplestyles/ckvipgbwd02xh15qym8fgf8es"
                        ,"11.986855","106.832642"));
                myDatabase_loaibando_id.add_BD(new Info_map("214","L\u1ed9c Ninh (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl03rgl9x002g14ljj7r9yyqi"
                        ,"11.827313","106.588843"));
                myDatabase_loaibando_id.add_BD(new Info_map("216","Ph\u00fa Ri\u1ec1ng (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl03rmr3f001b16p9mn55cab1"
                        ,"11.738327","106.912704"));
                break;
            // Case 11 writes 16 rows with even ids "226" to "256". Six KH/QH pairs share
            // coordinate strings: 228/230, 232/234, 236/238, 240/242, 244/246 and 254/256; 226,
            // 248, 250 and 252 are single.
            case 11:
                myDatabase_loaibando_id.add_BD(new Info_map("226","B\u0103\u0301c Bi\u0300nh (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckd2seq0w04ax1iqh1pco0ox2"
                        ,"11.1046204","108.3911063"));
                myDatabase_loaibando_id.add_BD(new Info_map("228","\u0110\u01b0\u0301c Linh (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl5x3vvvz002g15mu0nyyzz9d"
                        ,"11.1902429","107.5317907"));
                myDatabase_loaibando_id.add_BD(new Info_map("230","\u0110\u01b0\u0301c Linh (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckxwl43fr591214nu69q54hd1"
                        ,"11.1902429","107.5317907"));
                myDatabase_loaibando_id.add_BD(new Info_map("232","Ha\u0300m T\u00e2n (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckd2sj2zl1xvf1imlit61pnp0"
                        ,"10.747422","107.6522167"));
                myDatabase_loaibando_id.add_BD(new Info_map("234","Ha\u0300m T\u00e2n (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckv32najp4b1m15o9ty5hih3x"
                        ,"10.747422","107.6522167"));
                myDatabase_loaibando_id.add_BD(new Info_map("236","Ha\u0300m Thu\u00e2\u0323n B\u0103\u0301c (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckd2skcag03jn1jlqq6s3fhvu"
                        ,"11.0734329","108.1305367"));
                myDatabase_loaibando_id.add_BD(new Info_map("238","Ha\u0300m Thu\u00e2\u0323n B\u0103\u0301c (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckxwle2vufe1u14my6c0s0qon"
                        ,"11.0734329","108.1305367"));
                myDatabase_loaibando_id.add_BD(new Info_map("240","Ha\u0300m Thu\u00e2\u0323n Nam (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckd2slsri39h01il8hrz39vug"
                        ,"10.8475455","107.875205"));
                myDatabase_loaibando_id.add_BD(new Info_map("242","Ha\u0300m Thu\u00e2\u0323n Nam (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cku6nooyq1kzr18r0bx780evz"
                        ,"10.8475455","107.875205"));
                myDatabase_loaibando_id.add_BD(new Info_map("244","La Gi (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckd2smwi303m61jlq1bs1ug83"
                        ,"10.6638703","107.7764487"));
                myDatabase_loaibando_id.add_BD(new Info_map("246","La Gi (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckxwlgq57c1d915o4ddm41ur2"
                        ,"10.6638703","107.7764487"));
                myDatabase_loaibando_id.add_BD(new Info_map("248","Phan Thi\u00ea\u0301t (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckd2snvjf1bl31ilap3i6a4nr"
                        ,"10.931183","108.1033186"));
                // Row 250 is one of the single rows near the end of case 11; its id "250" is
                // reused as the first id of case 12.
                myDatabase_loaibando_id.add_BD(new Info_map("250","Phu\u0301 Quy\u0301 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckd2soqso2haa1imrg63kfmoa"
                        ,"10.5389098","108.9358958"));
                myDatabase_loaibando_id.add_BD(new Info_map("252","Ta\u0301nh Linh (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckd2spoub1xzs1ipl52e2dyr7"
                        ,"11.0945081","107.684474"));
                myDatabase_loaibando_id.add_BD(new Info_map("254","Tuy Phong (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckd2sqxxf2gdb1io6rqhf91py"
                        ,"11.2286878","108.7105827"));
                myDatabase_loaibando_id.add_BD(new Info_map("256","Tuy Phong (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cl1crbclc000a14ohjei554gm"
                        ,"11.2286878","108.7105827"));
                break;
            // Case 12 writes 12 rows: "250", "252", then consecutive "253" to "258", then "260",
            // "262", "264" and "265". Ids 250 to 256 repeat case 11's values. Rows 250/252,
            // 254/255 and 256/257 share coordinate strings.
            case 12:
                myDatabase_loaibando_id.add_BD(new Info_map("250","Ca\u0301i N\u01b0\u01a1\u0301c (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl4mrctky000714l89fc8wcc6"
                        ,"8.9871227","105.0196795"));
                myDatabase_loaibando_id.add_BD(new Info_map("252","Ca\u0301i N\u01b0\u01a1\u0301c (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ck73vvha2173u1io0wq3io5v7"
                        ,"8.9871227","105.0196795"));
                myDatabase_loaibando_id.add_BD(new Info_map("253","N\u0103m C\u0103n (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ck73w1tza2nnp1hms2dnqwv7k"
                        ,"8.7927027","105.0157524"));
                // Rows 254 and 255 share 8.6258847, 104.987552; from 253 to 258 ids rise by one,
                // so pairs here sit on consecutive ids instead of a step of two.
                myDatabase_loaibando_id.add_BD(new Info_map("254","Ngo\u0323c Hi\u00ea\u0309n (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl1oqprs4000p15qkheawckfm"
                        ,"8.6258847","104.987552"));
                myDatabase_loaibando_id.add_BD(new Info_map("255","Ngo\u0323c Hi\u00ea\u0309n (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ck73w33n32nso1iqwcvouxmjy"
                        ,"8.6258847","104.987552"));
                myDatabase_loaibando_id.add_BD(new Info_map("256","Phu\u0301 T\u00e2n (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ck73w4d2p20yt1jmx7snbre2q"
                        ,"8.9089682","104.9002346"));
                myDatabase_loaibando_id.add_BD(new Info_map("257","Phu\u0301 T\u00e2n (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cl1oqft93001f14pfwlet3ety"
                        ,"8.9089682","104.9002346"));
                myDatabase_loaibando_id.add_BD(new Info_map("258","tha\u0300nh ph\u00f4\u0301 Ca\u0300 Mau (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl03s22pl001z15rz2nb08krm"
                        ,"9.1760553","105.1469894"));
                myDatabase_loaibando_id.add_BD(new Info_map("260","Th\u01a1\u0301i Bi\u0300nh (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl4n9ni81004p14mql7v41rfj"
                        ,"9.3536744","105.1900561"));
                myDatabase_loaibando_id.add_BD(new Info_map("262","U Minh (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl4n9rtcq00ac15ny2s2qooc7"
                        ,"9.4191351","104.9667829"));
                myDatabase_loaibando_id.add_BD(new Info_map("264","D\u00e2\u0300m D\u01a1i (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl1opj6lr000914t6izexl1js"
                        ,"8.96132","105.240078"));
                myDatabase_loaibando_id.add_BD(new Info_map("265","Tr\u00e2\u0300n V\u0103n Th\u01a1\u0300i (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl1oqth0s000g14t62b2d3pqm"
                        ,"9.0764844","104.9751321"));
                break;
            // Case 13 writes 13 rows with irregular ids from "274" to "299". Pairs 280/282,
            // 284/286, 291/293 and 295/296 share coordinate strings; 274, 277, 278, 289 and 299
            // stand alone.
            case 13:
                myDatabase_loaibando_id.add_BD(new Info_map("274","Ninh Ki\u00ea\u0300u (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckthva3r22gdg18wb76zto9xg"
                        ,"10.0332051","105.7627994"));
                myDatabase_loaibando_id.add_BD(new Info_map("277","Ca\u0301i R\u0103ng (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ck5lmeha82fzk1iqiejqs7oou"
                        ,"10.0043221","105.8020802"));
                myDatabase_loaibando_id.add_BD(new Info_map("278","Bi\u0300nh Thu\u0309y (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl60ts8x5000x14pay5ov46xs"
                        ,"10.074968","105.7423178"));
                myDatabase_loaibando_id.add_BD(new Info_map("280","C\u01a1\u0300 \u0110o\u0309 (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl536q80v007415modqnl88rb"
                        ,"10.0985015","105.4346186"));
                myDatabase_loaibando_id.add_BD(new Info_map("282","C\u01a1\u0300 \u0110o\u0309 (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cl3gpzty5001814qp2w94d9j7"
                        ,"10.0985015","105.4346186"));
                myDatabase_loaibando_id.add_BD(new Info_map("284","Phong \u0110i\u00ea\u0300n (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl60tyfez000y14pab79eanke"
                        ,"9.9981153","105.6693964"));
                myDatabase_loaibando_id.add_BD(new Info_map("286","Phong \u0110i\u00ea\u0300n (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cl3gq9000006a14rsci76mqjt"
                        ,"9.9981153","105.6693964"));
                // Row 289 is single; ids jump from 286 to 289 and then to 291, so the gaps in case
                // 13 follow no fixed step.
                myDatabase_loaibando_id.add_BD(new Info_map("289","\u00d4 M\u00f4n (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ck0uq3xxk3tqv1conbt6kuhpz"
                        ,"10.1419466","105.6265213"));
                myDatabase_loaibando_id.add_BD(new Info_map("291","Vi\u0303nh Tha\u0323nh (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl352fymb007415qf0yj63go8"
                        ,"10.2314644","105.3970068"));
                myDatabase_loaibando_id.add_BD(new Info_map("293","Vi\u0303nh Tha\u0323nh (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ck0uzaiub0n8l1dpb6mco67vq"
                        ,"10.2314644","105.3970068"));
                myDatabase_loaibando_id.add_BD(new Info_map("295","Th\u01a1\u0301i Lai (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl352bvn9009p14mm22e6smh0"
                        ,"10.0681742","105.559296"));
                myDatabase_loaibando_id.add_BD(new Info_map("296","Th\u01a1\u0301i Lai (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cl0ug3bwx000214o1pxlobmjo"
                        ,"10.0681742","105.559296"));
                myDatabase_loaibando_id.add_BD(new Info_map("299","Th\u00f4\u0301t N\u00f4\u0301t (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cksn05r441y2z18pget9joisu"
                        ,"10.23831","105.54712"));
                break;
            // Case 14 writes 11 rows with odd ids "237" to "257"; only 237 and 239 share
            // coordinate strings, 22.6506, 106.261724. Ids 253, 255 and 257 equal ids used in case
            // 12.
            case 14:
                myDatabase_loaibando_id.add_BD(new Info_map("237","tha\u0300nh ph\u00f4\u0301 Cao B\u0103\u0300ng (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckg74fewl57up19qkw4jyh2yx"
                        ,"22.6506","106.261724"));
                myDatabase_loaibando_id.add_BD(new Info_map("239","tha\u0300nh ph\u00f4\u0301 Cao B\u0103\u0300ng (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckzdh0w68001h14p12j1hxnzc"
                        ,"22.6506","106.261724"));
                myDatabase_loaibando_id.add_BD(new Info_map("241","Ho\u0300a An (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cksduldak45wh18rhwcdnd0dx"
                        ,"22.689299","106.205284"));
                myDatabase_loaibando_id.add_BD(new Info_map("243","Ba\u0309o L\u00e2m (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckszbf8hz7lfy18o2xpmmihe4"
                        ,"22.874723","105.452627"));
                myDatabase_loaibando_id.add_BD(new Info_map("245","Ba\u0309o La\u0323c (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckursh64ul5f317o4cikb1gnb"
                        ,"22.874145","105.712501"));
                myDatabase_loaibando_id.add_BD(new Info_map("247","Ha\u0323 Lang (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckursoq53fka518rznbtznjqx"
                        ,"22.71379","106.693211"));
                myDatabase_loaibando_id.add_BD(new Info_map("249","Nguy\u00ean Bi\u0300nh (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckurssfpl4nsi17pjnxdtk9ec"
                        ,"22.648352","105.949744"));
                myDatabase_loaibando_id.add_BD(new Info_map("251","Tha\u0323ch An (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckurswcl85rz917ryaq6dwyds"
                        ,"22.480372","106.331297"));
                myDatabase_loaibando_id.add_BD(new Info_map("253","Qu\u1ea3ng H\u00f2a (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckzdh3ji9002214qxukq2suo1"
                        ,"22.62298","106.446224"));
                myDatabase_loaibando_id.add_BD(new Info_map("255","Tr\u00f9ng Kh\u00e1nh (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckzdh6xwu004l14vszo7shzm4"
                        ,"22.826492","106.470294"));
                // Row 257 ends case 14; after 237/239 every row in the case has its own
                // coordinates, nine singles in all.
                myDatabase_loaibando_id.add_BD(new Info_map("257","H\u00e0 Qu\u1ea3ng (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckziawjvc002c16lc1pig7h6n"
                        ,"22.843632","106.054993"));
                break;
            // Case 15 writes 6 rows with even ids "282" to "292"; only 282 and 284 share
            // coordinate strings. Ids 282, 284 and 286 also appear in case 13, which the clear
            // keeps from meeting.
            case 15:
                myDatabase_loaibando_id.add_BD(new Info_map("282","\u0110a\u0300 N\u0103\u0303ng (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckng3thug15if17p30bad69cw"
                        ,"16.072375","108.071793"));
                myDatabase_loaibando_id.add_BD(new Info_map("284","\u0110a\u0300 N\u0103\u0303ng (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckng49ug50adw17s0gqd3o7ft"
                        ,"16.072375","108.071793"));
                myDatabase_loaibando_id.add_BD(new Info_map("286","H\u1ea3i Ch\u00e2u (c\u01a1 b\u1ea3n)","mapbox://styles/examplestyles/ckxwlpywpxir514lgy0ze5o4i"
                        ,"16.06075","108.212565"));
                myDatabase_loaibando_id.add_BD(new Info_map("288","H\u00f2a Vang (c\u01a1 b\u1ea3n)","mapbox://styles/examplestyles/ckxwlssuw1a8414l5mytzxwb7"
                        ,"16.06653","108.021992"));
                myDatabase_loaibando_id.add_BD(new Info_map("290","S\u01a1n Tr\u00e0 (c\u01a1 b\u1ea3n)","mapbox://styles/examplestyles/ckxwlvk840u5h14o9n7wcvm35"
                        ,"16.103113","108.274248"));
                // Row 292 closes case 15, whose six rows are the pair 282/284 and four singles.
                myDatabase_loaibando_id.add_BD(new Info_map("292","Thanh Kh\u00ea (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl439e5v6005e14p7g4j758hz"
                        ,"16.053631","108.190443"));
                break;
            // Case 16 writes 20 rows with even ids "322" to "360", twenty add_BD calls for id 16.
            // Pairs 322/324, 330/332, 336/338 and 356/358 share coordinate strings.
            case 16:
                myDatabase_loaibando_id.add_BD(new Info_map("322","Bu\u00f4n Ma Thu\u00f4\u0323c (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ck77c77rq1t6e1int63htgbr1"
                        ,"12.6874259","108.0370652"));
                myDatabase_loaibando_id.add_BD(new Info_map("324","Bu\u00f4n Ma Thu\u00f4\u0323c (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckxah037r3wyl15qu75l8zih6"
                        ,"12.6874259","108.0370652"));
                myDatabase_loaibando_id.add_BD(new Info_map("326","Kr\u00f4ng P\u1eafk (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cka7djnya1fph1iqoivck54ts"
                        ,"12.688495","108.3986465"));
                myDatabase_loaibando_id.add_BD(new Info_map("328","Bu\u00f4n \u0110\u00f4n (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckxacumkt3swx15quph2y1odv"
                        ,"12.8203587","107.8878658"));
                myDatabase_loaibando_id.add_BD(new Info_map("330","Bu\u00f4n H\u00f4\u0300 (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl1crj0c2008i14pkxy68iwa2"
                        ,"12.8600388","108.2504763"));
                myDatabase_loaibando_id.add_BD(new Info_map("332","Bu\u00f4n H\u00f4\u0300 (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckcuiwdt33te51jnra05cfcov"
                        ,"12.8600388","108.2504763"));
                myDatabase_loaibando_id.add_BD(new Info_map("334","Ea Hleo (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckcuj0kie3txe1jlent3d7xjo"
                        ,"13.2118548","108.2245999"));
                myDatabase_loaibando_id.add_BD(new Info_map("336","L\u0103\u0301k (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckpkmccfq2fut18nvclzglrti"
                        ,"12.322928","108.207666"));
                myDatabase_loaibando_id.add_BD(new Info_map("338","L\u0103\u0301k (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckx05mb561x4e14pqw7zhgxhw"
                        ,"12.322928","108.207666"));
                myDatabase_loaibando_id.add_BD(new Info_map("340","Ea Su\u0301p (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckrr69vvu0jp817pfyw8uhsgf"
                        ,"13.181036","107.780039"));
                myDatabase_loaibando_id.add_BD(new Info_map("342","Kr\u00f4ng N\u0103ng (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cks649cms7riw18nnj6zlcggc"
                        ,"12.997189","108.396689"));
                myDatabase_loaibando_id.add_BD(new Info_map("344","C\u01b0 Kuin (c\u01a1 b\u1ea3n)","mapbox://styles/examplestyles/ckv1p2bai2z9c14qkrpi3reza"
                        ,"12.576969","108.174808"));
                myDatabase_loaibando_id.add_BD(new Info_map("346","Ea Kar (c\u01a1 b\u1ea3n)","mapbox://styles/examplestyles/ckv1pdbm92zea14o3mj5og4fn"
                        ,"12.803394","108.547008"));
                // Row 348 repeats row 346's coordinates 12.803394, 108.547008, while its QH
                // partner 350 carries 12.451545, 108.45348; as in case 9, a KH/QH label pair is no
                // sign of equal coordinates.
                myDatabase_loaibando_id.add_BD(new Info_map("348","Kr\u00f4ng B\u00f4ng (c\u01a1 b\u1ea3n) KH","mapbox://styles/examplestyles/cl4na0ek0003x14s7zvvzg7wc"
                        ,"12.803394","108.547008"));
                myDatabase_loaibando_id.add_BD(new Info_map("350","Kr\u00f4ng B\u00f4ng (c\u01a1 b\u1ea3n) QH","mapbox://styles/examplestyles/ckv1pkemk2zqr14qk2vdxcm57"
                        ,"12.451545","108.45348"));
                myDatabase_loaibando_id.add_BD(new Info_map("352","Kr\u00f4ng Bu\u0301k (c\u01a1 b\u1ea3n)","mapbox://styles/examplestyles/ckvqhcghf8gcy14pf4em0ajml"
                        ,"13.011571","108.194263"));
                myDatabase_loaibando_id.add_BD(new Info_map("354","Kr\u00f4ng Ana (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckw3a9uv42ali14nyr3owvdbw"
                        ,"12.495105","108.033496"));
                myDatabase_loaibando_id.add_BD(new Info_map("356","M\u2019\u0110r\u0103\u0301k (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl4na6d35004714pf4sp0phbh"
                        ,"12.703274","108.787565"));
                myDatabase_loaibando_id.add_BD(new Info_map("358","M\u2019\u0110r\u0103\u0301k (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckw3adxlnbjs415o7n73t1god"
                        ,"12.703274","108.787565"));
                // Row 360 ends case 16; counting the four pairs and the 346/348 match, 10 of its
                // 20 rows share coordinates with another row.
                myDatabase_loaibando_id.add_BD(new Info_map("360","C\u01b0 M'Gar (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckx05dg9a0i6q16noplvytggh"
                        ,"12.895642","108.072092"));
                break;
            // Case 17 writes 8 rows with odd ids "309" to "323", eight add_BD calls for id 17;
            // only 319 and 321 share a coordinate pair.
            case 17:
                myDatabase_loaibando_id.add_BD(new Info_map("309","\u0110\u0103\u0301k Mil (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckwvjdwv774ky14n3521020d3"
                        ,"12.520604","107.70441"));
                myDatabase_loaibando_id.add_BD(new Info_map("311","\u0110\u0103\u0301k R'L\u00e2\u0301p (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckwvjlgdh4vj415nvp49yaxta"
                        ,"11.900416","107.513981"));
                myDatabase_loaibando_id.add_BD(new Info_map("313","Tuy \u0110\u01b0\u0301c (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckwvjsncj3r5s15ns8f9csadm"
                        ,"12.134265","107.400141"));
                myDatabase_loaibando_id.add_BD(new Info_map("315","\u0110\u0103\u0301k Glong (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckx05r1pn1x7l15ns2jpz30hi"
                        ,"12.030128","107.916998"));
                myDatabase_loaibando_id.add_BD(new Info_map("317","Gia Nghi\u0303a (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckx05vvw81oms15qa29wrn21d"
                        ,"12.01307","107.681719"));
                // Rows 319 and 321 are the only pair in case 17; the other six rows each have
                // distinct coordinate strings.
                myDatabase_loaibando_id.add_BD(new Info_map("319","Kr\u00f4ng N\u00f4 (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckx05yl450qoj14s5cgsohyto"
                        ,"12.369822","107.899514"));
                myDatabase_loaibando_id.add_BD(new Info_map("321","Kr\u00f4ng N\u00f4 (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckx06393c1xoz14pa3q4nq0j5"
                        ,"12.369822","107.899514"));
                myDatabase_loaibando_id.add_BD(new Info_map("323","C\u01b0 J\u00fat (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl03s4atq000n14qlrshkqljk"
                        ,"12.67852","107.745908"));
                break;
            // Case 18 writes 12 rows: "388" to "391", "393" to "396", then even "398" to "404".
            // Pair 391/393 shares coordinate strings, and 396, 398 and 400 all carry 21.646701,
            // 103.368896.
            case 18:
                myDatabase_loaibando_id.add_BD(new Info_map("388","M\u01b0\u01a1\u0300ng Lay (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckdrez2kn0wjn19ooxb98ebxb"
                        ,"22.0308352","103.1460705"));
                myDatabase_loaibando_id.add_BD(new Info_map("389","M\u01b0\u01a1\u0300ng Nhe\u0301 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckdrf5k6c0wsi19nvzcuvqrat"
                        ,"22.1948901","102.4494735"));
                myDatabase_loaibando_id.add_BD(new Info_map("390","N\u00e2\u0323m P\u00f4\u0300 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckdrf78p60x1v19qkifddcmt6"
                        ,"21.9157856","102.8566791"));
                myDatabase_loaibando_id.add_BD(new Info_map("391","\u0110i\u1ec7n Bi\u00ean (c\u01a1 b\u1ea3n) KH","mapbox://styles/examplestyles/cl2f9htj8000d14ob6acsf9pp"
                        ,"21.25219","103.053227"));
                myDatabase_loaibando_id.add_BD(new Info_map("393","\u0110i\u1ec7n Bi\u00ean (c\u01a1 b\u1ea3n) QH","mapbox://styles/examplestyles/ckvf7i9b00yuf15n2xdm76u37"
                        ,"21.25219","103.053227"));
                myDatabase_loaibando_id.add_BD(new Info_map("394","\u0110i\u1ec7n Bi\u00ean \u0110\u00f4ng (c\u01a1 b\u1ea3n)","mapbox://styles/examplestyles/ckvf7m40o2u6i14js2jfrrkez"
                        ,"21.232825","103.254362"));
                myDatabase_loaibando_id.add_BD(new Info_map("395","T\u1ee7a Ch\u00f9a (c\u01a1 b\u1ea3n)","mapbox://styles/examplestyles/ckvf7nhdq299415qrxdjln3c7"
                        ,"21.971882","103.385703"));
                // Row 396 is the first of three rows at 21.646701, 103.368896; the next two, 398
                // and 400, form a KH/QH pair with the same strings, so the coordinates repeat
                // across one single row and one pair.
                myDatabase_loaibando_id.add_BD(new Info_map("396","Tu\u1ea7n Gi\u00e1o (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckzdhcqdi002314l8rvapu8vk"
                        ,"21.646701","103.368896"));
                myDatabase_loaibando_id.add_BD(new Info_map("398","\u0110i\u1ec7n Bi\u00ean Ph\u1ee7 (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl2f9lgjk001914rzpfromdbw"
                        ,"21.646701","103.368896"));
                myDatabase_loaibando_id.add_BD(new Info_map("400","\u0110i\u1ec7n Bi\u00ean Ph\u1ee7 (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckzdhfnr6005j14p9024d5dhe"
                        ,"21.646701","103.368896"));
                myDatabase_loaibando_id.add_BD(new Info_map("402","M\u01b0\u1eddng Ch\u00e0 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckzib0qh6002d16lc3uhg1edp"
                        ,"21.828336","103.139364"));
                myDatabase_loaibando_id.add_BD(new Info_map("404","M\u01b0\u1eddng \u1ea2ng (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl5374s4i001y14ruca802srq"
                        ,"21.527276","103.259331"));
                break;
            // Case 19 writes 11 rows with odd ids "265" to "285", eleven add_BD calls for id 19,
            // and no two rows share a coordinate pair.
            case 19:
                myDatabase_loaibando_id.add_BD(new Info_map("265","Long Tha\u0300nh (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckmupdm6z576h17pkugau97yj"
                        ,"10.793931","107.025362"));
                myDatabase_loaibando_id.add_BD(new Info_map("267","Nh\u01a1n Tra\u0323ch (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckmwoa8zf01i717p1dwz947z3"
                        ,"10.7063117","106.8699428"));
                myDatabase_loaibando_id.add_BD(new Info_map("269","C\u00e2\u0309m My\u0303 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckmwokvr401rf17lquyhus3r2"
                        ,"10.8369182","107.2942104"));
                myDatabase_loaibando_id.add_BD(new Info_map("271","Long Kha\u0301nh (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckmy06gxo1byu17mr075bvwug"
                        ,"10.938481","107.241549"));
                myDatabase_loaibando_id.add_BD(new Info_map("273","Th\u00f4\u0301ng Nh\u00e2\u0301t (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckmy0ga1a17ug17pd0vam99cg"
                        ,"10.993948","107.184809"));
                myDatabase_loaibando_id.add_BD(new Info_map("275","Tra\u0309ng Bom (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckmy0odhg1ck818nxbu4dvrrg"
                        ,"10.980499","107.015951"));
                myDatabase_loaibando_id.add_BD(new Info_map("277","Vi\u0303nh C\u01b0\u0309u (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckmy0wvo713n017kdx196lfah"
                        ,"11.069054","107.027757"));
                myDatabase_loaibando_id.add_BD(new Info_map("279","Bi\u00ean Ho\u0300a (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cknizy82f0xsq17s5ra6e5ay1"
                        ,"10.908039","106.886499"));
                myDatabase_loaibando_id.add_BD(new Info_map("281","\u0110i\u0323nh Qua\u0301n (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cknji1i7u17k618mmu2bdj0sq"
                        ,"11.209107","107.288458"));
                myDatabase_loaibando_id.add_BD(new Info_map("283","T\u00e2n Phu\u0301 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cknji4s3113p617nybx21np5a"
                        ,"11.375936","107.358099"));
                // Row 285 ends case 19; in this block no coordinate pair appears twice.
                myDatabase_loaibando_id.add_BD(new Info_map("285","Xu\u00e2n L\u00f4\u0323c (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cknji8cnu1c0q17ld8rnvehxc"
                        ,"10.928363","107.405072"));
                break;
            // Case 20, 17 entries with ids 428 to 450 and uneven steps. Pairs 429/431, 432/434,
            // 437/439, 441/442 and 443/445 share coordinates.
            case 20:
                // Ids 428 to 450 in this case collide with values used by cases 21, 24 and 25,
                // which the clear at the top of the method keeps apart.
                myDatabase_loaibando_id.add_BD(new Info_map("428","tha\u0300nh ph\u00f4\u0301 Cao La\u0303nh (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ck6d18ozi4tb71imgqwbointv"
                        ,"10.4641598","105.6355855"));
                myDatabase_loaibando_id.add_BD(new Info_map("429","huy\u00ea\u0323n Cao La\u0303nh (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl352mgfm001e14qv140f790i"
                        ,"10.4471273","105.6998986"));
                myDatabase_loaibando_id.add_BD(new Info_map("431","huy\u00ea\u0323n Cao La\u0303nh (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ck6d17eni3yl51imr969ciim4"
                        ,"10.4471273","105.6998986"));
                myDatabase_loaibando_id.add_BD(new Info_map("432","tha\u0300nh ph\u00f4\u0301 H\u00f4\u0300ng Ng\u01b0\u0323 (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ck6d1chdj07ei1ip8rvfsemci"
                        ,"10.809491","105.3496053"));
                myDatabase_loaibando_id.add_BD(new Info_map("434","tha\u0300nh ph\u00f4\u0301 H\u00f4\u0300ng Ng\u01b0\u0323 (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckvf7q8tq2tht14ru4bc6h259"
                        ,"10.809491","105.3496053"));
                // Rows 428, 435, 440, 446, 447, 448 and 450 have no coordinate partner, so case 20
                // holds seven singles next to its five pairs.
                myDatabase_loaibando_id.add_BD(new Info_map("435","huy\u00ea\u0323n H\u00f4\u0300ng Ng\u01b0\u0323 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ck6d1bhb307jw1iofe226qfvg"
                        ,"10.8385283","105.2392116"));
                myDatabase_loaibando_id.add_BD(new Info_map("437","huy\u00ea\u0323n Tha\u0301p M\u01b0\u01a1\u0300i (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ck6d1ixcu5kjt1io0kl5tukhu"
                        ,"10.5323457","105.8440796"));
                myDatabase_loaibando_id.add_BD(new Info_map("439","huy\u00ea\u0323n Tha\u0301p M\u01b0\u01a1\u0300i (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cku6o353c0mzz17o4v9v23mfu"
                        ,"10.5323457","105.8440796"));
                myDatabase_loaibando_id.add_BD(new Info_map("440","huy\u00ea\u0323n Thanh Bi\u0300nh (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ck6d1hwt94tji1imgrw4304oq"
                        ,"10.5762551","105.4814711"));
                myDatabase_loaibando_id.add_BD(new Info_map("441","huy\u00ea\u0323n Tam N\u00f4ng (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ck6d1g5mh03nh1iohnqnp2psu"
                        ,"10.6741876","105.5578866"));
                myDatabase_loaibando_id.add_BD(new Info_map("442","huy\u00ea\u0323n Tam N\u00f4ng (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckvf7zzg65xhw15plfo4qgojb"
                        ,"10.6741876","105.5578866"));
                myDatabase_loaibando_id.add_BD(new Info_map("443","Sa \u0110e\u0301t (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ck6d1f78t097v1io2n95ekwl5"
                        ,"10.2949353","105.7614528"));
                myDatabase_loaibando_id.add_BD(new Info_map("445","Sa \u0110e\u0301t (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckvf7wkxh5xej15pl7xl50net"
                        ,"10.2949353","105.7614528"));
                myDatabase_loaibando_id.add_BD(new Info_map("446","huy\u00ea\u0323n L\u00e2\u0301p Vo\u0300 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ck6d1eav95k851ipd7ynzf9oy"
                        ,"10.3491072","105.6527591"));
                myDatabase_loaibando_id.add_BD(new Info_map("447","huy\u00ea\u0323n Lai Vung (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ck6d1didn03hn1ikxvwi9rcny"
                        ,"10.2892239","105.6551955"));
                myDatabase_loaibando_id.add_BD(new Info_map("448","huy\u00ea\u0323n T\u00e2n H\u00f4\u0300ng (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl352rbfp001t15qxn9gx5nwx"
                        ,"10.8730927","105.4464052"));
                myDatabase_loaibando_id.add_BD(new Info_map("450","huy\u00ea\u0323n Ch\u00e2u Tha\u0300nh (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ck6d19zfo03di1imtou9u4ik8"
                        ,"10.2634282","105.8665164"));
                break;
            // Case 21 writes 13 rows: consecutive ids "447" to "458" and then "460". Pairs 450/451
            // and 452/453 share coordinate strings; the other nine rows are single.
            case 21:
                myDatabase_loaibando_id.add_BD(new Info_map("447","An Kh\u00ea (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckygy3zg82ga514pfo3ugcey6"
                        ,"14.0279949","108.6766731"));
                myDatabase_loaibando_id.add_BD(new Info_map("448","Ch\u01b0 Pr\u00f4ng (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckcuj721t3tqx1iqh3kimoemi"
                        ,"13.6548879","107.8468647"));
                myDatabase_loaibando_id.add_BD(new Info_map("449","Kbang (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckcuj9pj12fur1ik55vwiu5mu"
                        ,"14.1457812","108.6153954"));
                myDatabase_loaibando_id.add_BD(new Info_map("450","Pleiku (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckygxrf157fq914nuinhj3smc"
                        ,"13.9097329","107.9771517"));
                myDatabase_loaibando_id.add_BD(new Info_map("451","Pleiku (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckygxzoyk7fgo15qq3rnb1oy0"
                        ,"13.9097329","107.9771517"));
                // Rows 452 and 453 are the second pair of case 21; ids here step by one, and 459
                // is skipped before the last row 460.
                myDatabase_loaibando_id.add_BD(new Info_map("452","Ch\u01b0 S\u00ea (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cks61n6j297bv18p6swhwyk1k"
                        ,"13.696158","108.146398"));
                myDatabase_loaibando_id.add_BD(new Info_map("453","Ch\u01b0 S\u00ea (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cks61tbws4wi818kcwma8s4bh"
                        ,"13.696158","108.146398"));
                myDatabase_loaibando_id.add_BD(new Info_map("454","\u0110ak P\u01a1 (c\u01a1 b\u1ea3n)","mapbox://styles/examplestyles/ckvf84lc75ju614o56wwybyw6"
                        ,"13.928892","108.607474"));
                myDatabase_loaibando_id.add_BD(new Info_map("455","Ch\u01b0 P\u0103h (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckygy80y82n8v15pwct2sidir"
                        ,"14.22063","107.945487"));
                myDatabase_loaibando_id.add_BD(new Info_map("456","\u0110\u01b0\u0301c C\u01a1 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckygybond2no914rxvh1zogi5"
                        ,"13.770308","107.641608"));
                myDatabase_loaibando_id.add_BD(new Info_map("457","Ia Pa (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckygyfejqiirb14ruvyv86kc7"
                        ,"13.527419","108.512495"));
                myDatabase_loaibando_id.add_BD(new Info_map("458","Ph\u00fa Thi\u1ec7n (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl59oe2ex000w15qs6oefpu3l"
                        ,"13.504115","108.319243"));
                myDatabase_loaibando_id.add_BD(new Info_map("460","K\u00f4ng Chro (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl59oi3v6001115qsimlta7xk"
                        ,"13.762481","108.603158"));
                break;
            // Case 22 writes 13 rows with odd ids "387" to "411", thirteen add_BD calls for id 22.
            // Pairs 393/395, 401/403 and 405/407 share coordinate strings.
            case 22:
                myDatabase_loaibando_id.add_BD(new Info_map("387","Me\u0300o Va\u0323c (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl03t30cx001415pr0k2oep5v"
                        ,"23.151533","105.421621"));
                myDatabase_loaibando_id.add_BD(new Info_map("389","ti\u0309nh Ha\u0300 Giang (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckfeh52pj0a6i1anrqkjh6kwh"
                        ,"22.780266","104.950721"));
                myDatabase_loaibando_id.add_BD(new Info_map("391","\u0110\u00f4\u0300ng V\u0103n (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckus1sjw7c68s17s0gci28vmx"
                        ,"23.240728","105.263772"));
                myDatabase_loaibando_id.add_BD(new Info_map("393","tp Ha\u0300 Giang (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl03szg8w002i14lje2hzhpmt"
                        ,"22.816968","104.97003"));
                myDatabase_loaibando_id.add_BD(new Info_map("395","tp Ha\u0300 Giang (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckus295z92zkr18qvs2r8i7fi"
                        ,"22.816968","104.97003"));
                myDatabase_loaibando_id.add_BD(new Info_map("397","Quang Bi\u0300nh (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckus2d3xn2zok18qv12latnbx"
                        ,"22.381175","104.622472"));
                myDatabase_loaibando_id.add_BD(new Info_map("399","Xi\u0301n M\u00e2\u0300n (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckus2h5ah1wge18pctl7gbzf3"
                        ,"22.635678","104.479003"));
                myDatabase_loaibando_id.add_BD(new Info_map("401","Qu\u1ea3n B\u1ea1 (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl03slzr6000g14quo1ms0cze"
                        ,"23.067307","104.971874"));
                myDatabase_loaibando_id.add_BD(new Info_map("403","Qu\u1ea3n B\u1ea1 (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cl03t9a7e000s14pc554zt79e"
                        ,"23.067307","104.971874"));
                // Rows 405 and 407 form the last pair of case 22; 409 and 411 follow as singles.
                myDatabase_loaibando_id.add_BD(new Info_map("405","Y\u00ean Minh (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl03st69b002415rz73dfibfp"
                        ,"23.071196","105.170604"));
                myDatabase_loaibando_id.add_BD(new Info_map("407","Y\u00ean Minh (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cl03tg4ug000w14nvi8do5wmz"
                        ,"23.071196","105.170604"));
                myDatabase_loaibando_id.add_BD(new Info_map("409","B\u1eafc M\u00ea (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl03t63ai000s15qmbpdjirm7"
                        ,"22.763037","105.281358"));
                myDatabase_loaibando_id.add_BD(new Info_map("411","V\u1ecb Xuy\u00ean (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl03tcj7c001714ln3zzbzn16"
                        ,"22.764214","104.942584"));
                break;
            // Case 23 writes 7 rows with even ids "348" to "360". Pairs 348/350 and 354/356 share
            // coordinate strings; in 348 and 350 the KH and QH marks sit before the parenthesised
            // part rather than after it, unlike most labels in this method.
            case 23:
                myDatabase_loaibando_id.add_BD(new Info_map("348","Ly\u0301 Nh\u00e2n KH (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckfeh7qku0a3d19qpqn0g00eb"
                        ,"20.548509","106.082076"));
                myDatabase_loaibando_id.add_BD(new Info_map("350","Ly\u0301 Nh\u00e2n QH (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckoxi8sk006ou17jzra23v0ad"
                        ,"20.548509","106.082076"));
                myDatabase_loaibando_id.add_BD(new Info_map("352","Bi\u0300nh Lu\u0323c (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckoxidq4906tl17jzhdiputh1"
                        ,"20.488422","106.061132"));
                myDatabase_loaibando_id.add_BD(new Info_map("354","Duy Ti\u00ean (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckus2v8zb1yno18rmj4pl5fxt"
                        ,"20.632268","105.968424"));
                myDatabase_loaibando_id.add_BD(new Info_map("356","Duy Ti\u00ean (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckoxigz1v1kv717p4akk3vwh4"
                        ,"20.632268","105.968424"));
                myDatabase_loaibando_id.add_BD(new Info_map("358","Phu\u0309 Ly\u0301 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckoxijw430y7s17o2wfil2gf0"
                        ,"20.543832","105.938274"));
                // Row 358 is single; case 23 has three singles, 352, 358 and 360.
                myDatabase_loaibando_id.add_BD(new Info_map("360","Thanh Li\u00eam (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckwvjzpqu3rcv15nsvtc7tbkw"
                        ,"20.445337","105.92111"));
                break;
            // Case 24 is the largest block, 64 rows: 41 with odd ids "427" to "507", 18 with
            // consecutive ids "509" to "526", and 5 with odd ids "527" to "535".
            // insert_map(context, 24) therefore makes 64 add_BD calls.
            case 24:
                myDatabase_loaibando_id.add_BD(new Info_map("427","Ha\u0300 \u0110\u00f4ng (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckoxhsw6k0xhl17o28iiy1lqy"
                        ,"20.954852","105.75483"));
                // Row 429 repeats row 427's coordinates 20.954852, 105.75483, the first of many
                // equal-coordinate groups in case 24.
                myDatabase_loaibando_id.add_BD(new Info_map("429","Ha\u0300 \u0110\u00f4ng (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckyhcnmm032re14mh3y50b375"
                        ,"20.954852","105.75483"));
                myDatabase_loaibando_id.add_BD(new Info_map("431","Thanh Xu\u00e2n (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckoxhzp6t0l5017qa0hvoj078"
                        ,"20.994995","105.816987"));
                myDatabase_loaibando_id.add_BD(new Info_map("433","Thanh Xu\u00e2n (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckw3ax9xa0xqz15o4flerh6ed"
                        ,"20.994995","105.816987"));
                myDatabase_loaibando_id.add_BD(new Info_map("435","Th\u01b0\u01a1\u0300ng Ti\u0301n (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckyhc4me33yck14ppct7jswun"
                        ,"20.831741","105.87157"));
                myDatabase_loaibando_id.add_BD(new Info_map("437","Th\u01b0\u01a1\u0300ng Ti\u0301n (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckoxi3cwv0xrb17o2tr22li39"
                        ,"20.831741","105.87157"));
                myDatabase_loaibando_id.add_BD(new Info_map("439","Hoa\u0300i \u0110\u01b0\u0301c (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckpelpd1d0dh917rxs47g7bea"
                        ,"21.023299","105.68769"));
                myDatabase_loaibando_id.add_BD(new Info_map("441","Hoa\u0300i \u0110\u01b0\u0301c (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckug4qyiv30e417nv2uy99slb"
                        ,"21.023299","105.68769"));
                myDatabase_loaibando_id.add_BD(new Info_map("443","\u01af\u0301ng Ho\u0300a (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckpelx2740doa17rxxkn9mnda"
                        ,"20.710782","105.800475"));
                myDatabase_loaibando_id.add_BD(new Info_map("445","\u01af\u0301ng Ho\u0300a (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckyhcj9s12ukv14qin1gkk25b"
                        ,"20.710782","105.800475"));
                myDatabase_loaibando_id.add_BD(new Info_map("447","My\u0303 \u0110\u01b0\u0301c (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckq8oiv0e5gio18nqmxydr3w3"
                        ,"20.69761","105.726091"));
                myDatabase_loaibando_id.add_BD(new Info_map("449","My\u0303 \u0110\u01b0\u0301c (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckt26nfxu1p2617o07skyr23n"
                        ,"20.69761","105.726091"));
                myDatabase_loaibando_id.add_BD(new Info_map("451","\u0110an Ph\u01b0\u01a1\u0323ng (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckygzpiii7hkt14nuv36cpqnl"
                        ,"21.120063","105.68204"));
                myDatabase_loaibando_id.add_BD(new Info_map("453","\u0110an Ph\u01b0\u01a1\u0323ng (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckt25ywkp13hs17q9hoscbbdx"
                        ,"21.120063","105.68204"));
                // Rows 455, 457 and 459 share 21.136329, 105.829503, the only three-row group in
                // the odd-id run of this case.
                myDatabase_loaibando_id.add_BD(new Info_map("455","\u0110\u00f4ng Anh (c\u01a1 ba\u0309n) hi\u00ea\u0323n tra\u0323ng 2020","mapbox://styles/examplestyles/ckt268kb91pcc17p5c8cnq21h"
                        ,"21.136329","105.829503"));
                myDatabase_loaibando_id.add_BD(new Info_map("457","\u0110\u00f4ng Anh (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckygztu077hp014nuztj20a4x"
                        ,"21.136329","105.829503"));
                myDatabase_loaibando_id.add_BD(new Info_map("459","\u0110\u00f4ng Anh (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckt26hejv1fu617o3ugqsxgvt"
                        ,"21.136329","105.829503"));
                myDatabase_loaibando_id.add_BD(new Info_map("461","Ba Vi\u0300 (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckygzi74zhgrt15pcfq4yo20d"
                        ,"21.156543","105.380325"));
                myDatabase_loaibando_id.add_BD(new Info_map("463","Ba Vi\u0300 (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckug49cs93t3w18ohi0esg91t"
                        ,"21.156543","105.380325"));
                myDatabase_loaibando_id.add_BD(new Info_map("465","Ch\u01b0\u01a1ng My\u0303 (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckygzl3moa51k14s0n2pd4i2v"
                        ,"20.877404","105.654478"));
                myDatabase_loaibando_id.add_BD(new Info_map("467","Ch\u01b0\u01a1ng My\u0303 (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckug4czw971rd18mre9g02pgl"
                        ,"20.877404","105.654478"));
                myDatabase_loaibando_id.add_BD(new Info_map("469","Gia L\u00e2m (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckug4i4tgar1u19nsvdegjgvy"
                        ,"21.023722","105.950659"));
                myDatabase_loaibando_id.add_BD(new Info_map("471","Hai Ba\u0300 Tr\u01b0ng (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckygzxt3b9usl16n2pkst9ptb"
                        ,"21.005696","105.861631"));
                myDatabase_loaibando_id.add_BD(new Info_map("473","Hai Ba\u0300 Tr\u01b0ng (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckug4mond3tgj18oh3ztizlm2"
                        ,"21.005696","105.861631"));
                myDatabase_loaibando_id.add_BD(new Info_map("475","Hoa\u0300ng Mai (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckyh069a1a5mq14s01s7wupyd"
                        ,"20.980402","105.857422"));
                myDatabase_loaibando_id.add_BD(new Info_map("477","Hoa\u0300ng Mai (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckug4urpi728c18mrexigog7k"
                        ,"20.980402","105.857422"));
                myDatabase_loaibando_id.add_BD(new Info_map("479","Long Bi\u00ean (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckug4ypua8ckr17mwtr7sq17f"
                        ,"21.038199","105.889132"));
                myDatabase_loaibando_id.add_BD(new Info_map("481","M\u00ea Linh (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckyh0j6qj2ps914rxj9omjdmf"
                        ,"21.180544","105.702667"));
                // Row 483 pairs with 481 at 21.180544, 105.702667; in the odd run of case 24 only
                // 469, 479, 489 and 503 lack a partner, and 455/457/459 form the one triple.
                myDatabase_loaibando_id.add_BD(new Info_map("483","M\u00ea Linh (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckug52paf0m5217pfwkdhvo67"
                        ,"21.180544","105.702667"));
                myDatabase_loaibando_id.add_BD(new Info_map("485","Phu\u0301c Tho\u0323 (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckyh0x0y8f6ul15nu8m9uqjjm"
                        ,"21.106546","105.583007"));
                myDatabase_loaibando_id.add_BD(new Info_map("487","Phu\u0301c Tho\u0323 (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckug56m4t8g9e17mpgawtq733"
                        ,"21.106546","105.583007"));
                myDatabase_loaibando_id.add_BD(new Info_map("489","Phu\u0301 Xuy\u00ean (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckug5a0p04qfp17mvw5hk7d6l"
                        ,"20.728741","105.898155"));
                myDatabase_loaibando_id.add_BD(new Info_map("491","Qu\u00f4\u0301c Oai (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckyhb8cmzfgtt15nuko1pdbk8"
                        ,"20.978162","105.602363"));
                myDatabase_loaibando_id.add_BD(new Info_map("493","Qu\u00f4\u0301c Oai (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckug5dhck0mi117s0h5zc14xz"
                        ,"20.978162","105.602363"));
                myDatabase_loaibando_id.add_BD(new Info_map("495","S\u01a1n T\u00e2y (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckyhbmciffh7g15nuorgw1z2f"
                        ,"21.096546","105.475565"));
                myDatabase_loaibando_id.add_BD(new Info_map("497","S\u01a1n T\u00e2y (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckug5h6cc9usb17o4a3133177"
                        ,"21.096546","105.475565"));
                myDatabase_loaibando_id.add_BD(new Info_map("499","Tha\u0323ch Th\u00e2\u0301t (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckyhbtnnq6qoa15pcfi9s21r7"
                        ,"21.023425","105.517057"));
                myDatabase_loaibando_id.add_BD(new Info_map("501","Tha\u0323ch Th\u00e2\u0301t (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckug5kx5h8d6f17mwm2822jwb"
                        ,"21.023425","105.517057"));
                myDatabase_loaibando_id.add_BD(new Info_map("503","Thanh Oai (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckug5o4uk2v2j17nuqyu6gtxe"
                        ,"20.861419","105.782948"));
                myDatabase_loaibando_id.add_BD(new Info_map("505","Thanh Tri\u0300 (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckyhbxnvr3iti15o8q05kkn6e"
                        ,"20.942081","105.853352"));
                myDatabase_loaibando_id.add_BD(new Info_map("507","Thanh Tri\u0300 (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckug5ri342v6017nus7q2eove"
                        ,"20.942081","105.853352"));
                // Ids switch to a step of one here. Rows 509 to 512 share 21.043142, 105.830535
                // and differ in label, a group of four; 513 to 516, 517 to 520 and 521 to 524
                // repeat this four-row pattern, and 525/526 close the run as a pair.
                myDatabase_loaibando_id.add_BD(new Info_map("509","Ba \u0110\u00ecnh (c\u01a1 b\u1ea3n) KH","mapbox://styles/examplestyles/ckygzbhofhgl815pcpjt9ws3l"
                        ,"21.043142","105.830535"));
                myDatabase_loaibando_id.add_BD(new Info_map("510","Ba \u0110\u00ecnh (v\u1ec7 tinh) KH","mapbox://styles/examplestyles/ckygzdhce36km15o8luntyat1"
                        ,"21.043142","105.830535"));
                myDatabase_loaibando_id.add_BD(new Info_map("511","Ba \u0110\u00ecnh (c\u01a1 b\u1ea3n) QH","mapbox://styles/examplestyles/ckv1q73nz30c914qkxnkvm60p"
                        ,"21.043142","105.830535"));
                myDatabase_loaibando_id.add_BD(new Info_map("512","Ba \u0110\u00ecnh (v\u1ec7 tinh) QH","mapbox://styles/examplestyles/ckv1qbeoi1wa414vovk8lbdda"
                        ,"21.043142","105.830535"));
                myDatabase_loaibando_id.add_BD(new Info_map("513","Nam T\u1eeb Li\u00eam (c\u01a1 b\u1ea3n) KH","mapbox://styles/examplestyles/ckyh0r4ft6fx915pcy93rtiob"
                        ,"21.017907","105.762832"));
                myDatabase_loaibando_id.add_BD(new Info_map("514","Nam T\u1eeb Li\u00eam (v\u1ec7 tinh) KH","mapbox://styles/examplestyles/ckyh0t14j2qtz14qpxxxcbsr6"
                        ,"21.017907","105.762832"));
                myDatabase_loaibando_id.add_BD(new Info_map("515","Nam T\u1eeb Li\u00eam (c\u01a1 b\u1ea3n) QH","mapbox://styles/examplestyles/ckv1qeb7s30bi15o9ou92af0i"
                        ,"21.017907","105.762832"));
                myDatabase_loaibando_id.add_BD(new Info_map("516","Nam T\u1eeb Li\u00eam (v\u1ec7 tinh) QH","mapbox://styles/examplestyles/ckv1qh5t909iw14o3nox0qs22"
                        ,"21.017907","105.762832"));
                myDatabase_loaibando_id.add_BD(new Info_map("517","B\u1eafc T\u1eeb Li\u00eam (c\u01a1 b\u1ea3n) KH","mapbox://styles/examplestyles/ckygykgveiiwe14rud0rnnxth"
                        ,"21.072944","105.761829"));
                myDatabase_loaibando_id.add_BD(new Info_map("518","B\u1eafc T\u1eeb Li\u00eam (v\u1ec7 tinh) KH","mapbox://styles/examplestyles/ckygz90zz2paf14qp3zb8f9yj"
                        ,"21.072944","105.761829"));
                myDatabase_loaibando_id.add_BD(new Info_map("519","B\u1eafc T\u1eeb Li\u00eam (c\u01a1 b\u1ea3n) QH","mapbox://styles/examplestyles/ckv30oeue05bn15o6ce86z0z3"
                        ,"21.072944","105.761829"));
                myDatabase_loaibando_id.add_BD(new Info_map("520","B\u1eafc T\u1eeb Li\u00eam (v\u1ec7 tinh) QH","mapbox://styles/examplestyles/ckv30taoy1jgz15mp2gpdpt2u"
                        ,"21.072944","105.761829"));
                myDatabase_loaibando_id.add_BD(new Info_map("521","T\u00e2y H\u1ed3 (c\u01a1 b\u1ea3n)","mapbox://styles/examplestyles/ckyhbqp1f3imb15o8u98ivd4x"
                        ,"21.068189","105.82031"));
                myDatabase_loaibando_id.add_BD(new Info_map("522","T\u00e2y H\u1ed3 (v\u1ec7 tinh)","mapbox://styles/examplestyles/ckyhbrhxd252315oateyot56x"
                        ,"21.068189","105.82031"));
                // Row 523 carries the same label string as row 521, and 524 the same as 522, so
                // within this case the label alone does not identify a row; only the id and style
                // URI differ.
                myDatabase_loaibando_id.add_BD(new Info_map("523","T\u00e2y H\u1ed3 (c\u01a1 b\u1ea3n)","mapbox://styles/examplestyles/ckv30vcd71jj015mp8xw7o5zd"
                        ,"21.068189","105.82031"));
                myDatabase_loaibando_id.add_BD(new Info_map("524","T\u00e2y H\u1ed3 (v\u1ec7 tinh)","mapbox://styles/examplestyles/ckv30ww6e49hs14o5958ositr"
                        ,"21.068189","105.82031"));
                myDatabase_loaibando_id.add_BD(new Info_map("525","C\u1ea7u Gi\u1ea5y (c\u01a1 b\u1ea3n)","mapbox://styles/examplestyles/ckvipjfrn030e15qy8ls8h8lv"
                        ,"21.029943","105.790587"));
                myDatabase_loaibando_id.add_BD(new Info_map("526","C\u1ea7u Gi\u1ea5y (v\u1ec7 tinh)","mapbox://styles/examplestyles/ckvipljq37ntu14qqphb00xel"
                        ,"21.029943","105.790587"));
                // Step two resumes at 527; pairs 527/529 and 531/533 share coordinate strings and
                // 535 ends the case on its own.
                myDatabase_loaibando_id.add_BD(new Info_map("527","Hoa\u0300n Ki\u00ea\u0301m (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckyh0cah42q8p15pcep9b1r34"
                        ,"21.030602","105.854244"));
                myDatabase_loaibando_id.add_BD(new Info_map("529","Hoa\u0300n Ki\u00ea\u0301m (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckyh0efxbf6d615nu93llso3o"
                        ,"21.030602","105.854244"));
                myDatabase_loaibando_id.add_BD(new Info_map("531","So\u0301c S\u01a1n (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckyhbdncp7stt14nuws20setb"
                        ,"21.281633","105.831018"));
                myDatabase_loaibando_id.add_BD(new Info_map("533","So\u0301c S\u01a1n (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckyhbj6id3ieo15o8jzaehtby"
                        ,"21.281633","105.831018"));
                // Row 535 ends case 24 alone; with 64 add_BD calls, id 24 makes insert_map do the
                // most work of any id.
                myDatabase_loaibando_id.add_BD(new Info_map("535","\u0110\u1ed1ng \u0110a (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cl03tl4j6000t14pcumjg28hm"
                        ,"21.013984","105.820093"));
                break;
            // Case 25 writes 12 rows with even ids "424" to "446", twelve add_BD calls for id 25;
            // only 424 and 426 share a coordinate pair.
            case 25:
                myDatabase_loaibando_id.add_BD(new Info_map("424","H\u00f4\u0300ng Li\u0303nh (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckngku2u84qe217p3nvc5p4lj"
                        ,"18.532688","105.71264"));
                myDatabase_loaibando_id.add_BD(new Info_map("426","H\u00f4\u0300ng Li\u0303nh (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckngkwbpb4qdm17r0lpev4i1m"
                        ,"18.532688","105.71264"));
                myDatabase_loaibando_id.add_BD(new Info_map("428","huy\u00ea\u0323n Ky\u0300 Anh (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckngmi0m8013u17l6qcyvf0ew"
                        ,"18.090407","106.17774"));
                myDatabase_loaibando_id.add_BD(new Info_map("430","L\u00f4\u0323c Ha\u0300 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckngo92214t0j17nk395c76iz"
                        ,"18.466169","105.87029"));
                myDatabase_loaibando_id.add_BD(new Info_map("432","Tha\u0323ch Ha\u0300 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cknhk1si95hp217mvvecb3q9b"
                        ,"18.319632","105.88839"));
                myDatabase_loaibando_id.add_BD(new Info_map("434","C\u00e2\u0309m Xuy\u00ean (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cksv0wo455n6z18qudf61mg4h"
                        ,"18.190354","106.003207"));
                myDatabase_loaibando_id.add_BD(new Info_map("436","tp Ha\u0300 Ti\u0303nh (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cksv10vfx0s6n17o6rj68npqi"
                        ,"18.354559","105.901788"));
                myDatabase_loaibando_id.add_BD(new Info_map("438","Nghi Xu\u00e2n (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cksv15p015on517qh8m4m18tc"
                        ,"18.647307","105.769151"));
                myDatabase_loaibando_id.add_BD(new Info_map("440","tx Ky\u0300 Anh (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cksv1a7ns5org17qht7bs0ivl"
                        ,"18.052212","106.383125"));
                myDatabase_loaibando_id.add_BD(new Info_map("442","\u0110\u01b0\u0301c Tho\u0323 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cku0bdr0a4cni17nw5z4odqj0"
                        ,"18.48697","105.613135"));
                myDatabase_loaibando_id.add_BD(new Info_map("444","H\u01b0\u01a1ng Kh\u00ea (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckwvk5vrlextm15nvz25g2q9p"
                        ,"18.189379","105.691854"));
                // Row 446 ends case 25, which has ten single rows after its one pair 424/426.
                myDatabase_loaibando_id.add_BD(new Info_map("446","H\u01b0\u01a1ng S\u01a1n (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckwvkc6kh2w3c14n2ue5ww2es"
                        ,"18.442484","105.333098"));
                break;
            // Case 26 writes 11 rows with odd ids "561" to "581", eleven add_BD calls for id 26;
            // only 561 and 563 share coordinate strings.
            case 26:
                myDatabase_loaibando_id.add_BD(new Info_map("561","Chi\u0301 Linh (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cknhk9vdt5hyx18o1d8r2z1t8"
                        ,"21.127609","106.39276"));
                myDatabase_loaibando_id.add_BD(new Info_map("563","Chi\u0301 Linh (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cku6oem1f0nax17o45vd2gnys"
                        ,"21.127609","106.39276"));
                myDatabase_loaibando_id.add_BD(new Info_map("565","Thanh Mi\u00ea\u0323n (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cknhkfvuy5i2717ocpw68x07p"
                        ,"20.76635","106.209671"));
                myDatabase_loaibando_id.add_BD(new Info_map("567","Gia L\u00f4\u0323c (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckqzt9nt4cd1h19n26926yzks"
                        ,"20.843941","106.294387"));
                myDatabase_loaibando_id.add_BD(new Info_map("569","tp. Ha\u0309i D\u01b0\u01a1ng(c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckqztcwh8b1pq18o081qi054z"
                        ,"20.934017","106.329766"));
                myDatabase_loaibando_id.add_BD(new Info_map("571","Kim Tha\u0300nh (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckqzth5aidab318o9u9p7x3ra"
                        ,"20.926893","106.469806"));
                myDatabase_loaibando_id.add_BD(new Info_map("573","Kinh M\u00f4n (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckqztkjlr10lz17lka83to59p"
                        ,"21.000126","106.508981"));
                myDatabase_loaibando_id.add_BD(new Info_map("575","Nam Sa\u0301ch (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckqztnj6g0qxb18n0ycrko8ci"
                        ,"21.021497","106.342766"));
                myDatabase_loaibando_id.add_BD(new Info_map("577","Thanh Ha\u0300 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckqztr6ec63vf18m4457rmre6"
                        ,"20.886865","106.445087"));
                myDatabase_loaibando_id.add_BD(new Info_map("579","Bi\u0300nh Giang (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckt98pp332mm518ph35r39lbb"
                        ,"20.876573","106.192401"));
                // Row 581 ends case 26 with 11 rows, nine of them single.
                myDatabase_loaibando_id.add_BD(new Info_map("581","Ninh Giang (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl03u1k7a002a14pf94tqdh5m"
                        ,"20.752736","106.337213"));
                break;
            // Case 27 writes 14 rows with even ids "640" to "666", fourteen add_BD calls for id
            // 27. Pairs 644/646 and 656/658 share coordinate strings.
            case 27:
                myDatabase_loaibando_id.add_BD(new Info_map("640","Ki\u00ea\u0301n An (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cknld5nc72s3t17oajl0j6khg"
                        ,"20.802678","106.639233"));
                myDatabase_loaibando_id.add_BD(new Info_map("642","Thu\u0309y Nguy\u00ean (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cknld9zb20vs218nzyibovrmc"
                        ,"20.942155","106.664161"));
                myDatabase_loaibando_id.add_BD(new Info_map("644","Vi\u0303nh Ba\u0309o (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cknlde0ho13qr17pbpexlz53u"
                        ,"20.680526","106.501379"));
                myDatabase_loaibando_id.add_BD(new Info_map("646","Vi\u0303nh Ba\u0309o (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cknldhrsi2sd017mipa4umohl"
                        ,"20.680526","106.501379"));
                myDatabase_loaibando_id.add_BD(new Info_map("648","An La\u0303o (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckwvkhb0e4vm215nq0bqleu2g"
                        ,"20.798181","106.557991"));
                // Rows 650 and 652 form a KH/QH pair by label with different coordinate strings,
                // 20.765242, 107.016148 and 20.78396, 106.981321.
                myDatabase_loaibando_id.add_BD(new Info_map("650","Ca\u0301t Ha\u0309i (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl03u7i5f000s14qluk0cskyz"
                        ,"20.765242","107.016148"));
                myDatabase_loaibando_id.add_BD(new Info_map("652","Ca\u0301t Ha\u0309i (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckwvkr72ney6b15p2oj9bw6r4"
                        ,"20.78396","106.981321"));
                myDatabase_loaibando_id.add_BD(new Info_map("654","Ki\u00ea\u0301n Thu\u0323y (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckwvkyp4oez6414oc7j1q9wtp"
                        ,"20.73164","106.674888"));
                myDatabase_loaibando_id.add_BD(new Info_map("656","Ti\u00ean La\u0303ng (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl4uhjeuy000c14rm383b7bmu"
                        ,"20.706827","106.602491"));
                myDatabase_loaibando_id.add_BD(new Info_map("658","Ti\u00ean La\u0303ng (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckwvl1vj52v6o14nss6m7kexu"
                        ,"20.706827","106.602491"));
                myDatabase_loaibando_id.add_BD(new Info_map("660","B\u1ea1ch Long V\u0129 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl03uf4si000a14o0opawbjkq"
                        ,"20.135776","107.72948"));
                myDatabase_loaibando_id.add_BD(new Info_map("662","An D\u01b0\u01a1ng (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl4r03r3h001614oerhgjoxvt"
                        ,"20.883907","106.595349"));
                myDatabase_loaibando_id.add_BD(new Info_map("664","L\u00ea Ch\u00e2n (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl4r0cjvn001b15p2lx1lmnrr"
                        ,"20.83564","106.677034"));
                // Row 666 closes case 27; the id "666" is also used in case 29, another repeat
                // that only the clear keeps apart.
                myDatabase_loaibando_id.add_BD(new Info_map("666","Ng\u00f4 Quy\u1ec1n (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl4r0jyxt002x14tbdsegt9td"
                        ,"20.852185","106.701146"));
                break;
            // Case 28 writes 15 rows with odd ids "701" to "729". The first 14 form seven KH/QH
            // pairs, each pair sharing its coordinate strings; 729 is the one row without a
            // partner.
            case 28:
                myDatabase_loaibando_id.add_BD(new Info_map("701","Ch\u00e2u Tha\u0300nh (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl3gqjbw8000c14mpv4atur0f"
                        ,"9.9222947","105.80862"));
                myDatabase_loaibando_id.add_BD(new Info_map("703","Ch\u00e2u Tha\u0300nh (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckvnm7jr51dxh14p3xb5irm44"
                        ,"9.9222947","105.80862"));
                myDatabase_loaibando_id.add_BD(new Info_map("705","Ch\u00e2u Tha\u0300nh A (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl1oqwunp000r15prvoachoiq"
                        ,"9.9278496","105.6332927"));
                myDatabase_loaibando_id.add_BD(new Info_map("707","Ch\u00e2u Tha\u0300nh A (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckvnmhufodbqe15o8gnyk7t5w"
                        ,"9.9278496","105.6332927"));
                myDatabase_loaibando_id.add_BD(new Info_map("709","Nga\u0303 Ba\u0309y (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl1or46fl00j315qsvcn61bi2"
                        ,"9.8132092","105.8254548"));
                myDatabase_loaibando_id.add_BD(new Info_map("711","Nga\u0303 Ba\u0309y (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckvnmkgdw22br14p885bs7mus"
                        ,"9.8132092","105.8254548"));
                myDatabase_loaibando_id.add_BD(new Info_map("713","Vi\u0323 Thanh (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl1orebb0000c14nzwi36fz12"
                        ,"9.7800606","105.4661712"));
                myDatabase_loaibando_id.add_BD(new Info_map("715","Vi\u0323 Thanh (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckvnmmvdk0k7t14o4ju98onlm"
                        ,"9.7800606","105.4661712"));
                myDatabase_loaibando_id.add_BD(new Info_map("717","Phu\u0323ng Hi\u00ea\u0323p (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl1or8l9a000f14qsmdkiew11"
                        ,"9.7838685","105.7332154"));
                myDatabase_loaibando_id.add_BD(new Info_map("719","Phu\u0323ng Hi\u00ea\u0323p (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckvnmpnly0kee14ph4ecazht1"
                        ,"9.7838685","105.7332154"));
                myDatabase_loaibando_id.add_BD(new Info_map("721","Vi\u0323 Thu\u0309y (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl1orl2j5000d14nzp91f3ip7"
                        ,"9.8244524","105.5438183"));
                myDatabase_loaibando_id.add_BD(new Info_map("723","Vi\u0323 Thu\u0309y (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckvnmtmd15lrb14mz88salbx3"
                        ,"9.8244524","105.5438183"));
                myDatabase_loaibando_id.add_BD(new Info_map("725","thi\u0323 xa\u0303 Long My\u0303 (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl7s63o1k000y14p4z2ge8oey"
                        ,"9.6714362","105.6071478"));
                myDatabase_loaibando_id.add_BD(new Info_map("727","thi\u0323 xa\u0303 Long My\u0303 (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckvnmwmfv22wo14p8rdpvsg4i"
                        ,"9.6714362","105.6071478"));
                // Row 729 is labelled QH with no KH row beside it, so case 28 ends on its single
                // unpaired row.
                myDatabase_loaibando_id.add_BD(new Info_map("729","huy\u00ea\u0323n Long My\u0303 (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckm6epvbcccy017ry5unjjwj0"
                        ,"9.6472918","105.4626316"));
                break;
            // Case 29 writes 12 rows with even ids "654" to "676". Pairs 654/656, 662/664 and
            // 666/668 share coordinate strings; in the first pair the QH row comes before the KH
            // row, the reverse of the order most cases use.
            case 29:
                myDatabase_loaibando_id.add_BD(new Info_map("654","Cao Phong (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckdrf8lm60wzm19qs4sls5siq"
                        ,"20.7170501","105.3223191"));
                myDatabase_loaibando_id.add_BD(new Info_map("656","Cao Phong (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cksiorv81128g18p81zwzr6eb"
                        ,"20.7170501","105.3223191"));
                myDatabase_loaibando_id.add_BD(new Info_map("658","T\u00e2n La\u0323c (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckdrfa7se0x0y1aqk4hdd28y4"
                        ,"20.5617992","105.315492"));
                myDatabase_loaibando_id.add_BD(new Info_map("660","tp Ho\u0300a Bi\u0300nh (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cksiox1pe133918lu5vprdqz2"
                        ,"20.884608","105.362871"));
                myDatabase_loaibando_id.add_BD(new Info_map("662","Y\u00ean Th\u1ee7y (c\u01a1 b\u1ea3n) KH","mapbox://styles/examplestyles/ckxwm2xrt3nyz15o2xinzxddm"
                        ,"20.427489","105.635137"));
                myDatabase_loaibando_id.add_BD(new Info_map("664","Y\u00ean Th\u1ee7y (c\u01a1 b\u1ea3n) QH","mapbox://styles/examplestyles/ckxwm561s3o1815o2alzd6nwm"
                        ,"20.427489","105.635137"));
                myDatabase_loaibando_id.add_BD(new Info_map("666","L\u01b0\u01a1ng S\u01a1n (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckzdhsphz000f14nw1f2yfrde"
                        ,"20.781286","105.55815"));
                myDatabase_loaibando_id.add_BD(new Info_map("668","L\u01b0\u01a1ng S\u01a1n (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckzdhuvt4000015rzdl8qryhg"
                        ,"20.781286","105.55815"));
                myDatabase_loaibando_id.add_BD(new Info_map("670","L\u1ea1c Th\u1ee7y (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckzia2ur2001c15p1y3i1e8qo"
                        ,"20.495618","105.730126"));
                myDatabase_loaibando_id.add_BD(new Info_map("672","L\u1ea1c S\u01a1n (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckzia6o8100dg14rwwwzab6e3"
                        ,"20.515774","105.415864"));
                myDatabase_loaibando_id.add_BD(new Info_map("674","\u0110\u00e0 B\u1eafc (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl1gyha4700ak14s99gmkm8b0"
                        ,"20.930902","105.083897"));
                myDatabase_loaibando_id.add_BD(new Info_map("676","Kim B\u00f4i (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl1gyq0j6007315qsce8vn6ie"
                        ,"20.683968","105.539519"));
                // Row 676 ends case 29 of 12 rows: three pairs and six singles.
                break;
            // Case 30 writes 17 rows with odd ids "743" to "775". Seven pairs share coordinate
            // strings: 743/745, 747/749, 755/757, 759/761, 763/765, 767/769 and 773/775; 751, 753
            // and 771 are single.
            case 30:
                myDatabase_loaibando_id.add_BD(new Info_map("743","Kim \u0110\u00f4\u0323ng (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl5x2qenv002c15munjkwomix"
                        ,"20.761491","106.019008"));
                myDatabase_loaibando_id.add_BD(new Info_map("745","Kim \u0110\u00f4\u0323ng (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cl5x2t0zc003214lc3uss7wwa"
                        ,"20.761491","106.019008"));
                myDatabase_loaibando_id.add_BD(new Info_map("747","My\u0303 Ha\u0300o (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl5x2yfqy003814pbowirswzx"
                        ,"20.925613","106.094767"));
                myDatabase_loaibando_id.add_BD(new Info_map("749","My\u0303 Ha\u0300o (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cl5x31tn2000c14qomh18oh32"
                        ,"20.925613","106.094767"));
                myDatabase_loaibando_id.add_BD(new Info_map("751","Phu\u0300 C\u01b0\u0300 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckf88tncc560v1andb9sf6y3d"
                        ,"20.712539","106.194102"));
                myDatabase_loaibando_id.add_BD(new Info_map("753","Ti\u00ean L\u01b0\u0303 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckf88w5gb56381andrtzj3d5v"
                        ,"20.682038","106.138008"));
                myDatabase_loaibando_id.add_BD(new Info_map("755","Y\u00ean My\u0303 (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl5x3jxhe003r14mm444o3pra"
                        ,"20.895327","106.023729"));
                myDatabase_loaibando_id.add_BD(new Info_map("757","Y\u00ean My\u0303 (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cl5x3ps6o000714pclqejvzea"
                        ,"20.895327","106.023729"));
                myDatabase_loaibando_id.add_BD(new Info_map("759","V\u0103n Giang (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl5x35mev000014pggwbnh3gm"
                        ,"20.929487","105.95577"));
                myDatabase_loaibando_id.add_BD(new Info_map("761","V\u0103n Giang (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cku6oxn6h3rqz18mnckfq03tr"
                        ,"20.929487","105.95577"));
                myDatabase_loaibando_id.add_BD(new Info_map("763","Khoa\u0301i Ch\u00e2u (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl5x2gia2001514ogn4uw8a1y"
                        ,"20.830103","105.975935"));
                myDatabase_loaibando_id.add_BD(new Info_map("765","Khoa\u0301i Ch\u00e2u (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cku6otzoe3rn119rz78caqpft"
                        ,"20.830103","105.975935"));
                myDatabase_loaibando_id.add_BD(new Info_map("767","\u00c2n Thi (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl5x2kyjw000514pcgfscidqw"
                        ,"20.812231","106.09027"));
                myDatabase_loaibando_id.add_BD(new Info_map("769","\u00c2n Thi (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckqsn1sdi5q4j17nwzardldg5"
                        ,"20.812231","106.09027"));
                // Row 771 is one of the three singles of case 30, between the 767/769 and 773/775
                // pairs.
                myDatabase_loaibando_id.add_BD(new Info_map("771","tp. H\u01b0ng Y\u00ean (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckqsn582s6f5018letaq1h7mw"
                        ,"20.658017","106.067583"));
                myDatabase_loaibando_id.add_BD(new Info_map("773","V\u0103n L\u00e2m (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl5x3buey000014rurc24r7hr"
                        ,"20.969529","106.049565"));
                myDatabase_loaibando_id.add_BD(new Info_map("775","V\u0103n L\u00e2m (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cl5x3fd4i003914pb9nawj5bj"
                        ,"20.969529","106.049565"));
                break;
            // Case 31 writes 13 rows: "708" to "713" consecutive, then "715" to "721"; no row uses
            // "714". Pairs 708/709, 713/715, 716/717, 718/719 and 720/721 share coordinate
            // strings.
            case 31:
                myDatabase_loaibando_id.add_BD(new Info_map("708","Cam L\u00e2m (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckd8sud3v11ar1ipjme8ah12r"
                        ,"12.0564934","109.1600598"));
                myDatabase_loaibando_id.add_BD(new Info_map("709","Cam L\u00e2m (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cku6pl3y80kpb17o4o331n7ec"
                        ,"12.0564934","109.1600598"));
                myDatabase_loaibando_id.add_BD(new Info_map("710","Cam Ranh (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckd8svy9511do1jqhzsdn7c31"
                        ,"11.9196533","109.1370722"));
                myDatabase_loaibando_id.add_BD(new Info_map("711","Di\u00ean Kha\u0301nh (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckd8sxi1i11dy1ipjtntngafh"
                        ,"12.2611874","109.1080115"));
                myDatabase_loaibando_id.add_BD(new Info_map("712","Kha\u0301nh S\u01a1n (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckd8syyg011gh1iqbn0p3zmja"
                        ,"12.0052475","108.9345687"));
                myDatabase_loaibando_id.add_BD(new Info_map("713","Kha\u0301nh Vi\u0303nh (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl2f9zsuf001d14ksn6vlvwvo"
                        ,"12.2773991","108.9106121"));
                myDatabase_loaibando_id.add_BD(new Info_map("715","Kha\u0301nh Vi\u0303nh (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckd8szyes11hi1iqb9omhn27s"
                        ,"12.2773991","108.9106121"));
                myDatabase_loaibando_id.add_BD(new Info_map("716","Nha Trang (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckd8t10qv04xh1iqbqxdru4jl"
                        ,"12.2473952","109.1844179"));
                myDatabase_loaibando_id.add_BD(new Info_map("717","Nha Trang (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cl2fabzju001i14pks7fa1vrk"
                        ,"12.2473952","109.1844179"));
                myDatabase_loaibando_id.add_BD(new Info_map("718","Ninh Ho\u0300a (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cku6p71u13s2017qkvwrbymzs"
                        ,"12.4926523","109.1322829"));
                myDatabase_loaibando_id.add_BD(new Info_map("719","Ninh Ho\u0300a (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckd8t2dmo11kc1jnzt1t854xh"
                        ,"12.4926523","109.1322829"));
                // Rows 720 and 721 are the last pair of case 31; pairs here sit on consecutive ids
                // except 713/715, which steps over 714.
                myDatabase_loaibando_id.add_BD(new Info_map("720","Va\u0323n Ninh (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckug23taj2xsr17nvoi6v4hkz"
                        ,"12.7017929","109.2252499"));
                myDatabase_loaibando_id.add_BD(new Info_map("721","Va\u0323n Ninh (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckd8t3emz11jp1ipjnao1pjqi"
                        ,"12.7017929","109.2252499"));
                break;
            // Case 32 writes 7 rows with the largest id "803" listed first and then even ids "798"
            // to "808", so rows are not added in id order. Pairs 798/800 and 802/804 share
            // coordinate strings, and row 803's 10.2873012, 104.6670628 lies far from the 14 to 15
            // range of the other six.
            case 32:
                myDatabase_loaibando_id.add_BD(new Info_map("803","Ki\u00ean L\u01b0\u01a1ng (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl769hkiz000u14nuatwp2130"
                        ,"10.2873012","104.6670628"));
                myDatabase_loaibando_id.add_BD(new Info_map("798","tp Kon Tum (c\u01a1 b\u1ea3n) KH","mapbox://styles/examplestyles/ckvf8g1co4acj15nsjrnl8joc"
                        ,"14.340936","107.965883"));
                myDatabase_loaibando_id.add_BD(new Info_map("800","tp Kon Tum (c\u01a1 b\u1ea3n) QH","mapbox://styles/examplestyles/cl1gz0r4p000p14qbclxqhtjx"
                        ,"14.340936","107.965883"));
                myDatabase_loaibando_id.add_BD(new Info_map("802","\u0110\u1eafk H\u00e0 (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl537dl64001z14rumadrnq9l"
                        ,"14.612755","108.001077"));
                myDatabase_loaibando_id.add_BD(new Info_map("804","\u0110\u1eafk H\u00e0 (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckzdi09i8000814qhwx7ww760"
                        ,"14.612755","108.001077"));
                myDatabase_loaibando_id.add_BD(new Info_map("806","\u0110\u1eafk Glei (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl1gz62cz002214q41mbq8p4c"
                        ,"15.136978","107.73532"));
                // Row 808 ends case 32, which holds seven rows and two pairs.
                myDatabase_loaibando_id.add_BD(new Info_map("808","Tu M\u01a1 R\u00f4ng (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl537mo52002114ru2ebbsph3"
                        ,"14.888706","107.966539"));
                break;
            // Case 34 follows case 32 directly, so insert_map(context, 33) matches no label, runs
            // default and leaves the table empty. This case writes 7 rows with consecutive ids
            // "721" to "727"; only 726 and 727 share coordinate strings.
            case 34:
                myDatabase_loaibando_id.add_BD(new Info_map("721","M\u01b0\u01a1\u0300ng Te\u0300 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckdrfbevi0wyz19pianceytiv"
                        ,"22.387048","102.7929848"));
                myDatabase_loaibando_id.add_BD(new Info_map("722","Si\u0300n H\u00f4\u0300 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckdrfchaf0x3q19n0wlvcp3s5"
                        ,"22.3654007","103.2523202"));
                myDatabase_loaibando_id.add_BD(new Info_map("723","Than Uy\u00ean (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl0m2eai800az15ql3eowd9mr"
                        ,"21.9521903","103.8909238"));
                myDatabase_loaibando_id.add_BD(new Info_map("724","tp Lai Ch\u00e2u (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckszc4w1g1krv17p1f4nxvmz1"
                        ,"22.402956","103.439384"));
                myDatabase_loaibando_id.add_BD(new Info_map("725","T\u00e2n Uy\u00ean (c\u01a1 b\u1ea3n)","mapbox://styles/examplestyles/ckvf8mfr15kbl14o5qc2ujzua"
                        ,"22.126255","103.738641"));
                myDatabase_loaibando_id.add_BD(new Info_map("726","Phong Th\u1ed5 (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl0m2643b009n14qb441vt71e"
                        ,"22.613599","103.365149"));
                // Row 727 pairs with 726 and ends case 34; rows 721 to 725 are single.
                myDatabase_loaibando_id.add_BD(new Info_map("727","Phong Th\u1ed5 (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cl0m27r1x002114n2pyxyr6s1"
                        ,"22.613599","103.365149"));
                break;
            // Case 35 writes 15 rows between "879" and "904", mostly in odd steps broken by 890
            // and 902. Pairs 881/883, 891/893 and 895/897 share coordinate strings.
            case 35:
                myDatabase_loaibando_id.add_BD(new Info_map("879","Ba\u0309o L\u00e2m (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl13atrdh004t14m49uyl4kjh"
                        ,"11.6318685","107.8337556"));
                myDatabase_loaibando_id.add_BD(new Info_map("881","Ba\u0309o L\u00f4\u0323c (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl7t28l9f004m14p9zwf6h84y"
                        ,"11.5549775","107.800781"));
                myDatabase_loaibando_id.add_BD(new Info_map("883","Ba\u0309o L\u00f4\u0323c (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cl7t2b75y001f14r7ise6zvek"
                        ,"11.5549775","107.800781"));
                myDatabase_loaibando_id.add_BD(new Info_map("885","Ca\u0301t Ti\u00ean (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl13ay4om007m14o2rbid1fw6"
                        ,"11.5834113","107.3510245"));
                myDatabase_loaibando_id.add_BD(new Info_map("887","\u0110a\u0323 Huoai (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl13b25op000i14rk9iefml0s"
                        ,"11.415034","107.6540135"));
                myDatabase_loaibando_id.add_BD(new Info_map("889","\u0110a\u0300 La\u0323t (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ck8vjgu352drx1io1uqd4rwbb"
                        ,"11.9416866","108.4398572"));
                myDatabase_loaibando_id.add_BD(new Info_map("890","\u0110am R\u00f4ng (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ck8vji7mg0nnc1io3jx0x612q"
                        ,"12.0573783","108.1410602"));
                myDatabase_loaibando_id.add_BD(new Info_map("891","\u0110a\u0323 Te\u0309h (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl7t23jgt003i14n2etoatfaf"
                        ,"11.514152","107.4701673"));
                myDatabase_loaibando_id.add_BD(new Info_map("893","\u0110a\u0323 Te\u0309h (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cl13beaps007o14o2h4u1iai0"
                        ,"11.514152","107.4701673"));
                myDatabase_loaibando_id.add_BD(new Info_map("895","Di Linh (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ck8vjlp692e481imdj22jonu6"
                        ,"11.5876535","108.0766728"));
                myDatabase_loaibando_id.add_BD(new Info_map("897","Di Linh (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cl13bw5f1005114l92p8vtkoi"
                        ,"11.5876535","108.0766728"));
                myDatabase_loaibando_id.add_BD(new Info_map("899","\u0110\u01b0\u0301c Tro\u0323ng (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl13bjkrk000m14s5r2ikh5me"
                        ,"11.6312783","108.3663482"));
                myDatabase_loaibando_id.add_BD(new Info_map("901","\u0110\u01a1n D\u01b0\u01a1ng (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ck8vjmy890nrw1io3dm88qsm4"
                        ,"11.7214293","108.5130212"));
                myDatabase_loaibando_id.add_BD(new Info_map("902","La\u0323c D\u01b0\u01a1ng (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl13bzlv0000k14qcwrq64e4v"
                        ,"12.0177751","108.4261454"));
                // Row 904 ends case 35; after the 895/897 pair, rows 899, 901, 902 and 904 are
                // single.
                myDatabase_loaibando_id.add_BD(new Info_map("904","L\u00e2m Ha\u0300 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl13bo751003h14u6c39w81o8"
                        ,"11.7728352","108.1704414"));
                break;
            // Case 36 writes 12 rows with odd ids "751" to "773"; pairs 751/753, 757/759 and
            // 763/765 share coordinate strings.
            case 36:
                myDatabase_loaibando_id.add_BD(new Info_map("751","B\u0103\u0301c S\u01a1n (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl0m42usd000i15msnq3m8k0a"
                        ,"21.814716","106.257794"));
                myDatabase_loaibando_id.add_BD(new Info_map("753","B\u0103\u0301c S\u01a1n (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckw3b3jyf0ycv15o1kspvx0nx"
                        ,"21.814716","106.257794"));
                myDatabase_loaibando_id.add_BD(new Info_map("755","Cao L\u00f4\u0323c (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cknluc7xy1gxv17pbrwlam0hs"
                        ,"21.879224","106.843898"));
                myDatabase_loaibando_id.add_BD(new Info_map("757","H\u01b0\u0303u Lu\u0303ng (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl0m4dkm9002814n2oh072kk3"
                        ,"21.572861","106.342673"));
                myDatabase_loaibando_id.add_BD(new Info_map("759","H\u01b0\u0303u Lu\u0303ng (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cknluf9o7194518nzcfzzm7p2"
                        ,"21.572861","106.342673"));
                myDatabase_loaibando_id.add_BD(new Info_map("761","L\u00f4\u0323c Bi\u0300nh (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cknluirox0zaa17p5lmookghg"
                        ,"21.669662","106.97108"));
                myDatabase_loaibando_id.add_BD(new Info_map("763","V\u0103n La\u0303ng (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl0m4l6vf000j14np6ymmtiw3"
                        ,"22.024564","106.580849"));
                myDatabase_loaibando_id.add_BD(new Info_map("765","V\u0103n La\u0303ng (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cl0m4nnps001j14jz21lyi7qs"
                        ,"22.024564","106.580849"));
                myDatabase_loaibando_id.add_BD(new Info_map("767","\u0110\u00ecnh L\u1eadp (c\u01a1 b\u1ea3n)","mapbox://styles/examplestyles/ckvf8rj8i3oyh14qkgfuj5byv"
                        ,"21.52083","107.133358"));
                myDatabase_loaibando_id.add_BD(new Info_map("769","tp L\u1ea1ng S\u01a1n (c\u01a1 b\u1ea3n)","mapbox://styles/examplestyles/ckvf8uhy22vdn14js74e9s8o4"
                        ,"21.85459","106.752556"));
                myDatabase_loaibando_id.add_BD(new Info_map("771","Tra\u0300ng \u0110i\u0323nh (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckvqhxmn8fbds16s51gtkmik2"
                        ,"22.302828","106.443612"));
                // Row 773 ends case 36, whose twelve rows are three pairs and six singles.
                myDatabase_loaibando_id.add_BD(new Info_map("773","Chi L\u0103ng (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl0m489t2000o14k3dryxapfi"
                        ,"21.665906","106.625449"));
                break;
            // Case 37 writes 6 rows with consecutive ids "565" to "570", six add_BD calls for id
            // 37, none sharing coordinate strings.
            case 37:
                myDatabase_loaibando_id.add_BD(new Info_map("565","tha\u0300nh ph\u00f4\u0301 La\u0300o Cai (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckdrffsfu0kt319rgh7l17ug8"
                        ,"22.501275","103.9673237"));
                myDatabase_loaibando_id.add_BD(new Info_map("566","M\u01b0\u01a1\u0300ng Kh\u01b0\u01a1ng (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckdrfhcsp0sby19qic6fufyt1"
                        ,"22.7621283","104.1214529"));
                myDatabase_loaibando_id.add_BD(new Info_map("567","Si Ma Cai (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckdrfielo0qbb19pa5befru6c"
                        ,"22.6925159","104.2762345"));
                myDatabase_loaibando_id.add_BD(new Info_map("568","V\u0103n Ba\u0300n (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckdrfjmon0kti19utdikrjo12"
                        ,"22.1238614","104.2554028"));
                myDatabase_loaibando_id.add_BD(new Info_map("569","Sapa (c\u01a1 b\u1ea3n)","mapbox://styles/examplestyles/ckvf5wvuh2sj414jsz4c52xxp"
                        ,"22.315271","103.905332"));
                // Rows 569 and 570 end case 37; in this block ids step by one and no coordinates
                // repeat.
                myDatabase_loaibando_id.add_BD(new Info_map("570","B\u1eafc H\u00e0 (c\u01a1 b\u1ea3n)","mapbox://styles/examplestyles/ckvf63r3v47p114qqd1xmrgkl"
                        ,"22.501734","104.316036"));
                break;
            // Case 38 writes 13 rows with even ids "588" to "612", each with a distinct coordinate
            // pair.
            case 38:
                myDatabase_loaibando_id.add_BD(new Info_map("588","C\u00e2\u0300n \u0110\u01b0\u01a1\u0301c (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckel4iqo90n2h19tgrnanymsj"
                        ,"10.5068589","106.6053681"));
                myDatabase_loaibando_id.add_BD(new Info_map("590","C\u00e2\u0300n Giu\u00f4\u0323c (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckel4mgjn0n7419qq0wazh7h7"
                        ,"10.6076923","106.6788582"));
                myDatabase_loaibando_id.add_BD(new Info_map("592","Ch\u00e2u Tha\u0300nh (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckel4pxp10z5s19s6gwkj4fz4"
                        ,"10.4491349","106.4736279"));
                myDatabase_loaibando_id.add_BD(new Info_map("594","\u0110\u01b0\u0301c Ho\u0300a (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckel4skv10nd319qqyzcsvfzj"
                        ,"10.8312078","106.4650183"));
                myDatabase_loaibando_id.add_BD(new Info_map("596","Ki\u00ea\u0301n T\u01b0\u01a1\u0300ng (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckel4vufc0zkw19o3up3jrn83"
                        ,"10.7760248","105.9435995"));
                myDatabase_loaibando_id.add_BD(new Info_map("598","M\u00f4\u0323c Ho\u0301a (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckel4yomj0zow19p9phrtpa7o"
                        ,"10.740619","106.020106"));
                myDatabase_loaibando_id.add_BD(new Info_map("600","T\u00e2n An (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckel51orj0znd1at2d4hkevcd"
                        ,"10.5375385","106.4135713"));
                myDatabase_loaibando_id.add_BD(new Info_map("602","T\u00e2n Tha\u0323nh (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckel54jbp0zua19n0fvxnlhnm"
                        ,"10.6044291","106.049115"));
                myDatabase_loaibando_id.add_BD(new Info_map("604","T\u00e2n Tru\u0323 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckel57ij50zw619ocqdz7ky8v"
                        ,"10.515424","106.5120566"));
                myDatabase_loaibando_id.add_BD(new Info_map("606","Tha\u0323nh Ho\u0301a (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckel5aq0y0zqt19nsedaq54s1"
                        ,"10.6573686","106.1829853"));
                myDatabase_loaibando_id.add_BD(new Info_map("608","Th\u1ee7 Th\u1eeba (c\u01a1 b\u1ea3n)","mapbox://styles/examplestyles/ckvipo4610x1j14qwlu2697ig"
                        ,"10.665682","106.340319"));
                myDatabase_loaibando_id.add_BD(new Info_map("610","B\u00ea\u0301n L\u01b0\u0301c (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckw3bgfed5x3614mphyqdckwz"
                        ,"10.695678","106.445758"));
                // Row 612 ends case 38's 13 rows, a block with no shared coordinates.
                myDatabase_loaibando_id.add_BD(new Info_map("612","T\u00e2n H\u01b0ng (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckw3brj4abl4j15o7fwxjtbn5"
                        ,"10.815672","105.662944"));
                break;
            // Case 39 writes 11 rows with even ids "810" to "830"; only 824 and 826 share
            // coordinate strings.
            case 39:
                myDatabase_loaibando_id.add_BD(new Info_map("810","Y\u0301 Y\u00ean (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckr439d8v02wy18pdiemwhph8"
                        ,"20.329144","106.033592"));
                myDatabase_loaibando_id.add_BD(new Info_map("812","My\u0303 L\u00f4\u0323c (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckr43dqi0034y18qp8whtq8vl"
                        ,"20.455165","106.134466"));
                myDatabase_loaibando_id.add_BD(new Info_map("814","tp. Nam \u0110i\u0323nh (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckr43gr83034g17pnn3cyjbe3"
                        ,"20.417718","106.16869"));
                myDatabase_loaibando_id.add_BD(new Info_map("816","Giao Thu\u0309y (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckul5221l5gv717s0y2wo2yzj"
                        ,"20.238515","106.47724"));
                myDatabase_loaibando_id.add_BD(new Info_map("818","Ha\u0309i H\u00e2\u0323u (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckul5k1e8fmwd19ns19srle3e"
                        ,"20.128537","106.287523"));
                myDatabase_loaibando_id.add_BD(new Info_map("820","Nghi\u0303a H\u01b0ng (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckul5p0xw04zk18kfwq6jpwdz"
                        ,"20.093597","106.146529"));
                myDatabase_loaibando_id.add_BD(new Info_map("822","Tr\u01b0\u0323c Ninh (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckul5stns3lcr18mrzqp9bvp5"
                        ,"20.243786","106.252128"));
                myDatabase_loaibando_id.add_BD(new Info_map("824","Xu\u00e2n Tr\u01b0\u01a1\u0300ng (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl0m59us4004m15qpqh434blk"
                        ,"20.2971","106.364348"));
                myDatabase_loaibando_id.add_BD(new Info_map("826","Xu\u00e2n Tr\u01b0\u01a1\u0300ng (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckul5xgsrfn8w19nstbcp7j0n"
                        ,"20.2971","106.364348"));
                myDatabase_loaibando_id.add_BD(new Info_map("828","Nam Tr\u1ef1c (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl0m5eec3000i14qn2pu520sb"
                        ,"20.334893","106.217159"));
                // Row 830 ends case 39, whose 11 rows include the one pair 824/826.
                myDatabase_loaibando_id.add_BD(new Info_map("830","V\u1ee5 B\u1ea3n (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl0m5jgq1000e15pdvesanpfs"
                        ,"20.383087","106.095321"));
                break;
            // Case 40 writes 21 rows with odd ids "863" to "903", twenty-one add_BD calls for id
            // 40. Pairs 863/865, 869/871, 885/887, 889/891, 895/897 and 899/901 share coordinate
            // strings.
            case 40:
                myDatabase_loaibando_id.add_BD(new Info_map("863","Vinh (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckdiufint0xll1ilnpiw4xago"
                        ,"18.6694116","105.6873967"));
                myDatabase_loaibando_id.add_BD(new Info_map("865","Vinh (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckwey5fjo3e8s14o8b5vdakes"
                        ,"18.6694116","105.6873967"));
                myDatabase_loaibando_id.add_BD(new Info_map("867","H\u01b0ng Nguy\u00ean (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckqsmprs823yc19ltpctv8gh0"
                        ,"18.688522","105.628768"));
                myDatabase_loaibando_id.add_BD(new Info_map("869","\u0110\u00f4 L\u01b0\u01a1ng (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckr7i2c083e5c17nzhxe0rh8i"
                        ,"18.91301","105.35185"));
                myDatabase_loaibando_id.add_BD(new Info_map("871","\u0110\u00f4 L\u01b0\u01a1ng (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckzdi914o001m15nzfluvcrmk"
                        ,"18.91301","105.35185"));
                myDatabase_loaibando_id.add_BD(new Info_map("873","Di\u00ea\u0303n Ch\u00e2u (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckr7i7h9y3e6k17o0ebk33vqs"
                        ,"19.02128","105.57294"));
                myDatabase_loaibando_id.add_BD(new Info_map("875","Y\u00ean Tha\u0300nh (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckr7ioa852zju19p3zoz56hvq"
                        ,"19.017722","105.438192"));
                myDatabase_loaibando_id.add_BD(new Info_map("877","C\u01b0\u0309a Lo\u0300 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cksdv2ski3mvs19mu4ewqz7mj"
                        ,"18.787606","105.733109"));
                myDatabase_loaibando_id.add_BD(new Info_map("879","Hoa\u0300ng Mai (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cksdvey1wj0da18nx2160xosr"
                        ,"19.266396","105.713716"));
                myDatabase_loaibando_id.add_BD(new Info_map("881","Nam \u0110a\u0300n (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cksdvibfu5ks917pj2kldvcnq"
                        ,"18.673814","105.509159"));
                myDatabase_loaibando_id.add_BD(new Info_map("883","Nghi L\u00f4\u0323c (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cksdvlf9z46uw18rhgkwanv43"
                        ,"18.792637","105.611988"));
                myDatabase_loaibando_id.add_BD(new Info_map("885","Quy\u0300nh L\u01b0u (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckwexu2uq4vkf15qoh5b11bpg"
                        ,"19.0024861","105.4147822"));
                myDatabase_loaibando_id.add_BD(new Info_map("887","Quy\u0300nh L\u01b0u (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cksdvocht5kxy17pj6cuai94e"
                        ,"19.0024861","105.4147822"));
                myDatabase_loaibando_id.add_BD(new Info_map("889","Thanh Ch\u01b0\u01a1ng (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl352zc0o000314p2srdwnu49"
                        ,"18.736128","105.218332"));
                myDatabase_loaibando_id.add_BD(new Info_map("891","Thanh Ch\u01b0\u01a1ng (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cksdvrhzv5l0r17pjeurc2p95"
                        ,"18.736128","105.218332"));
                myDatabase_loaibando_id.add_BD(new Info_map("893","Quy\u0300 Ch\u00e2u (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cksv0kxlr2zv218o72dgs8f2f"
                        ,"19.536076","105.057458"));
                myDatabase_loaibando_id.add_BD(new Info_map("895","Tha\u0301i Ho\u0300a (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl352ukyl000614mroeiokzat"
                        ,"19.295835","105.439755"));
                myDatabase_loaibando_id.add_BD(new Info_map("897","Tha\u0301i Ho\u0300a (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cksv0oja32zyl18o7e2rjqkh9"
                        ,"19.295835","105.439755"));
                myDatabase_loaibando_id.add_BD(new Info_map("899","Anh S\u01a1n (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckxaczy6w1cah14qx77s1i1hx"
                        ,"18.965461","105.078839"));
                myDatabase_loaibando_id.add_BD(new Info_map("901","Anh S\u01a1n (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckxad4v292caa15prk5bmjc3q"
                        ,"18.965461","105.078839"));
                // Row 903 ends case 40; its 21 rows are six pairs and nine singles.
                myDatabase_loaibando_id.add_BD(new Info_map("903","Qu\u1ebf Phong (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckzdicnpl002314qxg5ffrzrf"
                        ,"19.70329","104.906864"));
                break;
            // Case 41 writes 9 rows with odd ids "917" to "933"; pairs 917/919 and 921/923 share
            // coordinate strings.
            case 41:
                myDatabase_loaibando_id.add_BD(new Info_map("917","Gia Vi\u00ea\u0303n (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cksdw6pbg1eck17mzscvl4n3z"
                        ,"20.331523","105.874441"));
                myDatabase_loaibando_id.add_BD(new Info_map("919","Gia Vi\u00ea\u0303n (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cksdwd30o790r17quof57isp6"
                        ,"20.331523","105.874441"));
                myDatabase_loaibando_id.add_BD(new Info_map("921","tp Ninh Bi\u0300nh (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cksdwk3d35ls317pjw7oi63rp"
                        ,"20.245518","105.9752"));
                myDatabase_loaibando_id.add_BD(new Info_map("923","tp Ninh Bi\u0300nh (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cksdwo0791bbn17oc9h9k2bpv"
                        ,"20.245518","105.9752"));
                myDatabase_loaibando_id.add_BD(new Info_map("925","Kim S\u01a1n (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cksv0t2tl05jb17p7q6k8cbck"
                        ,"20.010732","106.09259"));
                myDatabase_loaibando_id.add_BD(new Info_map("927","Hoa L\u01b0 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckul3xp4jd9mn17prso3ucei4"
                        ,"20.250623","105.933313"));
                myDatabase_loaibando_id.add_BD(new Info_map("929","Nho Quan (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckul4iq4w24z517nsuubkcld7"
                        ,"20.312095","105.715712"));
                myDatabase_loaibando_id.add_BD(new Info_map("931","Y\u00ean Kha\u0301nh (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckul4ne7692s218rziosxq1fb"
                        ,"20.190074","106.078292"));
                // Row 933 ends case 41: two pairs and five singles, nine rows in all.
                myDatabase_loaibando_id.add_BD(new Info_map("933","Y\u00ean M\u00f4 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckul4qyfz03zr17pjgznbwrpf"
                        ,"20.131545","105.981755"));
                break;
            // Case 42 writes 8 rows with even ids "890" to "904"; pairs 892/894 and 900/902 share
            // coordinate strings.
            case 42:
                myDatabase_loaibando_id.add_BD(new Info_map("890","Ninh Ha\u0309i (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cknmeakik0apk17p7ca7tiw2t"
                        ,"11.6008898","109.1281703"));
                myDatabase_loaibando_id.add_BD(new Info_map("892","Phan Rang Tha\u0301p Cha\u0300m (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cknmef9dh3kky17mging2cch0"
                        ,"11.602183","108.977924"));
                myDatabase_loaibando_id.add_BD(new Info_map("894","Phan Rang Tha\u0301p Cha\u0300m (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cksdx03rb5m7a17pj5pdpvqfi"
                        ,"11.602183","108.977924"));
                myDatabase_loaibando_id.add_BD(new Info_map("896","Thu\u00e2\u0323n Nam (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cknmeiskl3grw17p112r17119"
                        ,"11.448641","108.84142"));
                myDatabase_loaibando_id.add_BD(new Info_map("898","Thu\u00e2\u0323n B\u0103\u0301c (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cknmeliso3l8c17ld9ptl38zt"
                        ,"11.744433","109.080909"));
                myDatabase_loaibando_id.add_BD(new Info_map("900","Ninh Ph\u01b0\u1edbc (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl0m61v98000l14phbrqizno6"
                        ,"11.565514","108.878713"));
                myDatabase_loaibando_id.add_BD(new Info_map("902","Ninh Ph\u01b0\u1edbc (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cl0m665tj007t15qgzolcipxm"
                        ,"11.565514","108.878713"));
                // Row 904 ends case 42; rows 890, 896, 898 and 904 are its singles.
                myDatabase_loaibando_id.add_BD(new Info_map("904","B\u00e1c \u00c1i (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl0m6rbvj006a15n057riuy2q"
                        ,"11.912486","108.86643"));
                break;
            // Case 43 writes 12 rows with even ids "730" to "752"; pairs 732/734 and 742/744 share
            // coordinate strings.
            case 43:
                myDatabase_loaibando_id.add_BD(new Info_map("730","C\u00e2\u0309m Kh\u00ea (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cknte0p0w015u17o0vfctohtq"
                        ,"21.386163","105.090716"));
                myDatabase_loaibando_id.add_BD(new Info_map("732","T\u00e2n S\u01a1n (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cknte4chz018j17n41puf3x5b"
                        ,"21.190487","104.968263"));
                myDatabase_loaibando_id.add_BD(new Info_map("734","T\u00e2n S\u01a1n (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckus3pk7e30zo18qvly28mgqn"
                        ,"21.190487","104.968263"));
                myDatabase_loaibando_id.add_BD(new Info_map("736","Vi\u00ea\u0323t Tri\u0300 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckqwcryqu0rue18p7i6lyw3a2"
                        ,"21.332378","105.374541"));
                myDatabase_loaibando_id.add_BD(new Info_map("738","Y\u00ean L\u00e2\u0323p (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckqwd7i7i06c917que7itwh0u"
                        ,"21.372456","105.027347"));
                myDatabase_loaibando_id.add_BD(new Info_map("740","Thanh Thu\u0309y (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckr7iu1rx3exp17qffzvjbv1s"
                        ,"21.123895","105.289232"));
                myDatabase_loaibando_id.add_BD(new Info_map("742","\u0110oan Hu\u0300ng (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckus3tu0gc87v17s0npjinxvk"
                        ,"21.614317","105.146298"));
                myDatabase_loaibando_id.add_BD(new Info_map("744","\u0110oan Hu\u0300ng (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckus3ypzk4p6d17mrulzbi4xu"
                        ,"21.614317","105.146298"));
                myDatabase_loaibando_id.add_BD(new Info_map("746","L\u00e2m Thao (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckus42eudk02h18s0scr2423h"
                        ,"21.32736","105.304024"));
                myDatabase_loaibando_id.add_BD(new Info_map("748","Phu\u0300 Ninh (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckus461kl202r17mx3il3zkfu"
                        ,"21.457484","105.303422"));
                myDatabase_loaibando_id.add_BD(new Info_map("750","Tam N\u00f4ng (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckus49ugt4yvf17pjg44wtugg"
                        ,"21.306363","105.249427"));
                // Row 752 ends case 43: two pairs and eight singles.
                myDatabase_loaibando_id.add_BD(new Info_map("752","tp Phu\u0301 Tho\u0323 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckwvl6naq8bnp16p3qlg30bid"
                        ,"21.415904","105.228691"));
                break;
            // Case 44 writes 9 rows with consecutive ids "662" to "670", none sharing coordinate
            // strings.
            case 44:
                myDatabase_loaibando_id.add_BD(new Info_map("662","\u0110\u00f4ng Ho\u0300a (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckd0u8naf1da41inv6hip1a32"
                        ,"12.9828356","109.3399687"));
                myDatabase_loaibando_id.add_BD(new Info_map("663","\u0110\u00f4\u0300ng Xu\u00e2n (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckd0uafcb1dik1il8jma1aoos"
                        ,"13.4401528","108.9324644"));
                myDatabase_loaibando_id.add_BD(new Info_map("664","Phu\u0301 Ho\u0300a (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckd0ub9tp0ldd1iob1rl7om8k"
                        ,"13.0864969","109.1831891"));
                myDatabase_loaibando_id.add_BD(new Info_map("665","S\u00f4ng Hinh (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckd0uc93f01u91jny7zdhbvmj"
                        ,"12.9846563","108.8874019"));
                myDatabase_loaibando_id.add_BD(new Info_map("666","T\u00e2y Ho\u0300a (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckd0ud4p21de71invogjkbsul"
                        ,"12.9473453","109.1775683"));
                myDatabase_loaibando_id.add_BD(new Info_map("667","Tuy An (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckd0udvjj1dj91in1uqzaloh0"
                        ,"13.2460393","109.1888308"));
                myDatabase_loaibando_id.add_BD(new Info_map("668","Tuy Ho\u0300a (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckd0uepz402zo1io1m19fgves"
                        ,"13.0897287","109.3016732"));
                myDatabase_loaibando_id.add_BD(new Info_map("669","S\u00f4ng C\u00e2\u0300u (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckppklvfk12bx17ocrv2dkp89"
                        ,"13.525761","109.208194"));
                // Row 670 ends case 44 at nine rows on consecutive ids, none repeating another's
                // coordinates.
                myDatabase_loaibando_id.add_BD(new Info_map("670","S\u01a1n Ho\u0300a (v\u00ea\u0323 tinh)","mapbox://styles/examplestyles/ckppknang0cep17r06phh3i7q"
                        ,"13.203888","108.952381"));
                break;
            // Case 45 is the smallest block: two rows, "1038" and "1040". A call with id 45
            // therefore makes exactly one deleteall_BD call and two add_BD calls.
            case 45:
                myDatabase_loaibando_id.add_BD(new Info_map("1038","\u0110\u00f4\u0300ng H\u01a1\u0301i (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckntecw7s01fc17p6dmqoxjyr"
                        ,"17.458505","106.595002"));
                // Row 1040 is the second and last row of case 45.
                myDatabase_loaibando_id.add_BD(new Info_map("1040","Ba \u0110\u1ed3n (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl537spyf007515mox7kix5jj"
                        ,"17.736154","106.364024"));
                break;
            // Case 46 writes 5 rows with even ids "970" to "978", none sharing coordinate strings.
            case 46:
                myDatabase_loaibando_id.add_BD(new Info_map("970","H\u00f4\u0323i An (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckd8t4j4s050q1iqbx72l6uje"
                        ,"15.884827","108.3271038"));
                myDatabase_loaibando_id.add_BD(new Info_map("972","\u0110a\u0323i L\u00f4\u0323c (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckszcekx323v018p4599a87d3"
                        ,"15.834045","107.976428"));
                myDatabase_loaibando_id.add_BD(new Info_map("974","N\u00f4ng S\u01a1n (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckzdiig3x002d15lpuckvqdow"
                        ,"15.650965","108.00282"));
                myDatabase_loaibando_id.add_BD(new Info_map("976","Ph\u01b0\u1edbc S\u01a1n (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckzdin5pg000h14nwaer80kb5"
                        ,"15.38665","107.842561"));
                // Row 978 ends case 46's five rows; ids 970 to 974 reappear in case 47.
                myDatabase_loaibando_id.add_BD(new Info_map("978","Th\u0103ng B\u00ecnh (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl1osg4n4005q14o6tl559zwp"
                        ,"15.708134","108.368279"));
                break;
            // Case 47 writes 12 rows with even ids "952" to "974". Pairs 952/954, 956/958, 960/962
            // and 968/970 share coordinate strings.
            case 47:
                myDatabase_loaibando_id.add_BD(new Info_map("952","Ly\u0301 S\u01a1n (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckntel1cr01lp17mqe2axta7g"
                        ,"15.377553","109.120022"));
                myDatabase_loaibando_id.add_BD(new Info_map("954","Ly\u0301 S\u01a1n (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cku6q7vqs3gnb17mqo0g0ghgt"
                        ,"15.377553","109.120022"));
                myDatabase_loaibando_id.add_BD(new Info_map("956","S\u01a1n T\u00e2y (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cknteoe0701oe17o1ph32b6lp"
                        ,"14.970838","108.359838"));
                myDatabase_loaibando_id.add_BD(new Info_map("958","S\u01a1n T\u00e2y (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cl0m84dom007714ldgnnk1pym"
                        ,"14.970838","108.359838"));
                myDatabase_loaibando_id.add_BD(new Info_map("960","S\u01a1n Ti\u0323nh (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cknteslbu01rf17qmyl9duxcd"
                        ,"15.197984","108.702967"));
                myDatabase_loaibando_id.add_BD(new Info_map("962","S\u01a1n Ti\u0323nh (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cku6qf8q73tqz17nxhw6doe14"
                        ,"15.197984","108.702967"));
                myDatabase_loaibando_id.add_BD(new Info_map("964","Bi\u0300nh S\u01a1n (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cku6ps8go0kqr17pkeenbymn8"
                        ,"15.310792","108.756861"));
                myDatabase_loaibando_id.add_BD(new Info_map("966","\u0110\u01b0\u0301c Ph\u00f4\u0309 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cku6pyvui3gcq18o2kz0c1rq3"
                        ,"14.748561","108.951234"));
                myDatabase_loaibando_id.add_BD(new Info_map("968","T\u01b0 Nghi\u0303a (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl0m72v08007214ld095mq4ac"
                        ,"15.091836","108.755662"));
                // Row 970 repeats row 968's label string and coordinates exactly, so only the id
                // and style URI separate the two.
                myDatabase_loaibando_id.add_BD(new Info_map("970","T\u01b0 Nghi\u0303a (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cku6qq33i3th918mnfv8s34l3"
                        ,"15.091836","108.755662"));
                myDatabase_loaibando_id.add_BD(new Info_map("972","Ba T\u01a1 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl0m78qd3000115ldhyu2epzp"
                        ,"14.714968","108.72982"));
                // Row 974 ends case 47; besides its four pairs, rows 964, 966, 972 and 974 are
                // single.
                myDatabase_loaibando_id.add_BD(new Info_map("974","M\u1ed9 \u0110\u1ee9c (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl0m7iwej000414mq5jczyfg2"
                        ,"14.98639","108.873985"));
                break;
            // Case 48 writes 13 rows with odd ids "1013" to "1037"; pairs 1013/1015, 1021/1023 and
            // 1027/1029 share coordinate strings.
            case 48:
                myDatabase_loaibando_id.add_BD(new Info_map("1013","Ba Che\u0303 (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl2fajox8001e14ksi9zmdfwv"
                        ,"21.259397","107.169969"));
                myDatabase_loaibando_id.add_BD(new Info_map("1015","Ba Che\u0303 (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cl2faldwo000k14obg08vya18"
                        ,"21.259397","107.169969"));
                myDatabase_loaibando_id.add_BD(new Info_map("1017","Bi\u0300nh Li\u00eau (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cknteyhfz01w817mwvmrtidjw"
                        ,"21.550309","107.442093"));
                myDatabase_loaibando_id.add_BD(new Info_map("1019","C\u00e2\u0309m Pha\u0309 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckntf12id01y717k35h82qjvc"
                        ,"21.060895","107.293"));
                myDatabase_loaibando_id.add_BD(new Info_map("1021","Ha\u0309i Ha\u0300 (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckntf3toy020b17l8oykyvyxh"
                        ,"21.426517","107.693117"));
                myDatabase_loaibando_id.add_BD(new Info_map("1023","Ha\u0309i Ha\u0300 (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckntf6m0e022m17nu0gfaf5r9"
                        ,"21.426517","107.693117"));
                myDatabase_loaibando_id.add_BD(new Info_map("1025","Ti\u00ean Y\u00ean (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckntf9uxv024x17pbk8n3wii0"
                        ,"21.375267","107.382495"));
                myDatabase_loaibando_id.add_BD(new Info_map("1027","U\u00f4ng Bi\u0301 (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl2faq3lc001r14msjlo00alc"
                        ,"21.07041","106.751942"));
                myDatabase_loaibando_id.add_BD(new Info_map("1029","U\u00f4ng Bi\u0301 (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckntfem9a028m17n49l7psvgc"
                        ,"21.07041","106.751942"));
                myDatabase_loaibando_id.add_BD(new Info_map("1031","tp Ha\u0323 Long (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckt8kc7sm224i17pcxls97oi3"
                        ,"20.986801","107.062045"));
                myDatabase_loaibando_id.add_BD(new Info_map("1033","\u0110\u00f4ng Tri\u00ea\u0300u (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckwvlcb022vh414nssgh4dn18"
                        ,"21.118448","106.578519"));
                myDatabase_loaibando_id.add_BD(new Info_map("1035","C\u00f4 T\u00f4 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckwvlgmdh4wlf15nqvxvsqnru"
                        ,"21.107974","107.820118"));
                // Row 1037 ends case 48: three pairs and seven singles.
                myDatabase_loaibando_id.add_BD(new Info_map("1037","\u0110\u00e2\u0300m Ha\u0300 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckwvmhk6wezve15p2ecj0hpfh"
                        ,"21.35663","107.577147"));
                break;
            // Case 49 writes 5 rows with even ids "1000" to "1008"; pairs 1000/1002 and 1004/1006
            // share coordinate strings.
            case 49:
                myDatabase_loaibando_id.add_BD(new Info_map("1000","Ha\u0309i L\u0103ng (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cku6rihsx3hwt17mqm3drxcjn"
                        ,"16.68475","107.235764"));
                myDatabase_loaibando_id.add_BD(new Info_map("1002","Ha\u0309i L\u0103ng (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cku6rqkrg3ugd19rzhrxubwu5"
                        ,"16.68475","107.235764"));
                myDatabase_loaibando_id.add_BD(new Info_map("1004","tx Qua\u0309ng Tri\u0323 (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cku6rtusp0mvo17o46tlwxjna"
                        ,"16.698389","107.13846"));
                myDatabase_loaibando_id.add_BD(new Info_map("1006","tx Qua\u0309ng Tri\u0323 (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cku6ryzvu0mut17pkuognpm0g"
                        ,"16.698389","107.13846"));
                // Row 1008 is the only single in case 49.
                myDatabase_loaibando_id.add_BD(new Info_map("1008","Tri\u1ec7u Phong (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl0m7n3zg006e15n0p8m7usdz"
                        ,"16.788379","107.158833"));
                break;
            // Case 50 writes 9 rows with odd ids "721" to "737", repeating ids 721 to 727 from
            // case 34; none of its rows share coordinate strings.
            case 50:
                myDatabase_loaibando_id.add_BD(new Info_map("721","Cu\u0300 Lao Dung (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckeslmgun4q7f19o0qe8rqkmn"
                        ,"9.628267","106.199905"));
                myDatabase_loaibando_id.add_BD(new Info_map("723","K\u00ea\u0301 Sa\u0301ch (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckeslz4xh39m419p3klbu8x03"
                        ,"9.824969","105.958335"));
                myDatabase_loaibando_id.add_BD(new Info_map("725","Long Phu\u0301 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckesm4ofu790q19rcldei4898"
                        ,"9.594021","106.12418"));
                myDatabase_loaibando_id.add_BD(new Info_map("727","My\u0303 Tu\u0301 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckesm9g6i88la1as59rybv0hg"
                        ,"9.639822","105.812301"));
                myDatabase_loaibando_id.add_BD(new Info_map("729","Nga\u0303 N\u0103m (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckesmdzfz3ffd19ll2p4pjv2e"
                        ,"9.568577","105.610209"));
                myDatabase_loaibando_id.add_BD(new Info_map("731","tha\u0300nh ph\u00f4\u0301 So\u0301c Tr\u0103ng (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckesmggc2281s19mtbba46mfe"
                        ,"9.610554","105.984626"));
                myDatabase_loaibando_id.add_BD(new Info_map("733","Tr\u00e2\u0300n \u0110\u00ea\u0300 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckesml41p79g519rc3s832qdw"
                        ,"9.499835","106.092454"));
                myDatabase_loaibando_id.add_BD(new Info_map("735","Vi\u0303nh Ch\u00e2u (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckesmovew3fpq19lloy0mzcq5"
                        ,"9.331401","106.002874"));
                // Row 737 ends case 50's nine single rows.
                myDatabase_loaibando_id.add_BD(new Info_map("737","Ch\u00e2u Tha\u0300nh (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cku0bsn5i4d1w17nwllk27b1r"
                        ,"9.673025","105.898748"));
                break;
            // Case 51 writes 10 rows with even ids "840" to "858"; pairs 846/848 and 850/852 share
            // coordinate strings.
            case 51:
                myDatabase_loaibando_id.add_BD(new Info_map("840","S\u00f4\u0301p C\u00f4\u0323p (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckds3si740l1319oc3dvpfwju"
                        ,"20.9248022","103.613867"));
                myDatabase_loaibando_id.add_BD(new Info_map("842","Thu\u00e2\u0323n Ch\u00e2u (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckds3ui390lcu19nzcdh3ft26"
                        ,"21.436105","103.6858799"));
                myDatabase_loaibando_id.add_BD(new Info_map("844","Mai S\u01a1n (c\u01a1 b\u1ea3n)","mapbox://styles/examplestyles/ckv30zn2e4a1914o85ao9ktkt"
                        ,"21.169828","103.994664"));
                myDatabase_loaibando_id.add_BD(new Info_map("846","Qu\u1ef3nh Nhai (c\u01a1 b\u1ea3n) KH","mapbox://styles/examplestyles/ckv315yna49wg14o34kc6ecs9"
                        ,"21.7774","103.651237"));
                myDatabase_loaibando_id.add_BD(new Info_map("848","Qu\u1ef3nh Nhai (c\u01a1 b\u1ea3n) QH","mapbox://styles/examplestyles/ckxad8nbc1tw515oiulci70ya"
                        ,"21.7774","103.651237"));
                myDatabase_loaibando_id.add_BD(new Info_map("850","S\u00f4ng M\u00e3 (c\u01a1 b\u1ea3n) KH","mapbox://styles/examplestyles/ckv31a0lt05yd14qgfnnzfo47"
                        ,"21.099883","103.73457"));
                myDatabase_loaibando_id.add_BD(new Info_map("852","S\u00f4ng M\u00e3 (c\u01a1 b\u1ea3n) QH","mapbox://styles/examplestyles/ckv31eedv062o14qgz6ttlopu"
                        ,"21.099883","103.73457"));
                myDatabase_loaibando_id.add_BD(new Info_map("854","V\u00e2n H\u1ed3 (c\u01a1 b\u1ea3n)","mapbox://styles/examplestyles/ckv322zb336r814vo2qorur8x"
                        ,"20.811549","104.832213"));
                myDatabase_loaibando_id.add_BD(new Info_map("856","M\u00f4\u0323c Ch\u00e2u (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckwvmlh9o8d0o16p3et6ikv5e"
                        ,"20.870444","104.611989"));
                // Row 858 ends case 51: two pairs and six singles.
                myDatabase_loaibando_id.add_BD(new Info_map("858","B\u0103\u0301c Y\u00ean (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckxaddn353tfx15quowxut9ez"
                        ,"21.222098","104.37158"));
                break;
            // Case 52 writes 15 rows with odd ids "1089" to "1117". Rows 1089, 1091 and 1093 all
            // use 11.130771, 106.141639; pairs 1095/1097, 1099/1101 and 1109/1111 share coordinate
            // strings.
            case 52:
                myDatabase_loaibando_id.add_BD(new Info_map("1089","ti\u0309nh T\u00e2y Ninh (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckf3zhsky124y1and01phs1p9"
                        ,"11.130771","106.141639"));
                myDatabase_loaibando_id.add_BD(new Info_map("1091","B\u00ea\u0301n C\u00e2\u0300u (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl0x3or1u00d614mddlia2j6m"
                        ,"11.130771","106.141639"));
                myDatabase_loaibando_id.add_BD(new Info_map("1093","B\u00ea\u0301n C\u00e2\u0300u (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckf3yt13511kg19mjtiuu663z"
                        ,"11.130771","106.141639"));
                myDatabase_loaibando_id.add_BD(new Info_map("1095","D\u01b0\u01a1ng Minh Ch\u00e2u (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl0x48d9j002j15o8vzm0qm5i"
                        ,"11.328561","106.250411"));
                myDatabase_loaibando_id.add_BD(new Info_map("1097","D\u01b0\u01a1ng Minh Ch\u00e2u (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckf3yzitk15k319o1g93lnkkv"
                        ,"11.328561","106.250411"));
                myDatabase_loaibando_id.add_BD(new Info_map("1099","Ho\u0300a Tha\u0300nh (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl2faxdg1001d15ltdx199q4t"
                        ,"11.258141","106.145943"));
                myDatabase_loaibando_id.add_BD(new Info_map("1101","Ho\u0300a Tha\u0300nh (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckf3z20a915w919r2fgpbehoa"
                        ,"11.258141","106.145943"));
                myDatabase_loaibando_id.add_BD(new Info_map("1103","T\u00e2n Bi\u00ean (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckf3z4kfg15p319o1bq352um6"
                        ,"11.588102","105.966882"));
                myDatabase_loaibando_id.add_BD(new Info_map("1105","T\u00e2n Ch\u00e2u (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckf3z6sr10ewi1ap7l0w2fmfc"
                        ,"11.578647","106.297606"));
                myDatabase_loaibando_id.add_BD(new Info_map("1107","tha\u0300nh ph\u00f4\u0301 T\u00e2y Ninh (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckf3z8yhe164a1asupjm4mcja"
                        ,"11.365684","106.129889"));
                myDatabase_loaibando_id.add_BD(new Info_map("1109","Tra\u0309ng Ba\u0300ng (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl0x4e4p3000414nytwjz9wmz"
                        ,"11.030018","106.362717"));
                myDatabase_loaibando_id.add_BD(new Info_map("1111","Tra\u0309ng Ba\u0300ng (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckf3zcdtn15w619pf60j44cg9"
                        ,"11.030018","106.362717"));
                myDatabase_loaibando_id.add_BD(new Info_map("1113","Go\u0300 D\u00e2\u0300u (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckf3zedz915y419s7vzdrt94g"
                        ,"11.153488","106.267974"));
                // Row 1115 repeats row 1113's coordinates 11.153488, 106.267974, while its QH
                // partner 1117 carries 11.315202, 106.006541.
                myDatabase_loaibando_id.add_BD(new Info_map("1115","Ch\u00e2u Tha\u0300nh (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl0x3vsbb00pk14qit6mn9svq"
                        ,"11.153488","106.267974"));
                myDatabase_loaibando_id.add_BD(new Info_map("1117","Ch\u00e2u Tha\u0300nh (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckt252cbj04ll17laypjwh838"
                        ,"11.315202","106.006541"));
                break;
            // Case 53 writes 7 rows with even ids "1080" to "1092"; pairs 1082/1084 and 1086/1088
            // share coordinate strings.
            case 53:
                myDatabase_loaibando_id.add_BD(new Info_map("1080","Ki\u00ea\u0301n X\u01b0\u01a1ng (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckqni7x2i0z3i18od99e0utq1"
                        ,"20.396766","106.42475"));
                myDatabase_loaibando_id.add_BD(new Info_map("1082","Quy\u0300nh Phu\u0323 (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckqnihalx0fmh19n2o6plq6vb"
                        ,"20.648791","106.355394"));
                myDatabase_loaibando_id.add_BD(new Info_map("1084","Quy\u0300nh Phu\u0323 (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cl0m8e014000l15pde9xnij23"
                        ,"20.648791","106.355394"));
                myDatabase_loaibando_id.add_BD(new Info_map("1086","Vu\u0303 Th\u01b0 (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckqnik9va1ccc18o9akx0p2jt"
                        ,"20.424611","106.27896"));
                myDatabase_loaibando_id.add_BD(new Info_map("1088","Vu\u0303 Th\u01b0 (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckvf92f2dec6715r01qsiseab"
                        ,"20.424611","106.27896"));
                myDatabase_loaibando_id.add_BD(new Info_map("1090","H\u01b0ng H\u00e0 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl0m7uje5000014r1yf539x1u"
                        ,"20.59328","106.213763"));
                // Row 1092 ends case 53; 1080, 1090 and 1092 are its singles.
                myDatabase_loaibando_id.add_BD(new Info_map("1092","Th\u00e1i Th\u1ee5y (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl0m8hhc9006014qy5us3zng2"
                        ,"20.540189","106.568432"));
                break;
            // Case 54 writes 9 rows with even ids "890" to "906", reusing ids 890 to 904 from case
            // 42; no coordinate strings repeat within it.
            case 54:
                myDatabase_loaibando_id.add_BD(new Info_map("890","\u0110i\u0323nh Ho\u0301a (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckntfjg0402co17o569mbn5eh"
                        ,"21.898635","105.6349"));
                myDatabase_loaibando_id.add_BD(new Info_map("892","Ph\u00f4\u0309 Y\u00ean (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckntfmvgs02f217nxpwix70o4"
                        ,"21.449664","105.803492"));
                myDatabase_loaibando_id.add_BD(new Info_map("894","Phu\u0301 Bi\u0300nh (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckntfpvq002hn17nuxofzmbsd"
                        ,"21.49233","105.969548"));
                myDatabase_loaibando_id.add_BD(new Info_map("896","S\u00f4ng C\u00f4ng (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckntfsksg02jm17p8gmp1h8x8"
                        ,"21.489565","105.834082"));
                myDatabase_loaibando_id.add_BD(new Info_map("898","Tp Tha\u0301i Nguy\u00ean (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckntfuyma02lk17o1rrh0kbh0"
                        ,"21.58712","105.807799"));
                myDatabase_loaibando_id.add_BD(new Info_map("900","Vo\u0303 Nhai (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckntfxebi02nk17mfxkdiuv6n"
                        ,"21.785727","106.043144"));
                myDatabase_loaibando_id.add_BD(new Info_map("902","\u0110a\u0323i T\u01b0\u0300 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckt25cb7m04vg17la09vu3fm5"
                        ,"21.601052","105.624885"));
                myDatabase_loaibando_id.add_BD(new Info_map("904","Phu\u0301 L\u01b0\u01a1ng (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckt25fijc137v18nkadywf6hr"
                        ,"21.769061","105.720773"));
                // Row 906 ends case 54's nine rows, each at distinct coordinates.
                myDatabase_loaibando_id.add_BD(new Info_map("906","\u0110\u00f4\u0300ng Hi\u0309 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckwwusheh83ff15o363zxuiyi"
                        ,"21.685161","105.930279"));
                break;
            // Case 55 writes 18 rows with odd ids "1123" to "1157". Five pairs share coordinate
            // strings: 1129/1131, 1135/1137, 1139/1141, 1145/1147 and 1149/1151.
            case 55:
                myDatabase_loaibando_id.add_BD(new Info_map("1123","Ha\u0300 Trung (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckdiuiapb0cot1inwmwdpsbqr"
                        ,"19.9968937","105.8484716"));
                myDatabase_loaibando_id.add_BD(new Info_map("1125","N\u00f4ng C\u00f4\u0301ng (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckdiujxeo0me61ijzmdmq5xs2"
                        ,"19.6329487","105.6524082"));
                myDatabase_loaibando_id.add_BD(new Info_map("1127","Hoa\u0300ng Ho\u0301a (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckqbhrnd01buj17nw478yrzch"
                        ,"19.866414","105.863074"));
                myDatabase_loaibando_id.add_BD(new Info_map("1129","Thanh Ho\u0301a KH (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckqbhu9mk10xp18nxh9ho3hsh"
                        ,"19.808038","105.792869"));
                myDatabase_loaibando_id.add_BD(new Info_map("1131","Thanh Ho\u0301a QH (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckqbiboy10xmc17nwogstc42h"
                        ,"19.808038","105.792869"));
                myDatabase_loaibando_id.add_BD(new Info_map("1133","Thi\u00ea\u0323u Ho\u0301a (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckqbighqc87en18nqgn82zd0u"
                        ,"19.898163","105.677054"));
                myDatabase_loaibando_id.add_BD(new Info_map("1135","Tri\u00ea\u0323u S\u01a1n (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckukvkvmg4nqq18odso6upasb"
                        ,"19.800534","105.572879"));
                myDatabase_loaibando_id.add_BD(new Info_map("1137","Tri\u00ea\u0323u S\u01a1n (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckqbikcdh0suc18o1068aylxr"
                        ,"19.800534","105.572879"));
                myDatabase_loaibando_id.add_BD(new Info_map("1139","Vi\u0303nh L\u00f4\u0323c (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cku0c2y052wlu18mf9w9yi2gc"
                        ,"20.041072","105.662761"));
                myDatabase_loaibando_id.add_BD(new Info_map("1141","Vi\u0303nh L\u00f4\u0323c (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckqbioc3e87mh18nqi82gpp5v"
                        ,"20.041072","105.662761"));
                myDatabase_loaibando_id.add_BD(new Info_map("1143","Tho\u0323 Xu\u00e2n (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckqwdcf477p8618o0q0j8sgpc"
                        ,"19.926631","105.490134"));
                myDatabase_loaibando_id.add_BD(new Info_map("1145","Th\u01b0\u01a1\u0300ng Xu\u00e2n (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckt25ixvw050m18p7chqi7dyd"
                        ,"19.913118","105.182883"));
                myDatabase_loaibando_id.add_BD(new Info_map("1147","Th\u01b0\u01a1\u0300ng Xu\u00e2n (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckt25pdc3058717lait2v2ks5"
                        ,"19.913118","105.182883"));
                myDatabase_loaibando_id.add_BD(new Info_map("1149","Qua\u0309ng X\u01b0\u01a1ng (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cku0cfipt4dx318s5jfuonnaa"
                        ,"19.667885","105.780767"));
                myDatabase_loaibando_id.add_BD(new Info_map("1151","Qua\u0309ng X\u01b0\u01a1ng (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cku0ciear0ym518o4cmfxw1vy"
                        ,"19.667885","105.780767"));
                myDatabase_loaibando_id.add_BD(new Info_map("1153","Y\u00ean \u0110i\u0323nh (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckug2orks2s6117nudbj89zcq"
                        ,"20.007019","105.613564"));
                myDatabase_loaibando_id.add_BD(new Info_map("1155","M\u01b0\u1eddng L\u00e1t (c\u01a1 b\u1ea3n)","mapbox://styles/examplestyles/ckxwn208i9uvj14qrwsmlhejx"
                        ,"20.511202","104.624145"));
                // Row 1157 ends case 55; its 18 rows split into five pairs and eight singles.
                myDatabase_loaibando_id.add_BD(new Info_map("1157","Nh\u01b0 Thanh (c\u01a1 b\u1ea3n)","mapbox://styles/examplestyles/ckxwn8uiiffvg14my3bafqz3g"
                        ,"19.586404","105.553597"));
                break;
            // Case 56 writes 13 rows with even ids "1356" to "1380"; the first eight form four
            // pairs with shared coordinate strings and the last five are single.
            case 56:
                myDatabase_loaibando_id.add_BD(new Info_map("1356","tp. Hu\u00ea\u0301 (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl2fb7n4l001f14ks56op6slg"
                        ,"16.4699216","107.5804446"));
                myDatabase_loaibando_id.add_BD(new Info_map("1358","tp. Hu\u00ea\u0301 (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cl7t2krxo002f14peeiu8tg0q"
                        ,"16.4699216","107.5804446"));
                myDatabase_loaibando_id.add_BD(new Info_map("1360","Phong \u0110i\u00ea\u0300n (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckqlgnog32o0v18pabqdm0d6z"
                        ,"16.544987","107.279691"));
                myDatabase_loaibando_id.add_BD(new Info_map("1362","Phong \u0110i\u00ea\u0300n (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cl7t2zi2n001v14n5pndxv3m7"
                        ,"16.544987","107.279691"));
                myDatabase_loaibando_id.add_BD(new Info_map("1364","Nam \u0110\u00f4ng (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckr7izi943eyl17o0qsmj9v86"
                        ,"16.120783","107.69295"));
                myDatabase_loaibando_id.add_BD(new Info_map("1366","Nam \u0110\u00f4ng (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cl7t2w10n001u14n55tezetpv"
                        ,"16.120783","107.69295"));
                myDatabase_loaibando_id.add_BD(new Info_map("1368","H\u01b0\u01a1ng Thu\u0309y (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckvqhmbc0r3ck14o8shc65xfi"
                        ,"16.32284","107.626614"));
                myDatabase_loaibando_id.add_BD(new Info_map("1370","H\u01b0\u01a1ng Thu\u0309y (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cl7t2nqp0000k15l98bd9ef9w"
                        ,"16.32284","107.626614"));
                myDatabase_loaibando_id.add_BD(new Info_map("1372","A L\u01b0\u1edbi (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl7t2ghsg000615kw6o5djrv0"
                        ,"16.213046","107.281237"));
                myDatabase_loaibando_id.add_BD(new Info_map("1374","H\u01b0\u01a1ng Tr\u00e0 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl7t2s5y6001t14n5trzz1c5p"
                        ,"16.400557","107.445481"));
                myDatabase_loaibando_id.add_BD(new Info_map("1376","Ph\u00fa L\u1ed9c (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl7t35sn5007r15ry7raahzpg"
                        ,"16.288221","107.929437"));
                myDatabase_loaibando_id.add_BD(new Info_map("1378","Ph\u00fa Vang (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl7t37m6l004o14p98tzdm9bm"
                        ,"16.445706","107.727681"));
                // Row 1380 ends case 56; 1372 to 1380 are its five single rows.
                myDatabase_loaibando_id.add_BD(new Info_map("1380","Qu\u1ea3ng \u0110i\u1ec1n (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl7t39ic8000a16p9n6icw4gi"
                        ,"16.590426","107.495318"));
                break;
            // Case 57 writes 11 rows with consecutive ids "1065" to "1075", eleven add_BD calls
            // for id 57.
            case 57:
                myDatabase_loaibando_id.add_BD(new Info_map("1065","ti\u0309nh Ti\u00ea\u0300n Giang (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ck6sgnwuq6puh1jpdq26dqa5c"
                        ,"10.359534","106.357298"));
                myDatabase_loaibando_id.add_BD(new Info_map("1066","Ca\u0301i Be\u0300 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ck6sgck392n491io0a0krgjdz"
                        ,"10.3637324","105.8952051"));
                myDatabase_loaibando_id.add_BD(new Info_map("1067","Cai L\u00e2\u0323y (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ck6sgdwtv1bie1ilswp4bsbsi"
                        ,"10.4092578","106.118083"));
                myDatabase_loaibando_id.add_BD(new Info_map("1068","Ch\u00e2u Tha\u0300nh (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ck6sgewkt04xd1io5oioyqoy5"
                        ,"10.4009997","106.2559163"));
                myDatabase_loaibando_id.add_BD(new Info_map("1069","Go\u0300 C\u00f4ng (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ck6sgfv9f05wz1iqvplrnfbje"
                        ,"10.3639103","106.6745314"));
                myDatabase_loaibando_id.add_BD(new Info_map("1070","Go\u0300 C\u00f4ng \u0110\u00f4ng (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckglgcenl1o5x19nv9ue5x3e9"
                        ,"10.368283","106.74334"));
                myDatabase_loaibando_id.add_BD(new Info_map("1071","Go\u0300 C\u00f4ng T\u00e2y (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ck6sggpmp5dxt1iof9d6c2drl"
                        ,"10.3410837","106.5796673"));
                myDatabase_loaibando_id.add_BD(new Info_map("1072","T\u00e2n Ph\u01b0\u01a1\u0301c (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ck6sghdq93wzw1is9k1uy9xk5"
                        ,"10.4896294","106.1875062"));
                // Row 1073 repeats row 1065's coordinates 10.359534, 106.357298 though the two sit
                // eight ids apart with different labels; this is the only shared coordinate pair
                // in case 57.
                myDatabase_loaibando_id.add_BD(new Info_map("1073","My\u0303 Tho (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckglgfj9f0bth19pjwa00dd7q"
                        ,"10.359534","106.357298"));
                myDatabase_loaibando_id.add_BD(new Info_map("1074","T\u00e2n Phu\u0301 \u0110\u00f4ng (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cku0cnnpd0yrm18o484r0zgp7"
                        ,"10.2691721","106.6606586"));
                // Row 1075 ends case 57 at eleven consecutive ids.
                myDatabase_loaibando_id.add_BD(new Info_map("1075","Ch\u01a1\u0323 Ga\u0323o (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckzdiye7p002u14pai4jrjhkg"
                        ,"10.395768","106.44951"));
                break;
            // Case 58 writes 18 rows with odd ids "1205" to "1239", each at its own coordinate
            // pair; 58 is one of the five province ids flagged "x" in insert_tinh.
            case 58:
                myDatabase_loaibando_id.add_BD(new Info_map("1205","Bi\u0300nh Cha\u0301nh (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cke4rfxc11g4519nyczj4x97o"
                        ,"10.6812677","106.6197832"));
                myDatabase_loaibando_id.add_BD(new Info_map("1207","Qu\u00e2\u0323n 1 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cke4ri86r0gt819narrhxlili"
                        ,"10.774908","106.7002104"));
                myDatabase_loaibando_id.add_BD(new Info_map("1209","Qu\u00e2\u0323n 2 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cke4rlj7t1g0z19o6vnxq9kbh"
                        ,"10.7923085","106.7398362"));
                myDatabase_loaibando_id.add_BD(new Info_map("1211","Qu\u00e2\u0323n 3 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl1gxyusk001e15mqujydv7s1"
                        ,"10.77923","106.680904"));
                myDatabase_loaibando_id.add_BD(new Info_map("1213","Qu\u00e2\u0323n 4 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cke4rn63d1g1e19rslkibz1x3"
                        ,"10.7601375","106.7045197"));
                myDatabase_loaibando_id.add_BD(new Info_map("1215","Qu\u00e2\u0323n 5 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl1gy5hgi003g16rztaxebcaz"
                        ,"10.755959","106.668981"));
                myDatabase_loaibando_id.add_BD(new Info_map("1217","Qu\u00e2\u0323n 6 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cke8iwo4353ip19rs5cz4rrwh"
                        ,"10.7470487","106.6377364"));
                myDatabase_loaibando_id.add_BD(new Info_map("1219","Qu\u00e2\u0323n 8 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cke8izw7q2lhl19qm2vmh5pl8"
                        ,"10.7408414","106.6655005"));
                myDatabase_loaibando_id.add_BD(new Info_map("1221","Qu\u00e2\u0323n 10 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cke8j2wjs536u19o6htynzaid"
                        ,"10.774606","106.6696038"));
                myDatabase_loaibando_id.add_BD(new Info_map("1223","Qu\u00e2\u0323n 11 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cke8j5c1k53bh19lqq9kwzac7"
                        ,"10.7651685","106.6419423"));
                myDatabase_loaibando_id.add_BD(new Info_map("1225","Qu\u00e2\u0323n 12 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cke8j8lvu4ftu1arqihqfrlg9"
                        ,"10.8682858","106.6538548"));
                myDatabase_loaibando_id.add_BD(new Info_map("1227","Bi\u0300nh T\u00e2n (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cke8jb4qv2lsk19qmklc9j0wn"
                        ,"10.7526959","106.6071961"));
                myDatabase_loaibando_id.add_BD(new Info_map("1229","Go\u0300 V\u00e2\u0301p (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cke8jczh94tle19pf29relz49"
                        ,"10.8415498","106.6720543"));
                myDatabase_loaibando_id.add_BD(new Info_map("1231","T\u00e2n Bi\u0300nh (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cke8jf34w53o519ogbhspqsgu"
                        ,"10.7983681","106.6598498"));
                myDatabase_loaibando_id.add_BD(new Info_map("1233","T\u00e2n Phu\u0301 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cke8jgq3c37qo1ao75qyve0um"
                        ,"10.7904728","106.6285363"));
                myDatabase_loaibando_id.add_BD(new Info_map("1235","Thu\u0309 \u0110\u01b0\u0301c (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cke8jihgb53r219ogbdj8288j"
                        ,"10.8543563","106.7643859"));
                myDatabase_loaibando_id.add_BD(new Info_map("1237","Cu\u0309 Chi (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckweyo4z61d5n15p719vdi0nj"
                        ,"11.037322","106.507889"));
                // Row 1239 is the 18th and last row of case 58, ending an odd-id run with a step
                // of two throughout.
                myDatabase_loaibando_id.add_BD(new Info_map("1239","C\u00e2\u0300n Gi\u01a1\u0300 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl1gya3cw007015qs4qiqy85x"
                        ,"10.517758","106.871154"));
                break;
            // Case 59 writes 18 rows with even ids "1212" to "1246", in nine consecutive pairs
            // that each share coordinate strings.
            case 59:
                myDatabase_loaibando_id.add_BD(new Info_map("1212","Ca\u0300ng Long (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckvf96fqtg64e14o7e8jkpcnc"
                        ,"9.9607215","106.2433432"));
                myDatabase_loaibando_id.add_BD(new Info_map("1214","Ca\u0300ng Long (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ck6xm23172jgb1io5xkivzwdc"
                        ,"9.9607215","106.2433432"));
                myDatabase_loaibando_id.add_BD(new Info_map("1216","C\u00e2\u0300u Ke\u0300 (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckp36ibc2730y17o10oxlezs2"
                        ,"9.867299","106.092543"));
                myDatabase_loaibando_id.add_BD(new Info_map("1218","C\u00e2\u0300u Ke\u0300 (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cku0d36vr2sy217o41tjzirt2"
                        ,"9.867299","106.092543"));
                myDatabase_loaibando_id.add_BD(new Info_map("1220","C\u00e2\u0300u Ngang (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ck6xm41c81rdl1ipbkz23f2fs"
                        ,"9.7975264","106.4583946"));
                myDatabase_loaibando_id.add_BD(new Info_map("1222","C\u00e2\u0300u Ngang (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cl0uh0ddc001k14qie8xpbzko"
                        ,"9.7975264","106.4583946"));
                myDatabase_loaibando_id.add_BD(new Info_map("1224","Ch\u00e2u Tha\u0300nh (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ck6xm5jz20mcu1iodc4euoo43"
                        ,"9.874678","106.3109123"));
                // Row 1226 carries the same label string as row 1224, both ending in KH, so this
                // pair is told apart only by id and style URI.
                myDatabase_loaibando_id.add_BD(new Info_map("1226","Ch\u00e2u Tha\u0300nh (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl0uh7r8n00qw15o8vw19jlyy"
                        ,"9.874678","106.3109123"));
                myDatabase_loaibando_id.add_BD(new Info_map("1228","huy\u00ea\u0323n Duy\u00ean Ha\u0309i (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ck6xm6fgy1ro91iplkwvhp4i2"
                        ,"9.623419","106.4286513"));
                myDatabase_loaibando_id.add_BD(new Info_map("1230","huy\u00ea\u0323n Duy\u00ean Ha\u0309i (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cl0uhxmab000114pal1n5gd54"
                        ,"9.623419","106.4286513"));
                myDatabase_loaibando_id.add_BD(new Info_map("1232","thi\u0323 xa\u0303 Duy\u00ean Ha\u0309i (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckp36xiuc735318oawmnm15vv"
                        ,"9.6652","106.5614"));
                myDatabase_loaibando_id.add_BD(new Info_map("1234","thi\u0323 xa\u0303 Duy\u00ean Ha\u0309i (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cku0d5lop2t0l17o46g9lwxgd"
                        ,"9.6652","106.5614"));
                myDatabase_loaibando_id.add_BD(new Info_map("1236","Ti\u00ea\u0309u C\u00e2\u0300n (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ck6xm8wx211lc1in3l2f5llpl"
                        ,"9.820466","106.1960574"));
                myDatabase_loaibando_id.add_BD(new Info_map("1238","Ti\u00ea\u0309u C\u00e2\u0300n (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cku0da8jn0zi518jxwfza3o6u"
                        ,"9.820466","106.1960574"));
                myDatabase_loaibando_id.add_BD(new Info_map("1240","Tha\u0300nh ph\u00f4\u0301 Tra\u0300 Vinh (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ck6xm9nvw1it41iqtfx3b7h28"
                        ,"9.9375974","106.3378907"));
                myDatabase_loaibando_id.add_BD(new Info_map("1242","Tha\u0300nh ph\u00f4\u0301 Tra\u0300 Vinh (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cku0df0z42s1l17qpuc07rt6f"
                        ,"9.9375974","106.3378907"));
                myDatabase_loaibando_id.add_BD(new Info_map("1244","Tra\u0300 Cu\u0301 (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ck6xmajfq0whq1iqsn2tks8yk"
                        ,"9.7072086","106.2810152"));
                // Row 1246 ends case 59's ninth pair; each row in this case has exactly one
                // coordinate twin.
                myDatabase_loaibando_id.add_BD(new Info_map("1246","Tra\u0300 Cu\u0301 (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cl0uhsg1y000014pas87o37sx"
                        ,"9.7072086","106.2810152"));
                break;
            // Case 60 writes 7 rows with odd ids "1021" to "1033", repeating case 48's ids 1021 to
            // 1033, with no shared coordinate strings inside this case.
            case 60:
                myDatabase_loaibando_id.add_BD(new Info_map("1021","Ha\u0300m Y\u00ean (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckntg08yb02pl17s0pwn2dv4p"
                        ,"22.094484","105.00523"));
                myDatabase_loaibando_id.add_BD(new Info_map("1023","Na Hang (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckntg2xd402rg17pbu219uqq1"
                        ,"22.44889","105.426811"));
                myDatabase_loaibando_id.add_BD(new Info_map("1025","Tp Tuy\u00ean Quang (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckntg5zrm02tx17nx1z5riapt"
                        ,"21.774333","105.191533"));
                myDatabase_loaibando_id.add_BD(new Info_map("1027","Y\u00ean S\u01a1n (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckntg86x202vu17p8hwaa5htl"
                        ,"21.86565","105.305661"));
                myDatabase_loaibando_id.add_BD(new Info_map("1029","Chi\u00eam H\u00f3a (c\u01a1 b\u1ea3n)","mapbox://styles/examplestyles/ckvf9anmn2vtj14js5vd286ft"
                        ,"22.168509","105.244222"));
                myDatabase_loaibando_id.add_BD(new Info_map("1031","L\u00e2m Bi\u0300nh (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckw4yyc3p7t1m14nxp0zofk54"
                        ,"22.507534","105.237427"));
                // Row 1033 ends case 60's seven single rows.
                myDatabase_loaibando_id.add_BD(new Info_map("1033","S\u01a1n D\u01b0\u01a1ng (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckwwv7luug7bv15p2t0m4ym57"
                        ,"21.6707","105.387141"));
                break;
            // Case 61 writes 11 rows: "1298", consecutive "1300" to "1307", then "1309" and
            // "1311". Pairs 1302/1303, 1306/1307 and 1309/1311 share coordinate strings.
            case 61:
                myDatabase_loaibando_id.add_BD(new Info_map("1298","tha\u0300nh ph\u00f4\u0301 Vi\u0303nh Long (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckwwrobav4xur15nsu1jisev2"
                        ,"10.2551795","105.9267013"));
                myDatabase_loaibando_id.add_BD(new Info_map("1300","Bi\u0300nh T\u00e2n (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ck5xnrusd1coy1ipeovtuwagl"
                        ,"10.1021087","105.7552881"));
                myDatabase_loaibando_id.add_BD(new Info_map("1301","Tam Bi\u0300nh (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ck61d5v0600r01ipeb7truz83"
                        ,"10.1156158","105.95799"));
                myDatabase_loaibando_id.add_BD(new Info_map("1302","Bi\u0300nh Minh (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl1orrl8x001e14se9e4fptf9"
                        ,"10.0411659","105.8274963"));
                myDatabase_loaibando_id.add_BD(new Info_map("1303","Bi\u0300nh Minh (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckwwsj1zh1mlk14sakahaswcd"
                        ,"10.0411659","105.8274963"));
                myDatabase_loaibando_id.add_BD(new Info_map("1304","Tra\u0300 \u00d4n (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ck61dcri700xc1inznofxrzkt"
                        ,"9.9673692","105.922444"));
                myDatabase_loaibando_id.add_BD(new Info_map("1305","Vu\u0303ng Li\u00eam (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl1orx74o000m15o45ffjunx9"
                        ,"10.0965892","106.1841211"));
                myDatabase_loaibando_id.add_BD(new Info_map("1306","Mang Thi\u0301t (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ck61dfojp010h1is31au312ow"
                        ,"10.1816877","106.1170623"));
                myDatabase_loaibando_id.add_BD(new Info_map("1307","Mang Thi\u0301t (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckurnxfcwbstn17s0fmcegrku"
                        ,"10.1816877","106.1170623"));
                myDatabase_loaibando_id.add_BD(new Info_map("1309","Long H\u00f4\u0300 (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl353cbfi000814o2t7kvfaya"
                        ,"10.1935084","106.0156471"));
                // Row 1311 ends case 61 and reappears as the first id of case 62.
                myDatabase_loaibando_id.add_BD(new Info_map("1311","Long H\u00f4\u0300 (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckwwsju2u1mu014tecybswx49"
                        ,"10.1935084","106.0156471"));
                break;
            // Case 62 writes 12 rows with odd ids "1311" to "1333", starting at the very id case
            // 61 ends with. Pairs 1317/1319, 1321/1323 and 1329/1331 share coordinate strings.
            case 62:
                myDatabase_loaibando_id.add_BD(new Info_map("1311","Bi\u0300nh Xuy\u00ean (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckntgb0lt02xs17nxts06uk2a"
                        ,"21.329999","105.664683"));
                myDatabase_loaibando_id.add_BD(new Info_map("1313","L\u00e2\u0323p Tha\u0323ch (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckntgea07030d17l81qhvtky0"
                        ,"21.413457","105.475707"));
                myDatabase_loaibando_id.add_BD(new Info_map("1315","Vi\u0303nh Y\u00ean (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckntggply032b17n4aq6utssp"
                        ,"21.305881","105.594611"));
                myDatabase_loaibando_id.add_BD(new Info_map("1317","Y\u00ean La\u0323c (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckntgjc4x034g17mw464v16m0"
                        ,"21.220048","105.580676"));
                myDatabase_loaibando_id.add_BD(new Info_map("1319","Y\u00ean La\u0323c (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cl1os6tb0000d14pchkxmfafy"
                        ,"21.220048","105.580676"));
                myDatabase_loaibando_id.add_BD(new Info_map("1321","Vi\u0303nh T\u01b0\u01a1\u0300ng (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/ckql0uwn9kz2517p8me6r36c5"
                        ,"21.248046","105.497199"));
                myDatabase_loaibando_id.add_BD(new Info_map("1323","Vi\u0303nh T\u01b0\u01a1\u0300ng (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckukw9vwf58c517s05ewkrv3v"
                        ,"21.248046","105.497199"));
                myDatabase_loaibando_id.add_BD(new Info_map("1325","Tam \u0110a\u0309o (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckql124uikz9117p87ih47ku0"
                        ,"21.460099","105.585472"));
                myDatabase_loaibando_id.add_BD(new Info_map("1327","Tam D\u01b0\u01a1ng (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckt25uu0g1o1x17mmnum6fx61"
                        ,"21.360193","105.563553"));
                myDatabase_loaibando_id.add_BD(new Info_map("1329","Phu\u0301c Y\u00ean (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cl1orzuhr000l14pe3zdg6iwo"
                        ,"21.304887","105.753961"));
                // Row 1331 has the same label string as 1329, both ending in QH, so the pair
                // differs only by id and style URI.
                myDatabase_loaibando_id.add_BD(new Info_map("1331","Phu\u0301c Y\u00ean (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/ckukvrim67g6j18k6qpts611x"
                        ,"21.304887","105.753961"));
                // Row 1333 ends case 62; its id comes back in case 63 as a KH row.
                myDatabase_loaibando_id.add_BD(new Info_map("1333","S\u00f4ng L\u00f4 (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/ckzdjetyo000f15lkmjigcimy"
                        ,"21.424032","105.389866"));
                break;
            // Case 63 writes 4 rows with odd ids "1329" to "1335", reusing ids from case 62; only
            // 1333 and 1335 share coordinate strings.
            case 63:
                myDatabase_loaibando_id.add_BD(new Info_map("1329","Tr\u1ea5n Y\u00ean (c\u01a1 b\u1ea3n)","mapbox://styles/examplestyles/ckvf9f8jj2zvz15p67jrmqibp"
                        ,"21.705285","104.792992"));
                myDatabase_loaibando_id.add_BD(new Info_map("1331","V\u0103n Ch\u1ea5n (c\u01a1 ba\u0309n)","mapbox://styles/examplestyles/cl1h1m0mr000314o39zm5ssrh"
                        ,"21.570224","104.588873"));
                myDatabase_loaibando_id.add_BD(new Info_map("1333","Y\u00ean B\u00ecnh (c\u01a1 ba\u0309n) KH","mapbox://styles/examplestyles/cl1h1rg6o00k915muvye8mxub"
                        ,"21.860724","104.921942"));
                // Row 1335 ends the last case; the switch then exits with four add_BD calls made
                // for id 63.
                myDatabase_loaibando_id.add_BD(new Info_map("1335","Y\u00ean B\u00ecnh (c\u01a1 ba\u0309n) QH","mapbox://styles/examplestyles/cl1h1v82c00ka15mu2v0ijxab"
                        ,"21.860724","104.921942"));
                break;
            // Reached for 33, for zero or negative ids and for anything above 63; no add_BD runs,
            // so after deleteall_BD above the BD table stays empty for such an id.
            default:
                break;
        }
    }
}
