/*
 * Lets the user pick a GPX file, reads its track points and waypoints, lists them with
 * out-of-range points marked, and saves them as a new project holding single points, an area or a
 * line. Picking a file runs through checkpermission_read, openFile and onActivityResult.
 * onActivityResult copies the document into app storage with getFile and parses it with decodeGPX.
 * decodeGPX fills the shared info_points list, and onActivityResult records the 1-based positions
 * of out-of-range points in vitri_loi. Both lists are only ever appended to, so they must be
 * cleared before each import. The create buttons pass info_points to create_doituong, which
 * refuses to save while vitri_loi is non-empty.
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
import android.location.Location;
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

import androidx.annotation.Nullable;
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
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Screen state lives in fields shared by the click handlers, the picker result and the save step,
 * so every path works on the same lists.
 */
public class Import_data_gpx extends AppCompatActivity {
    /**
     * Request code that onActivityResult matches against, so only results from this screen's
     * picker are parsed.
     */
    private final int CHOOSE_FILE_FROM_DEVICE = 1001;
    TextView txtv_import;
    Button btn_import_file, btn_taodiemdon, btn_taomiendientich, btn_taotuyenkhaosat, btn_import_clear, btn_import_boqua;

    /**
     * Parameters store that decodeGPX reads to pick the ellipsoid values written into each
     * imported point.
     */
    MyParametesSave db = new MyParametesSave(this);
    /**
     * Points ready to save, one per GPX node, in the same order as the node list decodeGPX
     * returns; create_doituong writes these.
     */
    ArrayList<Info_point> info_points = new ArrayList<>();
    ArrayList<XY> info_points_xy = new ArrayList<>();
    String file_content = "";
    /**
     * 1-based positions into info_points of coordinates that failed check_limits_coordinates. For
     * example, [2, 5] means the second and fifth points. Any entry blocks create_doituong.
     */
    public ArrayList<Integer> vitri_loi = new ArrayList<>();

