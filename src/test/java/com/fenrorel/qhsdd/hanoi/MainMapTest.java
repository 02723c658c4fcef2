/*
 * Drives the main map from the program's start and checks what it draws, shows and stores.
 * fromStart runs Welcome until the province table is filled, waits for the catalogue list, presses
 * view map, and returns the MainActivity it opened. The map reads the databases as it opens, so
 * each test seeds map types, projects, objects and points first and calls fromStart after. Actions
 * go through menu items, view clicks and taps that tap turns from B/L into MapView pixels. After
 * each action the main looper is idled, so posted work and spinner selections land before the
 * assertions read markers, polylines, labels, toasts, the clipboard or MyDatabase.
 */
package com.fenrorel.qhsdd.hanoi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.RasterLayer;
import com.mapbox.mapboxsdk.style.sources.RasterSource;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.Normalizer;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The main map (MainActivity), jobs 5-11 and 13, reached from the program's start (Welcome, the
 * catalogue of province 24, "view map"). Taps go through the MapView at the place of a LatLng.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppRun.TextBounds.class)
public class MainMapTest {

    /**
     * The latitude and longitude the drawing tests tap around; every vertex is an offset of a few
     * thousandths or hundredths of a degree from it.
     */
    private static final double B = 20.955, L = 105.755;

