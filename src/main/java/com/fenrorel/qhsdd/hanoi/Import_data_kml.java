/*
 * An Android screen that imports point coordinates from a KML file the user picks and saves them
 * as point, area or route objects under a newly created project. Tapping import checks the read
 * permission and opens the system document picker. The chosen document is then copied into app
 * storage, read as text and parsed by get_point into info_points, and any point outside the
 * coordinate limits is recorded in vitri_loi. A colour-coded HTML summary is shown. Each create
 * button splits info_points wherever getId_doituong changes and passes every slice to
 * create_doituong, which refuses to save anything while vitri_loi is non-empty.
 */
package com.fenrorel.qhsdd.hanoi;

import android.Manifest;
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

public class Import_data_kml extends AppCompatActivity {
    /**
     * Raw text of the last file read in onActivityResult; an empty string makes get_point return
     * no points.
     */
    public String file_content = "";
    Button btn_import_file, btn_taodiemdon, btn_taomiendientich, btn_taotuyenkhaosat, btn_import_clear, btn_import_boqua;
    TextView txtv_import;
    private final int CHOOSE_FILE_FROM_DEVICE = 1001;
    MyParametesSave db = new MyParametesSave(Import_data_kml.this);
    /**
     * Points from the last parsed file, kept in file order. onActivityResult replaces this list
     * with get_point's result, and the create buttons read it and split it.
     */
    ArrayList<Info_point> info_points = new ArrayList<>();
    /**
     * 1-based positions in info_points of points that failed check_limits_coordinates. Any entry
     * makes create_doituong show an error instead of saving.
     */
    public ArrayList<Integer> vitri_loi = new ArrayList<>();
    MyDatabase myData = new MyDatabase(this);
    // Limits import
    int LIMIT_POINTS_IMPORT = 100;
    /**
     * Display name of the picked file without its extension. The exact value "ALL" lifts the point
     * limit in create_doituong.
     */
    String tenfile = "";
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_import_data_kml);

        // Khởi tạo Admob
        MobileAds.initialize(Import_data_kml.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Tạo quảng cáo dạng Banner
        AdView mAdView_banner = new AdView(this);
        mAdView_banner.setAdSize(AdSize.BANNER);
        mAdView_banner.setAdUnitId(getString(R.string.string_admob));
        mAdView = findViewById(R.id.adView);
        // Request banner image
        AdRequest adRequest_banner = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest_banner);

        // anhxa must run before set_button, because set_button attaches listeners to the button
        // fields that anhxa looks up.
        anhxa();

        set_button();
    }

    /**
     * Wires the six buttons. The three create buttons all act on the current info_points, so
     * nothing can be saved until a file has been parsed.
     */
    public void set_button() {
        btn_import_boqua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        btn_import_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing vitri_loi together with the points keeps old out-of-range marks from
                // blocking a later import.
                info_points.clear();
                vitri_loi.clear();
                txtv_import.setText("");
            }
        });
        btn_import_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both lists are reset before picking, because onActivityResult only appends to
                // vitri_loi.
                info_points.clear();
                vitri_loi.clear();
                checkpermission_read();
            }
        });
        btn_taodiemdon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A single point import saves every point as its own point object (kind 1), even
                // when the file held areas or routes.
                if (info_points.size() < 1) {
                    Toast.makeText(Import_data_kml.this, "No Data", Toast.LENGTH_SHORT).show();
                } else {
                    create_doituong(1, info_points);
                }
            }
        });
        btn_taomiendientich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the start index of each run of points that share an object id, plus the
                // list size as a final end marker. For ids [1,1,1,2,2], this gives [3, 5].
                ArrayList<Integer> vitri_phantach = new ArrayList<>();

                for (int i = 1; i < info_points.size(); i++) {
                    if (!info_points.get(i).getId_doituong().equals(info_points.get(i - 1).getId_doituong())) {
                        vitri_phantach.add(i);
                    }
                }
                vitri_phantach.add(info_points.size());

                // One entry means all points share one id, or there are none. The list size then
                // picks the kind: 0 shows a toast, 1 or 2 points are saved as points, and 3 or
                // more become an area.
                if (vitri_phantach.size() == 1) {
                    switch (info_points.size()) {
                        case 0:
                            Toast.makeText(Import_data_kml.this, "No Data", Toast.LENGTH_SHORT).show();
                            return;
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
                } else {
                    // Slices run from start_doan up to each boundary. For [3, 5], these are
                    // indices 0–2 (three points, saved as an area) and 3–4 (two points, saved as
                    // points).
                    int start_doan = 0;
                    // Each slice is passed on separately and becomes one object of the same
                    // project; the first successful call starts Doituong and calls finish().
                    for (int q = 0; q < vitri_phantach.size(); q++) {
                        int end_doan = vitri_phantach.get(q);
                        ArrayList<Info_point> ds_diem = new ArrayList<>();
                        for (int u = start_doan; u < end_doan; u++) {
                            ds_diem.add(info_points.get(u));
                        }
                        // The next slice starts where this one ended. Boundaries are strictly
                        // increasing, so slices here are never empty.
                        start_doan = vitri_phantach.get(q);
                        switch (ds_diem.size()) {
                            case 0:
                                Toast.makeText(Import_data_kml.this, "No Data", Toast.LENGTH_SHORT).show();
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
            }
        });
        btn_taotuyenkhaosat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same run splitting as for areas, but the kinds differ: one point gives a point
                // object (kind 1), and two or more give a route (kind 3).
                ArrayList<Integer> vitri_phantach = new ArrayList<>();

                for (int i = 1; i < info_points.size(); i++) {
                    if (!info_points.get(i).getId_doituong().equals(info_points.get(i - 1).getId_doituong())) {
                        vitri_phantach.add(i);
                    }
                }
                vitri_phantach.add(info_points.size());

                // With a single run, an empty list shows a toast, one point is saved as a point,
                // and 2 or more points are saved as one route.
                if (vitri_phantach.size() == 1) {
                    switch (info_points.size()) {
                        case 0:
                            Toast.makeText(Import_data_kml.this, "No Data", Toast.LENGTH_SHORT).show();
                            return;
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
                } else {
                    int start_doan = 0;
                    // As with areas, each slice becomes one object of the same project.
                    for (int q = 0; q < vitri_phantach.size(); q++) {
                        int end_doan = vitri_phantach.get(q);
                        ArrayList<Info_point> ds_diem = new ArrayList<>();
                        for (int u = start_doan; u < end_doan; u++) {
                            ds_diem.add(info_points.get(u));
                        }
                        start_doan = vitri_phantach.get(q);
                        switch (ds_diem.size()) {
                            case 0:
                                Toast.makeText(Import_data_kml.this, "No Data", Toast.LENGTH_SHORT).show();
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
            }
        });
    }

    /**
     * Looks up the result TextView and all buttons from activity_import_data_kml. The scrolling
     * movement method lets the long summary scroll inside the TextView.
     */
    public void anhxa() {
        txtv_import = findViewById(R.id.txtv_import_tenfile_kml);
        txtv_import.setMovementMethod(new ScrollingMovementMethod());
        btn_import_file = findViewById(R.id.btn_import_kml);
        btn_taodiemdon = findViewById(R.id.btn_import_diemdon_kml);
        btn_taomiendientich = findViewById(R.id.btn_import_taomiendientich_kml);
        btn_taotuyenkhaosat = findViewById(R.id.btn_import_taotuyenkhaosat_kml);
        btn_import_clear = findViewById(R.id.btn_import_clear_kml);
        btn_import_boqua = findViewById(R.id.btn_import_cancel_kml);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_import, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the help item has an action, but the method returns true for every item, so every
        // selection counts as handled here.
        int id = item.getItemId();

        if (id == R.id.action_importdata_huongdan) {
            show_huongdanimport();
        }
        return true;
    }

    /**
     * Shows a help dialog whose message is a sample KML document with a Polygon and nested
     * coordinates blocks, the structure get_point reads.
     */
    public void show_huongdanimport() {
        TextView textView = new TextView(Import_data_kml.this);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        AlertDialog.Builder builder = new AlertDialog.Builder(Import_data_kml.this);
        // The sample is set as the plain dialog message, so its XML tags are shown literally
        // rather than interpreted.
        builder.setMessage("File kml theo c\u00e2\u0301u tru\u0301c sau: \n" +
                "https://geojson.io/" +
                "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
                "<kml xmlns=\"http://www.opengis.net/kml/2.2\">\n" +
                "  <Placemark>\n" +
                "    <name>The Pentagon</name>\n" +
                "    <Polygon>\n" +
                "      <extrude>1</extrude>\n" +
                "      <altitudeMode>relativeToGround</altitudeMode>\n" +
                "      <outerBoundaryIs>\n" +
                "        <LinearRing>\n" +
                "          <coordinates>\n" +
                "            -77.05788457660967,38.87253259892824,100 \n" +
                "            -77.05465973756702,38.87291016281703,100 \n" +
                "            -77.05315536854791,38.87053267794386,100 \n" +
                "          </coordinates>\n" +
                "        </LinearRing>\n" +
                "      </outerBoundaryIs>\n" +
                "      <innerBoundaryIs>\n" +
                "        <LinearRing>\n" +
                "          <coordinates>\n" +
                "            -77.05668055019126,38.87154239798456,100 \n" +
                "            -77.05542625960818,38.87167890344077,100 \n" +
                "            -77.05485125901024,38.87076535397792,100 \n" +
                "            -77.05577677433152,38.87008686581446,100 \n" +
                "          </coordinates>\n" +
                "        </LinearRing>\n" +
                "      </innerBoundaryIs>\n" +
                "    </Polygon>\n" +
                "  </Placemark>\n" +
                "</kml>")
                .setPositiveButton(getResources().getString(R.string.xong), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setTitle(getResources().getString(R.string.menu_import))
                .setIcon(R.drawable.ic_logo_tacgia_mau)
                .setView(textView)
                .create();

        builder.show();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Used both by the skip button and by the system back key. It returns to Import_data_chung and
     * finishes this screen, so it does not stay on the back stack.
     */
    public void back() {
        Intent intent_back = new Intent(Import_data_kml.this, Import_data_chung.class);
        startActivity(intent_back);
        finish();
    }

    /**
     * Opens the system picker for one openable document with any "application/" MIME type. The
     * choice comes back to onActivityResult under CHOOSE_FILE_FROM_DEVICE.
     */
    private void openFile(Uri pickerInitialUri) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);

        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/*");

        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, pickerInitialUri);
        startActivityForResult(intent, CHOOSE_FILE_FROM_DEVICE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // A cancelled pick or a result from another request clears the summary text, but leaves
        // info_points as the import button left it, already cleared.
        if (requestCode == CHOOSE_FILE_FROM_DEVICE && resultCode == RESULT_OK) {
            if (resultData != null) {
                Uri uri = resultData.getData();

                try {
                    // Copies the document into the app files directory first, so readfile can open
                    // it as a plain File. An IOException skips parsing, and the summary below then
                    // reports zero points.
                    File file = getFile(getApplicationContext(), uri);
                    file_content = readfile(file);
                    info_points = get_point(file_content);

                    // getB is parsed as latitude and getL as longitude. Each failing point is
                    // stored 1-based: the third point is recorded as 3.
                    for (int i = 0; i < info_points.size(); i++) {
                        LatLng latLng = new LatLng(Double.parseDouble(info_points.get(i).getB()), Double.parseDouble(info_points.get(i).getL()));
                        if (!check_limits_coordinates(latLng)) {
                            vitri_loi.add(i + 1);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Looks up the display name separately from getFile. If the resolver returns no
                // cursor, the URI path is used as the name instead.
                String stPath = uri.getPath();
                Cursor returnCursor = getContentResolver().query(uri, null, null, null, null);
                String displayName;
                if (returnCursor == null) {
                    displayName = uri.getPath();
                } else {
                    int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    returnCursor.moveToFirst();
                    displayName = returnCursor.getString(nameIndex);
                    returnCursor.close();
                }
                // Strips the last extension: "site.a.kml" gives "site.a". A name without a dot is
                // used whole.
                String stTenFile = displayName.lastIndexOf(".") < 0 ? displayName : displayName.substring(0, displayName.lastIndexOf("."));
                tenfile = stTenFile;
                // With no dot, lastIndexOf is -1, so the whole name also becomes the extension.
                // For "map", the extension is "map" and is flagged red.
                String phanmorong = displayName.substring(displayName.lastIndexOf(".") + 1);

                String font_open = "";
                String font_close = "";

                // Any extension other than "kml", in any letter case, is shown in bold red with a
                // note. The file has already been parsed regardless.
                if (!phanmorong.equalsIgnoreCase("kml")) {
                    font_open = "<font color='red'><b>";
                    font_close = "</b></font> (error extension kmz)";
                }

                // Joins the flagged positions with ", " and no trailing separator: [2, 5] becomes
                // "2, 5".
                String chuoi_vitri_loi = "";
                for (int i = 0; i < vitri_loi.size(); i++) {
                    String separator = ", ";
                    if (i == vitri_loi.size() - 1) {
                        separator = "";
                    }
                    chuoi_vitri_loi = chuoi_vitri_loi.concat(String.valueOf(vitri_loi.get(i)) + separator);
                }
                String hienthi_toado = "";
                // Each point becomes a paragraph, blue by default and red if its 1-based number is
                // in vitri_loi.
                for (int i = 0; i < info_points.size(); i++) {
                    String color = "<p style='color:blue'>";
                    if (vitri_loi.size() != 0) {
                        for (int j = 0; j < vitri_loi.size(); j++) {
                            // get(j) is unboxed because i + 1 is an int, so this compares values,
                            // not Integer references.
                            if (vitri_loi.get(j) == i + 1) {
                                color = "<p style='color:red'>";
                            }
                        }
                    }
                    String stTenDoiTUong = "";
                    // An object header is written before the first point and again wherever the
                    // object id differs from the previous point, matching how the create buttons
                    // split runs.
                    if (i > 0) {
                        if (!info_points.get(i - 1).getId_doituong().equals(info_points.get(i).getId_doituong())) {
                            stTenDoiTUong = "<b>\u0110\u00f4\u0301i t\u01b0\u01a1\u0323ng: " + info_points.get(i).getId_doituong() + "</b><br>";
                        }
                    } else {
                        stTenDoiTUong = "<b>\u0110\u00f4\u0301i t\u01b0\u01a1\u0323ng: " + info_points.get(i).getId_doituong() + "</b><br>";
                    }
                    hienthi_toado = hienthi_toado.concat(color + stTenDoiTUong + "<b>#" + String.valueOf(i + 1) + "</b>: " + info_points.get(i).getB() + "," + info_points.get(i).getL() + "<br></p><br>");
                }

                String thongtin =
                        "- T\u00ean file: " + stTenFile + "<br>- Ph\u00e2\u0300n m\u01a1\u0309 r\u00f4\u0323ng: " + font_open + phanmorong + font_close +
                                "<br>- Vi\u0323 tri\u0301: " + stPath + "<br>- S\u00f4\u0301 \u0111i\u00ea\u0309m: " + info_points.size() + " \u0111i\u00ea\u0309m<br>" + "- S\u00f4\u0301 \u0111i\u00ea\u0309m l\u01b0u y\u0301: " + vitri_loi.size() + " (" + chuoi_vitri_loi + ")<br>" +
                                hienthi_toado;
                // Html.fromHtml renders the colour and bold tags. The scrollTo(0, 0) call moves
                // the view back to the top after new text is set.
                txtv_import.setText(Html.fromHtml(thongtin));
                txtv_import.scrollTo(0, 0);
            }
        } else {
            txtv_import.setText("");
        }
    }

    /**
     * Reads a document through the content resolver line by line, ending each line with '\n'. A
     * null stream from openInputStream turns into a NullPointerException through requireNonNull.
     */
    private String readTextFromUri(Uri uri) throws IOException {
        StringBuilder stringBuilder = new StringBuilder();
        try (InputStream inputStream = getContentResolver().openInputStream(uri);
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
     * Without the read permission, it requests the permission with request code 1, and the picker
     * opens later from onRequestPermissionsResult. Otherwise it opens the picker at once.
     */
    public void checkpermission_read() {
        if ((ActivityCompat.checkSelfPermission(Import_data_kml.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) &&
                (ActivityCompat.checkSelfPermission(Import_data_kml.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(Import_data_kml.this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    1);
        } else {
            openFile(Uri.parse(Environment.getExternalStorageState()));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String []permissions, @NonNull int[]grantResults) {
        // Code 1 matches the request in checkpermission_read. A denial shows a toast and returns
        // before the super call, while a grant opens the picker.
        if (requestCode == 1) {
            // Check if permissionis granted or not
            if (!(grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                Toast.makeText(Import_data_kml.this,"Permission not granted",Toast.LENGTH_SHORT).show();
                return;
            } else {
                Toast.makeText(Import_data_kml.this,"Permission granted",Toast.LENGTH_SHORT).show();
                openFile(Uri.parse(Environment.getExternalStorageState()));
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Parses KML text without an XML parser, using plain string searches for "<coordinates>"
     * blocks. Each block becomes one object, and each vertex with at least two comma-separated
     * fields becomes one Info_point.
     */
    public ArrayList<Info_point> get_point(String kml) {
        ArrayList<Info_point> info_points = new ArrayList<>();

        if (!kml.equals("")) {
            ArrayList<Integer> viTriToaDo = new ArrayList<>();
            ArrayList<String> stToaDo = new ArrayList<>();

            // soDoiTuong counts the blocks from the length removed by deleting every 13-character
            // "<coordinates>" tag. For example, 1000 characters shrinking to 974 means 26 / 13 = 2
            // blocks.
            String str_coordinates = kml;

            //Đếm số số đối tượng
            int soDoiTuong = (kml.length() - kml.replaceAll("<coordinates>", "").length()) / "<coordinates>".length();
            //Láy ra câc vị trí tọa độ
            int vitri_cha = 0;
            // Records, for each block, the absolute offset just past its opening tag. vitri_cha
            // adds back the part already cut off str_coordinates. Example: tags ending at 50 and
            // 120 give [50, 120].
            for (int i = 0; i < soDoiTuong; i++) {
                viTriToaDo.add(vitri_cha + str_coordinates.indexOf("<coordinates>") + "<coordinates>".length());
                str_coordinates = str_coordinates.substring(str_coordinates.indexOf("<coordinates>") + "<coordinates>".length());
                vitri_cha = viTriToaDo.get(i);
            }
            //Laáy ra các chuỗi tọa độ
            for (int j = 0; j < soDoiTuong; j++) {
                int start_toadotheodoan = viTriToaDo.get(j);
                // Each block ends at the first "</coordinates>" after its start. The search runs
                // on the substring, so its index is added back onto start_toadotheodoan.
                int end_toadotheodoan = start_toadotheodoan + kml.substring(start_toadotheodoan).indexOf("</coordinates>");
                stToaDo.add(kml.substring(start_toadotheodoan, end_toadotheodoan));
            }

            ArrayList<String> toado_theodoan = new ArrayList<>();
            for (int t = 0; t < soDoiTuong; t++) {
                // dem is the number of whitespace-separated tokens in the block. Empty tokens are
                // dropped by the size check below.
                int dem = tach_toado_theodoan(stToaDo.get(t)).size();
                toado_theodoan.clear();
                for (int i = 0; i < dem; i++) {
                    toado_theodoan.add(tach_toado_theodoan(stToaDo.get(t)).get(i));
                    // KML lists a vertex as longitude,latitude[,altitude], so field 0 goes to L
                    // and field 1 to B, and any altitude is ignored. For "-77.05,38.87,100", B is
                    // "38.87" and L is "-77.05".
                    if (tach_toado_theodong(toado_theodoan.get(i)).size() >= 2) {
                        String B = tach_toado_theodong(toado_theodoan.get(i)).get(1);
                        String L = tach_toado_theodong(toado_theodoan.get(i)).get(0);

                        String kkt = String.valueOf(MainActivity.L0);
                        String elip_a = "6378137.";
                        String elip_b = "6356752.";
                        // The default elip_a and elip_b strings are replaced by the values of the
                        // first stored parameter record whenever db holds at least one.
                        if (db.getNumberPar() > 0) {
                            Parameters_info parameters_info = db.getinfoparameters(1).get(0);
                            elip_a = parameters_info.getA();
                            elip_b = parameters_info.getB();
                        }

                        // The 1-based block number t + 1 is the first constructor argument, so
                        // consecutive points of one block share it.
                        info_points.add(new Info_point(t + 1, B, L, kkt, "3", elip_a, elip_b, "", ""));
                    }
                }
            }
        }
        return info_points;
    }

    /**
     * Splits a block's text into vertex tokens at newlines and single spaces. An empty input
     * returns an empty list.
     */
    public ArrayList<String> tach_toado_theodoan(String toado_doan) {
        //Tách chuỗi điểm đơn
        ArrayList<String> arr = new ArrayList<>();
        if (!toado_doan.equals("")) {
            // One replace pass turns each pair of spaces into one, so longer runs still leave
            // empty tokens after the split. tach_toado_theodong turns those into empty lists, and
            // get_point skips them.
            toado_doan = toado_doan.replace("  ", " ").trim();
            String parts[] = toado_doan.split("\\\n|\\ ");
            for (int i = 0; i < parts.length; i++) {
                arr.add(parts[i]);
            }
        }
        return arr;
    }

    /**
     * Splits one vertex token into its comma-separated fields after removing all spaces. "a,
     * b,100" gives [a, b, 100], and an empty token gives an empty list.
     */
    public ArrayList<String> tach_toado_theodong(String toado_dong) {
        //Tách chuỗi tọa độ từng đỉnh
        ArrayList<String> arr = new ArrayList<>();
        if (!toado_dong.equals("")) {
            toado_dong = toado_dong.replace(" ", "").trim();
            String parts[] = toado_dong.split(",");
            for (int i = 0; i < parts.length; i++) {
                arr.add(parts[i]);
            }
        }
        return arr;
    }

    /**
     * Reads the file line by line, ending each line with '\n'. On any exception it logs the error
     * and returns what was read so far, possibly an empty string.
     */
    public String readfile(File file) {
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
        } catch (Exception e) {
            Log.e("main", " error is " + e.toString());
        }
        Log.e("main", " read text is " + text.toString());
        return text.toString();
    }

    /**
     * Copies the picked document into the app files directory under its display name and returns
     * that File.
     */
    public static File getFile(Context context, Uri uri) throws IOException {
        File baseDir = context.getFilesDir();
        // new File(name).getName() keeps only the last path segment of the display name.
        File destinationFilename = new File(baseDir.getPath() + File.separatorChar + new File(queryName(context, uri)).getName());
        // Throws IOException when the canonical destination does not lie directly inside the
        // canonical files directory.
        if (!destinationFilename.getCanonicalPath().startsWith(baseDir.getCanonicalPath() + File.separator)) {
            throw new IOException("Invalid file name");
        }
        // Copy failures are only logged, so the returned File is handed back to the caller even
        // when nothing was written to it.
        try (InputStream ins = context.getContentResolver().openInputStream(uri)) {
            createFileFromStream(ins, destinationFilename);
        } catch (Exception e) {
            Log.e("Save File", e.getMessage());
            e.printStackTrace();
        }
        return destinationFilename;
    }

    /**
     * Copies the stream to the destination file in 4096-byte chunks until read returns 0 or -1.
     * Errors are logged and not rethrown.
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
     * Reads DISPLAY_NAME from the first row of the resolver query for the URI.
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
     * Adds a project with a fixed name, Color.RED, an empty string and the current time as text.
     */
    public void create_new_project() {
        String ngaytao = String.valueOf(Calendar.getInstance().getTime());

        Info_project info_project = new Info_project("D\u01b0\u0323 a\u0301n IMPORT KML", Color.RED, "", ngaytao);
        myData.add_Project(info_project);
    }

    /**
     * Saves one slice of points as objects of the given kind: 1 for points, 2 for an area, 3 for a
     * route. On the first successful call it then opens Doituong for the project.
     */
    public void create_doituong(int type, ArrayList<Info_point> points) {
        // A single flagged coordinate anywhere in the file blocks saving of every slice, not just
        // the slice it belongs to.
        if (vitri_loi.size() == 0) {
            Info_doituong info_doituong = new Info_doituong();

            int so_diem = points.size();
            String ngaytao = String.valueOf(Calendar.getInstance().getTime());

            // With the limit at 100, a slice of 99 points passes and one of 100 is rejected,
            // unless the file was named "ALL".
            if ((so_diem >= LIMIT_POINTS_IMPORT) && (!tenfile.equals("ALL"))) {
                Toast.makeText(Import_data_kml.this, "Limits: " + LIMIT_POINTS_IMPORT, Toast.LENGTH_SHORT).show();
            } else {
                // The first call that passes the limit check creates the project, before the
                // point-count checks of kinds 2 and 3, so even a rejected area or route leaves a
                // project and opens Doituong. All objects of one file share that project: once
                // the first has opened it (this screen is finishing), the next ones join it.
                if (!isFinishing()) {
                    create_new_project();
                }
                // The target project is the last entry of get_AllProject(), reached through
                // getNumber_Project() - 1.
                int id_project = myData.get_AllProject().get(myData.getNumber_Project() - 1).getId();

                switch (type) {
                    case 1:
                        myData.add_Doituong(info_doituong);
                        for (int i = 0; i < so_diem; i++) {
                            // Tạo đối tượng
                            myData.add_Doituong(new Info_doituong(id_project, 1, "" + (i + 1), ngaytao));
                            // The new object's id is read back as the last object of the project,
                            // and that id is then set on the point before the point is saved.
                            int id_doituong = myData.get_AllDoituong(id_project).get(myData.getNumber_Doituong(id_project) - 1).getId_doituong();
                            // Tạo điểm đơn
                            points.get(i).setId_doituong(id_doituong);
                            myData.add_Point(points.get(i));
                        }
                        Toast.makeText(Import_data_kml.this, "IMPORT THA\u0300NH C\u00d4NG", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        // An area needs at least 3 points. Fewer only shows the dieukientaomien
                        // message with "3", and nothing is saved for this slice.
                        if (so_diem >= 3) {
                            myData.add_Doituong(new Info_doituong(id_project, 2, "Mi\u00ea\u0300n Di\u00ea\u0323n ti\u0301ch IMPORT", ngaytao));
                            int id_doituong = myData.get_AllDoituong(id_project).get(myData.getNumber_Doituong(id_project) - 1).getId_doituong();
                            for (int i = 0; i < so_diem; i++) {
                                points.get(i).setId_doituong(id_doituong);
                                myData.add_Point(points.get(i));
                            }
                            Toast.makeText(Import_data_kml.this, "IMPORT THA\u0300NH C\u00d4NG", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(Import_data_kml.this, getString(R.string.dieukientaomien) + "3", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 3:
                        // A route needs at least 2 points. Fewer only shows the dieukientaomien
                        // message with "2", and nothing is saved for this slice.
                        if (so_diem >= 2) {
                            myData.add_Doituong(new Info_doituong(id_project, 3, "Tuy\u00ea\u0301n kha\u0309o sa\u0301t IMPORT", ngaytao));
                            int id_doituong = myData.get_AllDoituong(id_project).get(myData.getNumber_Doituong(id_project) - 1).getId_doituong();
                            for (int i = 0; i < so_diem; i++) {
                                points.get(i).setId_doituong(id_doituong);
                                myData.add_Point(points.get(i));
                            }
                            Toast.makeText(Import_data_kml.this, "IMPORT THA\u0300NH C\u00d4NG", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(Import_data_kml.this, getString(R.string.dieukientaomien) + "2", Toast.LENGTH_SHORT).show();
                        }
                        break;
                }

                // Only the first call opens Doituong. After finish() has been called,
                // isFinishing() is true, so later slices are saved without starting another
                // screen.
                if (!isFinishing()) {
                    Intent intent = new Intent(Import_data_kml.this, Doituong.class);
                    intent.putExtra("id", id_project);
                    startActivity(intent);
                    finish();
                }
            }

        } else {
            Toast.makeText(Import_data_kml.this, "Coordinates out !!!\nPlease check your Coordinates again", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Accepts latitudes strictly between -85 and 85 and longitudes strictly between -180 and 180.
     * For example, latitude 85.0 fails and 84.99 passes.
     */
    public boolean check_limits_coordinates(LatLng latLng) {
        boolean hopLe = false;
        if (latLng.getLatitude() > -85.0 && latLng.getLatitude() < 85.0 && latLng.getLongitude() > -180.0 && latLng.getLongitude()<180){
            hopLe = true;
        }
        return hopLe;
    }
}