    //admob
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before anhxa, because anhxa looks up the views by id and would
        // get null otherwise.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_import_data_gpx);
        // admob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.string_admob));
        // The banner shown on screen is the one declared in the layout; the ad request is loaded
        // into that view.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Views are bound first because set_button attaches listeners to the fields that anhxa
        // fills.
        anhxa();
        set_button();

    }

    /**
     * Wires the six buttons. The three create buttons check the minimum point count for their
     * object type (1, 3 or 2 points) before calling create_doituong with type 1, 2 or 3.
     */
    public void set_button() {
        btn_import_boqua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });
        // Resets every list along with the text, so a following create press sees no data and no
        // flagged positions.
        btn_import_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                info_points.clear();
                info_points_xy.clear();
                vitri_loi.clear();
                txtv_import.setText("");
            }
        });
        btn_import_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cleared before picking because decodeGPX and onActivityResult only append.
                // Without this, a second file's points would follow the first file's, and the
                // flagged positions would no longer match the list.
                info_points.clear();
                info_points_xy.clear();
                vitri_loi.clear();
                checkpermission_read();

            }
        });
        btn_taodiemdon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (info_points.size() >= 1) {
                    create_doituong(1, info_points);
                } else {
                    Toast.makeText(Import_data_gpx.this, "No Data", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btn_taomiendientich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An area needs at least 3 points; with 2 the toast shows the condition text
                // followed by "3".
                if (info_points.size() >= 3) {
                    create_doituong(2, info_points);
                } else {
                    Toast.makeText(Import_data_gpx.this, getString(R.string.dieukientaomien) + "3", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btn_taotuyenkhaosat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A line needs at least 2 points; the message appends "2" to the same condition
                // string used for areas.
                if (info_points.size() >= 2) {
                    create_doituong(3, info_points);
                } else {
                    Toast.makeText(Import_data_gpx.this, getString(R.string.dieukientaomien) + "2", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Binds the views; the result text view gets a scrolling movement method so long point lists
     * can be scrolled inside it.
     */
    public void anhxa() {
        txtv_import = findViewById(R.id.txtv_import_tenfile_gpx);
        txtv_import.setMovementMethod(new ScrollingMovementMethod());
        btn_import_file = findViewById(R.id.btn_import_gpx);
        btn_taodiemdon = findViewById(R.id.btn_import_diemdon_gpx);
        btn_taomiendientich = findViewById(R.id.btn_import_taomiendientich_gpx);
        btn_taotuyenkhaosat = findViewById(R.id.btn_import_taotuyenkhaosat_gpx);
        btn_import_clear = findViewById(R.id.btn_import_clear_gpx);
        btn_import_boqua = findViewById(R.id.btn_import_cancel_gpx);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_import, menu);
        return true;
    }

    /**
     * Every item returns true, but only the guide item does anything.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_importdata_huongdan) {
            show_huongdanimport();
        }
        return true;
    }

    /**
     * Shows a fixed sample of the expected GPX layout in a dialog. The layout includes a waypoint
     * and a track segment, which are the two element kinds decodeGPX reads.
     */
    public void show_huongdanimport() {
        String huongdan = "File gpx theo c\u00e2\u0301u tru\u0301c sau: \n" +
                "https://geojson.io/" +
                "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
                "<gpx version=\"1.0\">\n" +
                "\t<name>Example GPX</name>\n" +
                "\t<wpt lat=\"9.98\" lon=\"105.72\">" + "//to\u0323a \u0111\u00f4\u0323\n" +
                "\t\t<ele>10.1</ele>" + "//cao \u0111\u00f4\u0323\n" +
                "\t\t<name>NAME</name>\n" +
                "\t</wpt>\n" +
                "\t<trk><name>Example GPX</name><number>1</number><trkseg>\n" +
                "\t\t<trkpt lat=\"9.99\" lon=\"105.73\"><ele>11.2</ele><time>2021-10-14T10:09:57Z</time></trkpt>\n" +
                "\t\t<trkpt lat=\"10.2\" lon=\"105.83\"><ele>15.3</ele><time>2021-10-14T10:10:52Z</time></trkpt>\n" +
                "\t\t<trkpt lat=\"10.9\" lon=\"105.55\"><ele>10.2</ele><time>2021-10-14T10:12:39Z</time></trkpt>\n" +
                "\t</trkseg></trk>\n" +
                "</gpx>";
        final TextView textView = new TextView(this);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(huongdan).setPositiveButton(getResources().getString(R.string.xong), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        }).setTitle(getResources().getString(R.string.menu_import))
                .setIcon(R.drawable.ic_logo_tacgia_mau).setView(textView).create();
        builder.show();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Goes to Import_data_chung and finishes this activity, so returning does not land back on
     * this screen. The back key uses the same route.
     */
    public void back() {
        Intent intent = new Intent(Import_data_gpx.this, Import_data_chung.class);

        startActivity(intent);
        finish();
    }

    // Open a file picker from startup
    private void openFile(Uri pickerInitialUri) {
        // Uses the system document picker, which returns a content Uri rather than a file path.
        // That is why the result is later copied through the content resolver.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The MIME filter accepts any application type. A non-GPX file can still be chosen, and
        // its extension is flagged in the summary.
        intent.setType("application/*");
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, pickerInitialUri);
        startActivityForResult(intent, CHOOSE_FILE_FROM_DEVICE);
    }

    /**
     * Handles the picked document in a fixed order: copy it to app storage, parse it (which fills
     * info_points), flag out-of-range points, read the display name, then build an HTML summary
     * into txtv_import.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String thongtin = "";
        String chuoi_vitri_loi = "";
        String hienthi_toado = "";
        String displayName, phanmorong, vitri;
        if (requestCode == CHOOSE_FILE_FROM_DEVICE && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                //no data present
                return;
            }
            Uri returnUri = data.getData();
            vitri = returnUri.getPath();
            File file = null;
            try {
                // Copies the document into the app's files directory so decodeGPX can open it as a
                // plain File. If the copy throws, a toast shows the error and file stays null.
                file = getFile(getApplicationContext(), returnUri);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "error: " + e, Toast.LENGTH_SHORT).show();
            }
            // Nodes come back as all track points first and then all waypoints, and info_points is
            // filled in the same order. That lets index i here match index k in the display loop
            // below.
            List<GpxNode> nodes = decodeGPX(file);
            for (int i = 0; i < nodes.size(); i++) {
                // Flags by 1-based position. A node at index 0 with latitude 86 is stored as 1 in
                // vitri_loi.
                if (!check_limits_coordinates(new LatLng(nodes.get(i).getLocation().getLatitude(), nodes.get(i).getLocation().getLongitude()))) {
                    vitri_loi.add(i + 1);
                }
            }

            // The display name comes from the provider's OpenableColumns row. If the query returns
            // no cursor, the Uri path is used instead.
            Cursor returnCursor = getContentResolver().query(returnUri, null, null, null, null);
            if (returnCursor == null) {
                displayName = returnUri.getPath();
            } else {
                returnCursor.moveToFirst();
                displayName = returnCursor.getString(returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                returnCursor.close();
            }

            // Strips the last extension only. "a.b.gpx" gives "a.b", and a name with no dot is
            // kept whole.
            tenfile = displayName.lastIndexOf(".") < 0 ? displayName : displayName.substring(0, displayName.lastIndexOf("."));

            // When there is no dot, lastIndexOf gives -1, so substring(0) returns the whole name.
            // "route" therefore yields extension "route", which is then flagged.
            phanmorong = displayName.substring(displayName.lastIndexOf(".") + 1);
            String font_open = "";
            String font_close = "";
            // The comparison ignores case, so "GPX" passes. Any other extension is wrapped in red
            // bold with an error note.
            if (!phanmorong.equalsIgnoreCase("gpx")) {
                font_open = "<font color='red'>" + "<b>";
                font_close = "</b></font> (error extension kmz)";
            }

            //get vi tri loi
            for (int i = 0; i < vitri_loi.size(); i++) {
                String separator = "";
                // Joins the flagged positions with ", " and no trailing separator. For example,
                // [2, 5] becomes "2, 5".
                if (i == vitri_loi.size() - 1) {
                    separator = "";
                } else separator = ", ";
                chuoi_vitri_loi = chuoi_vitri_loi + String.valueOf(vitri_loi.get(i)) + separator;
            }

            // Each point is drawn as its own paragraph, blue by default and red when its 1-based
            // number appears in vitri_loi.
            for (int k = 0; k < info_points.size(); k++) {
                String color = "<p style='color:blue'>";
                if (vitri_loi.size() != 0) {
                    for (int h = 0; h < vitri_loi.size(); h++) {
                        // The Integer from the list is unboxed for the comparison with the int k +
                        // 1, so values are compared rather than references.
                        if (vitri_loi.get(h) == k + 1) {
                            color = "<p style='color:red'>";
                        }
                    }
                }
                // getB and getL hold the latitude and longitude strings that decodeGPX put into
                // each Info_point.
                hienthi_toado = hienthi_toado + color + "<b>#" + (k + 1) + "</b>: " + info_points.get(k).getB() + "," + info_points.get(k).getL() + "<br>" + "</p><br>";
            }


            thongtin = "- T\u00ean file: " + tenfile + "<br>" +
                    "- Ph\u00e2\u0300n m\u01a1\u0309 r\u00f4\u0323ng: " + font_open + phanmorong + font_close + "<br>" +
                    "- Vi\u0323 tri\u0301: " + vitri + "<br>" +
                    "- S\u00f4\u0301 \u0111i\u00ea\u0309m: " + info_points.size() + " \u0111i\u00ea\u0309m" + "<br>" +
                    "- S\u00f4\u0301 \u0111i\u00ea\u0309m l\u01b0u y\u0301: " + vitri_loi.size() + " (" + chuoi_vitri_loi + ")" + "<br>" +
                    hienthi_toado;
            // The summary is built as HTML, so it goes through Html.fromHtml for the colour and
            // bold tags to render.
            txtv_import.setText(Html.fromHtml(thongtin));
            // Scrolls back to the top, because the scrolling text view keeps the offset from an
            // earlier, longer summary.
            txtv_import.scrollTo(0, 0);

        } else {
            // A cancelled pick, or any other request code, leaves an empty summary. The lists were
            // already cleared when the import button was pressed.
            txtv_import.setText("");
        }
    }

    public class XY {
        String x, y;

        public XY() {

        }

        public XY(String x, String y) {
            this.x = x;
            this.y = y;
        }

        public String getX() {
            return x;
        }

        public void setX(String x) {
            this.x = x;
        }

        public String getY() {
            return y;
        }

        public void setY(String y) {
            this.y = y;
        }
    }

    /**
     * One parsed GPX point. Only location is filled by decodeGPX; ele and time keep their empty
     * defaults.
     */
    class GpxNode {
        Location location = null;
        String ele = "", time = "";

        GpxNode() {
        }

        GpxNode(Location location) {
            this.location = location;
            this.ele = "";
            this.time = "";
        }

        GpxNode(Location location, String ele, String time) {
            this.location = location;
            this.ele = ele;
            this.time = time;
        }

        void setEle(String ele) {
            this.ele = ele;
        }

        void setTime(String time) {
            this.time = time;
        }

        Location getLocation() {
            return location;
        }

        /**
         * Formats the point as "lat:lon", the same pattern decodeGPX uses for the Location
         * provider name.
         */
        String getLocationString() {
            return location.getLatitude() + ":" + location.getLongitude();
        }
    }


    /**
     * Reads a whole file line by line, appending a newline after each, so a last line without one
     * still gains it. Any exception is logged and the text read so far is returned.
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
     * Reads the text behind a content Uri. If the resolver returns no stream, requireNonNull
     * throws NullPointerException; both the stream and the reader are closed by
     * try-with-resources.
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
     * Asks for read storage permission with request code 1, which onRequestPermissionsResult
     * matches. If permission is already held, the picker opens directly.
     */
    public void checkpermission_read() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        } else {
            openFile(Uri.parse(Environment.getExternalStorageState()));
        }
    }

    /**
     * Only request code 1 is handled. An empty result array, as from a cancelled request, counts
     * as a refusal.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length == 0 || grantResults[0]
                        != PackageManager.PERMISSION_GRANTED) {
                    // Returns before the super call, so a refusal only shows the toast and no
                    // picker opens.
                    Toast.makeText(this, "Permission not granted", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Toast.makeText(this, "Permission granted", Toast.LENGTH_SHORT).show();
                    // The picker opens right after the grant, so the user does not need to press
                    // the import button again.
                    openFile(Uri.parse(Environment.getExternalStorageState()));
                }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Removes all spaces, then splits on commas. "1, 2,3" gives ["1","2","3"], and an empty string
     * gives an empty list. Java's split drops trailing empty parts, so "1,2," gives two entries.
     */
    public ArrayList<String> tach_toado(String line) {
        ArrayList<String> arr = new ArrayList<>();
        if (!line.equals("")) {
            line = line.replace(" ", "").trim();
            String[] parts = line.split(",");
            for (int i = 0; i < parts.length; i++) {
                arr.add(parts[i]);
            }
        }
        return arr;
    }

    /**
     * Parses the file with DOM and builds one node per trkpt and then per wpt. Then it appends a
     * matching Info_point to info_points for every node. The caught parse and IO errors are
     * printed and yield the nodes built so far; info_points is only filled after both loops
     * finish.
     */
    private List<GpxNode> decodeGPX(File gpxFile) {
        List<GpxNode> nodes = new ArrayList<>();
        DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
        DocumentBuilder dBuilder = null;
        try {
            dBuilder = dbFactory.newDocumentBuilder();
            FileInputStream fis = new FileInputStream(gpxFile);
            Document doc = dBuilder.parse(fis);
            Element gpx = doc.getDocumentElement();
            // getElementsByTagName searches all descendants in document order, so track points in
            // every track and segment are collected, ahead of any waypoints.
            NodeList nList = gpx.getElementsByTagName("trkpt");
            for (int i = 0; i < nList.getLength(); i++) {
                Node nNode = nList.item(i);
                NamedNodeMap attrs = nNode.getAttributes();
                String lat_str = attrs.getNamedItem("lat").getTextContent();
                Double lat = Double.parseDouble(lat_str);
                String lon_str = attrs.getNamedItem("lon").getTextContent();
                Double lon = Double.parseDouble(lon_str);
                String locationstr = lat_str + ":" + lon_str;

                // The Location provider name is set to the raw "lat:lon" text of the point; only
                // latitude and longitude are stored on it.
                Location location = new Location(locationstr);
                location.setLatitude(lat);
                location.setLongitude(lon);
                GpxNode gNode = new GpxNode(location);
                nodes.add(gNode);
            }
            nList = gpx.getElementsByTagName("wpt");
            for (int i = 0; i < nList.getLength(); i++) {
                Node nNode = nList.item(i);
                NamedNodeMap attrs = nNode.getAttributes();
                String lat_str = attrs.getNamedItem("lat").getTextContent();
                Double lat = Double.parseDouble(lat_str);
                String lon_str = attrs.getNamedItem("lon").getTextContent();
                Double lon = Double.parseDouble(lon_str);
                String locationstr = lat_str + ":" + lon_str;
                Location location = new Location(locationstr);
                location.setLatitude(lat);
                location.setLongitude(lon);
                GpxNode gNode = new GpxNode(location);
                nodes.add(gNode);
            }
            // Every imported point gets the same central meridian value, taken from
            // MainActivity.L0 at parse time.
            String kkt = String.valueOf(MainActivity.L0);
            String elip_a, elip_b;
            // When the parameters store has records, the first one's ellipsoid axes are used;
            // otherwise the fixed defaults below apply.
            if (db.getNumberPar() > 0) {
                Parameters_info parameters_info = db.getinfoparameters(1).get(0);
                elip_a = parameters_info.getA();
                elip_b = parameters_info.getB();
            } else {
                elip_a = "6378137.";
                elip_b = "6356752.";
            }
            for (int i = 0; i < nodes.size(); i++) {
                // The latitude and longitude go in as the double's string form. For example, the
                // attribute "9.98" becomes "9.98" after parsing and String.valueOf. The id -1 is
                // replaced by setId_doituong before saving.
                Info_point point_add = new Info_point(-1, String.valueOf(nodes.get(i).getLocation().getLatitude()), String.valueOf(nodes.get(i).getLocation().getLongitude()), kkt, "3", elip_a, elip_b, "", "");
                info_points.add(point_add);
            }

            // The stream is closed only on the success path; after an exception it is left to the
            // garbage collector.
            fis.close();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return nodes;
    }

    /**
     * Copies the Uri's content to the app files directory under its display name. getName drops
     * any path part of that name. A null name becomes the file name "null" through String.valueOf.
     */
    public static File getFile(Context context, Uri uri) throws IOException {
        String fileName = new File(String.valueOf(queryName(context, uri))).getName();
        // An existing file with the same name is overwritten, because FileOutputStream truncates
        // its target.
        File destinationFilename = new File(context.getFilesDir().getPath() + File.separatorChar + fileName);
        // Copy failures are logged and not rethrown, so the returned File may be missing or hold
        // only part of the content.
        try (InputStream ins = context.getContentResolver().openInputStream(uri)) {
            createFileFromStream(ins, destinationFilename);
        } catch (Exception ex) {
            Log.e("Save File", ex.getMessage());
            ex.printStackTrace();
        }
        return destinationFilename;
    }

    /**
     * Streams the input into the destination in 4096-byte chunks. Any exception, including a null
     * input, is logged and the destination is left as written so far.
     */
    public static void createFileFromStream(InputStream ins, File destination) {
        try (OutputStream os = new FileOutputStream(destination)) {
            byte[] buffer = new byte[4096];
            int length;
            // read returns -1 at end of stream, which ends the loop.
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
     * Reads the DISPLAY_NAME column of the first row the resolver returns for the Uri.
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
     * Counts comma-separated parts after removing spaces, matching tach_toado's split. "" gives 0,
     * and " " becomes "" after the replace but still splits into one part, giving 1.
     */
    public int check_sophan(String line) {
        int sl = 0;
        if (line.equals("")) {
            sl = 0;
        } else {
            line = line.replace(" ", "").trim();
            String[] parts = line.split(",");
            for (int i = 0; i < parts.length; i++) {
                sl++;
            }
        }
        return sl;
    }

    //tao du an moi
    public void create_new_project() {
        // Creates a new project with a fixed name, red colour and the current time as text from
        // Date.toString.
        String ngaytao = String.valueOf(Calendar.getInstance().getTime());
        Info_project info_project = new Info_project("D\u01b0\u0323 a\u0301n IMPORT GPX", Color.RED, "", ngaytao);
        myData.add_Project(info_project);
    }

    /**
     * Saves the points as a new project. Type 1 makes one object per point, type 2 one area object
     * and type 3 one line object, each holding all the points. It then opens Doituong for that
     * project. Nothing is saved while any point is flagged out of range.
     */
    public void create_doituong(int type, ArrayList<Info_point> points) {
        if (vitri_loi.size() == 0) {
            Info_doituong info_doituong = new Info_doituong();
            int so_diem = points.size();
            String ngaytao = String.valueOf(Calendar.getInstance().getTime());
            // 100 or more points are refused unless tenfile is "ALL": 99 points pass, 100 do not.
            if (so_diem >= LIMIT_POINTS_IMPORT && !tenfile.equals("ALL")) {
                Toast.makeText(this, "Limits: " + LIMIT_POINTS_IMPORT, Toast.LENGTH_SHORT).show();
                return;
            } else {
                //tao du an
                create_new_project();
                // Takes the id of the last entry in get_AllProject, indexed with
                // getNumber_Project, as the project just created by create_new_project.
                int id_project = myData.get_AllProject().get(myData.getNumber_Project() - 1).getId();
                switch (type) {
                    case 1:
                        //tạo điểm đơn
                        myData.add_Doituong(info_doituong);
                        for (int i = 0; i < so_diem; i++) {
                            myData.add_Doituong(new Info_doituong(id_project, 1, String.valueOf(i + 1), ngaytao));
                            // Each new object's id is read back as the last entry for this project
                            // before its point is tagged and saved. Object i therefore holds point
                            // i, named by its 1-based number.
                            int id_doituong = myData.get_AllDoituong(id_project).get(myData.getNumber_Doituong(id_project) - 1).getId_doituong();
                            points.get(i).setId_doituong(id_doituong);
                            myData.add_Point(points.get(i));
                        }
                        Toast.makeText(this, "IMPORT THA\u0300NH C\u00d4NG", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        //tạo miền
                        if (so_diem >= 3) {
                            myData.add_Doituong(new Info_doituong(id_project, 2, "Mi\u00ea\u0300n Di\u00ea\u0323n ti\u0301ch IMPORT", ngaytao));
                            // One object is created first, and every point is then tagged with its
                            // id, so the area keeps the file's point order.
                            int id_doituong = myData.get_AllDoituong(id_project).get(myData.getNumber_Doituong(id_project) - 1).getId_doituong();
                            for (int i = 0; i < so_diem; i++) {
                                points.get(i).setId_doituong(id_doituong);
                                myData.add_Point(points.get(i));
                            }
                            Toast.makeText(this, "IMPORT THA\u0300NH C\u00d4NG", Toast.LENGTH_SHORT).show();
                        } else
                            Toast.makeText(this, getString(R.string.dieukientaomien) + "3", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        //tạo tuyến khảo sát
                        if (so_diem >= 2) {
                            myData.add_Doituong(new Info_doituong(id_project, 3, "Tuy\u00ea\u0301n kha\u0309o sa\u0301t IMPORT", ngaytao));
                            int id_doituong = myData.get_AllDoituong(id_project).get(myData.getNumber_Doituong(id_project) - 1).getId_doituong();
                            for (int i = 0; i < so_diem; i++) {
                                points.get(i).setId_doituong(id_doituong);
                                myData.add_Point(points.get(i));
                            }
                            Toast.makeText(this, "IMPORT THA\u0300NH C\u00d4NG", Toast.LENGTH_SHORT).show();
                        } else
                            Toast.makeText(this, getString(R.string.dieukientaomien) + "2", Toast.LENGTH_SHORT).show();
                        break;
                }
                // The project id is passed as the "id" extra. This activity then finishes, so back
                // from Doituong does not return to this import screen.
                Intent intent = new Intent(this, Doituong.class);
                intent.putExtra("id", id_project);
                startActivity(intent);
                finish();
            }
        } else {
            Toast.makeText(this, "Coordinates out !!!\nPlease check your Coordinates again", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Accepts latitudes strictly between -85 and 85 and longitudes strictly between -180 and 180.
     * Latitude 84.9 passes, while exactly 85 or longitude 180 fails.
     */
    public boolean check_limits_coordinates(LatLng latLng) {
        boolean check_coordinates = true;
        if (latLng.getLatitude() > -85 && latLng.getLatitude() < 85
                && latLng.getLongitude() > -180 && latLng.getLongitude() < 180) {
            check_coordinates = true;
        } else {
            check_coordinates = false;
        }
        return check_coordinates;
    }

    //tao database
    MyDatabase myData = new MyDatabase(this);

    /**
     * Point count at which create_doituong refuses to save, unless tenfile is "ALL".
     */
    int LIMIT_POINTS_IMPORT = 100;
    /**
     * Picked file name without its extension, set in onActivityResult and compared with "ALL" in
     * create_doituong.
     */
    String tenfile = "";
}
