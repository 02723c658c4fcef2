/*
 * Shows a screen for choosing the format of data to import, with a banner ad, a help menu and a
 * back route. onCreate loads the layout and ad, then anhxa binds the buttons and set_button wires
 * them. Each format button opens its import activity and finishes this one. The back button and
 * the system Back key both open MainActivity and finish this screen. The help menu item opens a
 * list of the five formats: TXT shows an in-app text dialog, and the other four open a web page in
 * an external viewer.
 */
package com.fenrorel.qhsdd.hanoi;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Import_data_chung extends AppCompatActivity {
    /**
     * Button fields start null and are filled only by anhxa, so set_button depends on anhxa having
     * run first.
     */
    Button btn_back;
    ImageButton btn_txt, btn_gpx, btn_kml, btn_kmz, btn_geojson;

    /**
     * Banner found in the inflated layout; onCreate loads an ad request into it.
     */
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_import_chung);

        // The completion listener is empty, so the ad request below is sent without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.string_admob));

        // This view must exist in activity_import_chung, or loadAd on the next lines fails with a
        // null reference.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The order matters: set_button calls setOnClickListener on the fields that anhxa assigns,
        // so swapping these calls would throw a NullPointerException.
        anhxa();
        set_button();
    }

    public void anhxa(){
        btn_back = findViewById(R.id.btn_import_chung_back);
        btn_txt = findViewById(R.id.btn_import_chung_txt);
        btn_gpx = findViewById(R.id.btn_import_chung_gpx);
        btn_kml = findViewById(R.id.btn_import_chung_kml);
        btn_kmz = findViewById(R.id.btn_import_chung_kmz);
        btn_geojson = findViewById(R.id.btn_import_chung_geojson);
    }

    /**
     * All five format buttons follow one pattern: start the matching import activity, then finish
     * this one.
     */
    public void set_button(){
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        btn_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Import_data_chung.this, Import_data.class);
                startActivity(intent);
                // Finishing removes this chooser from the back stack, so leaving the import screen
                // does not return here.
                Import_data_chung.this.finish();
            }
        });

        btn_gpx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Import_data_chung.this, Import_data_gpx.class);
                startActivity(intent);
                Import_data_chung.this.finish();
            }
        });

        btn_kml.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Import_data_chung.this, Import_data_kml.class);
                startActivity(intent);
                Import_data_chung.this.finish();
            }
        });

        btn_kmz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Import_data_chung.this, Import_data_kmz.class);
                startActivity(intent);
                Import_data_chung.this.finish();
            }
        });

        btn_geojson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Import_data_chung.this, Import_data_geojson.class);
                startActivity(intent);
                Import_data_chung.this.finish();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returning true lets the inflated menu_import items show in the app bar.
        getMenuInflater().inflate(R.menu.menu_import, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the help item has an action, but the method returns true for every item, so any
        // item counts as handled.
        if (id == R.id.action_importdata_huongdan) {
            show_huongdanimport();
        }
        return true;
    }

    public void show_huongdanimport(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.menu_import)).setIcon(R.drawable.ic_logo_tacgia_mau);
        // The array order sets the index passed as which, so TXT is 0 and GEOJSON is 4. Reordering
        // it requires reordering the switch cases too.
        final CharSequence[] items = {"TXT", "GPX", "KML", "KMZ", "GEOJSON"};
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which){
                    case 0:
                        // Built-in help for the TXT layout: six comma-separated values per line,
                        // followed by three sample lines. It is used only for the TXT dialog.
                        String txt = "File txt theo câ\u0301u tru\u0301c sau: a,b,c,d,e,f"
                                + "\nTrong đo\u0301:\n"
                                + "a la\u0300 tên đô\u0301i tươ\u0323ng (co\u0301 thê\u0309 đă\u0323t la\u0300 1)\n"
                                + "b la\u0300 tên điê\u0309m (co\u0301 thê\u0309 đă\u0323t la\u0300 1, 2, 3 ...\n"
                                + "c la\u0300 X trong hê\u0323 to\u0323a đô\u0323 VN (co\u0301 thê\u0309 la\u0300 1110088.84)\n"
                                + "d la\u0300 Y trong hê\u0323 to\u0323a đô\u0323 VN (co\u0301 thê\u0309 la\u0300 586244.05)\n"
                                + "e la\u0300 kinh tuyê\u0301n tru\u0323c trong hê\u0323 to\u0323a đô\u0323 VN (co\u0301 thê\u0309 la\u0300 105.0, 105.5, ...)\n"
                                + "f la\u0300 mu\u0301i chiê\u0301u trong hê\u0323 to\u0323a đô\u0323 VN (co\u0301 thê\u0309 la\u0300 3 hoă\u0323c 6)\n"
                                + "VD:\n"
                                + "1, 1, 1110088.84, 586244.05, 105.0, 3\n"
                                + "1, 2, 1110050.76, 586270.24, 105.0, 3\n"
                                + "1, 3, 1110090.86, 586220.15, 105.0, 3\n"
                                + "...";
                        // A null listener on the positive button means pressing it simply
                        // dismisses this nested dialog.
                        new AlertDialog.Builder(Import_data_chung.this).setTitle("TXT").setMessage(txt)
                                .setPositiveButton(getString(R.string.xong), null).show();
                        break;
                    case 1:
                        Uri uri = Uri.parse("https://docs.fileformat.com/gis/gpx/");
                        // uri and intent are declared in this case but are visible to the later
                        // cases because all switch cases share one block. The later cases assign
                        // both before use, so they work even when case 1 does not run.
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        break;
                    case 2:
                        uri = Uri.parse("https://developers.google.com/kml/documentation/kml_tut");
                        intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        break;
                    case 3:
                        uri = Uri.parse("https://developers.google.com/kml/documentation/kmzarchives");
                        intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        break;
                    case 4:
                        uri = Uri.parse("https://geojson.org/");
                        intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        break;
                }
            }
        });
        // The dialog is built and shown here, and the chosen row is handled by the listener above.
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * This is shared by the back button and the Back key. It starts a new MainActivity and then
     * finishes this activity, so this screen stays off the back stack.
     */
    public void back(){
        Intent intent = new Intent(Import_data_chung.this, MainActivity.class);
        startActivity(intent);
        Import_data_chung.this.finish();
    }
}
