/*
 * Screen that converts the pair typed into edt_B/edt_L to the pair in edt_X/edt_Y and back, using
 * parameters picked from three spinners. On creation anhxa binds the views and fills three
 * in-memory lists: 63 provinces each with a kkt value, two muichieu options and eight ellipsoids
 * with a_elip and b_elip. It attaches each list to its spinner. The spinner listeners are the only
 * writers of kkt, muichieu, a_elip and b_elip. Each button handler passes those to Translate_BL2XY
 * or Translate_XY2BL, then rounds the results and writes them into the opposite pair of fields.
 * Back navigation opens one of two activities, chosen from the incoming intent.
 */
package com.fenrorel.qhsdd.hanoi;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Fields are shared between listeners: the spinner listeners write the conversion parameters and
 * the button handlers read them at click time, while B, L, X and Y hold the values parsed on the
 * most recent click.
 */
public class congcu extends AppCompatActivity {
    EditText edt_B, edt_L, edt_X, edt_Y;
    /**
     * kkt, a_elip and b_elip are boxed Double fields that stay null until the matching spinner
     * listener assigns them.
     */
    Double B,L,X,Y,kkt,b_elip,a_elip;
    Spinner spinner_muichieu,spinner_elip,spinner_kkt;
    ArrayList<Info_muichieu> loaimuichieu;
    ArrayList<Info_kinhtuyentruc> kinhtuyentruc;
    ArrayList<Info_elipsoid> loai_elip;
    /**
     * muichieu starts at 0 and only changes when spinner_muichieu reports a selection, taking
     * getGiatri_muichieu of the chosen entry.
     */
    int muichieu;
    public static String kinhtruyentruc_textview;
    ArrayList<String> kinhtuyentruc_show;
    Button button_BL2XY,button_XY2BL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_congcu);

        // anhxa has to run before the listeners are attached, because it is what assigns
        // button_BL2XY and button_XY2BL; attaching first would dereference null fields.
        anhxa();
        button_BL2XY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty fields are marked; text that is not a number is only said.
                if(!edt_B.getText().toString().equals("") && !edt_L.getText().toString().equals("")) {
                    try {
                        // Double.valueOf trims surrounding whitespace and accepts forms such as
                        // "1e3", but text of only spaces or anything non-numeric throws; the early
                        // return then leaves the previous X and Y text untouched.
                        B = Double.valueOf(edt_B.getText().toString());
                        L = Double.valueOf(edt_L.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(congcu.this, "Coordinates out !!!\nPlease check your Coordinates again", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The converter gets whatever parameter values the spinners last set, and its
                    // results are read back from its X and Y fields.
                    Translate_BL2XY bl2xy = new Translate_BL2XY(B, L, kkt,muichieu,a_elip, b_elip);
                    // Multiplying by 100, applying Math.ceil and dividing by 100 rounds up to two
                    // decimals: 2345678.123 becomes 234567812.3, ceil gives 234567813, shown as
                    // 2345678.13. For negatives, rounding up moves toward zero, so -12.345 gives
                    // -12.34.
                    edt_X.setText(String.valueOf(Math.ceil(bl2xy.X * 100) / 100));
                    edt_Y.setText(String.valueOf(Math.ceil(bl2xy.Y * 100) / 100));
                }else{
                    // Both inputs are marked red even when only one of them is empty, and the
                    // outputs are cleared so no earlier result stays next to incomplete input.
                    edt_B.setHintTextColor(Color.RED);
                    edt_B.setHint(getString(R.string.khongdctrong));
                    edt_L.setHintTextColor(Color.RED);
                    edt_L.setHint(getString(R.string.khongdctrong));
                    edt_X.setText("");
                    edt_Y.setText("");
                }
            }
        });

        button_XY2BL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the other handler: X and Y are the inputs here and B and L the
                // outputs, with the same empty check, parse handling and early return.
                if(!edt_X.getText().toString().equals("") && !edt_Y.getText().toString().equals("")) {
                    try {
                        X = Double.valueOf(edt_X.getText().toString());
                        Y = Double.valueOf(edt_Y.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(congcu.this, "Coordinates out !!!\nPlease check your Coordinates again", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The local named BL is the converter object; its La field feeds edt_B and its
                    // Lo field feeds edt_L.
                    Translate_XY2BL BL = new Translate_XY2BL(X,Y,kkt,muichieu,a_elip,b_elip);
                    // Rounded up to seven decimals in the same way: 21.02851234 times 10000000 is
                    // 210285123.4, ceil gives 210285124, so the field shows 21.0285124.
                    edt_B.setText(String.valueOf(Math.ceil(BL.La * 10000000) / 10000000));
                    edt_L.setText(String.valueOf(Math.ceil(BL.Lo * 10000000) / 10000000));
                }else {
                    edt_X.setHintTextColor(Color.RED);
                    edt_X.setHint(getString(R.string.khongdctrong));
                    edt_Y.setHintTextColor(Color.RED);
                    edt_Y.setHint(getString(R.string.khongdctrong));
                    edt_B.setText("");
                    edt_L.setText("");
                }

            }
        });
    }

    /**
     * Order matters here. The spinner fields are looked up first, and each set_ method builds the
     * list that the following set_adapter_ method hands to its adapter. Swapping a pair would give
     * the adapter a null list and leave the listener reading from null.
     */
    public void anhxa(){
        edt_B = findViewById(R.id.edt_tool_B);
        edt_L = findViewById(R.id.edt_tool_L);
        edt_X = findViewById(R.id.edt_tool_X);
        edt_Y = findViewById(R.id.edt_tool_Y);
        button_BL2XY = findViewById(R.id.btn_BL2XY);
        button_XY2BL = findViewById(R.id.btn_XY2BL);

        spinner_muichieu=findViewById(R.id.spn_muichieu_tools);
        spinner_elip=findViewById(R.id.spn_Elipsoid_tools);
        spinner_kkt = findViewById(R.id.spn_kkt_tools);

        set_kinhtuyentruc();
        set_adapter_kinhtuyentruc();
        set_muichieu();
        set_adapter_muichieu();
        set_elipsoid();
        set_adapter_elipsoid();
    }

    /**
     * Index 0 holds the entry built with 3 and index 1 the entry built with 6; the list index is
     * also the spinner position the listener reads.
     */
    public void set_muichieu(){

        loaimuichieu = new ArrayList<>();
        Info_muichieu muichieu3 = new Info_muichieu(1,getString(R.string.mui3do),3);
        loaimuichieu.add(muichieu3);
        Info_muichieu muichieu6 = new Info_muichieu(2,getString(R.string.mui6do),6);
        loaimuichieu.add(muichieu6);
    }
    public void set_adapter_muichieu(){
        // The adapter and the listener share loaimuichieu, so the position reported by the spinner
        // indexes the same list the listener reads from.
        spinner_adapter_muichieu adapter = new spinner_adapter_muichieu(this,R.layout.dong_spinner_muichieu,R.id.txtv_dongspinner_muichieu,loaimuichieu);
        spinner_muichieu.setAdapter(adapter);
        spinner_muichieu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                muichieu = loaimuichieu.get(position).getGiatri_muichieu();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Eight entries, each built with an id, a display label, two numeric values and a year label;
     * the listener reads a_elip and b_elip back from the entry at the selected position.
     */
    public void set_elipsoid(){
        loai_elip=new ArrayList<>();
        Info_elipsoid WGS84_USA = new Info_elipsoid(1,"Ellip WGS-USA-1984",6378137.0,6356752.0,"1984");
        loai_elip.add(WGS84_USA);
        Info_elipsoid WGS72_USA = new Info_elipsoid(2,"Ellip WGS-USA-1972",6378145.0,6356760.0,"1972");
        loai_elip.add(WGS72_USA);
        Info_elipsoid Krasovski_pz90 = new Info_elipsoid(3,"Ellip Krasovski-Russia-1940",6378245.0,6356863.0,"1940");
        loai_elip.add(Krasovski_pz90);
        Info_elipsoid Hayford_USA = new Info_elipsoid(4,"Ellip Hayford-USA-1909",6378388.0,6356912.0,"1909");
        loai_elip.add(Hayford_USA);
        Info_elipsoid Everest_UK = new Info_elipsoid(5,"Ellip Everest-England-1830",6377276.0,6356075.0,"1830");
        loai_elip.add(Everest_UK);
        Info_elipsoid Clark_1880 = new Info_elipsoid(6,"Ellip Clark-England-1880",6378249.0,6356515.0,"1880");
        loai_elip.add(Clark_1880);
        Info_elipsoid Clark_1866 = new Info_elipsoid(7,"Ellip Clark-England-1866",6378206.0,6356584.0,"1866");
        loai_elip.add(Clark_1866);
        Info_elipsoid Bessel = new Info_elipsoid(8,"Ellip Bessel-Germany-1841",6377397.0,6356079.0,"1841");
        loai_elip.add(Bessel);

    }
    public void set_adapter_elipsoid(){
        spinner_adapter_elip adapter = new spinner_adapter_elip(this,R.layout.dong_spinner_elipsoid,R.id.txtv_dongspinner_elip,loai_elip);
        spinner_elip.setAdapter(adapter);

        // No selection is set for this spinner, so it starts on index 0, the entry labelled
        // WGS-USA-1984.
        spinner_elip.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Both values are read from the same entry, so a_elip and b_elip always change
                // together.
                a_elip=loai_elip.get(position).getA_elip();
                b_elip=loai_elip.get(position).getB_elip();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    /**
     * Entries are added in a fixed order, and a list index equals a spinner position, which the
     * hard-coded default in set_adapter_kinhtuyentruc relies on. Many provinces share a value; for
     * example Hà Nội and Cần Thơ both carry 105.00.
     */
    public void set_kinhtuyentruc(){
        kinhtuyentruc=new ArrayList<>();
        Info_kinhtuyentruc kt1 = new Info_kinhtuyentruc(1,"An Giang",104.75);
        kinhtuyentruc.add(kt1);
        Info_kinhtuyentruc kt2 = new Info_kinhtuyentruc(2,"Bà Rịa - Vũng Tàu",107.75);
        kinhtuyentruc.add(kt2);
        Info_kinhtuyentruc kt3 = new Info_kinhtuyentruc(3,"Bắc Giang",107.00);
        kinhtuyentruc.add(kt3);
        Info_kinhtuyentruc kt4 = new Info_kinhtuyentruc(4,"Bắc Kạn",106.50);
        kinhtuyentruc.add(kt4);
        Info_kinhtuyentruc kt5 = new Info_kinhtuyentruc(5,"Bạc Liêu",105.00);
        kinhtuyentruc.add(kt5);
        Info_kinhtuyentruc kt6 = new Info_kinhtuyentruc(6,"Bắc Ninh",105.50);
        kinhtuyentruc.add(kt6);
        Info_kinhtuyentruc kt7 = new Info_kinhtuyentruc(7,"Bến Tre",105.75);
        kinhtuyentruc.add(kt7);
        Info_kinhtuyentruc kt8 = new Info_kinhtuyentruc(8,"Bình Định",108.25);
        kinhtuyentruc.add(kt8);
        Info_kinhtuyentruc kt9 = new Info_kinhtuyentruc(9,"Bình Dương",105.75);
        kinhtuyentruc.add(kt9);
        Info_kinhtuyentruc kt10 = new Info_kinhtuyentruc(10,"Bình Phước",106.25);
        kinhtuyentruc.add(kt10);
        Info_kinhtuyentruc kt11 = new Info_kinhtuyentruc(11,"Bình Thuận",108.50);
        kinhtuyentruc.add(kt11);
        Info_kinhtuyentruc kt12 = new Info_kinhtuyentruc(12,"Cà Mau",104.50);
        kinhtuyentruc.add(kt12);
        Info_kinhtuyentruc kt13 = new Info_kinhtuyentruc(13,"Cần Thơ",105.00);
        kinhtuyentruc.add(kt13);
        Info_kinhtuyentruc kt14 = new Info_kinhtuyentruc(14,"Cao Bằng",105.75);
        kinhtuyentruc.add(kt14);
        Info_kinhtuyentruc kt15 = new Info_kinhtuyentruc(15,"Đà Nẵng",107.75);
        kinhtuyentruc.add(kt15);
        Info_kinhtuyentruc kt16 = new Info_kinhtuyentruc(16,"Đắk Lắk",108.50);
        kinhtuyentruc.add(kt16);
        Info_kinhtuyentruc kt17 = new Info_kinhtuyentruc(17,"Đắk Nông",108.50);
        kinhtuyentruc.add(kt17);
        Info_kinhtuyentruc kt18 = new Info_kinhtuyentruc(18,"Điện Biên",103.00);
        kinhtuyentruc.add(kt18);
        Info_kinhtuyentruc kt19 = new Info_kinhtuyentruc(19,"Đồng Nai",107.75);
        kinhtuyentruc.add(kt19);
        Info_kinhtuyentruc kt20 = new Info_kinhtuyentruc(20,"Đồng Tháp",105.00);
        kinhtuyentruc.add(kt20);
        Info_kinhtuyentruc kt21 = new Info_kinhtuyentruc(21,"Gia Lai",108.50);
        kinhtuyentruc.add(kt21);
        Info_kinhtuyentruc kt22 = new Info_kinhtuyentruc(22,"Hà Giang",105.50);
        kinhtuyentruc.add(kt22);
        Info_kinhtuyentruc kt23 = new Info_kinhtuyentruc(23,"Hà Nam",105.00);
        kinhtuyentruc.add(kt23);
        Info_kinhtuyentruc kt24 = new Info_kinhtuyentruc(24,"Hà Nội",105.00);
        kinhtuyentruc.add(kt24);
        Info_kinhtuyentruc kt25 = new Info_kinhtuyentruc(25,"Hà Tĩnh",105.50);
        kinhtuyentruc.add(kt25);
        Info_kinhtuyentruc kt26 = new Info_kinhtuyentruc(26,"Hải Dương",105.50);
        kinhtuyentruc.add(kt26);
        Info_kinhtuyentruc kt27 = new Info_kinhtuyentruc(27,"Hải Phòng",105.75);
        kinhtuyentruc.add(kt27);
        Info_kinhtuyentruc kt28 = new Info_kinhtuyentruc(28,"Hậu Giang",105.00);
        kinhtuyentruc.add(kt28);
        Info_kinhtuyentruc kt29 = new Info_kinhtuyentruc(29,"Hòa Bình",106.00);
        kinhtuyentruc.add(kt29);
        Info_kinhtuyentruc kt30 = new Info_kinhtuyentruc(30,"Hưng Yên",105.50);
        kinhtuyentruc.add(kt30);
        Info_kinhtuyentruc kt31 = new Info_kinhtuyentruc(31,"Khánh Hòa",108.25);
        kinhtuyentruc.add(kt31);
        Info_kinhtuyentruc kt32 = new Info_kinhtuyentruc(32,"Kiên Giang",104.50);
        kinhtuyentruc.add(kt32);
        Info_kinhtuyentruc kt33 = new Info_kinhtuyentruc(33,"Kon Tum",107.50);
        kinhtuyentruc.add(kt33);
        Info_kinhtuyentruc kt34 = new Info_kinhtuyentruc(34,"Lai Châu",103.00);
        kinhtuyentruc.add(kt34);
        Info_kinhtuyentruc kt35 = new Info_kinhtuyentruc(35,"Lâm Đồng",107.75);
        kinhtuyentruc.add(kt35);
        Info_kinhtuyentruc kt36 = new Info_kinhtuyentruc(36,"Lạng Sơn",107.25);
        kinhtuyentruc.add(kt36);
        Info_kinhtuyentruc kt37 = new Info_kinhtuyentruc(37,"Lào Cai",104.75);
        kinhtuyentruc.add(kt37);
        Info_kinhtuyentruc kt38 = new Info_kinhtuyentruc(38,"Long An",105.75);
        kinhtuyentruc.add(kt38);
        Info_kinhtuyentruc kt39 = new Info_kinhtuyentruc(39,"Nam Định",105.50);
        kinhtuyentruc.add(kt39);
        Info_kinhtuyentruc kt40 = new Info_kinhtuyentruc(40,"Nghệ An",104.75);
        kinhtuyentruc.add(kt40);
        Info_kinhtuyentruc kt41 = new Info_kinhtuyentruc(41,"Ninh Bình",105.00);
        kinhtuyentruc.add(kt41);
        Info_kinhtuyentruc kt42 = new Info_kinhtuyentruc(42,"Ninh Thuận",108.25);
        kinhtuyentruc.add(kt42);
        Info_kinhtuyentruc kt43 = new Info_kinhtuyentruc(43,"Phú Thọ",104.75);
        kinhtuyentruc.add(kt43);
        Info_kinhtuyentruc kt44 = new Info_kinhtuyentruc(44,"Phú Yên",108.50);
        kinhtuyentruc.add(kt44);
        Info_kinhtuyentruc kt45 = new Info_kinhtuyentruc(45,"Quảng Bình",106.00);
        kinhtuyentruc.add(kt45);
        Info_kinhtuyentruc kt46 = new Info_kinhtuyentruc(46,"Quảng Nam",107.75);
        kinhtuyentruc.add(kt46);
        Info_kinhtuyentruc kt47 = new Info_kinhtuyentruc(47,"Quảng Ngãi",108.00);
        kinhtuyentruc.add(kt47);
        Info_kinhtuyentruc kt48 = new Info_kinhtuyentruc(48,"Quảng Ninh",107.75);
        kinhtuyentruc.add(kt48);
        Info_kinhtuyentruc kt49 = new Info_kinhtuyentruc(49,"Quảng Trị",106.25);
        kinhtuyentruc.add(kt49);
        Info_kinhtuyentruc kt50 = new Info_kinhtuyentruc(50,"Sóc Trăng",105.50);
        kinhtuyentruc.add(kt50);
        Info_kinhtuyentruc kt51 = new Info_kinhtuyentruc(51,"Sơn La",104.00);
        kinhtuyentruc.add(kt51);
        Info_kinhtuyentruc kt52 = new Info_kinhtuyentruc(52,"Tây Ninh",105.50);
        kinhtuyentruc.add(kt52);
        Info_kinhtuyentruc kt53 = new Info_kinhtuyentruc(53,"Thái Bình",105.50);
        kinhtuyentruc.add(kt53);
        Info_kinhtuyentruc kt54 = new Info_kinhtuyentruc(54,"Thái Nguyên",106.50);
        kinhtuyentruc.add(kt54);
        Info_kinhtuyentruc kt55 = new Info_kinhtuyentruc(55,"Thanh Hóa",105.00);
        kinhtuyentruc.add(kt55);
        Info_kinhtuyentruc kt56 = new Info_kinhtuyentruc(56,"Thừa Thiên-Huế",107.00);
        kinhtuyentruc.add(kt56);
        Info_kinhtuyentruc kt57 = new Info_kinhtuyentruc(57,"Tiền Giang",105.75);
        kinhtuyentruc.add(kt57);
        Info_kinhtuyentruc kt58 = new Info_kinhtuyentruc(58,"TP. Hồ Chí Minh",105.75);
        kinhtuyentruc.add(kt58);
        Info_kinhtuyentruc kt59 = new Info_kinhtuyentruc(59,"Trà Vinh",105.50);
        kinhtuyentruc.add(kt59);
        Info_kinhtuyentruc kt60 = new Info_kinhtuyentruc(60,"Tuyên Quang",106.00);
        kinhtuyentruc.add(kt60);
        Info_kinhtuyentruc kt61 = new Info_kinhtuyentruc(61,"Vĩnh Long",105.50);
        kinhtuyentruc.add(kt61);
        Info_kinhtuyentruc kt62 = new Info_kinhtuyentruc(62,"Vĩnh Phúc",105.00);
        kinhtuyentruc.add(kt62);
        Info_kinhtuyentruc kt63 = new Info_kinhtuyentruc(63,"Yên Bái",104.75);
        kinhtuyentruc.add(kt63);


        // kinhtuyentruc_show gets one name per entry in the same order as kinhtuyentruc, so both
        // lists index alike.
        kinhtuyentruc_show = new ArrayList<>();

        for(int i=0;i<kinhtuyentruc.size();i++){
            kinhtuyentruc_show.add(String.valueOf(kinhtuyentruc.get(i).getTen_tinh()));
        }


    }

    public void set_adapter_kinhtuyentruc(){
        // The adapter is given kinhtuyentruc itself, so inserting or reordering entries in
        // set_kinhtuyentruc shifts every spinner position.
        spinner_adapter_kkt adapter = new spinner_adapter_kkt(this,R.layout.dong_spinner_kkt,R.id.txtv_dongspinner_tentinh,kinhtuyentruc);
        spinner_kkt.setAdapter(adapter);
        // mặc định 105.00
        spinner_kkt.setSelection(12);
        spinner_kkt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // kkt holds null until this runs; the button handlers pass whatever value it holds
                // when they are clicked.
                kkt = kinhtuyentruc.get(position).getGiatri_kinhtuyentruc();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Replaces the default back behaviour: it starts a chosen activity and then finishes this one,
     * so this screen does not stay on the back stack.
     */
    @Override
    public void onBackPressed() {
        Bundle extras;
        Intent intent = new Intent(this, MainActivity.class);
        // Only the presence of the "map" extra is checked, not its value. When it is present,
        // ms_donvi, ten_donvi, B and L are copied into an intent for MainActivity_Map. Otherwise
        // MainActivity is opened with no extras.
        if(getIntent().hasExtra("map")==true){
            String ms_info = getIntent().getStringExtra("ms_donvi");
            String ten_info = getIntent().getStringExtra("ten_donvi");

            String B_info = getIntent().getStringExtra("B");
            String L_info = getIntent().getStringExtra("L");

            intent = new Intent(this,MainActivity_Map.class);
            extras = new Bundle();
            extras.putString("ms_donvi",ms_info);
            extras.putString("ten_donvi",ten_info);
            // String.valueOf on a null String yields the text "null", so a missing B or L extra is
            // forwarded as that text rather than left out.
            extras.putString("B",String.valueOf(B_info));
            extras.putString("L",String.valueOf(L_info));
            intent.putExtras(extras);

        }

        startActivity(intent);
        finish();
    }
}
