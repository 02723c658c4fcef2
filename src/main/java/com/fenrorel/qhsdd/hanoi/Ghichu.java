/*
 * Shows a legend of land-use categories, each pairing a name, a display colour and a three-letter
 * code, in a list on screen. On creation the activity looks up the list view and calls refresh.
 * Refresh empties the MyData table of these entries and reinserts the fixed set when the table
 * reports no rows. It then hands every stored row to a listview_adapter bound to the dong_listview
 * row layout. The back button starts MainActivity, or MainActivity_Map with the unit and
 * coordinate extras passed back when the launching intent carries a "map" extra, and then finishes
 * this screen.
 */
package com.fenrorel.qhsdd.hanoi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

/**
 * Keeps the list view and the data helper as fields so refresh and set_listview, which run after
 * onCreate, can reach them.
 */
public class Ghichu extends AppCompatActivity {

    // Layout Views
    public ListView lst_maukyhieu;

    //Add Ads
    private AdView mAdView;

    /**
     * Built in the field initializer, so the helper exists with the activity instance before
     * onCreate runs; refresh reads and writes it and set_listview reads its rows.
     */
    public MyData db_bangmau = new MyData(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or the lookup finds no view and set_listview
        // would fail on a null list.
        setContentView(R.layout.activity_ghichu);

        //Listview and set adapters
        lst_maukyhieu = findViewById( R.id.Listview_maukyhieu );
        // Runs the rebuild each time the activity is created, so any rows already in the table are
        // replaced by the fixed list below before anything is shown.
        refresh();
    }
    /**
     * Public so it can be called again to restore the table and reload the list; the order
     * matters: clear, then seed, then bind, so the adapter is built from the fresh rows.
     */
    public void refresh(){
        // Rebuild the land-use colour/symbol table from scratch
        db_bangmau.deleteAll_maukyhieu();
        // Seeding is guarded by the row count: if the count after deleteAll is not zero, no rows
        // are added and the list shows whatever the table still holds.
        if (db_bangmau.getNumbermaukyhieu()==0) {
            // Each entry is name, colour, code. The colour string is built from red, green and
            // blue values, with two uppercase hex digits each; for 255, 255, 100 the result is
            // "#FFFF64". Values must stay within 0 to 255, since a larger value prints more than
            // two digits and breaks the six-digit form.
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất nông nghiệp", String.format("#%02X%02X%02X",255, 255, 100), "NNP"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất sản xuất nông nghiệp", String.format("#%02X%02X%02X",255, 252, 110),"SXN"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất trồng cây hàng năm", String.format("#%02X%02X%02X",255, 252, 120),"CHN"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất trồng lúa", String.format("#%02X%02X%02X",255, 252, 130),"LUA"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất chuyên trồng lúa nước", String.format("#%02X%02X%02X",255, 252, 140),"LUC"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất trồng lúa nước còn lại", String.format("#%02X%02X%02X",255, 252, 150),"LUK"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất trồng lúa nương", String.format("#%02X%02X%02X",255, 252, 180),"LUN"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất trồng cây hàng năm khác", String.format("#%02X%02X%02X",255, 240, 180),"HNK"));
            // Colours need not be unique: this row and its neighbours all use 255, 240, 180,
            // giving "#FFF0B4", so only the codes tell such entries apart.
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất bằng trồng cây hàng năm khác", String.format("#%02X%02X%02X",255, 240, 180),"BHK"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất nương rẫy trồng cây hàng năm khác", String.format("#%02X%02X%02X",255, 240, 180),"NHK"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất trồng cây lâu năm", String.format("#%02X%02X%02X",255, 210, 160),"CLN"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất lâm nghiệp", String.format("#%02X%02X%02X",170, 255, 50),"LNP"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất rừng sản xuất", String.format("#%02X%02X%02X",180, 255, 180),"RSX"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất rừng phòng hộ", String.format("#%02X%02X%02X",190, 255, 30),"RPH"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất rừng đặc dụng", String.format("#%02X%02X%02X",110, 255, 100),"RDD"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất nuôi trồng thủy sản", String.format("#%02X%02X%02X",170, 255, 255),"NTS"));
            // The 02 flag pads each channel to two digits, so 0, 0, 0 gives "#000000" rather than
            // "#000".
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất làm muối", String.format("#%02X%02X%02X",0, 0, 0),"LMU"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất nông nghiệp khác", String.format("#%02X%02X%02X",245, 255, 180),"NKH"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất phi nông nghiệp", String.format("#%02X%02X%02X",255, 255, 100),"PNN"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất ở", String.format("#%02X%02X%02X",255, 180, 255),"OCT"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất ở tại nông thôn", String.format("#%02X%02X%02X",255, 208, 255),"ONT"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất ở tại đô thị", String.format("#%02X%02X%02X",255, 160, 255),"ODT"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất chuyên dùng", String.format("#%02X%02X%02X",255, 160, 170),"CDG"));
            // The 255, 170, 160 triple, formatted as "#FFAAA0", is shared by many of the following
            // entries; 250, 170, 160 in nearby rows gives the slightly different "#FAAAA0".
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất xây dựng trụ sở cơ quan", String.format("#%02X%02X%02X",255, 170, 160),"TSC"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất quốc phòng", String.format("#%02X%02X%02X",255, 100, 80),"CQP"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất an ninh", String.format("#%02X%02X%02X",255, 80, 70),"CAN"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất xây dựng công trình sự nghiệp", String.format("#%02X%02X%02X",255, 160, 170),"DSN"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất xây dựng trụ sở của tổ chức sự nghiệp", String.format("#%02X%02X%02X",250, 170, 160),"DTS"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất xây dựng cơ sở văn hóa", String.format("#%02X%02X%02X",255, 170, 160),"DVH"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất xây dựng cơ sở dịch vụ xã hội", String.format("#%02X%02X%02X",255, 170, 160),"DXH"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất xây dựng cơ sở y tế", String.format("#%02X%02X%02X",255, 170, 160),"DYT"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất xây dựng cơ sở giáo dục và đào tạo", String.format("#%02X%02X%02X",255, 170, 160),"DGD"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất xây dựng cơ sở thể dục thể thao", String.format("#%02X%02X%02X",255, 170, 160),"DTT"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất xây dựng cơ sở khoa học và công nghệ", String.format("#%02X%02X%02X",255, 170, 160),"DKH"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất xây dựng cơ sở ngoại giao", String.format("#%02X%02X%02X",255, 170, 160),"DNG"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất xây dựng công trình sự nghiệp khác", String.format("#%02X%02X%02X",255, 170, 160),"DSK"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất sản xuất, kinh doanh phi nông nghiệp", String.format("#%02X%02X%02X",255, 160, 170),"CSK"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất khu công nghiệp", String.format("#%02X%02X%02X",250, 170, 160),"SKK"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất cụm công nghiệp", String.format("#%02X%02X%02X",250, 170, 160),"SKN"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất khu chế xuất", String.format("#%02X%02X%02X",250, 170, 160),"SKT"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất thương mại, dịch vụ", String.format("#%02X%02X%02X",250, 170, 160),"TMD"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất cơ sở sản xuất phi nông nghiệp", String.format("#%02X%02X%02X",250, 170, 160),"SKC"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất sử dụng cho hoạt động khoáng sản", String.format("#%02X%02X%02X",205, 170, 205),"SKS"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất sản xuất vật liệu xây dựng, làm đồ gốm", String.format("#%02X%02X%02X",205, 170, 205),"SKX"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất có mục đích công cộng", String.format("#%02X%02X%02X",255, 170, 160),"CCC"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất giao thông", String.format("#%02X%02X%02X",255, 170, 50),"DGT"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất thủy lợi", String.format("#%02X%02X%02X",170, 255, 255),"DTL"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất có di tích lịch sử - văn hóa", String.format("#%02X%02X%02X",255, 170, 160),"DDT"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất danh lam thắng cảnh", String.format("#%02X%02X%02X",255, 170, 160),"DDL"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất sinh hoạt cộng đồng", String.format("#%02X%02X%02X",255, 170, 160),"DSH"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất khu vui chơi, giải trí công cộng", String.format("#%02X%02X%02X",255, 170, 160),"DKV"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất công trình năng lượng", String.format("#%02X%02X%02X",255, 170, 160),"DNL"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất công trình bưu chính viễn thông", String.format("#%02X%02X%02X",255, 170, 160),"DBV"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất chợ", String.format("#%02X%02X%02X",255, 170, 160),"DCH"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất bãi thải, xử lý chất thải", String.format("#%02X%02X%02X",205, 170, 205),"DRA"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất công trình công cộng khác", String.format("#%02X%02X%02X",255, 170, 160),"DCK"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất cơ sở tôn giáo", String.format("#%02X%02X%02X",255, 170, 160),"TON"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất cơ sở tín ngưỡng", String.format("#%02X%02X%02X",255, 170, 160),"TIN"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất nghĩa trang, nghĩa địa, nhà tang lễ, nhà hỏa táng", String.format("#%02X%02X%02X", 210, 210, 210),"NTD"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất sông, ngòi, kênh, rạch, suối", String.format("#%02X%02X%02X", 160, 255, 255),"SON"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất có mặt nước chuyên dùng", String.format("#%02X%02X%02X",180, 255, 255),"MNC"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất phi nông nghiệp khác", String.format("#%02X%02X%02X",255, 170, 160),"PNK"));
            // 255, 255, 254 gives "#FFFFFE", one step below white in the blue channel.
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất chưa sử dụng", String.format("#%02X%02X%02X",255, 255, 254),"CSD"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất bằng chưa sử dụng", String.format("#%02X%02X%02X",255, 255, 254),"BCS"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất đồi núi chưa sử dụng", String.format("#%02X%02X%02X",255, 255, 254),"DCS"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Núi đá không có rừng cây", String.format("#%02X%02X%02X",230, 230, 200),"NCS"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất có mặt nước ven biển (chỉ tiêu quan sát)", String.format("#%02X%02X%02X",180, 255, 255),"MVB"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất mặt nước ven biển nuôi trồng thủy sản", String.format("#%02X%02X%02X",180, 255, 255),"MVT"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất mặt nước ven biển có rừng", String.format("#%02X%02X%02X",180, 255, 255),"MVR"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất mặt nước ven biển có mục đích khác", String.format("#%02X%02X%02X",180, 255, 255),"MVK"));
        }
        // Binding sits outside the if, so the list is rebuilt even when seeding is skipped.
        set_listview();
    }
    /**
     * Builds a new adapter on every call instead of updating the old one, so the list shows the
     * rows getAll_kyhieu returns at that moment.
     */
    public void set_listview(){
        //Set adapter for listview
        listview_adapter cs_adapter = new listview_adapter(this, R.layout.dong_listview, db_bangmau.getAll_kyhieu());
        // Setting a new adapter replaces the previous one, and the list redraws from its rows.
        lst_maukyhieu.setAdapter(cs_adapter);
    }
    /**
     * Overrides the default back behaviour so the user is sent to a chosen screen instead of to
     * whatever activity sits below in the stack.
     */
    @Override
    public void onBackPressed()
    {
        // MainActivity is the default target; it is replaced below only when the launching intent
        // has a "map" extra, whose value itself is never read.
        Intent intent = new Intent(this, MainActivity.class);
        // Return to the map screen with its unit and coordinates when opened from there
        if(getIntent().hasExtra("map")){
            // These four extras come from the intent that opened this screen, so that screen must
            // have supplied them for the map to get its unit and position back.
            String ms_donvi = getIntent().getStringExtra("ms_donvi");
            String ten_donvi = getIntent().getStringExtra("ten_donvi");
            String B = getIntent().getStringExtra("B");
            String L = getIntent().getStringExtra("L");
            // The intent is rebuilt for the map screen, and the default intent made above is
            // dropped.
            intent = new Intent(this, MainActivity_Map.class);
            Bundle bundle = new Bundle();
            bundle.putString("ms_donvi", ms_donvi);
            bundle.putString("ten_donvi", ten_donvi);
            // String.valueOf turns a missing B or L into the text "null", while a missing ms_donvi
            // or ten_donvi is stored as a null value.
            bundle.putString("B", String.valueOf(B));
            bundle.putString("L", String.valueOf(L));
            //Add the bundle to the intent
            intent.putExtras(bundle);
        }
        // The target screen is started first and this one is finished after, so this screen does
        // not remain in the back stack behind it.
        startActivity(intent);
        finish();
    }
}