    /** A spinner reports a new selection at its next layout, as on a device (not at once). */
    @BeforeClass
    public static void realSpinners() {
        // Because selections now arrive at the next layout, every setSelection in these tests is
        // followed by idle() before its effect is read.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @AfterClass
    public static void plainSpinners() {
        // Cleared after the class, so other test classes get Robolectric's default spinners again.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Before
    public void locationAllowed() {
        // Runs before each test. The one test that needs the permission missing at first denies it
        // again itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Welcome -> catalogue of province 24 -> "view map". */
    private static MainActivity fromStart() throws Exception {
        // AppRun.server is called before Welcome is built, so it is in place for the whole start
        // sequence.
        AppRun.server();
        Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        MyDatabase_loaibando_id db = new MyDatabase_loaibando_id(welcome);
        // Blocks until getNumberTINH reports 63 rows; the catalogue is only looked for after that.
        AppRun.until(() -> db.getNumberTINH() == 63);
        // Advances the main looper's clock by three seconds before AppRun.next reads the screen
        // Welcome started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity catalogue = AppRun.next(welcome);
        ListView list = catalogue.findViewById(R.id.lst_bando);
        // The catalogue fills its list after it opens. Pressing view map earlier would act on an
        // empty list.
        AppRun.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        catalogue.findViewById(R.id.btn_xembando).performClick();
        return (MainActivity) next(catalogue);
    }

    private static Activity next(Activity from) throws Exception {
        // The 100 ms idle that follows lets the new screen's posted work, such as spinner
        // selections and map setup, run before a test reads it.
        Activity screen = AppRun.next(from);
        idle();
        return screen;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** A tap on the MapView where the stand-in's projection puts (lat, lng). */
    private static void tap(MainActivity a, double lat, double lng) {
        MapView v = a.mapView;
        CameraPosition c = a.map.getCameraPosition();
        // Width of the world in pixels at this zoom: 512 times 2^zoom, times density. At zoom 15
        // and density 1 that is 512 × 32768 = 16,777,216 px.
        double world = 512 * Math.pow(2, c.zoom) * v.getResources().getDisplayMetrics().density;
        // Longitude maps linearly. With that width, 0.01 degrees east of the camera target is
        // 16,777,216 × 0.01 / 360 ≈ 466 px right of the view's centre.
        float x = (float) (v.getWidth() / 2.0 + (lng - c.target.getLongitude()) / 360 * world);
        // Latitude goes through the Mercator y of my, whose value falls going north, so a point
        // north of the target gets a smaller y and lands above the centre.
        float y = (float) (v.getHeight() / 2.0 + (my(lat) - my(c.target.getLatitude())) * world);
        long t = SystemClock.uptimeMillis();
        // Down and up at one spot 50 ms apart count as a tap, not a drag, so the map's click
        // handler gets the LatLng.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private static double my(double lat) {
        double s = Math.sin(Math.toRadians(lat));
        // Mercator y on a 0 to 1 scale with 0.5 at the equator. At lat 0, s = 0 and the log is 0,
        // so the result is 0.5; larger latitudes give smaller values.
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    private static double metres(double b0, double l0, double b1, double l1) {
        float[] d = new float[1];
        // distanceBetween writes the distance in metres into d[0]. The tests use it as the
        // expected length, area side or triangle leg.
        Location.distanceBetween(b0, l0, b1, l1, d);
        return d[0];
    }

    private static String nfc(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFC);
    }

    private static double number(String label) {
        // Labels group thousands with commas, so "1,107.2" reads as 1107.2.
        return Double.parseDouble(label.replace(",", ""));
    }

    private static void locate(double b, double l, double h, float accuracy) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The network provider is enabled first, the same one named to AppRun.locate, so the fix
        // reaches the map's location listener.
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        AppRun.locate(b, l, h, accuracy, LocationManager.NETWORK_PROVIDER);
    }

    private static int project(Context c, String ten, int hienan) {
        MyDatabase db = new MyDatabase(c);
        // The new project is taken as the last one get_AllProject returns, and its id is returned.
        // The hienan argument is 0 or a colour: 0 for the hidden project, 0xFFFF0000 for the shown
        // one.
        db.add_Project(new Info_project(ten, hienan, "", ""));
        ArrayList<Info_project> all = db.get_AllProject();
        return all.get(all.size() - 1).getId();
    }

    private static int object(Context c, int duan, int loai, double[]... bl) {
        MyDatabase db = new MyDatabase(c);
        // The new object is likewise taken as the last one of its project.
        db.add_Doituong(new Info_doituong(duan, loai, "dt" + loai, "note"));
        ArrayList<Info_doituong> all = db.get_AllDoituong(duan);
        int id = all.get(all.size() - 1).getId_doituong();
        for (double[] p : bl) {
            // B and L are stored as the text of the doubles. The remaining fields are the same
            // fixed strings for every point.
            db.add_Point(new Info_point(id, String.valueOf(p[0]), String.valueOf(p[1]), "105.0", "3", "6378137.", "6356752.", "", ""));
        }
        return id;
    }

    private static Dialog dialog() {
        // The dialog is taken first; the idle then lets its spinners and layout settle before the
        // caller clicks its buttons.
        Dialog d = ShadowDialog.getLatestDialog();
        idle();
        return d;
    }

    // ---------- job 5 ----------

    @Test
    public void mapTypeMeridianAndLegendSpinners() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        // The extra map type is added before the map opens, so it is the last entry of the type
        // spinner.
        new MyDatabase_loaibando(c).add_loaibando(new Info_loaibando("Riêng", "mapbox://styles/me/custom", 0xff00ff00));
        MainActivity a = fromStart();
        // the catalogue's first map, then the custom style at the end of the list
        assertEquals(new MyDatabase_loaibando_id(c).getAll_BD().get(0).getId(), a.map.getStyle().getUri());
        int last = a.spn_loaibando.getCount() - 1;
        assertEquals("Riêng", a.spn_loaibando.getItemAtPosition(last));
        a.spn_loaibando.setSelection(last);
        idle();
        assertEquals("mapbox://styles/me/custom", a.map.getStyle().getUri());
        // Choosing the type also sets the X/Y label's text colour to the colour stored with that
        // type.
        assertEquals(0xff00ff00, a.txtv_XY.getCurrentTextColor());
        // province An Giang: the shown X/Y use its meridian 104.75
        a.spinner1.setSelection(0);
        idle();
        locate(21.0285, 105.8542, 12.5, 4f);
        Translate_BL2XY xy = new Translate_BL2XY(21.0285, 105.8542, 104.75, 3, 6378137.0, 6356752.0);
        // With province position 0, X/Y are computed on its 104.75 meridian. The expected text
        // uses the same default-locale String.format as the label.
        assertTrue(a.txtv_XY.getText().toString().contains("An Giang(104.75)\nX:" + String.format("%.3f", xy.X) + "m\nY:"
                + String.format("%.3f", xy.Y) + "m\n"));
        assertEquals(70, a.spn_bangmau.getCount());
        assertEquals("PNN", new MyData(c).getAll_kyhieu().get(18).getKyhieu());
        // the chosen map type comes back when the map opens again
        a.findViewById(R.id.fab_refresh).performClick();
        MainActivity again = (MainActivity) next(a);
        assertEquals(last, again.spn_loaibando.getSelectedItemPosition());
        assertEquals("mapbox://styles/me/custom", again.map.getStyle().getUri());
    }

    @Test
    public void aDeletedOwnMapTypeLeavesTheSavedTypeInRange() throws Exception {
        MyDatabase_loaibando own = new MyDatabase_loaibando(RuntimeEnvironment.getApplication());
        own.add_loaibando(new Info_loaibando("Một", "mapbox://styles/me/one", 0xff00ff00));
        own.add_loaibando(new Info_loaibando("Hai", "mapbox://styles/me/two", 0xff00ff00));
        MainActivity a = fromStart();
        a.spn_loaibando.setSelection(a.spn_loaibando.getCount() - 1);
        idle();
        // Deleting one own type makes the list one shorter, so the stored position of the old last
        // entry is now past its end.
        own.delete_loaibando(own.get_loaibando().get(0).getId_loaibando());
        // The reopened map falls back to position 0 and does not fail on the stale index.
        assertEquals(0, fromStart().spn_loaibando.getSelectedItemPosition());
    }

    // ---------- jobs 5-9 on the first launch ----------

    @Test
    public void permissionGrantedAfterTheMapOpenedLeavesTheMapWorking() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity a = fromStart();
        // Granted only after the screen opened. The camera must still stand on the first catalogue
        // map's B/L, and marker taps must still work.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Info_map first = new MyDatabase_loaibando_id(a).getAll_BD().get(0);
        assertEquals(new LatLng(Double.parseDouble(first.getB()), Double.parseDouble(first.getL())).toString(),
                a.map.getCameraPosition().target.toString());
        shadowOf(a).clickMenuItem(R.id.maker);
        tap(a, B, L);
        assertEquals(1, a.makerspoint.size());
    }

    // ---------- job 6 ----------

    @Test
    public void drawAndMeasure() throws Exception {
        MainActivity a = fromStart();
        shadowOf(a).clickMenuItem(R.id.maker);
        // In marker mode one tap adds one entry to makerspoint.
        tap(a, B + 0.015, L - 0.02);
        assertEquals(1, a.makerspoint.size());

        shadowOf(a).clickMenuItem(R.id.line);
        tap(a, B + 0.015, L - 0.005);
        tap(a, B + 0.005, L - 0.005);
        assertEquals(1, a.map.getPolylines().size());
        // The line's length label is the last marker added; both points share longitude L - 0.005.
        String line = a.map.getMarkers().get(a.map.getMarkers().size() - 1).getTitle();
        assertEquals(metres(B + 0.015, L - 0.005, B + 0.005, L - 0.005), number(line), 0.1);
        // A 0.01-degree step in latitude here is about 1107.2 m. The distanceBetween check above
        // holds it to 0.1 m.
        assertEquals(1107.2, number(line), 1);

        shadowOf(a).clickMenuItem(R.id.polylines);
        tap(a, B - 0.02, L - 0.02);
        tap(a, B - 0.02, L - 0.005);
        tap(a, B - 0.005, L - 0.005);
        // Three vertices give three markers. The map then holds three polylines in all, and the
        // last one's point list has four entries, which the test halves to 2.
        assertEquals(3, a.makerspolyline.size());
        assertEquals(3, a.map.getPolylines().size());
        assertEquals(2, a.map.getPolylines().get(2).getPoints().size() / 2);

        shadowOf(a).clickMenuItem(R.id.polygons);
        tap(a, B - 0.01, L + 0.005);
        tap(a, B + 0.01, L + 0.005);
        tap(a, B + 0.01, L + 0.02);
        tap(a, B - 0.01, L + 0.02);
        assertEquals(1, a.map.getPolygons().size());
        double side1 = metres(B - 0.01, L + 0.005, B + 0.01, L + 0.005);
        double side2 = metres(B, L + 0.005, B, L + 0.02);
        assertEquals("m2", a.maker.getSnippet());
        // The rectangle's sides are 0.02 degrees of latitude and 0.015 degrees of longitude, the
        // latter measured at B. The area title must match their product within 0.1 percent.
        assertEquals(side1 * side2, number(a.maker.getTitle()), side1 * side2 * 0.001);

        shadowOf(a).clickMenuItem(R.id.clearall);
        // clearall removes markers, polygons and polylines together.
        assertTrue(a.map.getMarkers().isEmpty() && a.map.getPolygons().isEmpty() && a.map.getPolylines().isEmpty());
    }

    // ---------- job 7 ----------

    @Test
    public void savePolygonAndPolylineIntoAProject() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        project(c, "Một", 0);
        int duan = project(c, "Hai", 0);
        MainActivity a = fromStart();
        shadowOf(a).clickMenuItem(R.id.polygons);
        tap(a, B - 0.01, L - 0.015);
        tap(a, B + 0.01, L - 0.015);
        tap(a, B + 0.01, L + 0.005);
        // The area label with its grouping commas removed. The saved note repeats the same number
        // followed by ".0".
        String area = a.maker.getTitle().replace(",", "");
        shadowOf(a).clickMenuItem(R.id.action_save_banve);
        Dialog d = dialog();
        ((Spinner) d.findViewById(R.id.spn_duan)).setSelection(1);
        ((EditText) d.findViewById(R.id.edt_tendoituong_savebanve)).setText("Khu A");
        idle();
        d.findViewById(R.id.btn_yes).performClick();

        shadowOf(a).clickMenuItem(R.id.polylines);
        tap(a, B - 0.02, L);
        tap(a, B - 0.02, L + 0.015);
        shadowOf(a).clickMenuItem(R.id.action_save_duongthang);
        d = dialog();
        ((Spinner) d.findViewById(R.id.spn_duan)).setSelection(1);
        ((EditText) d.findViewById(R.id.edt_tendoituong_savebanve)).setText("Tuyến B");
        idle();
        d.findViewById(R.id.btn_yes).performClick();

        MyDatabase db = new MyDatabase(c);
        ArrayList<Info_doituong> saved = db.get_AllDoituong(duan);
        assertEquals(2, saved.size());
        assertEquals("Khu A", saved.get(0).getTendoituong());
        assertEquals(2, (int) saved.get(0).getLoaidoituong());
        // The triangle is saved as type 2, with its area and vertex count in the note.
        assertTrue(saved.get(0).getGhichu(), nfc(saved.get(0).getGhichu()).startsWith("Diện tích: " + area + ".0 m2; gồm: 3 điểm"));
        assertEquals(3, db.getinfo_point(saved.get(0).getId_doituong()).size());
        assertEquals(3, (int) saved.get(1).getLoaidoituong());
        // Two points 0.015 degrees of longitude apart at B - 0.02 give a 1560.0 m line of type 3.
        assertTrue(saved.get(1).getGhichu(), nfc(saved.get(1).getGhichu()).startsWith("Chiều dài: 1560.0 m; gồm: 2 điểm"));
        // The first vertex's B is stored exactly as tapped.
        assertEquals(B - 0.02, Double.parseDouble(db.getinfo_point(saved.get(1).getId_doituong()).get(0).getB()), 1e-9);
    }

