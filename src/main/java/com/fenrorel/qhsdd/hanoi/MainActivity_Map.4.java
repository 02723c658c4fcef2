package com.fenrorel.qhsdd.hanoi;

import android.location.LocationListener;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;

/**
 * Map screen that also receives location updates and map-ready and map-click callbacks from the
 * Mapbox SDK.
 */
public class MainActivity_Map extends AppCompatActivity implements LocationListener, OnMapReadyCallback, MapboxMap.OnMapClickListener {
    /**
     * Must be assigned before set_spinner_ghichu runs, which sets its adapter without a null
     * check.
     */
    public Spinner spn_bangmau;
    /**
     * Must be assigned before set_spinner_ghichu runs, which calls it directly without a null
     * check.
     */
    public MyData db_bangmau;

    // Fills the land-use legend table with its colour-coded entries and binds them to the spinner.
    public void set_spinner_ghichu() {
        // Tạo mới bảng màu (nếu chưa tạo)
        db_bangmau.deleteAll_maukyhieu();
        // The delete above runs on every call, so whether this block seeds the table depends on
        // what getNumbermaukyhieu reports after that delete. Keeping the delete first means the
        // seed rows are not added on top of rows that survived the delete.
        if (db_bangmau.getNumbermaukyhieu() == 0) {
            // Each colour is built as "#RRGGBB" from three ints, e.g. 255, 255, 100 gives
            // "#FFFF64". Every component must stay within 0 to 255 to give exactly two hex digits.
            // A value of 256 prints as "100", and -1 prints as "FFFFFFFF", either of which
            // lengthens the string.
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất nông nghiệp", String.format("#%02X%02X%02X", 255, 255, 100), "NNP"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất sản xuất nông nghiệp", String.format("#%02X%02X%02X", 255, 252, 110), "SXN"));

            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất trồng cây hàng năm", String.format("#%02X%02X%02X", 255, 252, 120), "CHN"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất trồng lúa", String.format("#%02X%02X%02X", 255, 252, 130), "LUA"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất chuyên trồng lúa nước", String.format("#%02X%02X%02X", 255, 252, 140), "LUC"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất trồng lúa nước còn lại", String.format("#%02X%02X%02X", 255, 252, 150), "LUK"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất trồng lúa nương", String.format("#%02X%02X%02X", 255, 252, 180), "LUN"));
            // HNK, BHK and NHK all get 255, 240, 180 ("#FFF0B4"), so the third argument, not the
            // colour, tells these rows apart. The same holds for the many rows below that share
            // 255, 170, 160 ("#FFAAA0").
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất trồng cây hàng năm khác", String.format("#%02X%02X%02X", 255, 240, 180), "HNK"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất bằng trồng cây hàng năm khác", String.format("#%02X%02X%02X", 255, 240, 180), "BHK"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất nương rẫy trồng cây hàng năm khác", String.format("#%02X%02X%02X", 255, 240, 180), "NHK"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất trồng cây lâu năm", String.format("#%02X%02X%02X", 255, 210, 160), "CLN"));

            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất lâm nghiệp", String.format("#%02X%02X%02X", 170, 255, 50), "LNP"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất rừng sản xuất", String.format("#%02X%02X%02X", 180, 255, 180), "RSX"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất rừng phòng hộ", String.format("#%02X%02X%02X", 190, 255, 30), "RPH"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất rừng đặc dụng", String.format("#%02X%02X%02X", 110, 255, 100), "RDD"));

            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất nuôi trồng thủy sản", String.format("#%02X%02X%02X", 170, 255, 255), "NTS"));
            // 0, 0, 0 formats as "#000000". The format still pads each component to two digits
            // when the value is zero.
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất làm muối", String.format("#%02X%02X%02X", 0, 0, 0), "LMU"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất nông nghiệp khác", String.format("#%02X%02X%02X", 245, 255, 180), "NKH"));


            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất phi nông nghiệp", String.format("#%02X%02X%02X", 255, 255, 100), "NNP"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất ở", String.format("#%02X%02X%02X", 255, 180, 255), "OCT"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất ở tại nông thôn", String.format("#%02X%02X%02X", 255, 208, 255), "ONT"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất ở tại đô thị", String.format("#%02X%02X%02X", 255, 160, 255), "ODT"));

            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất chuyên dùng", String.format("#%02X%02X%02X", 255, 160, 170), "CDG"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất xây dựng trụ sở cơ quan", String.format("#%02X%02X%02X", 255, 170, 160), "TSC"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất quốc phòng", String.format("#%02X%02X%02X", 255, 100, 80), "CQP"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất an ninh", String.format("#%02X%02X%02X", 255, 80, 70), "CAN"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất xây dựng công trình sự nghiệp", String.format("#%02X%02X%02X", 255, 160, 170), "DSN"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất xây dựng trụ sở của tổ chức sự nghiệp", String.format("#%02X%02X%02X", 250, 170, 160), "DTS"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất xây dựng cơ sở văn hóa", String.format("#%02X%02X%02X", 255, 170, 160), "DVH"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất xây dựng cơ sở dịch vụ xã hội", String.format("#%02X%02X%02X", 255, 170, 160), "DXH"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất xây dựng cơ sở y tế", String.format("#%02X%02X%02X", 255, 170, 160), "DYT"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất xây dựng cơ sở giáo dục và đào tạo", String.format("#%02X%02X%02X", 255, 170, 160), "DGD"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất xây dựng cơ sở thể dục thể thao", String.format("#%02X%02X%02X", 255, 170, 160), "DTT"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất xây dựng cơ sở khoa học và công nghệ", String.format("#%02X%02X%02X", 255, 170, 160), "DKH"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất xây dựng cơ sở ngoại giao", String.format("#%02X%02X%02X", 255, 170, 160), "DNG"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất xây dựng công trình sự nghiệp khác", String.format("#%02X%02X%02X", 255, 170, 160), "DSK"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất sản xuất, kinh doanh phi nông nghiệp", String.format("#%02X%02X%02X", 255, 160, 170), "CSK"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất khu công nghiệp", String.format("#%02X%02X%02X", 250, 170, 160), "SKK"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất cụm công nghiệp", String.format("#%02X%02X%02X", 250, 170, 160), "SKN"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất khu chế xuất", String.format("#%02X%02X%02X", 250, 170, 160), "SKT"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất thương mại, dịch vụ", String.format("#%02X%02X%02X", 250, 170, 160), "TMD"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất cơ sở sản xuất phi nông nghiệp", String.format("#%02X%02X%02X", 250, 170, 160), "SKC"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất sử dụng cho hoạt động khoáng sản", String.format("#%02X%02X%02X", 205, 170, 205), "SKS"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất sản xuất vật liệu xây dựng, làm đồ gốm", String.format("#%02X%02X%02X", 205, 170, 205), "SKX"));

            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất có mục đích công cộng", String.format("#%02X%02X%02X", 255, 170, 160), "CCC"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất giao thông", String.format("#%02X%02X%02X", 255, 170, 50), "DGT"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất thủy lợi", String.format("#%02X%02X%02X", 170, 255, 255), "DTL"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất có di tích lịch sử - văn hóa", String.format("#%02X%02X%02X", 255, 170, 160), "DDT"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất danh lam thắng cảnh", String.format("#%02X%02X%02X", 255, 170, 160), "DDL"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất sinh hoạt cộng đồng", String.format("#%02X%02X%02X", 255, 170, 160), "DSH"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất khu vui chơi, giải trí công cộng", String.format("#%02X%02X%02X", 255, 170, 160), "DKV"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất công trình năng lượng", String.format("#%02X%02X%02X", 255, 170, 160), "DNL"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất công trình bưu chính viễn thông", String.format("#%02X%02X%02X", 255, 170, 160), "DBV"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất chợ", String.format("#%02X%02X%02X", 255, 170, 160), "DCH"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất bãi thải, xử lý chất thải", String.format("#%02X%02X%02X", 205, 170, 205), "DRA"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất công trình công cộng khác", String.format("#%02X%02X%02X", 255, 170, 160), "DCK"));

            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất cơ sở tôn giáo", String.format("#%02X%02X%02X", 255, 170, 160), "TON"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất cơ sở tín ngưỡng", String.format("#%02X%02X%02X", 255, 170, 160), "TIN"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất nghĩa trang, nghĩa địa, nhà tang lễ, nhà hỏa táng", String.format("#%02X%02X%02X", 210, 210, 210), "NTD"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất sông, ngòi, kênh, rạch, suối", String.format("#%02X%02X%02X", 160, 255, 255), "SON"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất có mặt nước chuyên dùng", String.format("#%02X%02X%02X", 180, 255, 255), "MNC"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất phi nông nghiệp khác", String.format("#%02X%02X%02X", 255, 170, 160), "PNK"));

            // 255, 255, 254 formats as "#FFFFFE". CSD, BCS and DCS share this colour.
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất chưa sử dụng", String.format("#%02X%02X%02X", 255, 255, 254), "CSD"));

            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất bằng chưa sử dụng", String.format("#%02X%02X%02X", 255, 255, 254), "BCS"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất đồi núi chưa sử dụng", String.format("#%02X%02X%02X", 255, 255, 254), "DCS"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Núi đá không có rừng cây", String.format("#%02X%02X%02X", 230, 230, 200), "NCS"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất có mặt nước ven biển (chỉ tiêu quan sát)", String.format("#%02X%02X%02X", 180, 255, 255), "MVB"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất mặt nước ven biển nuôi trồng thủy sản", String.format("#%02X%02X%02X", 180, 255, 255), "MVT"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất mặt nước ven biển có rừng", String.format("#%02X%02X%02X", 180, 255, 255), "MVR"));
            db_bangmau.add_maukyhieu(new maukyhieu_info("Đất mặt nước ven biển có mục đích khác", String.format("#%02X%02X%02X", 180, 255, 255), "MVK"));

        }

        // This runs whether or not the seeding block ran, so the spinner lists whatever
        // getAll_kyhieu returns at this point. Building the adapter before seeding would leave out
        // the rows just added.
        spinner_adapter spn_adapter = new spinner_adapter(this, R.layout.dong_listview, db_bangmau.getAll_kyhieu());
        spn_bangmau.setAdapter(spn_adapter);
    }

}
