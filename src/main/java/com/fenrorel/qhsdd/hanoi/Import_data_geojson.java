/*
 * Imports points from a GeoJSON file chosen in the system picker and turns them into map objects
 * stored under a new project. The import button checks read permission and opens the picker.
 * onActivityResult then copies the document into app storage, reads it, flattens each feature's
 * coordinates into Info_point entries, flags points outside the coordinate limits and renders an
 * HTML report. The points stay in info_points, with flagged 1-based positions in vitri_loi, until
 * the clear or import button empties both. The create buttons split the points into runs of equal
 * id_doituong and pass each run to create_doituong, which stores objects and points, then opens
 * the project screen and finishes.
 */
package com.fenrorel.qhsdd.hanoi;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.OpenableColumns;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Import_data_geojson extends AppCompatActivity {
    /**
     * Raw text of the last file read in onActivityResult; only that method writes it.
     */
    public String file_content="";
    TextView txtv_import;
    Button btn_import_file, btn_taodiemdon, btn_taomiendientich, btn_taotuyenkhaosat, btn_import_clear, btn_import_boqua;
    /**
     * Request code sent with the picker intent; onActivityResult acts only on results that carry
     * it together with RESULT_OK.
     */
    private final int CHOOSE_FILE_FROM_DEVICE = 1001;
    MyParametesSave db = new MyParametesSave(this);
    /**
     * Points of the current import in file order, replaced in onActivityResult and emptied by the
     * clear and import buttons; create_doituong overwrites their id_doituong as it stores them.
     */
    ArrayList<Info_point> info_points = new ArrayList<>();
    /**
     * 1-based positions in info_points whose coordinates fail check_limits_coordinates; while it
     * holds any entry, create_doituong stores nothing.
     */
    public ArrayList<Integer> vitri_loi = new ArrayList<>();
    MyDatabase myData = new MyDatabase(this);
    /**
     * A batch of this many points or more is refused, so 99 is the most one create call accepts
     * unless the file is named ALL.
     */
    int LIMIT_POINTS_IMPORT = 100;
    /**
     * Display name of the picked file without its extension, set in onActivityResult and compared
     * with ALL in create_doituong.
     */
    String tenfile = "";
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_import_data_geojson);

        // Khởi tạo quảng cáo
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Khởi tạo quảng cáo Banner và thêm vào màn hình
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.string_admob));

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Views must be bound before set_button attaches listeners, otherwise the button fields
        // are still null.
        anhxa();
        set_button();
    }

    public void set_button(){
        // Skip leaves for the import chooser screen, the same as the back key.
        btn_import_boqua.setOnClickListener(view -> back());

        // Clear drops the parsed points, their flags and the report, so the create buttons then
        // show No Data.
        btn_import_clear.setOnClickListener(view -> {
            info_points.clear();
            vitri_loi.clear();
            txtv_import.setText("");
        });

        // Both lists are emptied before picking, so a cancelled pick or a new file never mixes
        // with the previous import's points or flags.
        btn_import_file.setOnClickListener(view -> {
            info_points.clear();
            vitri_loi.clear();
            checkpermission_read();
        });

        // Every parsed point becomes its own single-point object, whatever feature it came from.
        btn_taodiemdon.setOnClickListener(view -> {
            if(info_points.size() >= 1){
                create_doituong(1, info_points);
            }
            else{
                Toast.makeText(Import_data_geojson.this, "No Data", Toast.LENGTH_SHORT).show();
            }
        });

        // Splits info_points into runs of equal id_doituong, in file order. vitri_phantach gets the
        // index where each new run starts, then the list size as the end of the last run. Example:
        // ids 1,1,1,2,2 give vitri_phantach [3, 5] and runs 0..2 and 3..4.
        btn_taomiendientich.setOnClickListener(view -> {
            ArrayList<Integer> vitri_phantach = new ArrayList<>();
            for(int i = 1; i < info_points.size(); i++){
                if(!info_points.get(i).getId_doituong().equals(info_points.get(i-1).getId_doituong())) {
                    vitri_phantach.add(i);
                }
            }
            vitri_phantach.add(info_points.size());

            // With more than one run, each run is created separately, as one object of the
            // project that the first create_doituong call makes.
            if(!(vitri_phantach.size() == 1)){
                int start_doan = 0;
                for(int k = 0; k < vitri_phantach.size(); k++){
                    int end_doan = vitri_phantach.get(k);
                    ArrayList<Info_point> ds_diem = new ArrayList<>();
                    while(start_doan < end_doan){
                        ds_diem.add(info_points.get(start_doan));
                        start_doan++;
                    }
                    // The next run starts where this one ended; the while loop has already left
                    // start_doan there.
                    start_doan = vitri_phantach.get(k);
                    // Runs of one or two points cannot form an area, so they are stored as single
                    // points; three or more become one area object.
                    switch (ds_diem.size()){
                        case 0:
                            Toast.makeText(this, "No Data", Toast.LENGTH_SHORT).show();
                            return;
                        case 1:
                            create_doituong(1, ds_diem);
                            break;
                        case 2:
                            create_doituong(1, ds_diem);
                            break;
                        default:
                            create_doituong(2, ds_diem);
                            break;
                    }
                }
            }
            else{
                // A single run covers the whole list; an empty list only shows No Data and never
                // reaches create_doituong.
                switch (info_points.size()){
                    case 0:
                        Toast.makeText(Import_data_geojson.this, "No Data", Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        create_doituong(1, info_points);
                        break;
                    case 2:
                        create_doituong(1, info_points);
                        break;
                    default:
                        create_doituong(2, info_points);
                    break;
                }
            }
        });

        // Same run split as the area button, but a run of two or more points becomes a survey line
        // and only a lone point falls back to a single point. Example: ids 1,1,2 give runs 0..1
        // and 2, stored as one line and one point.
        btn_taotuyenkhaosat.setOnClickListener(view -> {
            ArrayList<Integer> vitri_phantach = new ArrayList<>();
            for(int i = 1; i < info_points.size(); i++){
                if(!info_points.get(i).getId_doituong().equals(info_points.get(i-1).getId_doituong())) {
                    vitri_phantach.add(i);
                }
            }
            vitri_phantach.add(info_points.size());

            // As with areas, runs after the first join the project opened by the first
            // create_doituong call, because that call finishes this screen.
            if(!(vitri_phantach.size() == 1)){
                int start_doan = 0;
                for(int k = 0; k < vitri_phantach.size(); k++){
                    int end_doan = vitri_phantach.get(k);
                    ArrayList<Info_point> ds_diem = new ArrayList<>();
                    while(start_doan < end_doan){
                        ds_diem.add(info_points.get(start_doan));
                        start_doan++;
                    }
                    start_doan = vitri_phantach.get(k);
                    switch (ds_diem.size()){
                        case 0:
                            Toast.makeText(this, "No Data", Toast.LENGTH_SHORT).show();
                            return;
                        case 1:
                            create_doituong(1, ds_diem);
                            break;
                        case 2:
                            create_doituong(3, ds_diem);
                            break;
                        default:
                            create_doituong(3, ds_diem);
                            break;
                    }
                }
            }
            else{
                switch (info_points.size()){
                    case 0:
                        Toast.makeText(Import_data_geojson.this, "No Data", Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        create_doituong(1, info_points);
                        break;
                    case 2:
                        create_doituong(3, info_points);
                        break;
                    default:
                        create_doituong(3, info_points);
                        break;
                }
            }
        });
    }

    /**
     * Binds layout views to fields; the report view scrolls by itself because a long point list
     * can exceed its box.
     */
    public void anhxa(){
        txtv_import = findViewById(R.id.txtv_import_tenfile_geojson);
        txtv_import.setMovementMethod(new ScrollingMovementMethod());
        btn_import_file = findViewById(R.id.btn_import_geojson);
        btn_taodiemdon = findViewById(R.id.btn_import_diemdon_geojson);
        btn_taomiendientich = findViewById(R.id.btn_import_taomiendientich_geojson);
        btn_taotuyenkhaosat = findViewById(R.id.btn_import_taotuyenkhaosat_geojson);
        btn_import_clear = findViewById(R.id.btn_import_clear_geojson);
        btn_import_boqua = findViewById(R.id.btn_import_cancel_geojson);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_import, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_importdata_huongdan) {
            show_huongdanimport();
        }

        // Returns true for every item, so no item click goes on to the default handling; only the
        // guide item does anything.
        return true;
    }

    /**
     * Shows a dialog with a sample FeatureCollection holding one Polygon, the shape get_point_json
     * expects: a features array whose geometry objects carry a coordinates array.
     */
    public void show_huongdanimport(){
        TextView textView = new TextView(this);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(
                "File geojson theo câ\u0301u tru\u0301c sau: \n"
                        + "https://geojson.io/"
                + "{\n" +
                        "  \"type\": \"FeatureCollection\",\n" +
                        "  \"features\": [\n" +
                        "    {\n" +
                        "      \"id\": \"f168eff74ff1b2fe5bf8004b21ed8ad4\",\n" +
                        "      \"type\": \"Feature\",\n" +
                        "      \"properties\": {},\n" +
                        "      \"geometry\": {\n" +
                        "        \"coordinates\": [\n" +
                        "          [\n" +
                        "            [\n" +
                        "              105.78152946971215,\n" +
                        "              10.041072999503328\n" +
                        "            ],\n" +
                        "            [\n" +
                        "              105.78366467574642,\n" +
                        "              10.041659273323674\n" +
                        "            ],\n" +
                        "            [\n" +
                        "              105.78152946971215,\n" +
                        "              10.041072999503328\n" +
                        "            ]\n" +
                        "          ]\n" +
                        "        ],\n" +
                        "        \"type\": \"Polygon\"\n" +
                        "      }\n" +
                        "    }\n" +
                        "  ]\n" +
                        "}")
                .setPositiveButton(getResources()
                                .getString(R.string.xong),
                        (dialogInterface, i) -> dialogInterface.dismiss()).setTitle(getResources()
                        .getString(R.string.menu_import))
                .setIcon(R.drawable.ic_logo_tacgia_mau).setView(textView).create();
        builder.show();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Opens Import_data_chung and finishes, so this screen is not kept on the back stack.
     */
    public void back(){
        startActivity(new Intent(this, Import_data_chung.class));
        finish();
    }

    /**
     * Opens the system document picker for openable files; the chosen document comes back in
     * onActivityResult under CHOOSE_FILE_FROM_DEVICE.
     */
    private void openFile(Uri pickerInitialUri) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // No extension filter is applied here; onActivityResult only marks a wrong extension in
        // the report.
        intent.setType("application/*");

        // Optionally, specify a URI for the file that should appear in the
        // system file picker when it loads.
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, pickerInitialUri);

        startActivityForResult(intent, CHOOSE_FILE_FROM_DEVICE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent){
        super.onActivityResult(requestCode, resultCode, intent);

        if(requestCode == CHOOSE_FILE_FROM_DEVICE && resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                Uri uri = intent.getData();
                // lấy chuỗi từ file này
                try {
                    // The document is copied into app storage and read from that copy. An
                    // IOException from getFile skips parsing and leaves info_points as the import
                    // button left it, empty.
                    file_content = readfile(getFile(getApplicationContext(), uri));
                    info_points = get_point_json(file_content);
                    for(int i = 0; i < info_points.size(); i++){
                        // GeoJSON gives longitude first, so getB holds the second number, the
                        // latitude, and getL the longitude. Example: 105.78,10.04 is checked as
                        // latitude 10.04, longitude 105.78.
                        LatLng latLng = new LatLng(Double.parseDouble(info_points.get(i).getB()), Double.parseDouble(info_points.get(i).getL()));
                        // check_limits_coordinates accepts latitude strictly between -85 and 85
                        // and longitude strictly between -180 and 180, so exactly 85.0 is flagged.
                        if (check_limits_coordinates(latLng)) {
                        }
                        else{
                            // tọa độ nằm ngoài giới hạn
                            vitri_loi.add(i + 1);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Raw path part of the URI, shown as the location line; for a content URI it may
                // not be a filesystem path.
                String pathfile_json = uri.getPath();
                String phanmorong = "";
                String displayName;
                String font_open = "<font color='red'><b>";
                String font_close = "</b></font> (error extension kmz)";
                Cursor returnCursor =
                        getContentResolver().query(uri, null, null, null, null);
                // Without a cursor, the URI path stands in for the display name, so the name and
                // extension below come from its last dot.
                if (returnCursor == null) {
                    displayName = uri.getPath();
                } else {
                    /*
                     * Get the column indexes of the data in the Cursor,
                     * move to the first row in the Cursor, get the data,
                     * and display it.
                     */
                    int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    returnCursor.moveToFirst();
                    displayName = returnCursor.getString(nameIndex);
                    returnCursor.close();
                }

                // tách phần mở rộng, lấy tên
                tenfile = displayName.lastIndexOf(".") < 0 ? displayName : displayName.substring(0, displayName.lastIndexOf("."));
                phanmorong = displayName.substring(displayName.lastIndexOf(".") + 1);
                // Only an extension other than geojson is wrapped in red bold with an error note;
                // the comparison ignores case, so GeoJSON prints plain.
                if (!phanmorong.equalsIgnoreCase("geojson")) {
                    font_close = "</b></font> (error extension kmz)";
                    font_open = "<font color='red'><b>";
                } else {
                    font_open = "";
                    font_close = "";
                }
                // tạo chuỗi hiển thị vị trí các điểm bị lỗi
                String chuoi_vitri_loi = "";
                for(int i = 0; i < vitri_loi.size(); i++){
                    // No separator follows the last entry, so flags 2 and 5 read as 2, 5.
                    String separator = i == vitri_loi.size() - 1 ? "" : ", ";
                    chuoi_vitri_loi += String.valueOf(vitri_loi.get(i)) + separator;
                }
                // tạo chuỗi hiển thị tên đối tượng và tên điểm mốc
                String hienthi_toado = "";
                for(int i = 0; i < info_points.size(); i++){
                    String color = "<p style='color:blue'>";
                    // A point turns red when its 1-based number appears in vitri_loi; all others
                    // stay blue.
                    if(vitri_loi.size() != 0){
                        for(int j = 0; j < vitri_loi.size(); j++){
                            if(vitri_loi.get(j) == i + 1){
                                color = "<p style='color:red'>";
                            }
                        }
                    }
                    hienthi_toado += color;
                    // A header with the group id opens the first point and each point whose id
                    // differs from the previous one, matching the runs the create buttons split
                    // on.
                    if(i > 0){
                        if(!(info_points.get(i-1).getId_doituong().equals(info_points.get(i).getId_doituong()))){
                            hienthi_toado += ("<b>\u0110\u00f4\u0301i t\u01b0\u01a1\u0323ng: " + info_points.get(i).getId_doituong() + "</b><br>");
                        }
                    }
                    else{
                        hienthi_toado += ("<b>\u0110\u00f4\u0301i t\u01b0\u01a1\u0323ng: " + info_points.get(i).getId_doituong() + "</b><br>");
                    }
                    hienthi_toado += ("<b>#" + (i + 1) + "</b>: " + info_points.get(i).getB() + "," + info_points.get(i).getL() + "<br></p><br>");
                }

                // The report gives file name, extension, path, point count and flagged count with
                // their positions, then every point; Html.fromHtml turns the tags into styled
                // text.
                String thongtin = "- Tên file: " + tenfile + "<br>"
                        + "- Phâ\u0300n mơ\u0309 rô\u0323ng: " + font_open + phanmorong + font_close + "<br>"
                        + "- Vi\u0323 tri\u0301: " + pathfile_json + "<br>"
                        + "- Sô\u0301 \u0111i\u00ea\u0309m: " + info_points.size() + " \u0111i\u00ea\u0309m" + "<br>"
                        + "- Sô\u0301 \u0111i\u00ea\u0309m l\u01b0u y\u0301: " + vitri_loi.size() + " (" + chuoi_vitri_loi + ")" + "<br>"
                        + hienthi_toado;
                txtv_import.setText(Html.fromHtml(thongtin));
                // Resets the scroll so a new report starts at the top, not where the previous one
                // was left.
                txtv_import.scrollTo(0, 0);
            }
        }
        else{
            // A cancelled or failed pick clears the report; the import button has already emptied
            // the lists.
            txtv_import.setText("");
        }
    }

    private String readTextFromUri(Uri uri) throws IOException {
        StringBuilder stringBuilder = new StringBuilder();
        try (InputStream inputStream =
                     getContentResolver().openInputStream(uri);
             BufferedReader reader = new BufferedReader(
                     new InputStreamReader(Objects.requireNonNull(inputStream)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
                stringBuilder.append("\n");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Opens the picker at once when read permission is held. Otherwise it asks with request code
     * 1, and onRequestPermissionsResult opens the picker if the user grants it.
     */
    public void checkpermission_read(){
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
        else{
            openFile(Uri.parse(Environment.getExternalStorageState()));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 1 from checkpermission_read is handled; a denial shows a toast and
        // returns before the superclass call.
        if (requestCode == 1) {
            if(grantResults[0] != PackageManager.PERMISSION_GRANTED){
                // Permission not granted
                Toast.makeText(this, "Permission not granted", Toast.LENGTH_SHORT).show();
                return;
            }
            else{
                Toast.makeText(this, "Permission granted", Toast.LENGTH_SHORT).show();
                openFile(Uri.parse(Environment.getExternalStorageState()));
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Parses the text as a FeatureCollection and turns each feature's coordinates into Info_point
     * entries in file order. A JSONException from any step is printed and the points gathered
     * before it are returned, so a bad feature cuts the list short. Empty or non-JSON text gives
     * an empty list.
     */
    private ArrayList<Info_point> get_point_json(String data_json){
        ArrayList<Info_point> info_points = new ArrayList<>();

        try {
            StringBuilder buf=new StringBuilder();
            buf.append(data_json);

            JSONObject json=new JSONObject(buf.toString());
            JSONArray featureArray = json.getJSONArray("features");
            if(featureArray != null) {
                for (int i = 0; i < featureArray.length(); i++) {
                    JSONObject feature = featureArray.getJSONObject(i);
                    // The geometry is taken as text and parsed again; its coordinates array goes
                    // back to text because tach_toado_tu_geojson works on the bracket string.
                    String geometry = feature.getString("geometry");
                    JSONObject geometryObject = new JSONObject(geometry);
                    String coordinates = geometryObject.getJSONArray("coordinates").toString();
                    ArrayList<String> info_str = tach_toado_tu_geojson(coordinates);
                    // Numbers are taken in pairs, longitude then latitude, and an odd count drops
                    // the last one. Example: [[105.78,10.04],[105.79,10.05]] flattens to four
                    // strings and yields two points.
                    for (int j = 0; j < info_str.size() / 2; j++) {
                        String B = info_str.get((j * 2) + 1);
                        String L = info_str.get(j * 2);
                        String kkt = String.valueOf(MainActivity.L0);
                        // lấy hẹ tọa độ phẳng bằng cách truy vấn csdl của lần nhập tham số gần nhất
                        String elip_a,elip_b;
                        // Ellipsoid axes come from the first stored parameter set when one exists;
                        // the fallback values are the WGS84 semi-major axis and the semi-minor
                        // axis rounded to whole metres.
                        if(db.getNumberPar() > 0) {
                            Parameters_info parameters_info = db.getinfoparameters(1).get(0);
                            elip_a = parameters_info.getA();
                            elip_b = parameters_info.getB();
                        } else {
                            // nếu csdl null, lấy thông số mặc định gốc
                            elip_a = "6378137.";
                            elip_b = "6356752.";
                        }
                        // Every point of feature i gets the same value i + 1, so points from one
                        // feature share it and the next feature's points differ.
                        Integer id_group = i + 1;
                        Info_point point = new Info_point(id_group, B, L, kkt, "3", elip_a, elip_b, "", "");
                        info_points.add(point);
                    }
                }
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
            System.out.println("error: " + e);
        }

        return info_points;
    }



    /**
     * Flattens GeoJSON coordinates text of any geometry into bare number strings. A closed ring
     * repeats its first position as its last, so that point appears twice. Empty input gives an
     * empty list.
     */
    public ArrayList<String> tach_toado_tu_geojson(String coordinates){
        ArrayList<String> arr = new ArrayList<>();
        if (!coordinates.equals("")) {
            coordinates = coordinates.trim().replace(" ", "");
            // Example: [[1,2],[3,4]] ends as 1,2,3,4 and splits into four strings, whatever the
            // nesting depth.
            coordinates = coordinates.replace("],[", ",").replace("[", "").replace("]", "");
            String[] parts = coordinates.split(",");
            for (int k = 0; k < parts.length; k++) {
                arr.add(parts[k]);
            }
        }
        return arr;
    }


    /**
     * Parses KML-style text: each coordinates element becomes one group, and each
     * whitespace-separated tuple inside it becomes one Info_point. A tuple with fewer than two
     * numbers is skipped, and empty input gives an empty list.
     */
    public ArrayList<Info_point> get_point(String tep){
        ArrayList<Info_point> info_points = new ArrayList<>();

        if(!tep.equals("")) {
            String text = tep;
            ArrayList<String> ctoado = new ArrayList<>();
            ArrayList<Integer> index_begin = new ArrayList<>();
            Integer count;
            int distance_begin = 0;

            // tách chuỗi bằng substring theo vị trí các thẻ <coordinates>
            count = (tep.length() - tep.replaceAll("<coordinates>", "").length()) / "<coordinates>".length();
            for (int i = 0; i < count; i++) {
                // index_begin collects the absolute offset just past each opening tag. The search
                // runs on the shrinking remainder, so each relative offset is added to the
                // previous absolute one.
                int offset = "<coordinates>".length() + text.indexOf("<coordinates>");
                index_begin.add(distance_begin + offset);
                text = text.substring(offset);
                distance_begin = index_begin.get(i);
            }
            for (int i = 0; i < count; i++) {
                // Each block's content runs from its start offset to the first closing tag after
                // it.
                ctoado.add(tep.substring(index_begin.get(i), tep.substring(index_begin.get(i)).indexOf("</coordinates>") + index_begin.get(i)));
            }
            ArrayList<String> toado_theodoan = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                String toado_doan = ctoado.get(i);
                int dem = tach_toado_theodoan(toado_doan).size();
                toado_theodoan.clear();
                // Double spaces are collapsed only once in tach_toado_theodoan, so longer runs of
                // blanks can still leave empty tuples, which the size check below drops.
                for (int j = 0; j < dem; j++) {
                    toado_theodoan.add(tach_toado_theodoan(toado_doan).get(j));
                    ArrayList<String> single_coord = tach_toado_theodong(toado_theodoan.get(j));
                    // A tuple is longitude, latitude and an optional altitude; only the first two
                    // are kept.
                    if (single_coord.size() >= 2) {
                        String B = single_coord.get(1);
                        String L = single_coord.get(0);
                        String kkt = String.valueOf(MainActivity.L0);
                        // lấy hẹ tọa độ phẳng bằng cách truy vấn csdl của lần nhập tham số gần nhất
                        String elip_a = "", elip_b = "";
                        if(db.getNumberPar() > 0) {
                            Parameters_info parameters_info = db.getinfoparameters(1).get(0);
                            elip_a = parameters_info.getA();
                            elip_b = parameters_info.getB();
                        } else {
                            // nếu csdl null, lấy thông số mặc định gốc
                            elip_a = "6378137.";
                            elip_b = "6356752.";
                        }
                        // All tuples of one block share the block's 1-based number.
                        Integer id_group = i + 1;
                        Info_point point = new Info_point(id_group, B, L, kkt, "3", elip_a, elip_b, "", "");
                        info_points.add(point);
                    }
                }
            }
        }
        return info_points;
    }
    /**
     * Splits a coordinates block into tuples on newlines and single spaces. Example: 1,2 3,4 gives
     * two tuples; empty input gives an empty list.
     */
    public ArrayList<String> tach_toado_theodoan(String toado_doan) {
        ArrayList<String> arr = new ArrayList<>();

        if (!toado_doan.equals("")) {
            toado_doan = toado_doan.replace("  ", " "); // thay 2 ô trống = 1 ô trống
            toado_doan = toado_doan.trim();
            String regex = "\\\n|\\ ";
            String[] parts = toado_doan.split(regex);
            // Lưu các giá trị tách ra được vào mảng

            for (int i = 0; i < parts.length; i++) {
                arr.add(parts[i]);
            }
        }

        return arr;
    }
    /**
     * Splits one tuple on commas after removing every space. Example: 105.7, 10.0 gives two
     * strings.
     */
    public ArrayList<String> tach_toado_theodong(String toado_dong){
        ArrayList<String> arr = new ArrayList<>();

        if (!toado_dong.equals("")) {
            toado_dong = toado_dong.replace(" ", ""); // bỏ mọi ô trống
            toado_dong = toado_dong.trim();
            String regex = ",";
            String[] parts = toado_dong.split(regex);
            // Lưu các giá trị tách ra được vào mảng

            for (int i = 0; i < parts.length; i++) {
                arr.add(parts[i]);
            }
        }

        return arr;
    }

    /**
     * Reads the file line by line and ends each line with a newline. Any error is logged and
     * whatever was read so far is returned, so a missing file yields an empty string that
     * get_point_json fails to parse into any point.
     */
    public String readfile(File file){

        // StringBuilder to append the lines we receive
        StringBuilder sb = new StringBuilder();
        Log.e("main", "read start");

        try {

            // Creating an object of BufferedReader, passing it as parameter FileReader which further is passed path

            BufferedReader bufferedReader = new BufferedReader(new FileReader(file));

            //Then create a string to store currentLine

            String currentLine;

            //Continue reading the file and storing the content in the StringBuilder

            while(((currentLine = bufferedReader.readLine()) != null)){

                sb.append(currentLine).append("\n");

            }

            //Close the buffered reader and releasing resource

            bufferedReader.close();

        } catch (Exception e) {

            //Print errors if any

            Log.e("main", " error is " + e.toString());

        }

        //Print the string content with the help of StringBuilder.toString() method

        Log.e("main", " read text is " + sb.toString());

        return sb.toString();

    }

    /**
     * Copies the picked document into the app files directory under its display name and returns
     * that file. getName keeps only the last path element of the name, and the canonical-path
     * check throws IOException for any result outside the files directory. A copy failure is only
     * logged, and the file is returned anyway, possibly empty or holding an earlier copy with the
     * same name.
     */
    public static File getFile(Context context, Uri uri) throws IOException {
        File baseDir = context.getFilesDir();
        String displayName = new File(String.valueOf(queryName(context, uri))).getName();
        File destinationFilename = new File(baseDir.getPath() + File.separatorChar + displayName);
        if (!destinationFilename.getCanonicalPath().startsWith(baseDir.getCanonicalPath() + File.separator)) {
            throw new IOException("Invalid file name: " + displayName);
        }
        try (InputStream ins = context.getContentResolver().openInputStream(uri)) {
            createFileFromStream(ins, destinationFilename);
        } catch (Exception e) {
            Log.e("Save File", e.getMessage());
            e.printStackTrace();
        }
        return destinationFilename;
    }

    /**
     * Streams the input into the destination in 4096-byte chunks until read reports the end of
     * stream; errors are logged and a partly written file is left as it is.
     */
    public static void createFileFromStream(InputStream ins, File destination) {
        try (OutputStream os = new FileOutputStream(destination)) {
            byte[] buffer = new byte[4096];
            int length;
            while ((length = ins.read(buffer)) > 0) {
                os.write(buffer, 0, length);
            }
            os.flush();
        } catch (Exception e) {
            Log.e("Save File", e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Takes the provider's display name from the first row of the query.
     */
    private static String queryName(Context context, Uri uri) {
        Cursor returnCursor = context.getContentResolver().query(uri, null, null, null, null);
        int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        returnCursor.moveToFirst();
        String name = returnCursor.getString(nameIndex);
        returnCursor.close();
        return name;
    }

    // tạo dự án mới
    public void create_new_project(){
        // Adds a red project with a fixed name, dated with the current time as Date text;
        // create_doituong reads it back as the last project in the list.
        String ngaytao = String.valueOf(Calendar.getInstance().getTime());
        Info_project info_project = new Info_project("Dư\u0323 a\u0301n IMPORT GEOJSON", Color.RED, "", ngaytao);
        // add vào CSDL
        myData.add_Project(info_project);
    }

    /**
     * Stores one batch as objects of the given type: 1 makes one single-point object per point, 2
     * makes one area from at least 3 points, 3 makes one survey line from at least 2 points. While
     * vitri_loi has entries nothing is written. A too-small area or line still leaves the new
     * project behind and moves to the project screen.
     */
    public void create_doituong(int type, ArrayList<Info_point> points){
        // chỉ tạo đối tượng khi không có điểm nằm ngoài giới hạn tọa độ
        if(vitri_loi.size() == 0){
            Info_doituong doituong = new Info_doituong();
            int so_diem = points.size();
            int id_project;
            String ten_doituong = "";
            String ngaytao = String.valueOf(Calendar.getInstance().getTime());

            // giới hạn số điểm import, trừ file tên ALL
            if(so_diem >= LIMIT_POINTS_IMPORT && !tenfile.equals("ALL")){
                Toast.makeText(this, "Limits: " + LIMIT_POINTS_IMPORT, Toast.LENGTH_SHORT).show();
            }
            else {
                // tiến hành tạo đối tượng
                // tạo dự án mới
                // All objects of one file share one project: once the first has opened it (this
                // screen is finishing), the next ones join it.
                if (!isFinishing()) {
                    create_new_project();
                }
                // The newest project is taken as the last entry of get_AllProject, so projects
                // must be listed in the order they were added.
                id_project = myData.get_AllProject().get(myData.getNumber_Project() - 1).getId();

                switch (type){
                    case 1:
                        // đối tượng là điểm đơn
                        // tạo đối tượng
                        myData.add_Doituong(doituong);
                        // tạo các điểm đơn với đối tượng theo các điểm đã đọc
                        for(int i = 0; i < so_diem; i++){
                            // Each point gets its own object, named by its 1-based place in the
                            // batch, so a batch of 3 gives objects 1, 2 and 3.
                            ten_doituong = String.valueOf(i + 1);
                            myData.add_Doituong(new Info_doituong(id_project, 1, ten_doituong, ngaytao));
                            // The object just added is found as the project's last one, and its id
                            // goes into the point before the point is stored, linking the two.
                            int index = myData.getNumber_Doituong(id_project) - 1;
                            int id_doituong = myData.get_AllDoituong(id_project).get(index).getId_doituong();
                            points.get(i).setId_doituong(id_doituong);
                            myData.add_Point(points.get(i));
                        }
                        Toast.makeText(this, "IMPORT THA\u0300NH C\u00d4NG", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        // A batch below three points is refused with the rule message followed by
                        // 3.
                        if(so_diem >= 3) {
                            ten_doituong = "Miê\u0300n Diê\u0323n ti\u0301ch IMPORT";
                            myData.add_Doituong(new Info_doituong(id_project, 2, ten_doituong, ngaytao));
                            int index = myData.getNumber_Doituong(id_project) - 1;
                            int id_doituong = myData.get_AllDoituong(id_project).get(index).getId_doituong();
                            for (int i = 0; i < so_diem; i++) {
                                // Every point of the batch is tied to the single new area object.
                                points.get(i).setId_doituong(id_doituong);
                                myData.add_Point(points.get(i));
                            }
                            Toast.makeText(this, "IMPORT THA\u0300NH C\u00d4NG", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(this, getString(R.string.dieukientaomien) + "3", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 3:
                        // A batch below two points is refused with the rule message followed by 2.
                        if(so_diem >= 2) {
                            ten_doituong = "Tuyê\u0301n kha\u0309o sa\u0301t IMPORT";
                            myData.add_Doituong(new Info_doituong(id_project, 3, ten_doituong, ngaytao));
                            int index = myData.getNumber_Doituong(id_project) - 1;
                            int id_doituong = myData.get_AllDoituong(id_project).get(index).getId_doituong();
                            for (int i = 0; i < so_diem; i++) {
                                points.get(i).setId_doituong(id_doituong);
                                myData.add_Point(points.get(i));
                            }
                            Toast.makeText(this, "IMPORT THA\u0300NH C\u00d4NG", Toast.LENGTH_SHORT).show();
                        }
                        else{
                            Toast.makeText(this, getString(R.string.dieukientaomien) + "2", Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
                // chuyển trang tới project để xem đối tượng mới tạo
                if (!isFinishing()) {
                    Intent intent = new Intent(Import_data_geojson.this, Doituong.class);
                    // The project screen receives the project id under the key id.
                    intent.putExtra("id", id_project);
                    startActivity(intent);
                    finish();
                }
            }
        }
        else{
            // Any flagged point blocks every create call until the clear or import button resets
            // the flags.
            Toast.makeText(this, "Coordinates out !!!\nPlease check your Coordinates again", Toast.LENGTH_SHORT).show();
        }
    }

    // kiểm tra tọa độ vào
    public boolean check_limits_coordinates(LatLng latLng){
        // giới hạn vĩ độ và kinh độ
        return latLng.getLatitude() > -85.0 &&
                latLng.getLatitude() < 85.0 &&
                latLng.getLongitude() >-180 &&
                latLng.getLongitude() < 180;
    }
}
