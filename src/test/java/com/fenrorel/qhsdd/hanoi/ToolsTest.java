/*
 * Exercises the tools reached from the main map's options menu on Robolectric. Each test opens
 * MainActivity, clicks a menu item and follows the activity that click starts. The @Before step
 * stores province 24 and its catalogue maps so the map screen can open. Helpers then type into and
 * read views, compose Vietnamese text, grant location permission and push GPS fixes through
 * AppRun. Checks read both the screens and the app's database helper classes, so a test sees what
 * a button stored and what a later visit restores.
 */
package com.fenrorel.qhsdd.hanoi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.text.Normalizer;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 26-31, the tools reached from the map menu (MainActivity.onOptionsItemSelected): converter,
 * settings, legend, compass, track recording and custom map styles.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    private Application app;

    /** The map screen needs a saved province and its catalogue maps (jobs 1-3 make them). */
    @Before
    public void savedProvince() {
        app = RuntimeEnvironment.getApplication();
        // Province and maps are written before any screen opens; insert_map gets the same 24 so
        // the catalogue matches the saved province.
        new MyDatabase_loaibando_id(app).add_TINHLUU("24");
        insert_data.insert_map(app, 24);
    }

    /**
     * A fresh MainActivity per call, so every tool test starts from the map screen rather than
     * from an earlier test's state.
     */
    private Activity fromMenu(int item) throws Exception {
        MainActivity main = AppRun.open(MainActivity.class, new Intent(app, MainActivity.class));
        return fromMenu(main, item);
    }

    private static Activity fromMenu(Activity main, int item) throws Exception {
        // Guards chained visits: when a test reuses the screen reached after OK or Back, this
        // fails early if that screen is not the main map.
        assertEquals(MainActivity.class, main.getClass());
        // clickMenuItem calls onOptionsItemSelected with that item id, as a tap in the options
        // menu would, and the tool is started as a new activity.
        shadowOf(main).clickMenuItem(item);
        Activity screen = AppRun.next(main);
        // The short idle lets the new screen's spinners and lists deliver their first selection
        // and layout before the test reads them.
        idle();
        return screen;
    }

    /** Runs the main looper a frame on, so spinners and lists lay out and say their selection. */
    private static void idle() {
        // A timed idle runs only tasks due within the next 50 ms, so long timers such as the track
        // screen's 5 s tick are not fired by accident.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The app writes Vietnamese with combining marks; the tests compare composed text. */
    private static String nfc(CharSequence s) {
        // NFC joins a base letter and its combining marks into one code point, so text the app
        // builds with marks equals the composed literals in these tests.
        return Normalizer.normalize(s, Normalizer.Form.NFC);
    }

    private static String text(Activity a, int id) {
        return nfc(((TextView) a.findViewById(id)).getText());
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /**
     * A field that holds no number throws NumberFormatException here, which fails the test instead
     * of comparing a wrong value.
     */
    private static double number(Activity a, int id) {
        return Double.parseDouble(text(a, id));
    }

    private void grantLocation() {
        // Both location permissions are granted, so a screen that checks either one finds it held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private void fix(double lat, double lon) {
        // Every fix carries altitude 12.5 m and accuracy 4.2 m, which is why the compass and track
        // checks expect "h:12.500m" and "4.2m".
        AppRun.locate(lat, lon, 12.5, 4.2f, LocationManager.GPS_PROVIDER);
    }

    // Job 26: the help text's pair (X/Y on 105°, 3° zone) is Cần Thơ; and back again; then
    // another meridian and zone.
    @Test
    public void converterTurnsXyToBlAndBackOnTheChosenMeridianZoneAndEllipsoid() throws Exception {
        // The converter opens with its own meridian, zone and ellipsoid spinners, independent of
        // the saved settings.
        Activity tool = fromMenu(R.id.tools);
        assertEquals(congcu.class, tool.getClass());
        Spinner kkt = tool.findViewById(R.id.spn_kkt_tools);
        // Zero tolerance: the first meridian in the spinner must be exactly 105.0.
        assertEquals(105.0, ((Info_kinhtuyentruc) kkt.getSelectedItem()).getGiatri_kinhtuyentruc(), 0);

        type(tool, R.id.edt_tool_X, "1110088.84");
        type(tool, R.id.edt_tool_Y, "586244.05");
        tool.findViewById(R.id.btn_XY2BL).performClick();
        // 1e-5 degrees is about 1.1 m of latitude, so B and L must match the known place to about
        // a metre.
        assertEquals(10.03835, number(tool, R.id.edt_tool_B), 1e-5);
        assertEquals(105.78676, number(tool, R.id.edt_tool_L), 1e-5);

        tool.findViewById(R.id.btn_BL2XY).performClick();
        // Converting the just-computed B/L back must return the typed X/Y within 3 cm, which shows
        // the two directions agree.
        assertEquals(1110088.84, number(tool, R.id.edt_tool_X), 0.03);
        assertEquals(586244.05, number(tool, R.id.edt_tool_Y), 0.03);

        kkt.setSelection(1);                                                    // 107.75
        ((Spinner) tool.findViewById(R.id.spn_muichieu_tools)).setSelection(1); // 6°
        ((Spinner) tool.findViewById(R.id.spn_Elipsoid_tools)).setSelection(2); // Krasovski
        // Spinner selections are delivered through the looper, so it is idled before the click;
        // otherwise the old meridian, zone and ellipsoid would still be in use.
        idle();
        tool.findViewById(R.id.btn_BL2XY).performClick();
        // The expected X/Y come from Translate_BL2XY with 107.75, zone 6 and the chosen a/b, so
        // this checks that the screen passes its spinner values through, not the formula itself.
        Translate_BL2XY want = new Translate_BL2XY(number(tool, R.id.edt_tool_B),
                number(tool, R.id.edt_tool_L), 107.75, 6, 6378245.0, 6356863.0);
        assertEquals(want.X, number(tool, R.id.edt_tool_X), 0.01);
        assertEquals(want.Y, number(tool, R.id.edt_tool_Y), 0.01);
        assertTrue(want.Y < 300000); // about 2° west of 107.75°

        ((Spinner) tool.findViewById(R.id.spn_Elipsoid_tools)).setSelection(4); // Everest 1830
        idle();
        tool.findViewById(R.id.btn_BL2XY).performClick();
        want = new Translate_BL2XY(number(tool, R.id.edt_tool_B), number(tool, R.id.edt_tool_L),
                107.75, 6, 6377276.345, 6356075.413);
        // After the switch to position 4 only X is compared, within 1 m; a changed X shows the new
        // ellipsoid reaches the conversion.
        assertEquals(want.X, number(tool, R.id.edt_tool_X), 1);
    }

    @Test
    public void converterSaysEmptyFieldsAndClearsTheOtherSide() throws Exception {
        Activity tool = fromMenu(R.id.tools);
        // The message is read from resources, so the check follows whichever language the app's
        // strings resolve to.
        String said = app.getString(R.string.khongdctrong);
        type(tool, R.id.edt_tool_L, "105.8");
        type(tool, R.id.edt_tool_X, "1");
        type(tool, R.id.edt_tool_Y, "2");
        tool.findViewById(R.id.btn_BL2XY).performClick();
        EditText b = tool.findViewById(R.id.edt_tool_B);
        // B was left empty, so BL to XY puts the message into B as a red hint and clears X and Y
        // instead of converting.
        assertEquals(said, b.getHint().toString());
        assertEquals(Color.RED, b.getCurrentHintTextColor());
        // Concatenating the two fields checks that both are empty in one assertion.
        assertEquals("", text(tool, R.id.edt_tool_X) + text(tool, R.id.edt_tool_Y));

        type(tool, R.id.edt_tool_B, "21");
        type(tool, R.id.edt_tool_Y, "586244.05");
        // The mirror case: X is still empty after the previous clear, so XY to BL flags X and
        // clears B and L.
        tool.findViewById(R.id.btn_XY2BL).performClick();
        assertEquals(said, ((EditText) tool.findViewById(R.id.edt_tool_X)).getHint().toString());
        assertEquals("", text(tool, R.id.edt_tool_B) + text(tool, R.id.edt_tool_L));

        // Text that is no number is said, on either side.
        type(tool, R.id.edt_tool_B, "-");
        // B holds "-", which is no number, so the conversion is refused with a toast.
        type(tool, R.id.edt_tool_L, "105.8");
        tool.findViewById(R.id.btn_BL2XY).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Coordinates out"));
        // X becomes "." while Y still holds the earlier number, so only X is unparsable.
        type(tool, R.id.edt_tool_X, ".");
        // Clearing the toasts first means the next check cannot pass on the toast from the
        // previous click.
        ShadowToast.reset();
        tool.findViewById(R.id.btn_XY2BL).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Coordinates out"));
    }

    // Job 27: OK saves both records; the next visit restores the spinners; Default then Back/Yes
    // saves the defaults.
    @Test
    public void settingsSavedRestoredAndResetToDefaults() throws Exception {
        Activity set = fromMenu(R.id.action_setting);
        Spinner zone = set.findViewById(R.id.spn_muichieu);
        Spinner elip = set.findViewById(R.id.spn_Elipsoid);
        // A sum of zero means both spinners start at position 0 when nothing has been saved.
        assertEquals(0, zone.getSelectedItemPosition() + elip.getSelectedItemPosition());
        zone.setSelection(1);
        elip.setSelection(2);
        // The idle makes the two selections reach the activity before OK reads them.
        idle();
        set.findViewById(R.id.btn_ok).performClick();
        assertEquals(app.getString(R.string.thamsocapnhat_thongbao), ShadowToast.getTextOfLatestToast());

        MyParametesSave saved = new MyParametesSave(app);
        // One OK writes two records. Record 1 holds zone "6", a "6378245.0" and the spinner
        // indexes 1 and 2; record 2 holds the same dx with the opposite sign.
        assertEquals(2, saved.getNumberPar());
        Parameters_info first = saved.getinfoparameters(1).get(0);
        assertEquals("6", first.getMuichieu());
        assertEquals("6378245.0", first.getA());
        assertEquals("191.90441429", first.getDx());
        assertEquals(1, first.getInt_muichieu());
        assertEquals(2, first.getInt_elip());
        assertEquals("-191.90441429", saved.getinfoparameters(2).get(0).getDx());

        // AppRun.next(set) is the main map that OK returned to; Settings is opened again from it
        // to see what it restores.
        set = fromMenu(AppRun.next(set), R.id.action_setting);
        zone = set.findViewById(R.id.spn_muichieu);
        elip = set.findViewById(R.id.spn_Elipsoid);
        assertEquals(1, zone.getSelectedItemPosition());
        assertEquals(2, elip.getSelectedItemPosition());

        // Default moves both spinners back to position 0 and shows its toast; the stored records
        // are only read again after Back is answered Yes.
        shadowOf(set).clickMenuItem(R.id.menu_setting_default);
        idle();
        assertEquals(app.getString(R.string.thamsomacdinh_thongbao), ShadowToast.getTextOfLatestToast());
        assertEquals(0, zone.getSelectedItemPosition() + elip.getSelectedItemPosition());
        set.onBackPressed();
        // Back asks whether to save, and that question is the latest dialog.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Re-reading record 1 after Yes shows the defaults: zone "3", a "6378137.0" and both
        // indexes 0.
        first = saved.getinfoparameters(1).get(0);
        assertEquals("3", first.getMuichieu());
        assertEquals("6378137.0", first.getA());
        assertEquals(0, first.getInt_muichieu() + first.getInt_elip());
        // Answering Yes also leaves Settings for the main map.
        assertEquals(MainActivity.class, AppRun.next(set).getClass());
    }

    @Test
    public void settingsBackAnsweredNoKeepsWhatWasSaved() throws Exception {
        Activity set = fromMenu(R.id.action_setting);
        ((Spinner) set.findViewById(R.id.spn_muichieu)).setSelection(1);
        idle();
        set.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // OK was never pressed and No discards the change, so no parameter record exists at all,
        // not even a default one.
        assertEquals(0, new MyParametesSave(app).getNumberPar());
        assertEquals(MainActivity.class, AppRun.next(set).getClass());
    }

    // Job 28: every land-use code with its colour, the code's text readable on it; a second
    // visit rewrites the table rather than doubling it.
    @Test
    public void legendListsTheLandUseColoursAndCodes() throws Exception {
        Activity legend = fromMenu(R.id.ghichu);
        ListView list = legend.findViewById(R.id.Listview_maukyhieu);
        // The legend holds 70 rows, one per land-use code.
        assertEquals(70, list.getAdapter().getCount());

        View first = list.getAdapter().getView(0, null, list);
        assertEquals("Đất nông nghiệp", ((TextView) first.findViewById(R.id.txtv_ten)).getText().toString());
        TextView code = first.findViewById(R.id.txtv_kyhieu);
        assertEquals("NNP", code.getText().toString());
        assertEquals(Color.BLACK, code.getCurrentTextColor());
        // The swatch background is a ColorDrawable, and its full ARGB value is compared exactly.
        assertEquals(0xFFFFFF64, ((ColorDrawable) first.findViewById(R.id.mau).getBackground()).getColor());
        View salt = list.getAdapter().getView(16, null, list);
        assertEquals("LMU", ((TextView) salt.findViewById(R.id.txtv_kyhieu)).getText().toString());
        // Row 16's code is white where row 0's was black, so the code's text colour depends on the
        // row's colour.
        assertEquals(Color.WHITE, ((TextView) salt.findViewById(R.id.txtv_kyhieu)).getCurrentTextColor());
        View nonAgricultural = list.getAdapter().getView(18, null, list);
        assertEquals("PNN", ((TextView) nonAgricultural.findViewById(R.id.txtv_kyhieu)).getText().toString());

        legend.onBackPressed();
        fromMenu(AppRun.next(legend), R.id.ghichu);
        // After a second visit the table still holds 70 rows, so opening the legend rewrites its
        // data instead of appending a second copy.
        assertEquals(70, new MyData(app).getNumbermaukyhieu());
    }

    // Job 29: heading from the orientation sensor turns the compass; a GPS fix gives B/L with
    // DMS, height, X/Y on the province's meridian and the accuracy.
    @Test
    public void compassShowsHeadingAndTheGpsFix() throws Exception {
        grantLocation();
        SensorManager sensors = app.getSystemService(SensorManager.class);
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        // The orientation sensor is added to the SensorManager before the compass opens, so it is
        // already present when the screen registers for it.
        shadowOf(sensors).addSensor(orientation);
        Activity compass = fromMenu(R.id.laban);
        assertEquals(Laban.class, compass.getClass());
        // Before any fix, the meridian line already names Hà Nội at 105.0.
        assertTrue(text(compass, R.id.txtvVN2000).endsWith(" Hà Nội(105.0)"));

        fix(21.028511, 105.804817);
        // Worked DMS: 0.028511° × 60 = 1.71066', giving 1'; then 0.71066 × 60 = 42.64", shown with
        // one decimal as 42.6''.
        assertEquals("B:21.028511°(21°1'42.6'')", text(compass, R.id.txtvB));
        // 0.804817° × 60 = 48.289', giving 48'; then 0.289 × 60 = 17.34", shown as 17.3''.
        assertEquals("L:105.804817°(105°48'17.3'')", text(compass, R.id.txtvL));
        assertEquals("h:12.500m", text(compass, R.id.txtvh));
        // With nothing saved, the compass must convert with meridian 105.0, zone 3 and a/b
        // 6378137.0/6356752.0.
        Translate_BL2XY xy = new Translate_BL2XY(21.028511, 105.804817, 105.0, 3, 6378137.0, 6356752.0);
        assertEquals(String.format("X:%.3fm", xy.X), text(compass, R.id.txtvXUTM));
        assertEquals(String.format("Y:%.3fm", xy.Y), text(compass, R.id.txtvYUTM));
        assertEquals("4.2m", text(compass, R.id.txtvAc));

        // A heading of 90.3 is sent to every listener registered for the orientation sensor.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(orientation).setValues(new float[] {90.3f, 0f, 0f}).build());
        Animation turn = compass.findViewById(R.id.iv_compass).getAnimation();
        turn.initialize(100, 100, 100, 100);
        Transformation t = new Transformation();
        // The first call starts the rotation at time 1000; the second, 1000 ms later, must already
        // give the final state for the check below.
        turn.getTransformation(1000, t);
        turn.getTransformation(2000, t);
        float[] m = new float[9];
        // A reading of 90.3 must end as an exact quarter turn: cos(-90.3°) is about -0.005, which
        // would fail the 1e-5 tolerance, so the raw heading is not applied unchanged.
        t.getMatrix().getValues(m);
        assertEquals(0f, m[0], 1e-5f);  // turned by -90°: cos 0, sin -1
        assertEquals(-1f, m[3], 1e-5f);

        // Back arrives through onKeyDown here, not onBackPressed, and must still lead to the main
        // map.
        compass.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(MainActivity.class, AppRun.next(compass).getClass());
    }

    // The compass's GPS updates end when the screen is destroyed.
    @Test
    public void compassStopsItsGpsUpdatesWhenDestroyed() throws Exception {
        grantLocation();
        MainActivity main = AppRun.open(MainActivity.class, new Intent(app, MainActivity.class));
        shadowOf(main).clickMenuItem(R.id.laban);
        // The compass is built through its own controller from the started intent, so the test can
        // destroy it and still read its locationListener field.
        ActivityController<Laban> compass = Robolectric.buildActivity(Laban.class,
                shadowOf(main).getNextStartedActivity()).setup();
        List<LocationListener> listeners = shadowOf(app.getSystemService(LocationManager.class)).getLocationUpdateListeners();
        assertTrue(listeners.contains(compass.get().locationListener));
        compass.destroy();
        listeners = shadowOf(app.getSystemService(LocationManager.class)).getLocationUpdateListeners();
        // After destroy, that same listener must no longer be registered with the LocationManager.
        assertFalse(listeners.contains(compass.get().locationListener));
    }

    // The zone and ellipsoid saved in Settings are what the compass converts with.
    @Test
    public void compassConvertsWithTheSavedZoneAndEllipsoid() throws Exception {
        grantLocation();
        Activity set = fromMenu(R.id.action_setting);
        ((Spinner) set.findViewById(R.id.spn_muichieu)).setSelection(1);
        ((Spinner) set.findViewById(R.id.spn_Elipsoid)).setSelection(2);
        idle();
        set.findViewById(R.id.btn_ok).performClick();
        Activity compass = fromMenu(AppRun.next(set), R.id.laban);
        fix(21.028511, 105.804817);
        // Zone 6 and the a/b of ellipsoid position 2 from Settings replace the defaults; the
        // meridian stays 105.0.
        Translate_BL2XY xy = new Translate_BL2XY(21.028511, 105.804817, 105.0, 6, 6378245.0, 6356863.0);
        assertEquals(String.format("X:%.3fm", xy.X), text(compass, R.id.txtvXUTM));
        assertEquals(String.format("Y:%.3fm", xy.Y), text(compass, R.id.txtvYUTM));
    }

    // Job 30: Start makes the survey project and line; a tick without a fix records nothing,
    // one every 5 s with a fix records a point; Stop ends it; Back writes the summary note.
    @Test
    public void trackRecordsAPointEveryFiveSecondsAndBackWritesTheSummary() throws Exception {
        grantLocation();
        Activity track = fromMenu(R.id.danduong);
        assertEquals(Ghilai_hanhtrinh.class, track.getClass());
        MyDatabase db = new MyDatabase(app);
        // Start creates the survey project and its line object at once, before any fix has
        // arrived.
        track.findViewById(R.id.btn_start_pause).performClick();
        assertEquals(1, db.getNumber_Project());
        Info_project survey = db.get_AllProject().get(0);
        assertEquals("Tuyến khảo sát", nfc(survey.getTen()));
        Info_doituong line = db.get_AllDoituong(survey.getId()).get(0);
        // Type 3 is the line type; the unit-map tests store 2 for areas and 1 for points.
        assertEquals(Integer.valueOf(3), line.getLoaidoituong());
        int id = line.getId_doituong();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // A full 5 s tick with no fix yet stores no point.
        assertEquals(0, db.getNumber_Point_theoid_doituong(id));

        fix(21.0, 105.8);
        // A fix updates the coordinate text straight away, without waiting for the next tick.
        assertTrue(text(track, R.id.txtv_toado).startsWith("B:21.000000°,L:105.800000°\nh:12.500m\nX:"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        fix(21.001, 105.8);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Two ticks after fixes store two points. 0.001° of latitude is about 111 m, the total
        // shown below.
        assertEquals(2, db.getNumber_Point_theoid_doituong(id));
        assertEquals("Số điểm lưu: 2 điểm, tổng khoảng cách: 111m", text(track, R.id.txtv_test));

        LocationManager lm = app.getSystemService(LocationManager.class);
        // The listener count is taken before Stop, so a drop of exactly one shows that Stop
        // removes only this screen's GPS listener.
        int listening = shadowOf(lm).getLocationUpdateListeners().size();
        track.findViewById(R.id.btn_stop).performClick();
        assertEquals(listening - 1, shadowOf(lm).getLocationUpdateListeners().size()); // its GPS updates end
        // Three more ticks' worth of time after Stop adds no point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals(2, db.getNumber_Point_theoid_doituong(id));
        ListView rows = track.findViewById(R.id.lst_ghilaihanhtrinh);
        assertEquals(2, rows.getAdapter().getCount());
        // getChildAt only works on laid-out rows; each row shows B with six decimals.
        assertEquals("B:21.000000", ((TextView) rows.getChildAt(0)
                .findViewById(R.id.txtv_donglistview_point_BL_B)).getText().toString());
        track.onBackPressed();
        // Back appends to the line's existing note the point count, the length, the meridian, the
        // zone and a/b.
        assertEquals(line.getGhichu() + "\nSố điểm: 2\nTổng chiều dài: 111m\nKinh tuyến trục: 105.0,"
                + " múi chiếu: 3, (a: 6378137., b: 6356752.)", nfc(db.findinfo_doituong(id).getGhichu()));
        assertEquals(MainActivity.class, AppRun.next(track).getClass());
    }

    @Test
    public void trackBackWithoutAPointSaysNothingWasRecorded() throws Exception {
        grantLocation();
        Activity track = fromMenu(R.id.danduong);
        track.findViewById(R.id.btn_start_pause).performClick();
        // Ten seconds of ticks without any fix leave the line with no point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        track.onBackPressed();
        assertEquals("Hành trình chưa được ghi lại", nfc(ShadowToast.getTextOfLatestToast()));
    }

    // Job 31: add (empty fields said), edit, shown in the main map's map-type spinner, delete,
    // delete all.
    @Test
    public void customStylesAddEditDeleteAndReachTheMapTypeSpinner() throws Exception {
        Activity styles = fromMenu(R.id.layer_map);
        assertEquals(Style_bando.class, styles.getClass());
        View empty = styles.findViewById(R.id.btn_themloaibando);
        // With no stored style, the add button is shown as the way in.
        assertEquals(View.VISIBLE, empty.getVisibility());
        empty.performClick();
        Activity add = AppRun.next(styles);
        // OK with both fields empty shows the condition toast and stays on the add screen, so the
        // fields are filled next.
        add.findViewById(R.id.btn_ok_loaibando_add).performClick();
        assertEquals(app.getString(R.string.dieukien_style_thongbao), ShadowToast.getTextOfLatestToast());
        type(add, R.id.edt_loaibando_ten, "Nen");
        type(add, R.id.edt_loaibando_ghichu, "mapbox://styles/u/nen");
        add.findViewById(R.id.btn_ok_loaibando_add).performClick();

        // Saving returns to a new styles list screen, which is idled so its rows are laid out.
        styles = AppRun.next(add);
        idle();
        onRow(styles, 0, R.id.edit_loaibando);
        Activity edit = AppRun.next(styles);
        // The edit screen opens filled with the stored style URL.
        assertEquals("mapbox://styles/u/nen", text(edit, R.id.edt_loaibando_ghichu));
        type(edit, R.id.edt_loaibando_ten, "Nen 2");
        edit.findViewById(R.id.btn_ok_loaibando_add).performClick();
        styles = AppRun.next(edit);
        idle();
        ListView list = styles.findViewById(R.id.lst_loabando);
        // An edit replaces the row instead of adding one, so the count stays 1.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Tên: Nen 2", ((TextView) list.getChildAt(0)
                .findViewById(R.id.txtv_donglistview_loaibando_ten)).getText().toString());

        styles.onBackPressed();
        Activity main = AppRun.next(styles);
        Spinner types = main.findViewById(R.id.spn_loaibando);
        // The newest style's name is the last entry of the main map's map-type spinner.
        assertEquals("Nen 2", types.getAdapter().getItem(types.getAdapter().getCount() - 1));

        styles = fromMenu(main, R.id.layer_map);
        // The options-menu action is a second way into the add screen.
        shadowOf(styles).clickMenuItem(R.id.action_addnewloaibando);
        add = AppRun.next(styles);
        type(add, R.id.edt_loaibando_ten, "Khac");
        type(add, R.id.edt_loaibando_ghichu, "mapbox://styles/u/khac");
        add.findViewById(R.id.btn_ok_loaibando_add).performClick();
        styles = AppRun.next(add);
        idle();
        onRow(styles, 0, R.id.delete_loaibando);
        MyDatabase_loaibando db = new MyDatabase_loaibando(app);
        // Row 0 was "Nen 2", so the list is in insertion order and "Khac" remains.
        assertEquals("Khac", db.get_loaibando().get(0).getTen_loaibando());
        assertEquals(1, ((ListView) styles.findViewById(R.id.lst_loabando)).getAdapter().getCount());
        // Delete-all from a row's context menu empties the table and shows the no-styles notice.
        onRow(styles, 0, R.id.delete_all_loaibando);
        assertEquals(0, db.getNumber_loaibando());
        assertEquals(View.VISIBLE, styles.findViewById(R.id.txtv_thongbaokocoloaibando).getVisibility());
    }

    /** A long press on a row opens its context menu; then the item is chosen. */
    private static void onRow(Activity styles, int row, int item) {
        ListView list = styles.findViewById(R.id.lst_loabando);
        // A long press on a laid-out row opens its context menu. The item is then passed in
        // directly with only its id, so the row has to be known from the long press.
        list.getChildAt(row).performLongClick();
        styles.onContextItemSelected(new RoboMenuItem(item));
        idle();
    }
}
