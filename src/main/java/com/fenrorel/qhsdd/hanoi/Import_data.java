/*
 * Lets the user pick a plain-text document of comma-separated projected coordinates, converts each
 * six-field line to latitude/longitude with Translate_XY2BL, and shows a summary with out-of-range
 * points marked red. The import button clears the shared lists, checks the read permission and
 * opens the picker. onActivityResult then calls readTextFromUri, which fills info_points,
 * info_points_xy and vitri_loi before the summary is built. The three create buttons pass
 * info_points to create_doituong, which writes a new project with single points, an area or a
 * survey line into MyDatabase and opens Doituong.
 */
package com.fenrorel.qhsdd.hanoi;

import android.Manifest;
import android.app.Activity;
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
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

public class Import_data extends AppCompatActivity {
    /**
     * readTextFromUri consults this once per parsed line. When it holds any parameter set, the A
     * and B of set 1 replace the default ellipsoid values.
     */
    MyParametesSave db=new MyParametesSave(this);
    /**
     * Request code that links openFile's picker launch to the branch in onActivityResult that
     * reads the chosen document.
     */
    private final int CHOOSE_TXT_FROM_DEVICE = 1001;
    /**
     * Converted points are filled by readTextFromUri and read by create_doituong. info_points_xy
     * keeps the raw X and Y text at the same index, so the two lists must always be cleared and
     * filled together.
     */
    ArrayList<Info_point> info_points=new ArrayList<>();
    ArrayList<XY> info_points_xy=new ArrayList<>();
    TextView txtv_import;
    Button btn_import_txt, btn_taodiemdon, btn_taomiendientich, btn_taotuyenkhaosat, btn_import_clear, btn_import_boqua;
    private AdView mAdView;
    String file_content = "";
    /**
     * Holds the 1-based positions in info_points of points whose converted coordinates fail
     * check_limits_coordinates. Any entry makes create_doituong refuse and colours that summary
     * row red.
     */
    public ArrayList<Integer> vitri_loi=new ArrayList<>();
    MyDatabase myData=new MyDatabase(this);
    /**
     * create_doituong rejects a count of 100 or more unless tenfile is exactly "ALL", so a file
     * with any other name imports at most 99 points.
     */
    int LIMIT_POINTS_IMPORT=100;
    /**
     * Holds the display name of the picked document without its last extension, set in
     * onActivityResult.
     */
    String tenfile="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_import_data);
        //add admob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
        AdView adView;
        adView=new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.string_admob));
        mAdView=findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner that loads is the one found in the layout; the ad request goes to mAdView.
        mAdView.loadAd(adRequest);
        // anhxa must run before set_button, because the listeners are attached to Button fields
        // that only anhxa assigns; in the other order set_button would dereference null fields.
        anhxa();
        set_button();
    }
    public void set_button(){
        btn_import_boqua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });
        btn_import_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptying all three lists makes the create buttons report "No Data" or the
                // minimum-count message until another file is read.
                info_points.clear();
                info_points_xy.clear();
                vitri_loi.clear();
                txtv_import.setText("");
            }
        });
        btn_import_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // State is cleared before the picker opens. If the pick is then cancelled,
                // onActivityResult only clears the text, and no points from an earlier file
                // remain.
                info_points.clear();
                info_points_xy.clear();
                vitri_loi.clear();
                checkpermission_read();
            }
        });
        btn_taodiemdon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each button has its own minimum count: 1 for single points, 3 for an area and 2
                // for a survey line. create_doituong checks the 3 and 2 again.
                if(info_points.size()>=1){
                    create_doituong(1,info_points);
                }else{
                    Toast.makeText(Import_data.this, "No Data", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btn_taomiendientich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(info_points.size()>=3){
                    create_doituong(2,info_points);
                }else{
                    Toast.makeText(Import_data.this,getString(R.string.dieukientaomien)+"3", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btn_taotuyenkhaosat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(info_points.size()>=2){
                    create_doituong(3,info_points);
                }else{
                    Toast.makeText(Import_data.this,getString(R.string.dieukientaomien)+"2", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    public void anhxa(){
        txtv_import=findViewById(R.id.txtv_import_tenfile);
        // Scrolling lets a long import summary be read. onActivityResult scrolls back to the top
        // after each load.
        txtv_import.setMovementMethod(new ScrollingMovementMethod());
        btn_import_txt=findViewById(R.id.btn_import_txt);
        btn_taodiemdon=findViewById(R.id.btn_import_diemdon);
        btn_taomiendientich=findViewById(R.id.btn_import_taomiendientich);
        btn_taotuyenkhaosat=findViewById(R.id.btn_import_taotuyenkhaosat);
        btn_import_clear=findViewById(R.id.btn_import_clear);
        btn_import_boqua=findViewById(R.id.btn_import_cancel);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_import, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is reported as handled, but only the guide item opens a dialog.
        if(item.getItemId() == R.id.action_importdata_huongdan){
            show_huongdanimport();    }
        return true;
    }

    /**
     * Shows a dialog whose message lays out the expected line format a,b,c,d,e,f with sample
     * lines. readTextFromUri uses only c to f, as X, Y, kkt and muichieu.
     */
    public void show_huongdanimport(){
        TextView textView = new TextView(this);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        AlertDialog.Builder builder =
                new AlertDialog.Builder(this)
                        .setMessage("File txt theo c\u00e2\u0301u tru\u0301c sau: " +
                                "a,b,c,d,e,f\n" +
                                "Trong \u0111o\u0301:\n" +
                                "a la\u0300 t\u00ean \u0111\u00f4\u0301i t\u01b0\u01a1\u0323ng (co\u0301 th\u00ea\u0309 \u0111\u0103\u0323t la\u0300 1)\n" +
                                "b la\u0300 t\u00ean \u0111i\u00ea\u0309m (co\u0301 th\u00ea\u0309 \u0111\u0103\u0323t la\u0300 1, 2, 3 ...\n" +
                                "c la\u0300 X trong h\u00ea\u0323 to\u0323a \u0111\u00f4\u0323 VN (co\u0301 th\u00ea\u0309 la\u0300 1110088.84)\n" +
                                "d la\u0300 Y trong h\u00ea\u0323 to\u0323a \u0111\u00f4\u0323 VN (co\u0301 th\u00ea\u0309 la\u0300 586244.05)\n" +
                                "e la\u0300 kinh tuy\u00ea\u0301n tru\u0323c trong h\u00ea\u0323 to\u0323a \u0111\u00f4\u0323 VN (co\u0301 th\u00ea\u0309 la\u0300 105.0, 105.5, ...)\n" +
                                "f la\u0300 mu\u0301i chi\u00ea\u0301u trong h\u00ea\u0323 to\u0323a \u0111\u00f4\u0323 VN (co\u0301 th\u00ea\u0309 la\u0300 3 ho\u0103\u0323c 6)\n" +
                                "VD:\n" +
                                "1, 1, 1110088.84, 586244.05, 105.0, 3\n" +
                                "1, 2, 1110050.76, 586270.24, 105.0, 3\n" +
                                "1, 3, 1110090.86, 586220.15, 105.0, 3\n" +
                                "..."
                        )
                        .setPositiveButton(getResources().getString(R.string.xong), (dialog, which) -> dialog.dismiss())
                        .setTitle(getResources().getString(R.string.menu_import))
                        .setIcon(R.drawable.ic_logo_tacgia_mau)
                        .setView(textView);

        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void onBackPressed() {
        // Back always goes to Import_data_chung rather than to whatever is below this activity on
        // the stack.
        back();
    }
    /**
     * finish() ends this activity after Import_data_chung starts, so the imported lists held here
     * are dropped.
     */
    public void back(){
        Intent intent=new Intent(Import_data.this, Import_data_chung.class);
        startActivity(intent);
        finish();
    }
    /**
     * Opens the system document picker, limited to openable text/plain documents. The result comes
     * back to onActivityResult with CHOOSE_TXT_FROM_DEVICE.
     */
    private void openFile(Uri pickerInitialUri) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("text/plain");
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, pickerInitialUri);
        startActivityForResult(intent, CHOOSE_TXT_FROM_DEVICE);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // Only the result of the ACTION_OPEN_DOCUMENT request is handled here;
        // any other result clears the displayed text.
        if (requestCode == CHOOSE_TXT_FROM_DEVICE && resultCode == Activity.RESULT_OK) {
            // The document selected by the user won't be returned in the intent.
            // Instead, a URI to that document will be contained in the return intent
            // provided to this method as a parameter.
            if (resultData != null) {
                Uri uri = resultData.getData();
                try {
                    String file_path=uri.getPath();
                    // get name of file
                    String displayName;
                    // The name comes from the provider's DISPLAY_NAME column. When the query
                    // returns no cursor, the URI path is used in its place.
                    try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
                        if (cursor == null) {
                            displayName = uri.getPath();
                        } else {
                            cursor.moveToFirst();
                            int idx = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                            displayName = cursor.getString(idx);
                            cursor.close();
                        }
                    }
                    // The name is split at its last dot. "survey.data.txt" gives tenfile
                    // "survey.data" and extension "txt"; a name without a dot is kept whole.
                    // tenfile is later compared with "ALL" in create_doituong.
                    tenfile=displayName.lastIndexOf(".")<0 ? displayName : displayName.substring(0, displayName.lastIndexOf("."));
                    // For a name without a dot, lastIndexOf gives -1 and substring(0) returns the
                    // whole name. For example "points" becomes the extension "points", which is
                    // then flagged red.
                    String phanmorong=displayName.substring(displayName.lastIndexOf(".")+1);
                    String font_open="";
                    String font_close="";
                    // A wrong extension is only marked in the summary; the content is still read
                    // and parsed.
                    if(!phanmorong.equalsIgnoreCase("txt"))
                    {
                        font_open="<font color='red'><b>";
                        font_close="</b></font> (error extension kmz)";
                    }
                    // readTextFromUri fills info_points, info_points_xy and vitri_loi as a side
                    // effect. It must therefore run before the loops below build the error list
                    // and the per-point rows.
                    file_content= readTextFromUri(uri);
                    String chuoi_vitri_loi="";
                    for(int i=0;i<vitri_loi.size();i++)
                    {
                        // For example, vitri_loi [2, 5] gives "2, 5, ", with the trailing
                        // separator kept.
                        chuoi_vitri_loi+=String.valueOf(vitri_loi.get(i))+", ";
                    }
                    String hienthi_toado="";
                    // Builds one row per parsed point, blue unless its 1-based number appears in
                    // vitri_loi. The same index i reads both lists, which relies on them having
                    // equal length.
                    for(int i=0;i<info_points.size();i++)
                    {
                        String color="<p style='color:blue'>";
                        if(vitri_loi.size()!=0){
                            for (int j=0;j<vitri_loi.size();j++)
                            {
                                if(vitri_loi.get(j)==i+1){
                                    color="<p style='color:red'>";
                                }
                            }
                        }
                        // Each row shows the raw X,Y from the file, then the converted B,L, then
                        // kkt and muichieu.
                        hienthi_toado+=color+"<b>#"+(i+1)+"</b>: "+info_points_xy.get(i).getX()+","+info_points_xy.get(i).getY()+"<br>(" +info_points.get(i).getB()+"," + info_points.get(i).getL()+")<br> kkt:"+info_points.get(i).getKkt()+",mu\u0301i:"+info_points.get(i).getMuichieu()+"</p><br>";
                    }
                    String thongtin="";
                    thongtin+="- T\u00ean file: "+tenfile+"<br>";
                    thongtin+="- Ph\u00e2\u0300n m\u01a1\u0309 r\u00f4\u0323ng: "+font_open+phanmorong+font_close+"<br>";
                    thongtin+="- Vi\u0323 tri\u0301: "+file_path+"<br>";
                    thongtin+="- S\u00f4\u0301 \u0111i\u00ea\u0309m: "+info_points.size()+ " \u0111i\u00ea\u0309m<br>";
                    thongtin+="- S\u00f4\u0301 \u0111i\u00ea\u0309m l\u01b0u y\u0301: "+vitri_loi.size()+" ("+chuoi_vitri_loi+")<br>";
                    thongtin+=hienthi_toado+"<br>";
                    thongtin+="D\u01b0\u0303 li\u00ea\u0323u g\u00f4\u0301c:<br>";
                    // The raw text appended after the summary is the cleaned lines from
                    // readTextFromUri, with spaces removed and blank lines dropped.
                    thongtin+=file_content;
                    txtv_import.setText(Html.fromHtml(thongtin));
                    txtv_import.scrollTo(0, 0);
                } catch (IOException | NumberFormatException e) {
                    e.printStackTrace();
                    Toast.makeText(this, ""+e, Toast.LENGTH_SHORT).show();
                }
            }
        }
        else{
            txtv_import.setText("");
        }
    }
    /**
     * Reads the document line by line and returns the cleaned non-blank lines joined by "\n". Each
     * line with exactly six comma-separated fields also becomes an Info_point, with its raw XY and
     * a vitri_loi entry when out of range.
     */
    private String readTextFromUri(Uri uri) throws IOException {
        // to contain the file
        StringBuilder builder = new StringBuilder();
        // to get input stream
        try (InputStream inputStream = getContentResolver().openInputStream(uri)) {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(Objects.requireNonNull(inputStream)))) {
                String line;
                int stt=0;
                while ((line = reader.readLine()) != null) {
                    // check and remove empty spaces
                    String cleaned_line=line.trim().replace(" ","");
                    cleaned_line.replaceAll("\\s+", "");
                    cleaned_line.replaceAll("\n", "");
                    stt++;
                    // check line
                    if(!cleaned_line.equals("")){
                        int so_phan=check_sophan(cleaned_line);
                        // Lines with any other field count are still kept in the returned text but
                        // create no point. Fields 0 and 1 are never read.
                        if(so_phan==6){
                            // Tracing the sample line, fields 2 to 5 give "1110088.84",
                            // "586244.05", "105.0" and "3".
                            String toado_x=tach_toado(cleaned_line).get(2);
                            String toado_y=tach_toado(cleaned_line).get(3);
                            String toado_kkt=tach_toado(cleaned_line).get(4);
                            String toado_muichieu=tach_toado(cleaned_line).get(5);
                            String elip_a="6378137.";
                            String elip_b="6356752.";
                            // The default pair is used only when db reports no saved parameter
                            // set. Whichever pair is used is stored as text on the Info_point.
                            if(db.getNumberPar()>0){
                                elip_a=db.getinfoparameters(1).get(0).getA();
                                elip_b=db.getinfoparameters(1).get(0).getB();
                            }
                            // Fields 2, 3 and 4 must parse as doubles and field 5 as an int.
                            // Otherwise a NumberFormatException ends the reading, and
                            // onActivityResult shows it.
                            Double x= Double.parseDouble(toado_x);
                            Double y=Double.parseDouble(toado_y);
                            double B,L;
                            Translate_XY2BL translate_xy2BL=new Translate_XY2BL(x,y,Double.parseDouble(toado_kkt),Integer.parseInt(toado_muichieu),Double.parseDouble(elip_a),Double.parseDouble(elip_b));
                            // The converter's La and Lo become B and L. They are stored as strings
                            // on a new Info_point with id -1 and empty last two fields.
                            B= translate_xy2BL.La;
                            L= translate_xy2BL.Lo;
                            Info_point info_point=new Info_point(-1,String.valueOf(B),String.valueOf(L),toado_kkt,toado_muichieu,elip_a,elip_b,"","");
                            info_points.add(info_point);
                            info_points_xy.add(new XY(toado_x,toado_y));
                            // An out-of-range point is still added. Only its point number is
                            // recorded, and any recorded number makes create_doituong refuse the
                            // whole import.
                            if(!check_limits_coordinates(new LatLng(B,L))){
                                // The size after the add is the point's 1-based number among
                                // parsed points, not its file line. For example, the third parsed
                                // point records 3 even if blank or skipped lines came before it.
                                vitri_loi.add(info_points.size());
                            }
                        }
                        builder.append(cleaned_line).append("\n");
                    }

                }
            }
        }
        return builder.toString();
    }
    /**
     * Opens the picker directly when READ_EXTERNAL_STORAGE is granted. Otherwise it requests the
     * permission with code 1, and onRequestPermissionsResult opens the picker on a grant.
     */
    public void checkpermission_read() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            openFile(Uri.parse(Environment.getExternalStorageState()));
        }
        else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1) {
            // an empty result means the request was cancelled
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission not granted", Toast.LENGTH_SHORT).show();
                return;
            }
            else {
                Toast.makeText(this, "Permission granted", Toast.LENGTH_SHORT).show();
                openFile(Uri.parse(Environment.getExternalStorageState()));
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Holds the raw X and Y text as it appeared in the file, kept only for the summary display.
     */
    public class XY{
        String x;
        String y;
        public XY(){

        }
        public XY(String X,String Y){
            this.x=X;
            this.y=Y;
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
     * Splits on commas after removing spaces. String.split drops trailing empty strings, so
     * "1,2,3,4,5,6,," gives six entries, while inner empties stay: "1,,3" gives three. Empty input
     * returns an empty list.
     */
    public ArrayList<String> tach_toado(String line){
        ArrayList<String> arr = new ArrayList<String>();
        if(!line.equals("")){
            line=line.replace(" ","");
            line=line.trim();
            String[] parts = line.split(",");
            for (int i = 0; i < parts.length; i++) {
                arr.add(parts[i]);
            }
        }
        return arr;
    }
    /**
     * Returns the same count tach_toado's list would have, under the same split rules.
     * readTextFromUri parses a line only when this is 6.
     */
    public int check_sophan(String line){
        int res=0;
        if(!line.equals("")){
            line=line.replace(" ","");
            line=line.trim();
            String[] parts = line.split(",");
            for (int i = 0; i < parts.length; i++) {
                res++;
            }
        }
        return res;
    }
    /**
     * Adds a project with a fixed name, red colour, an empty third field and the current time as
     * text. create_doituong then takes the last project in get_AllProject to be this one.
     */
    public void create_new_project(){
        Calendar calendar= Calendar.getInstance();
        String ngaytao=String.valueOf(calendar.getTime());
        Info_project info_project=new Info_project("D\u01b0\u0323 a\u0301n IMPORT TXT",Color.RED,"",ngaytao);
        myData.add_Project(info_project);
    }
    /**
     * Refuses the whole import when any point is out of range, then applies the point limit, then
     * creates a project. type 1 makes one object per point, type 2 an area and type 3 a survey
     * line.
     */
    public void create_doituong(int type, ArrayList<Info_point> points){
        if(vitri_loi.size()==0)
        {
            Info_doituong info_doituong =new Info_doituong();
            int so_diem=points.size();
            Calendar calendar= Calendar.getInstance();
            String ngaytao=String.valueOf(calendar.getTime());
            if(so_diem>=LIMIT_POINTS_IMPORT&&(!tenfile.equals("ALL"))){
                Toast.makeText(Import_data.this, "Limits: "+LIMIT_POINTS_IMPORT, Toast.LENGTH_SHORT).show();
            }
            else
            {
                create_new_project();
                // Takes the project at index count-1, which assumes the project just added is the
                // last in get_AllProject's list.
                int id_project=myData.get_AllProject().get(myData.getNumber_Project()-1).getId();
                if(type==1){
                    myData.add_Doituong(info_doituong);
                    // Each point gets its own type-1 object, named "1", "2" and so on. The new
                    // object's id is read back after each add as the last object of the project.
                    for(int i=0;i<so_diem;i++)
                    {
                        myData.add_Doituong(new Info_doituong(id_project,1,String.valueOf(i+1),ngaytao));
                        int id_doituong=myData.get_AllDoituong(id_project).get(myData.getNumber_Doituong(id_project)-1).getId_doituong();
                        // setId_doituong changes the Info_point objects in info_points themselves,
                        // so the shared list now carries these ids.
                        points.get(i).setId_doituong(id_doituong);
                        myData.add_Point(points.get(i));
                    }
                    Toast.makeText(this, "IMPORT THA\u0300NH C\u00d4NG", Toast.LENGTH_SHORT).show();
                }
                else if(type==2){
                    if(so_diem>=3){
                        // Creates one type-2 object holding every point, in file order.
                        myData.add_Doituong(new Info_doituong(id_project,2,"Mi\u00ea\u0300n Di\u00ea\u0323n ti\u0301ch IMPORT",ngaytao));
                        int id_doituong=myData.get_AllDoituong(id_project).get(myData.getNumber_Doituong(id_project)-1).getId_doituong();
                        for(int i=0;i<so_diem;i++)
                        {
                            points.get(i).setId_doituong(id_doituong);
                            myData.add_Point(points.get(i));
                        }
                        Toast.makeText(this, "IMPORT THA\u0300NH C\u00d4NG", Toast.LENGTH_SHORT).show();
                    }
                    else{
                        Toast.makeText(Import_data.this,getString(R.string.dieukientaomien)+"3", Toast.LENGTH_SHORT).show();
                    }
                }
                else if(type==3){
                    if(so_diem>=2){
                        // Creates one type-3 object holding every point, in file order.
                        myData.add_Doituong(new Info_doituong(id_project,3,"Tuy\u00ea\u0301n kha\u0309o sa\u0301t IMPORT",ngaytao));
                        int id_doituong=myData.get_AllDoituong(id_project).get(myData.getNumber_Doituong(id_project)-1).getId_doituong();
                        for(int i=0;i<so_diem;i++)
                        {
                            points.get(i).setId_doituong(id_doituong);
                            myData.add_Point(points.get(i));
                        }
                        Toast.makeText(this, "IMPORT THA\u0300NH C\u00d4NG", Toast.LENGTH_SHORT).show();
                    }
                    else{
                        Toast.makeText(Import_data.this,getString(R.string.dieukientaomien)+"2", Toast.LENGTH_SHORT).show();
                    }
                }

                // Opens Doituong for the new project through the "id" extra and finishes this
                // activity.
                Intent intent=new Intent(Import_data.this,Doituong.class);
                intent.putExtra("id", id_project);
                startActivity(intent);
                finish();
            }
        }
        else{
            Toast.makeText(this, "Coordinates out !!!\nPlease check your Coordinates again", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Uses strict bounds: latitude in the open interval (-85, 85) and longitude in (-180, 180).
     * For example (21.0, 105.8) passes, while latitude 85.0 or longitude 180.0 fails.
     */
    public boolean check_limits_coordinates(LatLng latLng){
        boolean res=false;
        double lat, lon;
        lat = latLng.getLatitude();
        lon = latLng.getLongitude();
        if(lat>-85&&lat<85&&lon>-180&&lon<180){
            res=true;
        }
        return res;
    }
}
