/*
 * Shows the objects that belong to one project in a list and lets the user open, draw, add,
 * rename, delete or export them. onCreate binds the views in anhxa, reads the project id and sets
 * up the empty-state buttons in start and khoitao, then fills the list in set_listview. Navigation
 * methods start another activity and call finish, so this screen is never left on the back stack.
 * Each export builds its whole text into one of the content_* fields and then opens the system
 * save-document picker. onActivityResult later uses the request code to pick that same field and
 * hands it to write_file. The content_* fields therefore carry state between the context menu
 * handler and the picker callback.
 */
package com.fenrorel.qhsdd.hanoi;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class Doituong extends AppCompatActivity {
    //Khai báo listview
    ListView lst_doituong;
    TextView txtv_kocodoituong;
    Button btn_themdoituong_toado;
    Button btn_themdoituong_ve;
    Button btn_themdoituong_toado_mien;
    /**
     * Shared by every method that reads or changes objects, points and projects. It is built when
     * the activity object is constructed, with the activity itself as the context.
     */
    MyDatabase db = new MyDatabase(this);
    /**
     * Filled from the "id" extra in start. It stays 0 when the extra is absent. It scopes every
     * list query and is passed on to the add and draw screens.
     */
    int id_project;
    /**
     * Row of the most recent long press. onContextItemSelected reads it to find the object the
     * menu acts on.
     */
    int selectedPosition;
    /**
     * Each export string is built in onContextItemSelected before its picker opens. It is read in
     * onActivityResult once the user has chosen a file, so it must hold the finished text before
     * createFile_* is called.
     */
    public String content_kml = "";
    public String content_gpx = "";
    public String content_txt = "";
    public String content_geojson = "";
    /**
     * Request codes that tell onActivityResult which content_* string to write.
     */
    private static final int CREATE_FILE_KML = 1;
    private static final int CREATE_FILE_GPX = 2;
    private static final int CREATE_FILE_TXT = 3;
    private static final int CREATE_FILE_GEOJSON = 4;


    /**
     * Project id chosen in the rename dialog's spinner. It starts at 0 and is updated each time
     * the spinner reports a selection.
     */
    int ma_duan = 0;
    //Khai báo AdView
    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doituong);

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.string_admob));
        // Loads a banner request into the AdView declared in the layout.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The order matters here. The views must be bound before khoitao attaches listeners, and
        // id_project must be read before set_listview queries by it.
        anhxa();
        start();
        set_listview();
    }
    public void  start(){
        Bundle extras = getIntent().getExtras();
        // hasExtra is checked before extras is used, so an intent with no extras never reaches
        // getInt. id_project then keeps its current value.
        if (getIntent().hasExtra("id")){
            id_project =extras.getInt("id");
        }
        // The title is the project's name looked up by id.
        setTitle(db.find_tenduan(id_project).toString());
        khoitao();
    }

    public  void  khoitao(){

        // The hint text and the three add buttons are only made visible when the project has no
        // objects. Otherwise they keep whatever visibility the layout gives them.
        if (db.getNumber_Doituong(id_project)==0){
            txtv_kocodoituong.setVisibility(View.VISIBLE);
            btn_themdoituong_toado.setVisibility(View.VISIBLE);
            btn_themdoituong_ve.setVisibility(View.VISIBLE);
            btn_themdoituong_toado_mien.setVisibility(View.VISIBLE);
        }
        // Listeners are attached whether or not the buttons are shown.
        btn_themdoituong_toado.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                add_doituong(id_project);
            }
        });
        btn_themdoituong_ve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ve_doituong(id_project);
            }
        });
        //Them doi tuong mien
        btn_themdoituong_toado_mien.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                add_doituong_mien(id_project);
            }
        });
    }

    /**
     * A fresh query and a new adapter are built on every call. Delete and rename call this method
     * again to refresh the list.
     */
    public  void  set_listview(){
        ArrayList<Info_doituong> custom = db.get_AllDoituong(id_project);
        ListAdapter_doituong adapter = new ListAdapter_doituong(this,R.layout.dong_listview_doituong,custom);
        //Hiển thị dữ liệu trong kho
       lst_doituong.setAdapter(adapter);
        lst_doituong.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                selectedPosition = i;
                // Returning false leaves the long press unconsumed, so the context menu registered
                // below still opens. selectedPosition keeps the row that was pressed.
                return false;
            }
        });
        lst_doituong.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The object id comes from a separate getinfo_doituong query indexed by the
                // clicked row. This relies on that query returning rows in the same order as
                // get_AllDoituong, which feeds the adapter.
                int id_doituong_ = db.getinfo_doituong(id_project).get(i).getId_doituong();
                // The Point screen receives both the object id and the project id. finish then
                // removes this screen.
                Intent intent = new Intent(Doituong.this,Point.class);
                intent.putExtra("id",id_doituong_);
                intent.putExtra("id_project",id_project);
                //Chạy để mở nội dung trong intent
                startActivity(intent);
                finish();
            }
        });
        //Tạo context menu
        registerForContextMenu(lst_doituong);
        //Tìm kiếm
        lst_doituong.setTextFilterEnabled(true);
    }

    public  void anhxa(){
//khởi tạo
        lst_doituong = findViewById(R.id.lst_doituong);
        txtv_kocodoituong =findViewById(R.id.txtv_thongbaokocodoituong);
        btn_themdoituong_toado=findViewById(R.id.btn_themdoituong_toado);
        btn_themdoituong_ve=findViewById(R.id.btn_themdoituong_ve);
        btn_themdoituong_toado_mien =findViewById(R.id.btn_themdoituong_toado_mien);
    }
    @Override
    public void onBackPressed() {

        // Back always goes to the project screen instead of popping the stack, because each screen
        // finishes itself when it navigates away.
        Intent intent = new Intent(Doituong.this,Project.class);
        startActivity(intent);
        finish();
        }

    //Tạo menu trong action bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        //Gọi menu
        getMenuInflater().inflate(R.menu.menu_doituong, menu);
        return true;
    }

    //Bắt sự kiện menu được chọn
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item, including unknown ones, reports the event as handled by returning true.
        switch (item.getItemId()) {
            case R.id.action_addnewdoituong:
                add_doituong(id_project);
                break;
        case R.id.action_addnewdoituong_mien:
            add_doituong_mien(id_project);
            break;
            case R.id.action_vedoituong:
                ve_doituong(id_project);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Each of these three launchers sends the project id under "id" and then finishes this
     * activity.
     */
    public  void add_doituong_mien(int id_project){
        Intent intent = new Intent(Doituong.this,Doituong_add_mien.class);
        intent.putExtra("id",id_project);
        startActivity(intent);
        finish();
    }
    public  void  add_doituong(int id_project){
        Intent intent = new Intent(Doituong.this,Doituong_add.class);
        intent.putExtra("id",id_project);
        startActivity(intent);
        finish();
    }
    public void ve_doituong(int id_project){
        Intent intent = new Intent(Doituong.this,MainActivity.class);
        intent.putExtra("id",id_project);
        startActivity(intent);
        finish();
    }
    //Tạo context menu
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.my_context_doituong,menu);
    }

    //bắt sự kiện khi context item đc chọn
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Every context action uses the row stored in selectedPosition by the last long press. That row is
        // looked up again in a fresh query, so it relies on get_AllDoituong returning rows in the
        // order the list shows them.
        Info_doituong info_doituong = db.get_AllDoituong(id_project).get(selectedPosition);
        // These values are read once and shared by the export, delete and rename branches below.
        int id_doituong = info_doituong.getId_doituong();
        String tendoituong = info_doituong.getTendoituong();
        int loai=info_doituong.getLoaidoituong();
        String ghichu = info_doituong.getGhichu();
        switch (item.getItemId()) {
            case R.id.add_doituong:
                add_doituong(id_project);
                return true;
            case R.id.add_mien:
                add_doituong_mien(id_project);
                return true;
            case R.id.add_ve:
                ve_doituong(id_project);
                return true;
            // The id is looked up again through getinfo_doituong at selectedPosition, the same way
            // a short click does.
            case R.id.xem_doituong:
                //Bấm xem để mở danh sách điểm
                int id_doituong_ = db.getinfo_doituong(id_project).get(selectedPosition).getId_doituong();
                Intent intent = new Intent(Doituong.this,Point.class);
                intent.putExtra("id",id_doituong_);
                intent.putExtra("id_project",id_project);
                //Chạy để mở nội dung trong intent
                startActivity(intent);
                finish();
                return true;
            // The map screen receives only "id_doituong" here, with no project id.
            case R.id.xem_doituong_trenbando:
                //Bấm xem để mở đối tượng trên bản đồ
                int id_doituong_ve = db.getinfo_doituong(id_project).get(selectedPosition).getId_doituong();
                Intent intent_ve = new Intent(Doituong.this,MainActivity.class);
                intent_ve.putExtra("id_doituong",id_doituong_ve);
                //Chạy để mở nội dung trong intent
                startActivity(intent_ve);
                finish();
                return true;
            // Routing opens the map with the object id taken from the get_AllDoituong row and
            // "danduong" set to true. The toast shows the selected row index.
            case R.id.danduong_doituong_trenbando:
                Toast.makeText(this, selectedPosition+"", Toast.LENGTH_SHORT).show();
                Intent intent_ve_1 = new Intent(Doituong.this,MainActivity.class);
                intent_ve_1.putExtra("id_doituong",id_doituong);
                intent_ve_1.putExtra("danduong",true);
                //Chạy để mở nội dung trong intent
                startActivity(intent_ve_1);
                finish();
                return true;
            //Lưu đối tượng vào file kml
            case R.id.sentkml:
                // The file name is the current local time in the pattern yyyyMMdd_HHmmss plus the
                // extension.
                String timestamp_kml = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                ArrayList<Info_point> list = db.getinfo_point(id_doituong);
                // Storage permission is requested here if needed. The request does not block, so
                // the export carries on without waiting for the user's answer.
                checkpermission_write();

                String body="";
                for (int i=0;i<list.size();i++){
                    // Each point in the object is fetched again by its id to read its B and L
                    // strings.
                    Info_point context_point = db.findinfo_point(list.get(i).getId());
                    String b = context_point.getB();
                    String l = context_point.getL();

                    // Each point becomes one coordinate line, L first and then B with an altitude
                    // of "0.". This is the lon/lat order in which the GPX and GeoJSON branches
                    // place L and B. For example, B "21.0" and L "105.8" give the line
                    // "105.8,21.0,0.".
                    body = body+l+","+b+","+"0."+"\r\n";
                }
                // One Placemark is named "type:name" and holds a single polygon ring of all the
                // points. Its fill color comes from the project's color with alpha 55 run through
                // convert_long2kmlcorlor.
                String name_dt = "<Placemark>\r\n"+
                        " <name>"+loai+ ":"+tendoituong+"</name>\r\n"+
                        " <description>"+ghichu+" </description>\r\n"+
                        " <Polygon><outerBoundaryIs><LinearRing>\r\n"+
                        " <coordinates>\r\n"+body+"\r\n"+
                        "</coordinates>\r\n"+
                        " </LinearRing></outerBoundaryIs></Polygon>\r\n"+
                        " <Style><PolyStyle>\r\n"+
                        " <color>\r\n"+convert_long2kmlcorlor(db.find_mauduan(id_project),55)+ "\r\n </color>\r\n"+
                        " <outline>1\r\n </outline>\r\n"+
                        " </PolyStyle></Style>\r\n"+
                        " </Placemark>\r\n";
                // The single Placemark is wrapped in a KML Document element.
                content_kml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\r\n" +
                        " <kml xmlns=\"http://earth.google.com/kml/2.0\">\r\n" +
                        " <Document>\r\n"+
                        name_dt+
                        "</Document>\r\n" +
                        " </kml>";

                // The picker opens next. The file is only written later, in onActivityResult.
                createFile_kml(timestamp_kml+".kml");
                return true;
            //Lưu trạm vào file gpx
            case R.id.sentgpx:
                String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                ArrayList<Info_point> list_gpx = db.getinfo_point(id_doituong);
                    checkpermission_write();
                    String gpx ="";
                String body_gpx="";
                // Each point becomes one wpt element with B as lat and L as lon, elevation 0 and
                // the point's note as desc. The name is the zero-based loop index, so the first
                // point is named "0".
                for (int i=0;i<list_gpx.size();i++){
                    Info_point context_point = db.findinfo_point(list_gpx.get(i).getId());
                    String b = context_point.getB();
                    String l = context_point.getL();
                    String ghi_chu = context_point.getGhichu();

                    //ghi du lieu vao file chuan gpx
                     gpx="<wpt lat=\""+b+"\" lon=\""+l+"\">\r\n"+" <ele>0</ele>\r\n"+" <name>"+i+"</name>\r\n"+" <desc>"+ghi_chu+" </desc>\r\n"+" </wpt>\r\n";
                    body_gpx = body_gpx+gpx;
                }
                // All waypoints are concatenated inside one gpx root element.
                content_gpx = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?>\r\n" +
                        "<gpx\r\n" +
                        "xmlns=\"http://www.topografix.com/GPX/1/1\"\r\n" +
                        "version =\"1.1\"\r\n" +
                        " creator=\"+author@mail.example\">\r\n"+
                        body_gpx+"</gpx>";

                createFile_gpx(timestamp+".gpx");

                return true;

            //Lưu trạm vào file textgiống 3 hsc
            case R.id.senttxt:
                String timestamp_txt = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                ArrayList<Info_point> list_txt = db.getinfo_point(id_doituong);
                checkpermission_write();
                String txt ="";
                String body_txt="";
                // Every field used here must parse as a number, because the projection, K factor,
                // ellipsoid axes and B/L are converted with Integer.parseInt or
                // Double.parseDouble.
                for (int i=0;i<list_txt.size();i++){
                    Info_point context_point = db.findinfo_point(list_txt.get(i).getId());
                    int ps = Integer.parseInt(context_point.getMuichieu());
                    double KKT = Double.parseDouble(context_point.getKkt());
                    double a = Double.parseDouble(context_point.getElip_a());
                    double b1 =  Double.parseDouble(context_point.getElip_b());
                    double lat = Double.parseDouble(context_point.getB());
                    double lon = Double.parseDouble(context_point.getL());

                    // B and L are passed as latitude and longitude together with the point's K
                    // factor, projection value and ellipsoid a and b. The result is read back from
                    // the X and Y fields.
                    Translate_BL2XY bl2xy = new Translate_BL2XY(lat,lon,KKT,ps,a,b1);
                    String X = bl2xy.X+"";
                    String Y = bl2xy.Y+"";

                    // Each line has the form "1,index,X,Y,KKT,ps" with a one-based index. For
                    // example, the first point gives "1,1,X,Y,KKT,ps".
                    txt ="1,"+ (i+1)+","+X+","+Y+","+KKT+","+ps+"\r\n";
                    body_txt = body_txt+txt;
                }
                content_txt =  body_txt+"\r\n";

                createFile_txt(timestamp_txt+".txt");

                return true;

                //lưu file geojson
            case R.id.sentgeojson:
                String timestamp_geojson = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                ArrayList<Info_point> list_geojson = db.getinfo_point(id_doituong);
                checkpermission_write();
                String geojson ="";
                String body_geojson="";
                for (int i=0;i<list_geojson.size();i++){
                    Info_point context_point = db.findinfo_point(list_geojson.get(i).getId());
                    int ps = Integer.parseInt(context_point.getMuichieu());
                    double a = Double.parseDouble(context_point.getElip_a());
                    double b1 =  Double.parseDouble(context_point.getElip_b());
                    double KKT = Double.parseDouble(context_point.getKkt());
                    Double lat = Double.parseDouble(context_point.getB());
                    Double lon = Double.parseDouble(context_point.getL());

                    // A comma follows every pair except the last. Three points therefore give
                    // "[l0,b0],", "[l1,b1]," and "[l2,b2]" on separate lines, which keeps the
                    // array valid JSON.
                    String nextTXT=",";
                    if(i==list_geojson.size()-1){
                        nextTXT = "";
                    }
                    geojson ="["+lon+","+lat+"]"+nextTXT+"\r\n";
                    body_geojson = body_geojson+geojson;
                }

                // One Feature whose id is the object's name holds a Polygon with a single ring
                // made of the pairs above.
                content_geojson = "{\n" +
                        "  \"type\": \"FeatureCollection\",\n" +
                        "  \"features\": [\n" +
                        "    {\n" +
                        "      \"id\": \""+tendoituong+"\",\n" +
                        "      \"type\": \"Feature\",\n" +
                        "      \"properties\": {},\n" +
                        "      \"geometry\": {\n" +
                        "        \"coordinates\": [[" +
                        body_geojson+"\r\n"+
                        "]],\n" +
                        "        \"type\": \"Polygon\"\n" +
                        "      }\n" +
                        "    }\n" +
                        "  ]\n" +
                        "}\r\n";
                createFile_geojson(timestamp_geojson+".geojson");

                // Unlike the other exports, this branch leaves the switch with break. The return
                // value then comes from the superclass call at the end of the method.
                break;


            // The object's points are removed first, then the object itself, and then the list is
            // rebuilt from the database.
            case R.id.delete_doituong:
                db.delete_Point(id_doituong);
                db.delete_Doituong_byiddoituong(id_doituong);
                set_listview();
                return true;
            case R.id.delete_all_doituong:
                //Hiện hộp thoại xác nhận
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.xoatatcadoituong_thongbao));
                builder.setMessage(getString(R.string.xoatatcadoituong_canhbao));
                builder.setIcon(R.drawable.menu_tacgia);
                builder.setPositiveButton(R.string.co, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        //Lặp để xóa hết tram rồi xóa hết đối tượng
                        int number_doituong = db.getNumber_Doituong(id_project);
                        // Only points are deleted inside the loop, so the object list queried on
                        // each pass keeps its length and index z stays valid. The objects
                        // themselves are removed in one call after the loop.
                        for(int z=0;z<number_doituong;z++){
                            int id_doituong = db.get_AllDoituong(id_project).get(z).getId_doituong();
                            db.delete_Point(id_doituong);
                        }
                        db.delete_Doituong(id_project);
                        set_listview();
                    }
                });
                builder.setNegativeButton(R.string.khong, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                //Hiển thị dialog
                builder.create().show();
                return true;
            case R.id.sua_tendoituong:
                showdialog_suatendoituong(id_doituong);
                return true;
            default:
                break;
        }

        return super.onContextItemSelected(item);
    }


    ///////Tạo file kml
    private void createFile_kml(String fileName) {
        // ACTION_CREATE_DOCUMENT lets the user choose where the file goes. The suggested name is
        // passed in EXTRA_TITLE, and the returned Uri arrives in onActivityResult under
        // CREATE_FILE_KML.
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("text/kml");
        intent.putExtra(Intent.EXTRA_TITLE, fileName);

        startActivityForResult(intent, CREATE_FILE_KML);
    }
    ///////Tạo file gpx
    private void createFile_gpx(String fileName) {
        // This works the same way as the KML picker, with the GPX MIME type and request code.
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("text/gpx");
        intent.putExtra(Intent.EXTRA_TITLE, fileName);

        startActivityForResult(intent, CREATE_FILE_GPX);
    }
    ///////Tạo file txt
    private void createFile_txt(String fileName) {
        // This works the same way as the KML picker, with text/plain and the TXT request code.
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TITLE, fileName);
        startActivityForResult(intent, CREATE_FILE_TXT);
    }

    //luu file geojson
    private void createFile_geojson(String fileName) {
        // This works the same way as the KML picker, with the GeoJSON MIME type and request code.
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("text/geojson");
        intent.putExtra(Intent.EXTRA_TITLE, fileName);
        startActivityForResult(intent, CREATE_FILE_GEOJSON);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each case writes the string stored by the matching export. Any result other than
        // RESULT_OK, such as the user cancelling, only shows a toast.
        switch (requestCode) {
            case CREATE_FILE_KML: // Tạo file kml
                if (resultCode == RESULT_OK) {
                    //phương thức ghi file
                    write_file(data,content_kml);
                } else {
                    Toast.makeText(this, "File not saved", Toast.LENGTH_SHORT).show();
                }
                break;
            case CREATE_FILE_GPX: // Tạo file gpx
                if (resultCode == RESULT_OK) {
                    write_file(data, content_gpx);
                } else {
                    Toast.makeText(this, "File not saved", Toast.LENGTH_SHORT).show();
                }
                break;
            case CREATE_FILE_TXT: // Tạo file txt
                if (resultCode == RESULT_OK) {
                    write_file(data, content_txt);
                } else {
                    Toast.makeText(this, "File not saved", Toast.LENGTH_SHORT).show();
                }
                break;

            case CREATE_FILE_GEOJSON: // Tạo file geojson
                if (resultCode == RESULT_OK) {
                    write_file(data, content_geojson);
                } else {
                    Toast.makeText(this, "File not saved", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
    //Phuong thuc ghi file vao
    public void write_file(Intent data,String content){
        try {
            Uri uri = data.getData();
            try (OutputStream outputStream = getContentResolver().openOutputStream(uri)) {
                // getBytes with no argument encodes using the platform default charset.
                outputStream.write(content.getBytes());
            }

            Toast.makeText(this, "File saved successfully", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this, ""+e, Toast.LENGTH_SHORT).show();
        }
    }

    //Chuyển màu sang chuỗi màu kml (alpha + BGR)
    public String convert_long2kmlcorlor(int color,int alpha){
        String hexR = Integer.toHexString(Color.red(color));
        String hexG = Integer.toHexString(Color.green(color));
        String hexB = Integer.toHexString(Color.blue(color));
        // Single-digit hex values are padded so each channel takes two characters. For example,
        // red 0x0A becomes "0a".
        if(hexR.length()==1){
            hexR = "0"+hexR;
        }
        if(hexG.length()==1){
            hexG = "0"+hexG;
        }
        if(hexB.length()==1){
            hexB = "0"+hexB;
        }
        return alpha+hexB+hexG+hexR;
    }

    //Phương thức xin quyền đọc ghi vào thẻ nhớ
    public void checkpermission_write(){
        // A request is made only when neither is granted.
        int write_permission = ActivityCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int read_permission = ActivityCompat.checkSelfPermission(this,Manifest.permission.READ_EXTERNAL_STORAGE);
        //Nếu chưa có quyền truy cập thẻ nhớ thì xin quyền
        if(write_permission !=  PackageManager.PERMISSION_GRANTED && read_permission != PackageManager.PERMISSION_GRANTED){
            // Only write access is requested, using request code 1.
            String[] str_array_permission= {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            ActivityCompat.requestPermissions(this,str_array_permission,1);
        }

    }


    //Hàm dialog sửa tên đối tượng
    public void showdialog_suatendoituong(int id_doituong1){
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_suatendoituong,null);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(v);
        EditText edt_tendoituong =v.findViewById(R.id.edt_tendoituong_suapoint);
        edt_tendoituong.setText(db.findinfo_doituong(id_doituong1).getTendoituong());
        //spinner project

        Spinner spn_duan_suaten = v.findViewById(R.id.spn_duan_suaten);
        //cho hiển thị spinner
        ArrayList<Info_project> customlist = db.get_AllProject();
        // The spinner lists every project, in the order get_AllProject returns them.
        // return_position depends on that same order.
        spinner_adapter_project_savebanve adapter_project_savebanve = new spinner_adapter_project_savebanve(this,R.layout.dong_spinner_project_savebanve,R.layout.dong_listview_point_save,customlist);
        spn_duan_suaten.setAdapter(adapter_project_savebanve);
        //Mặc định hiện dự án hiện tại
        spn_duan_suaten.setSelection(return_position(id_project));
        spn_duan_suaten.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The project id is read from customlist at the selected index, so the spinner
                // rows and customlist must stay in the same order.
                ma_duan=customlist.get(i).getId();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        //Bt đồng ý
        v.findViewById(R.id.btn_yes_suatendoituong).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String ten_doituong = edt_tendoituong.getText().toString();
                // The name from the text field and the selected project id are written for this
                // object in one update.
                db.update_doituong_ten_duan(ten_doituong,ma_duan,id_doituong1);
                dialog.dismiss();
                set_listview();
            }
        });
        v.findViewById(R.id.btn_no_suatendoituong).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        //hiển thị dialog
        dialog.show();
    }
    //phuong thuc tra về vị trí list spinner
    public  int return_position(int id_project){
        int position=0;
        ArrayList<Info_project> list = db.get_AllProject();
        for (int i=0;i<list.size();i++){
            int id = list.get(i).getId();
            if(id==id_project){
                position=i;
            }
        }
        return position;
    }
}
