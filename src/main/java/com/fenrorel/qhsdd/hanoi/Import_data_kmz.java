/*
 * Lets the user pick a KMZ archive, copies it into the app's private files directory, reads the
 * text of its KML entries and turns each coordinate tuple inside a coordinates element into an
 * Info_point, then stores the points in MyDatabase as point, area or survey-route objects of a new
 * project. onActivityResult drives the parse: getFile copies the document, ReadZipFile.read joins
 * the KML text, get_point splits it into points tagged with the 1-based index of their coordinates
 * block, and check_limits_coordinates records out-of-range points in vitri_loi before an HTML
 * summary is shown. The fields info_points, vitri_loi and tenfile carry that result to the three
 * create buttons, which split the list into runs of equal block id and pass each run to
 * create_doituong. A file must be picked first, create_doituong refuses everything while any point
 * is flagged, and its first call that passes those checks opens Doituong and finishes this screen.
 */
package com.fenrorel.qhsdd.hanoi;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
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
import java.util.Enumeration;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class Import_data_kmz extends AppCompatActivity {
    /**
     * Joined text of the KML entries from the last picked archive, overwritten on each successful
     * pick and parsed by get_point.
     */
    public String file_content = "";
    /**
     * Request code shared by openFile and the check in onActivityResult, so only results from the
     * document picker are parsed.
     */
    private final int CHOOSE_FILE_FROM_DEVICE = 1001;
    Button btn_import_file;
    TextView txtv_import;
    Button btn_taodiemdon;
    Button btn_taomiendientich;
    Button btn_taotuyenkhaosat;
    Button btn_import_clear;
    Button btn_import_boqua;
    /**
     * Parameter store read by get_point: when it holds any record, the first record's ellipsoid
     * values replace the defaults given to each point.
     */
    MyParametesSave db = new MyParametesSave(this);
    /**
     * Points parsed from the last file in document order; until create_doituong re-tags them, each
     * id_doituong is the 1-based index of its coordinates block, so consecutive equal ids mark one
     * object.
     */
    ArrayList<Info_point> info_points = new ArrayList<>();
    /**
     * 1-based positions in info_points of points that failed check_limits_coordinates; any entry
     * makes create_doituong refuse to import.
     */
    public ArrayList<Integer> vitri_loi = new ArrayList<>();
    MyDatabase myData = new MyDatabase(this);
    /**
     * create_doituong accepts a group only with fewer points than this, unless tenfile is "ALL":
     * 99 points pass, 100 are refused.
     */
    int LIMIT_POINTS_IMPORT = 100;
    /**
     * Display name of the picked file without its extension, set in onActivityResult and compared
     * with "ALL" in create_doituong.
     */
    String tenfile = "";
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_import_data_kmz);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.string_admob));
        mAdView = findViewById(R.id.adView);
        // Loads a banner request into the ad view declared in the layout.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // anhxa must run before set_button, since the listeners are attached to the button fields
        // that anhxa fills.
        anhxa();
        set_button();
    }

    public void set_button() {
        btn_import_boqua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });
        btn_import_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets the parsed points, the flags and the summary so none of the create
                // buttons has anything to import.
                info_points.clear();
                vitri_loi.clear();
                txtv_import.setText("");
            }
        });
        btn_import_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing here matters because onActivityResult appends to vitri_loi rather than
                // replacing it, so flags from an earlier file would otherwise block the new one.
                info_points.clear();
                vitri_loi.clear();
                checkpermission_read();
            }
        });
        btn_taodiemdon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every point becomes its own object of type 1, whatever block it came from.
                if (info_points.size() >= 1) {
                    create_doituong(1, info_points);
                } else {
                    Toast.makeText(Import_data_kmz.this, "No Data", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btn_taomiendientich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collects each index where the block id differs from the previous point's, then
                // the list size as an end marker; ids 1,1,1,2,2 give [3, 5], that is, the runs
                // [0,3) and [3,5).
                ArrayList<Integer> vitri_phantach = new ArrayList<>();
                for (int i = 1; i < info_points.size(); i++) {
                    if (!info_points.get(i).getId_doituong().equals(info_points.get(i - 1).getId_doituong())) {
                        vitri_phantach.add(i);
                    }
                }

                vitri_phantach.add(info_points.size());
                // Only the end marker means a single run, or an empty list when the marker is 0.
                if (vitri_phantach.size() == 1) {//chi co 1 doi tuong
                    // An area needs at least three points, so a run of one or two points is stored
                    // as point objects (type 1) and three or more as one area (type 2).
                    switch (info_points.size()) {
                        case 0:
                            Toast.makeText(Import_data_kmz.this, "No Data", Toast.LENGTH_SHORT).show();
                            break;
                        case 1:
                            create_doituong(1, info_points);
                            break;
                        case 2:
                            create_doituong(1, info_points);
                            break;
                        default:
                            create_doituong(2, info_points);
                    }
                } else {// import file nhieu doi tuyong => sped thanh tung doi tuong.id
                    // Start of the current run; each pass copies up to the next split index and
                    // continues from there.
                    int start_doan = 0;
                    for (int i = 0; i < vitri_phantach.size(); i++) {
                        int end_doan = vitri_phantach.get(i);
                        ArrayList<Info_point> ds_diem = new ArrayList<>();
                        // Copies the half-open range [start_doan, end_doan) into ds_diem, so each
                        // object gets exactly its own consecutive points.
                        while (start_doan < end_doan) {
                            ds_diem.add(info_points.get(start_doan));
                            start_doan++;
                        }
                        start_doan = vitri_phantach.get(i);
                        switch (ds_diem.size()) {
                            case 0:
                                Toast.makeText(Import_data_kmz.this, "No Data", Toast.LENGTH_SHORT).show();
                                return;
                            case 1:
                                create_doituong(1, ds_diem);
                                break;
                            case 2:
                                create_doituong(1, ds_diem);
                                break;
                            default:
                                create_doituong(2, ds_diem);
                        }
                    }
                }
            }
        });
        // Same run splitting as the area button, but a run of two or more points becomes one
        // survey route (type 3) and a lone point becomes a point object.
        btn_taotuyenkhaosat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<Integer> vitri_phantach = new ArrayList<>();
                for (int i = 1; i < info_points.size(); i++) {
                    if (!info_points.get(i).getId_doituong().equals(info_points.get(i - 1).getId_doituong())) {
                        vitri_phantach.add(i);
                    }
                }
                vitri_phantach.add(info_points.size());
                // Two points are enough for a route, so only a single point falls back to type 1.
                if (vitri_phantach.size() == 1) {//chi co 1 doi tuong
                    switch (info_points.size()) {
                        case 0:
                            Toast.makeText(Import_data_kmz.this, "No Data", Toast.LENGTH_SHORT).show();
                            break;
                        case 1:
                            create_doituong(1, info_points);
                            break;
                        case 2:
                            create_doituong(3, info_points);
                            break;
                        default:
                            create_doituong(3, info_points);
                    }
                } else {// import file nhieu doi tuyong => sped thanh tung doi tuong.id
                    int start_doan = 0;
                    for (int i = 0; i < vitri_phantach.size(); i++) {
                        int end_doan = vitri_phantach.get(i);
                        ArrayList<Info_point> ds_diem = new ArrayList<>();
                        while (start_doan < end_doan) {
                            ds_diem.add(info_points.get(start_doan));
                            start_doan++;
                        }
                        start_doan = vitri_phantach.get(i);
                        switch (ds_diem.size()) {
                            case 0:
                                Toast.makeText(Import_data_kmz.this, "No Data", Toast.LENGTH_SHORT).show();
                                return;
                            case 1:
                                create_doituong(1, ds_diem);
                                break;
                            case 2:
                                create_doituong(3, ds_diem);
                                break;
                            default:
                                create_doituong(3, ds_diem);
                        }
                    }
                }
            }
        });
    }

    /**
     * Binds the views; the summary view is made scrollable because get_point output can list many
     * points.
     */
    public void anhxa() {
        txtv_import = findViewById(R.id.txtv_import_tenfile_kmz);
        txtv_import.setMovementMethod(new ScrollingMovementMethod());
        btn_import_file = findViewById(R.id.btn_import_kmz);
        btn_taodiemdon = findViewById(R.id.btn_import_diemdon_kmz);
        btn_taomiendientich = findViewById(R.id.btn_import_taomiendientich_kmz);
        btn_taotuyenkhaosat = findViewById(R.id.btn_import_taotuyenkhaosat_kmz);
        btn_import_clear = findViewById(R.id.btn_import_clear_kmz);
        btn_import_boqua = findViewById(R.id.btn_import_cancel_kmz);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_import, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the guide item is acted on, and the method returns true for any item.
        int id = item.getItemId();
        if (id == R.id.action_importdata_huongdan) {
            show_huongdanimport();
        }

        return true;
    }

    /**
     * Shows a dialog with a fixed message, the title from R.string.menu_import and a button that
     * just dismisses it.
     */
    public void show_huongdanimport() {
        final TextView textView = new TextView(this);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Ti\u0300m hi\u00ea\u0309u v\u00ea\u0300 file kmz ta\u0323i: " +
                "\nhttps://geojson.io/" +
                "\nhttps://developers.google.com/kml/documentation/kmzarchives")
                //khi click nut confirm
                .setPositiveButton(getResources().getString(R.string.xong),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                .setTitle(getResources().getString(R.string.menu_import))
                .setIcon(R.drawable.ic_logo_tacgia_mau)
                .setView(textView);
        builder.create();
        builder.show();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Returns to Import_data_chung and finishes this activity so it does not stay on the back
     * stack; used by the cancel button and the system back key.
     */
    public void back() {
        startActivity(new Intent(this, Import_data_chung.class));
        finish();
    }

    /**
     * Reads the stream line by line and re-appends "\n", so CRLF endings become "\n" and the last
     * line also gets one; on IOException it returns whatever was read so far.
     */
    private static StringBuilder getTxtFiles(InputStream is) {
        String line;
        final StringBuilder buf = new StringBuilder();
        final BufferedReader in =
                new BufferedReader(new InputStreamReader(is));
        try {
            while ((line = in.readLine()) != null) {
                buf.append(line)
                        .append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buf;
    }

    private void openFile(Uri pickerInitialUri) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/*");
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, pickerInitialUri);
        startActivityForResult(intent, CHOOSE_FILE_FROM_DEVICE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancelled pick, falls through to the else branch and blanks
        // the summary.
        if (requestCode == CHOOSE_FILE_FROM_DEVICE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri uri = data.getData();
                try {
                    // The document is first copied into private storage by getFile, because
                    // ZipFile needs a file path and not a content stream.
                    file_content = ReadZipFile.read(getFile(getApplicationContext(), uri).getPath());
                    info_points = get_point(file_content);
                    // B is read as latitude and L as longitude; a failing point is recorded
                    // 1-based, so if the third point has latitude 91, vitri_loi gains 3.
                    for (int i = 0; i < info_points.size(); i++) {
                        if (check_limits_coordinates(new LatLng(
                                Double.parseDouble(info_points.get(i).getB()),
                                Double.parseDouble(info_points.get(i).getL())))) {
                        } else {
                            vitri_loi.add(i + 1);
                        }
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
                String path = uri.getPath();

                // The name comes from the resolver's display-name column; without a cursor the URI
                // path is used instead.
                String displayName = null;
                Cursor returnCursor = getContentResolver().query(uri,
                        null,
                        null,
                        null,
                        null);

                if(  returnCursor == null ) {
                    displayName = uri.getPath();
                } else {
                    returnCursor.moveToFirst();
                    int index = returnCursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME);
                    displayName = returnCursor.getString(index);
                    returnCursor.close();
                }
                // Splits at the last dot, so "route.kmz" gives the name "route" and the extension
                // "kmz"; a name without a dot is kept whole.
                tenfile = displayName.lastIndexOf(".") < 0 ? displayName : displayName.substring(0,displayName.lastIndexOf("."));
                // Text after the last dot; with no dot lastIndexOf is -1, so a file named "data"
                // gives tenfile "data" and extension "data", which is then shown in red.
                String phanmorong = displayName.substring(displayName.lastIndexOf(".") + 1);
                String font_open="";
                String font_close = "";
                // A wrong extension is only highlighted in the summary; the points parsed above
                // remain importable.
                if(!phanmorong.equalsIgnoreCase("kmz")){
                    font_open="<font color='red'><b>";
                    font_close="</b></font> (error extension kmz)";
                }

                String chuoi_vitri_loi = "";
                // Joins the flagged positions, cutting ", " to length 0 after the last one: [2, 5]
                // becomes "2, 5".
                for (int i = 0,len = 0; i < vitri_loi.size(); i++) {
                    len = i == (vitri_loi.size()-1) ? 0 : 2;
                    chuoi_vitri_loi += String.valueOf(vitri_loi.get(i)) + ", ".substring(0, len);
                }

                String hienthi_toado = "";
                // Each point becomes a paragraph, red when its 1-based number is in vitri_loi and
                // blue otherwise, with a bold object header before the first point and wherever
                // the block id changes.
                for (int i = 0; i < info_points.size(); i++) {
                    int stt = i+1;
                    String color="<p style='color:blue'>";

                    if(vitri_loi.size() != 0){
                        for(int j = 0; j < vitri_loi.size();j++){
                            if(vitri_loi.get(j) == stt){
                                color="<p style='color:red'>";
                            }
                        }
                    }
                    hienthi_toado += color;
                    if(i > 0) {
                        if (!info_points.get(i - 1).getId_doituong().equals(info_points.get(i).getId_doituong())) {
                            hienthi_toado += "<b>\u0110\u00f4\u0301i t\u01b0\u01a1\u0323ng: " + info_points.get(i).getId_doituong() + "</b>" + "<br>";
                        }
                    }else{
                        hienthi_toado += "<b>\u0110\u00f4\u0301i t\u01b0\u01a1\u0323ng: " + info_points.get(i).getId_doituong() + "</b>" + "<br>";
                    }

                    hienthi_toado+= "<b>#" + stt + "</b>: "
                            + info_points.get(i).getB() + "," + info_points.get(i).getL() + "<br>"
                            +"</p><br>";
                }
                // Summary of file name, extension, picker path, point count and flagged count with
                // positions, followed by the per-point list.
                String thongtin="- T\u00ean file: " + tenfile +"<br>"
                        + "- Ph\u00e2\u0300n m\u01a1\u0309 r\u00f4\u0323ng: " + font_open + phanmorong + font_close
                        +"<br>"
                        + "- Vi\u0323 tri\u0301: " + path + "<br>"
                        + "- S\u00f4\u0301 \u0111i\u00ea\u0309m: " + info_points.size() + " \u0111i\u00ea\u0309m" + "<br>"
                        + "- S\u00f4\u0301 \u0111i\u00ea\u0309m l\u01b0u y\u0301: "
                        +vitri_loi.size()
                        +" (" + chuoi_vitri_loi + ")"
                        + "<br>"
                        +hienthi_toado;
                txtv_import.setText(Html.fromHtml(thongtin));
                // Scrolls back to the top, since a previous summary may have been left scrolled
                // down.
                txtv_import.scrollTo(0,0);
            }
        } else {
            txtv_import.setText("");
        }
    }

    /**
     * Reads the document behind the URI as text, one line at a time with "\n" re-added;
     * requireNonNull turns a null stream from the resolver into a NullPointerException, and both
     * streams are closed by the try-with-resources.
     */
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
     * With read permission already granted the picker opens at once; otherwise a request is made
     * with code 1 and onRequestPermissionsResult opens the picker if the user grants it.
     */
    public void checkpermission_read() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            }
        } else {
            // hàm mở trình duyệt file có thể sử dụng luôn
            openFile(Uri.parse(Environment.getExternalStorageState()));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 1 matches the request made in checkpermission_read; on denial the method returns
        // before calling super.
        if (requestCode == 1) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(Import_data_kmz.this, "Permission granted", Toast.LENGTH_SHORT).show();
                // hàm mở trình duyệt file có the sử dụng luôn
                openFile(Uri.parse(Environment.getExternalStorageState()));
            } else {
                Toast.makeText(Import_data_kmz.this, "Permission not granted", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * read opens the archive at the given path and concatenates the text of the entry named
     * exactly "doc.kml" and of each other entry whose extension is "kml", in the archive's entry
     * order. The extension check is case-sensitive, so "KML" entries are skipped. An IOException
     * is printed and whatever was collected is returned, which can be the empty string.
     */
    public static class ReadZipFile {
        private static String read(String file) {
            String noidung = "";

            try {
                ZipFile zipFile = new ZipFile(file);
                for (Enumeration e = zipFile.entries(); e.hasMoreElements(); ) {
                    ZipEntry entry = (ZipEntry) e.nextElement();
                    String tentep = entry.getName();
                    // Text after the last dot of the entry name, or the whole name when there is
                    // no dot.
                    String phanmorong = tentep.substring(tentep.lastIndexOf(".") + 1);
                    if (entry.getName().equals("doc.kml")) {
                        InputStream stream = zipFile.getInputStream(entry);
                        noidung += getTxtFiles(stream);
                    }
                    // Every other entry whose name ends in "kml" is appended, whatever folder it
                    // sits in.
                    else if (phanmorong.equals("kml")) {
                        InputStream stream = zipFile.getInputStream(entry);
                        noidung += getTxtFiles(stream);
                    }
                    System.out.println("check here in: " + noidung);
                }

                // Reached only when the loop finishes without an IOException.
                zipFile.close();
            } catch (IOException ioe) {
                System.err.println("error here: " + ioe);
            }
            return noidung;
        }

        public void main(String[] args) {
            read(args[0]);
        }
    }

    /**
     * Core parser: finds every "<coordinates>" block, splits its text into whitespace-separated
     * tuples and each tuple into comma-separated parts, taking part 0 as L and part 1 as B, which
     * matches the longitude,latitude order KML uses. Points from block i get group id i+1. Empty
     * content gives an empty list.
     */
    public ArrayList<Info_point> get_point(String content) {
        ArrayList<Info_point> list = new ArrayList<>();
        if (!content.equals("")) {
            ArrayList<Integer> vitri_start_coordinates = new ArrayList<>();
            ArrayList<String> content_all_coordinate = new ArrayList<>();
            String text = content;

            // vị trí bắt đầu nội dung điểm toạ độ, tìm số lần xuất hiện để biết có bao nhiêu thấy đường có chứa toạ độ
            int number_polyline = (text.length() - text.replaceAll("<coordinates>", "").length()) / 13;
            int vitri_cha = 0;
            // Each pass finds the next tag in the remaining text and adds the offset already cut
            // away: for "xx<coordinates>a</coordinates><coordinates>b" the first start is 15, the
            // text is cut there, the next tag sits 15 characters in, so the second start is 28 +
            // 15 = 43, where "b" begins.
            for (int i = 0; i < number_polyline; i++) {
                int vitri_start = text.indexOf("<coordinates>") + 13;
                // con trỏ vi trí con
                vitri_start_coordinates.add(vitri_start + vitri_cha);
                text = text.substring(vitri_start);
                vitri_cha = vitri_start_coordinates.get(i);
            }
            for (int i = 0; i < number_polyline; i++) {
                int vitri_start = vitri_start_coordinates.get(i);
                // The block runs from its start to the first "</coordinates>" after it; without
                // such a closing tag indexOf gives -1 and substring throws.
                String content_tru_coordinate = content.substring(vitri_start, vitri_start + content.substring(vitri_start).indexOf("</coordinates>"));
                // để có phần content của coordinates tương ứng
                content_all_coordinate.add(content_tru_coordinate);
            }


            ArrayList<String> toado_theodoan = new ArrayList<>();


            for (int i = 0; i < number_polyline; i++) {
                String toado_doan = content_all_coordinate.get(i);
                int dem = tach_toado_theodoan(toado_doan).size();
                toado_theodoan.clear();
                for (int j = 0; j < dem; j++) {
                    toado_theodoan.add(tach_toado_theodoan(toado_doan).get(j));
                    // Tuples with fewer than two comma parts, such as empty tokens left by extra
                    // spaces, are skipped and produce no point.
                    if (tach_toado_theodong(toado_theodoan.get(j)).size() >= 2) {
                        String B = tach_toado_theodong(toado_theodoan.get(j)).get(1);
                        String L = tach_toado_theodong(toado_theodoan.get(j)).get(0);
                        String kkt = String.valueOf(MainActivity.L0);
                        String elip_a = "6378137.";
                        String elip_b = "6356752.";
                        // Without stored parameters, the fixed default ellipsoid strings are used
                        // for every point.
                        if (db.getNumberPar() > 0) {
                            Parameters_info parameters_info = db.getinfoparameters(1).get(0);
                            elip_a = parameters_info.getA();
                            elip_b = parameters_info.getB();
                        }

                        // The group id i+1 is what the create buttons compare to split the list
                        // into objects.
                        Info_point point = new Info_point((i+1), B, L, kkt, "3",elip_a,elip_b,"","");
                        list.add(point);

                    }

                }
            }

        }
        return list;
    }

    /**
     * Splits a coordinates block on single spaces or newlines after one pass that turns each
     * double space into one; four spaces become two and leave an empty token, which get_point
     * drops. Tabs are not separators. An empty block gives an empty list.
     */
    public ArrayList<String> tach_toado_theodoan(String toado_doan) {
        ArrayList<String> arr = new ArrayList<>();
        if(! toado_doan.equals("")) {
            String pattern = "(\\\n|\\ )";
            toado_doan = toado_doan.replace("  ", " ").trim();
            String[] parts = toado_doan.split(pattern);
            for (int i = 0; i < parts.length; i++) {
                arr.add(parts[i]);
            }
        }
        return arr;
    }

    /**
     * Removes all spaces and splits on commas: "105.8, 21.0, 0" gives ["105.8", "21.0", "0"];
     * String.split drops trailing empty parts, so "105.8," gives one part. Empty input gives an
     * empty list.
     */
    public ArrayList<String> tach_toado_theodong(String toado_dong) {
        ArrayList<String> arr = new ArrayList<>();
        if(! toado_dong.equals("")) {
            String pattern = "\\,";
            toado_dong = toado_dong.replace(" ", "").trim();
            String[] parts = toado_dong.split(pattern);
            for (int i = 0; i < parts.length; i++) {
                arr.add(parts[i]);
            }
        }
        return arr;
    }

    /**
     * Reads a whole file as text with "\n" after each line, logging the result; on any error it
     * logs and returns what was read so far.
     */
    public static String readfile(File file) {
        StringBuilder text = new StringBuilder();
        Log.e("main", "read start");
        try {
            BufferedReader br = new BufferedReader(new FileReader(file));
            String line;
            while ((line = br.readLine()) != null) {
                text.append(line);
                text.append('\n');
            }
            br.close();
        } catch (Exception error) {
            Log.e("main", " error is " + error.toString());
        }
        Log.e("main", " read text is " + text.toString());
        return text.toString();
    }

    /**
     * Copies the document behind the URI into the app's files directory under its display name,
     * overwriting any file with that name. The canonical-path check rejects names that resolve
     * outside that directory, such as "../x", with an IOException. Copy failures are only logged
     * and the File is still returned, so ReadZipFile.read may get a missing or partial file and
     * then returns what its catch leaves.
     */
    public static File getFile(@NonNull Context context, @NonNull Uri uri) throws IOException {
        File baseDir = context.getFilesDir();
        File destinationFilename = new File(baseDir.getPath() + File.separatorChar + queryName(context, uri));
        if (!destinationFilename.getCanonicalPath().startsWith(baseDir.getCanonicalPath() + File.separator)) {
            throw new IOException("Invalid file name");
        }
        try (InputStream ins = context.getContentResolver().openInputStream(uri)) {
            createFileFromStream(ins, destinationFilename);
        } catch (Exception ex) {
            Log.e("Save File", ex.getMessage());
            ex.printStackTrace();
        }
        return destinationFilename;
    }

    /**
     * Copies in 4096-byte chunks until read returns 0 or -1; FileOutputStream replaces any
     * existing content. Errors are logged, and the input stream is left for the caller to close.
     */
    public static void createFileFromStream(InputStream ins, File destination) {
        try (OutputStream os = new FileOutputStream(destination)) {
            byte[] buffer = new byte[4096];
            int length;
            while ((length = ins.read(buffer)) > 0) {
                os.write(buffer, 0, length);
            }
            os.flush();
        } catch (Exception ex) {
            Log.e("Save File", ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * Expects a non-null cursor with at least one row and takes the display-name column of the
     * first row.
     */
    private static String queryName(Context context, Uri uri) {
        Cursor returnCursor = context.getContentResolver().query(uri, null, null, null, null);
        int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        returnCursor.moveToFirst();
        String name = returnCursor.getString(nameIndex);
        returnCursor.close();
        return name;
    }

    /**
     * Adds a project with a fixed name, Color.RED, an empty string and the current time as text;
     * create_doituong then takes its id as the last project listed.
     */
    public void create_new_project() {
        String ngaytao = String.valueOf(Calendar.getInstance().getTime());
        Info_project info_project = new Info_project("D\u01b0\u0323 a\u0301n IMPORT KMZ", Color.RED, "", ngaytao);
        myData.add_Project(info_project);
    }

    /**
     * Stores one run of points. type 1 adds one object per point, named by its 1-based position;
     * type 2 adds one area object and needs at least 3 points; type 3 adds one route object and
     * needs at least 2. Each new object's id is read as the last object listed for the project,
     * then written into the points with setId_doituong before add_Point. These are the same
     * objects held in info_points, so their group ids change, but the buttons compute their split
     * positions before the first call.
     */
    public void create_doituong(int type, ArrayList<Info_point> points) {
        if(vitri_loi.size() == 0) {
            Info_doituong doituong = new Info_doituong();
            int so_diem = points.size();
            int id_project;
            String ngaytao = String.valueOf(Calendar.getInstance().getTime());
            // With tenfile "ALL" even 150 points pass; under any other name a run of 100 or more
            // only shows the limit toast.
            if(so_diem < LIMIT_POINTS_IMPORT || tenfile.equals("ALL")) {
                // All objects of one file share one project: once the first has opened it (this
                // screen is finishing), the next ones join it. Its id is taken from the last
                // project in the list, so this relies on the newest project being listed last.
                if (!isFinishing()) {
                    create_new_project();
                }
                id_project = myData.get_AllProject()
                        .get(myData.getNumber_Project() - 1).getId();

                switch (type) {
                    case 1:
                        myData.add_Doituong(doituong);
                        for (int i = 0; i < so_diem; i++) {
                            myData.add_Doituong(new Info_doituong(id_project, 1, String.valueOf(i + 1), ngaytao));
                            int id_doituong = myData.get_AllDoituong(id_project)
                                    .get(myData.getNumber_Doituong(id_project) - 1).getId_doituong();
                            points.get(i).setId_doituong(id_doituong);
                            myData.add_Point(points.get(i));
                        }
                        Toast.makeText(Import_data_kmz.this, "IMPORT THA\u0300NH C\u00d4NG", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        if (so_diem >= 3) {
                            myData.add_Doituong(new Info_doituong(id_project, 2, "Mi\u00ea\u0300n Di\u00ea\u0323n ti\u0301ch IMPORT", ngaytao));
                            int id_doituong = myData.get_AllDoituong(id_project)
                                    .get(myData.getNumber_Doituong(id_project) - 1).getId_doituong();
                            for (int i = 0; i < so_diem; i++) {
                                points.get(i).setId_doituong(id_doituong);
                                myData.add_Point(points.get(i));
                            }
                            Toast.makeText(Import_data_kmz.this, "IMPORT THA\u0300NH C\u00d4NG", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(Import_data_kmz.this,
                                    getString(R.string.dieukientaomien) + "3", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 3:
                        if (so_diem >= 2) {
                            myData.add_Doituong(new Info_doituong(id_project, 3, "Tuy\u00ea\u0301n kha\u0309o sa\u0301t IMPORT", ngaytao));
                            int id_doituong = myData.get_AllDoituong(id_project)
                                    .get(myData.getNumber_Doituong(id_project) - 1).getId_doituong();
                            for (int i = 0; i < so_diem; i++) {
                                points.get(i).setId_doituong(id_doituong);
                                myData.add_Point(points.get(i));
                            }
                            Toast.makeText(Import_data_kmz.this, "IMPORT THA\u0300NH C\u00d4NG", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(Import_data_kmz.this, getString(R.string.dieukientaomien) + "2", Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
                // The project is created and Doituong is opened even when the type 2 or 3 size
                // check failed; only the first accepted call gets here with the activity not yet
                // finishing.
                if (!isFinishing()) {
                    Intent intent = new Intent(this, Doituong.class);
                    // Doituong receives the project id under the key "id".
                    intent.putExtra("id", id_project);
                    startActivity(intent);
                    finish();
                }
            }else {
                Toast.makeText(this, "Limits: " + LIMIT_POINTS_IMPORT, Toast.LENGTH_SHORT).show();
            }
        }else{
            Toast.makeText(this, "Coordinates out !!!" + "\n" + "Please check your Coordinates again", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Bounds are strict, so a latitude of exactly 85 or a longitude of exactly 180 is flagged,
     * while 84.99 and 179.99 pass.
     */
    public boolean  check_limits_coordinates(LatLng latLng){
        return latLng.getLatitude() > -85
                && latLng.getLatitude() < 85
                && latLng.getLongitude() > -180
                && latLng.getLongitude() < 180;
    }
}
