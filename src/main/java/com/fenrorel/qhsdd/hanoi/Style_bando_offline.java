/*
 * Lets the user pick an offline map file and hands its path to the main screen. Import first
 * checks read permission, requesting it if needed, then opens the system document picker. The
 * picked result comes back in onActivityResult, which copies the file into app storage as
 * offline.mbtiles, stores that path in duongdan_mbtiles, and shows the file's name, extension and
 * location. Confirm starts MainActivity with layer_map 2 and the stored path; cancel and back
 * start MainActivity with no extras.
 */
package com.fenrorel.qhsdd.hanoi;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.OpenableColumns;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Style_bando_offline extends AppCompatActivity {
    /**
     * Request code for the picker; onActivityResult only handles results that carry this code.
     */
    private final int CHOOSE_FILE_FROM_DEVICE = 1001;
    Button btn_import, btn_chapthuan, btn_boqua;
    TextView txtv_duongdan;
    /**
     * Starts empty, so confirming before any pick sends an empty path. After a pick it holds the
     * copied file's absolute path, or the picked URI's path if copying failed.
     */
    String duongdan_mbtiles = "";
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_style_bando_offline);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.string_admob));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        anhxa();
        set_button();
    }

    public void anhxa() {
        txtv_duongdan = findViewById(R.id.txtv_layeroff_duongdan);
        btn_import = findViewById(R.id.btn_layeroff_chonfilmbtile);
        btn_chapthuan = findViewById(R.id.btn_layeroff_ok);
        btn_boqua = findViewById(R.id.btn_layeroff_cancel);
    }

    public void set_button() {
        btn_boqua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });

        btn_import.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkpermission_read();
            }
        });

        btn_chapthuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Style_bando_offline.this, MainActivity.class);
                intent.putExtra("layer_map", 2);
                intent.putExtra("path",duongdan_mbtiles);
                startActivity(intent);
                finish();
            }
        });
    }

    //Permission check
    public void checkpermission_read() {
        // Without the permission, the request is made with code 1 and the picker opens later from
        // onRequestPermissionsResult. With it, the picker opens at once.
        if (ActivityCompat.checkSelfPermission(Style_bando_offline.this, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(Style_bando_offline.this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        } else {
            String path = Environment.getExternalStorageState();
            Uri uri = Uri.parse(path);
            openFile(uri);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1) {
            // A grant opens the picker just as the already-granted branch does. A denial shows a
            // toast and returns before calling super.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission granted", Toast.LENGTH_SHORT).show();
                String path = Environment.getExternalStorageState();
                Uri uri = Uri.parse(path);
                openFile(uri);
            } else {
                Toast.makeText(this, "Permission not granted", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void openFile(Uri pickerInitialUri) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/*");
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, pickerInitialUri);
        startActivityForResult(intent, CHOOSE_FILE_FROM_DEVICE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intentData) {
        super.onActivityResult(requestCode, resultCode, intentData);
        // Anything other than a successful pick with this request code clears the shown text, but
        // duongdan_mbtiles keeps its earlier value.
        if (requestCode == CHOOSE_FILE_FROM_DEVICE && resultCode == RESULT_OK) {
            if (intentData != null) {
                Uri chosenFileUri = intentData.getData();
                String uriString = "";
                // The URI's path part is shown; a document's path is no file the map can open,
                // so duongdan_mbtiles gets the copy made below.
                uriString = chosenFileUri.getPath();
                duongdan_mbtiles = uriString;
                String fileName = "";
                // The display name comes from the content provider when it answers the query. With
                // no cursor, the URI path stands in as the name.
                Cursor cursor = getContentResolver().query(chosenFileUri, null, null, null, null);
                if (cursor == null) {
                    fileName = chosenFileUri.getPath();
                } else {
                    cursor.moveToFirst();
                    fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                    cursor.close();
                }
                // One offline map at a time: the picked file is copied over the earlier one.
                File tep = new File(getFilesDir(), "offline.mbtiles");
                try (InputStream in = getContentResolver().openInputStream(chosenFileUri);
                     OutputStream out = new FileOutputStream(tep)) {
                    byte[] buffer = new byte[8192];
                    // read returns -1 at end of stream, which ends the loop; bytes are copied in
                    // chunks of up to 8192.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    // Set only after the whole copy succeeds. On IOException the toast shows the
                    // exception, and the path stays the URI path set above.
                    duongdan_mbtiles = tep.getAbsolutePath();
                } catch (IOException e) {
                    Toast.makeText(this, "" + e, Toast.LENGTH_SHORT).show();
                }
                // A name without an extension keeps the whole name and an empty extension
                int dot = fileName.lastIndexOf(".");
                String ten_tepmbtile = dot >= 0 ? fileName.substring(0, dot) : fileName;
                // With no dot, dot + 1 is 0 and the extension is the whole name. With several dots
                // only the last counts: "city.v2.mbtiles" gives name "city.v2" and extension
                // "mbtiles".
                String dinhdanghientai = fileName.substring(dot + 1);

                String untouch = "";
                String touched= "";
                // A non-mbtiles extension is shown in red bold with a note after it. The file is
                // still copied, and confirm still passes its path on.
                if (dinhdanghientai.equalsIgnoreCase("mbtiles") == false) {
                    touched = "<font color='red'><b>";
                    untouch = "</b></font> (error extension kmz)";
                }

                String inputText = "- T\u00ean file: "+ ten_tepmbtile+"<br>"
                        +"- Ph\u00e2\u0300n m\u01a1\u0309 r\u00f4\u0323ng: "+ touched+dinhdanghientai+untouch +"<br>"
                        +"- Vi\u0323 tri\u0301: "+ uriString +"<br>";


                // Html.fromHtml renders the font and break tags. scrollTo(0, 0) shows the text
                // from its top, even if an earlier, longer message left it scrolled.
                txtv_duongdan.setText(Html.fromHtml(inputText));
                txtv_duongdan.scrollTo(0, 0);
            }
        } else {
            txtv_duongdan.setText("");
        }
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Returns to a fresh MainActivity without a path, so a picked file is not passed on.
     */
    public void back() {
        Intent intent = new Intent(Style_bando_offline.this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