    @Test
    public void savingNeedsEnoughVerticesAndAProject() throws Exception {
        MainActivity a = fromStart();
        shadowOf(a).clickMenuItem(R.id.action_save_banve);
        // With no project, saving opens the Project screen and asks for one.
        assertEquals(Project.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Bạn phải tạo dự án trước", nfc(ShadowToast.getTextOfLatestToast()));

        project(a, "Một", 0);
        a = fromStart();
        shadowOf(a).clickMenuItem(R.id.polygons);
        // After a project exists, the map is reopened and only two polygon vertices are placed,
        // one short of an area.
        tap(a, B - 0.01, L);
        tap(a, B + 0.01, L);
        shadowOf(a).clickMenuItem(R.id.action_save_banve);
        dialog().findViewById(R.id.btn_yes).performClick();
        assertEquals("Số điểm tối thiểu cần có: 3", nfc(ShadowToast.getTextOfLatestToast()));
        shadowOf(a).clickMenuItem(R.id.polylines);
        tap(a, B, L);
        shadowOf(a).clickMenuItem(R.id.action_save_duongthang);
        dialog().findViewById(R.id.btn_yes).performClick();
        assertEquals("Số điểm tối thiểu cần có: 2", nfc(ShadowToast.getTextOfLatestToast()));
        // Neither refused save left an object behind.
        assertEquals(0, new MyDatabase(a).getNumber_Doituong_all());
    }

    // ---------- job 8 ----------

    @Test
    public void currentLocationShownLocatedAndSaved() throws Exception {
        int duan = project(RuntimeEnvironment.getApplication(), "Một", 0);
        MainActivity a = fromStart();
        locate(21.0285, 105.8542, 12.5, 4f);
        // The label shows decimal degrees and then degrees, minutes and seconds. For 21.0285:
        // 0.0285 × 60 = 1.71', so 1', and 0.71 × 60 = 42.6''. Then come height and accuracy.
        assertEquals("B:21.028500°(21°1'42.6'')\nL:105.854200°(105°51'15.1'')\nh:12.500m\n4.0", a.txtv_BL.getText().toString());
        Translate_BL2XY xy = new Translate_BL2XY(21.0285, 105.8542, 105.0, 3, 6378137.0, 6356752.0);
        // The default projection uses the 105.0 meridian.
        assertTrue(a.txtv_XY.getText().toString().contains("(105.0)\nX:" + String.format("%.3f", xy.X) + "m\nY:"
                + String.format("%.3f", xy.Y) + "m\n"));

        // This button moves the camera onto the last location fix.
        a.findViewById(R.id.fab).performClick();
        assertEquals(21.0285, a.map.getCameraPosition().target.getLatitude(), 1e-9);
        assertEquals(105.8542, a.map.getCameraPosition().target.getLongitude(), 1e-9);

        // as VN-2000 X/Y: the boxes show the X/Y of the location
        a.findViewById(R.id.fab_savepoint).performClick();
        Dialog d = dialog();
        // With the first coordinate system the X box holds the full-precision X of the fix, as
        // String.valueOf writes it.
        assertEquals(String.valueOf(xy.X), ((EditText) d.findViewById(R.id.edt_point_x_pointcurrent)).getText().toString());
        d.findViewById(R.id.btn_yes_pointcurrent).performClick();
        // as B/L typed in
        a.findViewById(R.id.fab_savepoint).performClick();
        d = dialog();
        ((Spinner) d.findViewById(R.id.spn_loai_toado_pointcurrent)).setSelection(1);
        idle();
        // Switching to position 1 rewrites the boxes as B/L converted back from X/Y, so B matches
        // the fix to 1e-7.
        assertEquals(21.0285, Double.parseDouble(((EditText) d.findViewById(R.id.edt_point_x_pointcurrent)).getText().toString()), 1e-7);
        ((EditText) d.findViewById(R.id.edt_point_x_pointcurrent)).setText("21.03");
        ((EditText) d.findViewById(R.id.edt_point_y_pointcurrent)).setText("105.85");
        d.findViewById(R.id.btn_yes_pointcurrent).performClick();

        MyDatabase db = new MyDatabase(a);
        ArrayList<Info_doituong> saved = db.get_AllDoituong(duan);
        assertEquals(2, saved.size());
        assertEquals(1, (int) saved.get(0).getLoaidoituong());
        Info_point p = db.getinfo_point(saved.get(0).getId_doituong()).get(0);
        assertEquals(21.0285, Double.parseDouble(p.getB()), 1e-7);
        assertEquals(105.8542, Double.parseDouble(p.getL()), 1e-7);
        p = db.getinfo_point(saved.get(1).getId_doituong()).get(0);
        // Typed B/L are stored exactly as text, and the note starts with them.
        assertEquals("21.03", p.getB());
        assertEquals("105.85", p.getL());
        assertTrue(saved.get(1).getGhichu(), nfc(saved.get(1).getGhichu()).startsWith("Kinh độ, Vĩ độ:21.03,105.85"));
    }

    @Test
    public void savingTheCurrentPointNeedsFilledBoxesAndAProject() throws Exception {
        MainActivity a = fromStart();
        locate(21.0285, 105.8542, 12.5, 4f);
        a.findViewById(R.id.fab_savepoint).performClick();
        // Without a project the save button opens the Project screen instead of the dialog.
        assertEquals(Project.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        project(a, "Một", 0);
        a = fromStart();
        locate(21.0285, 105.8542, 12.5, 4f);
        a.findViewById(R.id.fab_savepoint).performClick();
        Dialog d = dialog();
        EditText x = d.findViewById(R.id.edt_point_x_pointcurrent);
        x.setText("");
        d.findViewById(R.id.btn_yes_pointcurrent).performClick();
        // An empty box is refused by putting a hint on it, and the dialog stays open.
        assertEquals("Không được để trống", x.getHint().toString());
        assertTrue(d.isShowing());
        // text that is no number: kept through a switch of system, refused by OK
        x.setText("-");
        ((Spinner) d.findViewById(R.id.spn_loai_toado_pointcurrent)).setSelection(1);
        idle();
        d.findViewById(R.id.btn_yes_pointcurrent).performClick();
        // "-" survives the switch of coordinate system unchanged, and OK answers with the
        // out-of-range toast.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Coordinates out"));
        assertTrue(d.isShowing());
        assertEquals(0, new MyDatabase(a).getNumber_Doituong_all());
    }

    // ---------- job 9 ----------

    @Test
    public void storedDataShownTappedAndMovedByJoystick() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        // A non-zero colour makes this project drawn; the project made with 0 is not.
        int shown = project(c, "Hiện", 0xFFFF0000);
        int dt = object(c, shown, 2, new double[]{B - 0.01, L - 0.01}, new double[]{B + 0.01, L - 0.01}, new double[]{B + 0.01, L + 0.01});
        object(c, project(c, "Ẩn", 0), 1, new double[]{B - 0.015, L + 0.015});
        MainActivity a = fromStart();
        // Only the shown triangle's three vertices become markers, and the hidden project's point
        // does not appear.
        assertEquals(3, a.map.getMarkers().size());
        assertEquals(1, a.map.getPolygons().size());
        // The fill keeps the project's colour with its alpha lowered to 0x0A.
        assertEquals(0x0AFF0000, a.map.getPolygons().get(0).getFillColor());

        tap(a, B + 0.01, L + 0.01);
        // Tapping a vertex fills the map's info view with its B/L to six decimals and X/Y to two.
        assertEquals("B:20.965000°\nL:105.765000°", ((TextView) a.mapView.findViewById(R.id.txtv_BL)).getText().toString());
        Translate_BL2XY xy = new Translate_BL2XY(B + 0.01, L + 0.01, 105.0, 3, 6378137.0, 6356752.0);
        assertEquals("X:" + String.format("%.2f", xy.X) + "\nY:" + String.format("%.2f", xy.Y),
                ((TextView) a.mapView.findViewById(R.id.txtv_XY)).getText().toString());
        ((View) a.mapView.findViewById(R.id.txtv_BL).getParent()).performLongClick();
        // A long press on that view's parent shows the joystick.
        assertEquals(View.VISIBLE, a.img_joystick.getVisibility());

        LatLng centre = a.map.getCameraPosition().target;
        // A joystick click moves the tapped vertex, index 2, to the camera centre, stores it, and
        // restarts the map screen.
        a.img_joystick.performClick();
        MyDatabase db = new MyDatabase(c);
        Info_point moved = db.getinfo_point(dt).get(2);
        assertEquals(String.valueOf(centre.getLatitude()), moved.getB());
        // the note now holds the area of the triangle with its third vertex at the centre
        String note = nfc(db.findinfo_doituong(dt).getGhichu());
        assertTrue(note, note.startsWith("Diện tích: ") && note.contains(" m2; gồm: 3 điểm"));
        // The first two vertices lie on one meridian. So the area is half that base times the
        // east-west distance from it to the new vertex, whatever the centre's latitude.
        double area = 0.5 * metres(B - 0.01, L - 0.01, B + 0.01, L - 0.01)
                * metres(centre.getLatitude(), L - 0.01, centre.getLatitude(), centre.getLongitude());
        // Offset 11 skips the composed prefix "Diện tích: " to reach the number.
        assertEquals(area, number(note.substring(11, note.indexOf(" m2"))), area * 0.001);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    // ---------- job 10 ----------

    @Test
    public void viewOneObjectOrOnePointOnTheMap() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        int duan = project(c, "Một", 0);
        int line = object(c, duan, 3, new double[]{B, L}, new double[]{B + 0.004, L + 0.004});
        // fromStart runs the start sequence once; the map it returns is not used here.
        fromStart();
        Doituong objects = AppRun.open(Doituong.class, new Intent(c, Doituong.class).putExtra("id", duan));
        ListView list = objects.findViewById(R.id.lst_doituong);
        // A long click on row 0 selects the line object for the context menu item that follows.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        objects.onContextItemSelected(new RoboMenuItem(R.id.xem_doituong_trenbando));
        MainActivity a = (MainActivity) next(objects);
        assertEquals(2, a.map.getMarkers().size());
        assertEquals(1, a.map.getPolylines().size());
        assertEquals(B + 0.004, a.map.getPolylines().get(0).getPoints().get(1).getLatitude(), 1e-12);
        // Viewing an object draws its markers and polyline and puts the camera on its first point.
        assertEquals(new LatLng(B, L).toString(), a.map.getCameraPosition().target.toString());

        Point points = AppRun.open(Point.class, new Intent(c, Point.class).putExtra("id", line).putExtra("id_project", duan));
        ListView lst = points.findViewById(R.id.lst_point);
        // A long click on row 1 selects the line's second point.
        lst.getOnItemLongClickListener().onItemLongClick(lst, null, 1, 1);
        points.onContextItemSelected(new RoboMenuItem(R.id.xem_diem_trenbando));
        a = (MainActivity) next(points);
        assertEquals(1, a.map.getMarkers().size());
        // Viewing one point shows only that point's marker, with the camera on it.
        assertEquals(new LatLng(B + 0.004, L + 0.004).toString(), a.map.getMarkers().get(0).getPosition().toString());
        assertEquals(new LatLng(B + 0.004, L + 0.004).toString(), a.map.getCameraPosition().target.toString());
    }

    // ---------- job 11 ----------

    @Test
    public void menuOpensEveryScreenAndTheAuthorsDialogs() throws Exception {
        MainActivity a = fromStart();
        int[] items = {R.id.doanquyhoach, R.id.tools, R.id.ghichu, R.id.action_setting, R.id.action_data,
                R.id.action_importdata, R.id.layer_map_offline, R.id.layer_map, R.id.laban, R.id.danduong};
        Class<?>[] screens = {MainActivity_danhmucbando.class, congcu.class, Ghichu.class, Setting.class, Project.class,
                Import_data_chung.class, MainActivity_danhmucdoanqh_offline.class, Style_bando.class, Laban.class, Ghilai_hanhtrinh.class};
        // Each menu item must start its screen; the started-activity queue is read once per item.
        for (int i = 0; i < items.length; i++) {
            shadowOf(a).clickMenuItem(items[i]);
            assertEquals(screens[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        // The map is reopened before the dialog items are tested.
        a = fromStart();
        shadowOf(a).clickMenuItem(R.id.action_author);
        AlertDialog author = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) author.findViewById(android.R.id.message)).getText().toString().contains("Nhóm phát triển LandPlan"));

        shadowOf(a).clickMenuItem(R.id.action_donate);
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("0000000000000", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Đã copy số tài khoản!", nfc(ShadowToast.getTextOfLatestToast()));

        shadowOf(a).clickMenuItem(R.id.action_mangxahoi);
        ListView social = ((AlertDialog) dialog()).getListView();
        // Row 0 of the list opens a web address through a started activity.
        social.performItemClick(null, 0, 0);
        assertEquals(Uri.parse("https://landplan.example/social/youtube"), shadowOf(a).getNextStartedActivity().getData());

        shadowOf(a).clickMenuItem(R.id.action_info);
        AlertDialog info = (AlertDialog) dialog();
        // The positive button opens the store page for this app's own package name.
        info.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Uri.parse("market://details?id=" + a.getPackageName()), shadowOf(a).getNextStartedActivity().getData());
    }

    @Test
    public void locationUpdatesEndWithTheScreen() throws Exception {
        MainActivity a = fromStart();
        // A second screen is built with the same intent so its controller can destroy it.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, a.getIntent()).setup();
        LocationManager lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // Once set up, the screen is registered as a location update listener.
        assertTrue(shadowOf(lm).getLocationUpdateListeners().contains(c.get()));
        c.destroy();
        // Destroying the screen removes it from the listeners.
        assertFalse(shadowOf(lm).getLocationUpdateListeners().contains(c.get()));
    }

    // ---------- job 13 ----------

    @Test
    public void offlineFileShownByTheMainMap() throws Exception {
        fromStart();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Context c = RuntimeEnvironment.getApplication();
        // the intent the unit map's menu item sends
        Style_bando_offline offline = AppRun.open(Style_bando_offline.class, new Intent(c, Style_bando_offline.class));
        offline.findViewById(R.id.btn_layeroff_chonfilmbtile).performClick();
        Intent pick = shadowOf(offline).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        Uri document = Uri.parse("content://docs/document/maps/hanoi.mbtiles");
        byte[] tiles = "SQLite format 3".getBytes(StandardCharsets.US_ASCII);
        // The document's bytes are registered on the resolver before the result is delivered, so
        // the screen can read them when it copies the file.
        shadowOf(offline.getContentResolver()).registerInputStream(document, new ByteArrayInputStream(tiles));
        shadowOf(offline).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(document));
        offline.findViewById(R.id.btn_layeroff_ok).performClick();
        MainActivity a = (MainActivity) next(offline);
        Style style = a.map.getStyle();
        // the map opens a copy of the document in the app's files
        File copy = new File(c.getFilesDir(), "offline.mbtiles");
        // The raster source points at the copy in the app's files directory, not at the document
        // URI.
        assertEquals("mbtiles://" + copy.getAbsolutePath(), ((RasterSource) style.getSource("offline-source")).getUri());
        // The copy holds the document's bytes unchanged.
        assertArrayEquals(tiles, Files.readAllBytes(copy.toPath()));
        assertNotNull((RasterLayer) style.getLayer("offline"));
        // A map opened again from the start shows no offline layer.
        assertNull(fromStart().map.getStyle().getLayer("offline"));
    }
}
