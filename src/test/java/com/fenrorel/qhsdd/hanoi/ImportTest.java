/*
 * Drives every importer end to end under Robolectric. The chooser starts an importer, and the
 * importer's pick button sends ACTION_OPEN_DOCUMENT. The test answers with a content URI: its
 * bytes are registered on the shadow content resolver, and its display name comes from Tep. The
 * importer's label is checked, then a save button must create one project, whose objects and
 * points are read back through db. Within a test the helpers run in the order pick, then save,
 * then points, because each works on what the one before left behind.
 */
package com.fenrorel.qhsdd.hanoi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 20-25: the import chooser (reached from the map menu) opens each importer, which reads a
 * file picked through ACTION_OPEN_DOCUMENT (a document provider of the test stands in for the
 * picker's), lists its points and saves them under a new import project, then opens its objects.
 */
@RunWith(RobolectricTestRunner.class)
public class ImportTest {
    /**
     * Opened fresh in setUp on the same application context the activities use, so it sees the
     * rows they write; the tests only read through it.
     */
    private MyDatabase db;

    /** The picker's document provider: the display name (the bytes are registered in pick). */
    public static class Tep extends ContentProvider {
        /**
         * Returning true marks the provider as started, so URIs under its authority resolve.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            c.addRow(new Object[]{u.getLastPathSegment()});
            return c;
        }
        /**
         * Every URI reports the same generic type, so only the display name tells the importers
         * apart from the file's extension.
         */
        @Override public String getType(Uri u) { return "application/octet-stream"; }
        /**
         * The write methods change nothing and report nothing changed; the tests only read through
         * this provider.
         */
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        // The authority must match the one pick builds its URIs with, or the resolver finds no
        // provider for them.
        Robolectric.setupContentProvider(Tep.class, "tep.example");
        // Granted before any importer opens, so every test starts with storage reading allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        db = new MyDatabase(RuntimeEnvironment.getApplication());
    }

    /** The chooser as the map menu starts it (MainActivity, R.id.action_importdata). */
    private static Import_data_chung chooser() {
        // Built with an explicit intent on the application context, so no menu screen needs to be
        // running.
        return AppRun.open(Import_data_chung.class, new Intent(RuntimeEnvironment.getApplication(), Import_data_chung.class));
    }

    /** Chooser button, then the importer's pick button; the picker answers with file {@code name}. */
    private static Activity pick(int format, int pickButton, String name, byte[] data) throws Exception {
        Import_data_chung chung = chooser();
        // The format button starts the importer and, as the chooser test asserts, finishes the
        // chooser.
        chung.findViewById(format).performClick();
        // AppRun.next yields the activity the chooser started, which is the importer that the rest
        // of pick works on.
        Activity importer = AppRun.next(chung);
        Uri uri = Uri.parse("content://tep.example/" + name);
        // The supplier makes a new stream over the same array on each call, so every open of the
        // URI reads the file from its first byte.
        shadowOf(importer.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(data));
        importer.findViewById(pickButton).performClick();
        // Takes the intent the pick button started for a result; if it started none, the next line
        // fails.
        ShadowActivity.IntentForResult sent = shadowOf(importer).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, sent.intent.getAction());
        // Answering with RESULT_OK and the URI sends the reply to the importer's result callback,
        // which reads the file and fills its label before pick returns.
        shadowOf(importer).receiveResult(sent.intent, Activity.RESULT_OK, new Intent().setData(uri));
        return importer;
    }

    private static Activity pick(int format, int pickButton, String name, String text) throws Exception {
        // Text is encoded as UTF-8, so the Vietnamese names and marks reach the importer byte for
        // byte.
        return pick(format, pickButton, name, text.getBytes(StandardCharsets.UTF_8));
    }

    /** The app writes Vietnamese with combining marks; compare in composed form. */
    private static String nfc(CharSequence s) {
        return Normalizer.normalize(s, Normalizer.Form.NFC);
    }

    private static String toast() {
        // Reads only the most recent toast, so call it right after the click that should post one;
        // an earlier toast would otherwise be checked.
        return nfc(ShadowToast.getTextOfLatestToast());
    }

    private static String shown(Activity importer, int textView) {
        // The label is normalized too, so `contains` checks work whether the app wrote combining
        // or composed marks.
        return nfc(((TextView) importer.findViewById(textView)).getText().toString());
    }

    /** Saves with {@code button}; the objects screen opens on the new project, which is returned. */
    private int save(Activity importer, int button, String project, int objects) throws Exception {
        // The success toast is checked before the next screen is taken, so a refused save fails
        // here and not on a missing activity.
        importer.findViewById(button).performClick();
        assertEquals("IMPORT THÀNH CÔNG", toast());
        Activity doituong = AppRun.next(importer);
        assertEquals(Doituong.class, doituong.getClass());
        // The objects screen gets the new project's id as extra "id". The default -1 makes the
        // name check below fail if it is absent.
        int id = doituong.getIntent().getIntExtra("id", -1);
        assertEquals(project, nfc(db.find_tenduan(id)));
        // The list count equals the number of objects saved, one per block or per single point.
        assertEquals(objects, ((ListView) doituong.findViewById(R.id.lst_doituong)).getAdapter().getCount());
        return id;
    }

    /** "B,L" of each point of the project's objects, object by object. */
    private String points(int project, int type) {
        // Objects come in the order get_AllDoituong returns them, and points in getinfo_point
        // order. Every object must carry the expected type, 1, 2 or 3 as the tests use it.
        StringBuilder s = new StringBuilder();
        for (Info_doituong o : db.get_AllDoituong(project)) {
            assertEquals(type, (int) o.getLoaidoituong());
            for (Info_point p : db.getinfo_point(o.getId_doituong())) {
                // Locale.ROOT keeps a dot as the decimal mark whatever the default locale. B
                // "21.014" and L "105.806" become "21.01,105.81 ".
                s.append(String.format(Locale.ROOT, "%.2f,%.2f ", Double.parseDouble(p.getB()), Double.parseDouble(p.getL())));
            }
        }
        // Trimming drops the last space. A project with no objects gives "".
        return s.toString().trim();
    }

    private static String txt(int n) {
        StringBuilder s = new StringBuilder();
        // Only the second field changes, taking the point numbers 1 to n, so txt(100) is 100
        // points that all convert to the same place.
        for (int i = 1; i <= n; i++) s.append("1, ").append(i).append(", 1110088.84, 586244.05, 105.0, 3\n");
        return s.toString();
    }

    private static String kml(String coordinates) {
        // Always one Placemark with one LineString, so the coordinates become a single block.
        return "<?xml version=\"1.0\"?><kml><Document><Placemark><LineString><coordinates>"
                + coordinates + "</coordinates></LineString></Placemark></Document></kml>\n";
    }

    @Test
    public void chooserOpensEachImporterAndShowsTheHelp() {
        int[] buttons = {R.id.btn_import_chung_txt, R.id.btn_import_chung_gpx, R.id.btn_import_chung_kml,
                R.id.btn_import_chung_kmz, R.id.btn_import_chung_geojson};
        Class<?>[] screens = {Import_data.class, Import_data_gpx.class, Import_data_kml.class,
                Import_data_kmz.class, Import_data_geojson.class};
        // A new chooser each round, because the click finishes the one it was made on.
        for (int i = 0; i < buttons.length; i++) {
            Import_data_chung chung = chooser();
            chung.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(chung).getNextStartedActivity().getComponent().getClassName());
            assertTrue(chung.isFinishing());
        }
        Import_data_chung chung = chooser();
        shadowOf(chung).clickMenuItem(R.id.action_importdata_huongdan);
        // The help menu item opens a list dialog with one row per format, five in all.
        ListView formats = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(5, formats.getCount());
        // The first row opens a second dialog whose message holds a sample TXT line.
        // getLatestDialog now returns that dialog, not the list.
        shadowOf(formats).performItemClick(0);
        AlertDialog txt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(txt.isShowing());
        assertTrue(nfc(((TextView) txt.findViewById(android.R.id.message)).getText()).contains("1, 1, 1110088.84, 586244.05, 105.0, 3"));
        // The list view of the first dialog is still used here. Its last row opens a web page
        // through ACTION_VIEW and shows no dialog.
        shadowOf(formats).performItemClick(4);
        Intent web = shadowOf(chung).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://geojson.org/", web.getDataString());
    }

    @Test
    public void txtBecomesAnArea() throws Exception {
        Activity a = pick(R.id.btn_import_chung_txt, R.id.btn_import_txt, "khaosat.txt",
                "1, 1, 1110088.84, 586244.05, 105.0, 3\n1, 2, 1110050.76, 586270.24, 105.0, 3\n\n1, 3, 1110090.86, 586220.15, 105.0, 3\n");
        // Four lines with one blank still count 3 points, so blank lines are skipped.
        assertTrue(shown(a, R.id.txtv_import_tenfile).contains("Số điểm: 3 điểm"));
        int id = save(a, R.id.btn_import_taomiendientich, "Dự án IMPORT TXT", 1);
        // The three converted points differ by less than 0.005 degrees, so all print as
        // 10.04,105.79. Type 2 marks the single area object.
        assertEquals("10.04,105.79 10.04,105.79 10.04,105.79", points(id, 2));
    }

    @Test
    public void gpxBecomesSinglePoints() throws Exception {
        Activity a = pick(R.id.btn_import_chung_gpx, R.id.btn_import_gpx, "duong.gpx",
                "<?xml version=\"1.0\"?><gpx version=\"1.0\"><wpt lat=\"21.03\" lon=\"105.85\"><name>A</name></wpt>"
                        + "<trk><trkseg><trkpt lat=\"21.01\" lon=\"105.81\"/><trkpt lat=\"21.02\" lon=\"105.82\"/></trkseg></trk></gpx>");
        // Label entry #3 is the waypoint, so waypoints are listed after the track points.
        assertTrue(shown(a, R.id.txtv_import_tenfile_gpx).contains("#3: 21.03,105.85"));
        int id = save(a, R.id.btn_import_diemdon_gpx, "Dự án IMPORT GPX", 3);
        // Three single-point objects, one per point, in the label's order: both track points, then
        // the waypoint.
        assertEquals("21.01,105.81 21.02,105.82 21.03,105.85", points(id, 1));
    }

    @Test
    public void kmlBecomesASurveyLine() throws Exception {
        Activity a = pick(R.id.btn_import_chung_kml, R.id.btn_import_kml, "tuyen.kml",
                kml("\n 105.81,21.01,0 105.82,21.02,0\n"));
        // KML gives longitude first and the label shows latitude first. The newline and spaces
        // around the coordinates do not add a point.
        assertTrue(shown(a, R.id.txtv_import_tenfile_kml).contains("#2: 21.02,105.82"));
        int id = save(a, R.id.btn_import_taotuyenkhaosat_kml, "Dự án IMPORT KML", 1);
        assertEquals("21.01,105.81 21.02,105.82", points(id, 3));
    }

    @Test
    public void kmzBecomesASurveyLine_docKmlReadOnce() throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(zip)) {
            z.putNextEntry(new ZipEntry("doc.kml"));
            z.write(kml("105.81,21.01,0 105.82,21.02,0 105.83,21.03,0").getBytes(StandardCharsets.UTF_8));
        }
        Activity a = pick(R.id.btn_import_chung_kmz, R.id.btn_import_kmz, "tuyen.kmz", zip.toByteArray());
        assertTrue(shown(a, R.id.txtv_import_tenfile_kmz).contains("Số điểm: 3 điểm"));
        int id = save(a, R.id.btn_import_taotuyenkhaosat_kmz, "Dự án IMPORT KMZ", 1);
        // The three points of the zip's doc.kml become one line of type 3.
        assertEquals("21.01,105.81 21.02,105.82 21.03,105.83", points(id, 3));
        // Exactly one project after the save, so reading the archive did not create or save a
        // second one.
        assertEquals(1, db.getNumber_Project());
    }

    @Test
    public void geojsonPolygonBecomesAnArea() throws Exception {
        Activity a = pick(R.id.btn_import_chung_geojson, R.id.btn_import_geojson, "thua.geojson",
                "{\"type\":\"FeatureCollection\",\"features\":[{\"type\":\"Feature\",\"properties\":{},\"geometry\":"
                        + "{\"type\":\"Polygon\",\"coordinates\":[[[105.81,21.01],[105.82,21.01],[105.82,21.02],[105.81,21.01]]]}}]}");
        // The ring's closing position, equal to the first, is counted, giving 4 points and not 3.
        assertTrue(shown(a, R.id.txtv_import_tenfile_geojson).contains("Số điểm: 4 điểm"));
        int id = save(a, R.id.btn_import_taomiendientich_geojson, "Dự án IMPORT GEOJSON", 1);
        // The repeated first vertex is saved as a fourth point of the area.
        assertEquals("21.01,105.81 21.01,105.82 21.02,105.82 21.01,105.81", points(id, 2));
    }

    @Test
    public void geojsonPointLineAndMultiPolygonBecomeSinglePoints() throws Exception {
        Activity a = pick(R.id.btn_import_chung_geojson, R.id.btn_import_geojson, "diem.geojson",
                "{\"type\":\"FeatureCollection\",\"features\":["
                        + "{\"type\":\"Feature\",\"geometry\":{\"type\":\"Point\",\"coordinates\":[105.83,21.03]}},"
                        + "{\"type\":\"Feature\",\"geometry\":{\"type\":\"LineString\",\"coordinates\":[[105.81,21.01],[105.82,21.02]]}},"
                        + "{\"type\":\"Feature\",\"geometry\":{\"type\":\"MultiPolygon\",\"coordinates\":"
                        + "[[[[105.84,21.04],[105.85,21.04],[105.85,21.05],[105.84,21.04]]]]}}]}");
        // 1 Point, 2 LineString positions and 4 MultiPolygon ring positions give 7, all flattened
        // into one list.
        assertTrue(shown(a, R.id.txtv_import_tenfile_geojson).contains("Số điểm: 7 điểm"));
        int id = save(a, R.id.btn_import_diemdon_geojson, "Dự án IMPORT GEOJSON", 7);
        // Saved as single points in file order, including the ring's repeated closing vertex.
        assertEquals("21.03,105.83 21.01,105.81 21.02,105.82 21.04,105.84 21.04,105.85 21.05,105.85 21.04,105.84", points(id, 1));
    }

    @Test
    public void aFileNameWithoutADotIsReadWhole() throws Exception {
        int[][] screens = {{R.id.btn_import_chung_txt, R.id.btn_import_txt, R.id.txtv_import_tenfile},
                {R.id.btn_import_chung_gpx, R.id.btn_import_gpx, R.id.txtv_import_tenfile_gpx},
                {R.id.btn_import_chung_kml, R.id.btn_import_kml, R.id.txtv_import_tenfile_kml},
                {R.id.btn_import_chung_kmz, R.id.btn_import_kmz, R.id.txtv_import_tenfile_kmz},
                {R.id.btn_import_chung_geojson, R.id.btn_import_geojson, R.id.txtv_import_tenfile_geojson}};
        for (int[] s : screens) {
            // An empty file with no extension still shows its whole name on every importer.
            Activity a = pick(s[0], s[1], "khaosat", new byte[0]);
            assertTrue(shown(a, s[2]).contains("Tên file: khaosat"));
        }
    }

    @Test
    public void severalBlocksBecomeObjectsOfOneProject() throws Exception {
        Activity a = pick(R.id.btn_import_chung_kml, R.id.btn_import_kml, "hai.kml",
                "<kml><Document><Placemark><LineString><coordinates>105.81,21.01 105.82,21.02</coordinates></LineString></Placemark>"
                        + "<Placemark><LineString><coordinates>105.83,21.03 105.84,21.04</coordinates></LineString></Placemark></Document></kml>");
        // Two Placemarks give two line objects in the one project.
        int id = save(a, R.id.btn_import_taotuyenkhaosat_kml, "Dự án IMPORT KML", 2);
        assertEquals("21.01,105.81 21.02,105.82 21.03,105.83 21.04,105.84", points(id, 3));
        // Both blocks share a project, so only one was made.
        assertEquals(1, db.getNumber_Project());
    }

    @Test
    public void limitsAreSaid() throws Exception {
        // A TXT point out of range is marked by its point number, blank lines aside.
        Activity txt = pick(R.id.btn_import_chung_txt, R.id.btn_import_txt, "xa.txt",
                "1, 1, 1110088.84, 586244.05, 105.0, 3\n\n1, 2, 1110088.84, 586244.05, 200.0, 3\n");
        // The second TXT point differs from the first only in its fifth field and is the one
        // listed. It is named by its point number, 2, although it is on the third line.
        assertTrue(shown(txt, R.id.txtv_import_tenfile).contains("Số điểm lưu ý: 1 (2, )"));
        // A field that is no number is said.
        pick(R.id.btn_import_chung_txt, R.id.btn_import_txt, "sai.txt", "1, 1, 1110088.84, 58624x, 105.0, 3\n");
        // The parse error is shown as the exception's text and not caught earlier.
        assertTrue(toast().startsWith("java.lang.NumberFormatException"));
        // A wrong extension is marked; the points stay importable.
        Activity gpx = pick(R.id.btn_import_chung_gpx, R.id.btn_import_gpx, "duong.txt",
                "<gpx><wpt lat=\"21.03\" lon=\"105.85\"/></gpx>");
        assertTrue(shown(gpx, R.id.txtv_import_tenfile_gpx).contains("txt (error extension"));
        // A point out of range is flagged and blocks the import.
        Activity kml = pick(R.id.btn_import_chung_kml, R.id.btn_import_kml, "xa.kml", kml("105.8,21.0 105.8,86.0"));
        // The second KML point has latitude 86.0 and is listed as point 2.
        assertTrue(shown(kml, R.id.txtv_import_tenfile_kml).contains("Số điểm lưu ý: 1 (2)"));
        kml.findViewById(R.id.btn_import_diemdon_kml).performClick();
        assertTrue(toast().startsWith("Coordinates out !!!"));
        // Too few points for an area (3) or a line (2).
        Activity one = pick(R.id.btn_import_chung_txt, R.id.btn_import_txt, "mot.txt", txt(1));
        one.findViewById(R.id.btn_import_taomiendientich).performClick();
        // One point is below the 3 an area needs, so the save is refused with a toast.
        assertEquals("Số điểm tối thiểu cần có: 3", toast());
        one.findViewById(R.id.btn_import_taotuyenkhaosat).performClick();
        assertEquals("Số điểm tối thiểu cần có: 2", toast());
        // 100 points are refused unless the file is named ALL.
        Activity many = pick(R.id.btn_import_chung_txt, R.id.btn_import_txt, "tram.txt", txt(100));
        many.findViewById(R.id.btn_import_diemdon).performClick();
        assertEquals("Limits: 100", toast());
        // The refused 100-point save left no project behind.
        assertEquals(0, db.getNumber_Project());
        Activity all = pick(R.id.btn_import_chung_txt, R.id.btn_import_txt, "ALL.txt", txt(100));
        // Named ALL, the same 100 points save as 100 single-point objects.
        save(all, R.id.btn_import_diemdon, "Dự án IMPORT TXT", 100);
    }
}
