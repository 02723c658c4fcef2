/*
 * Tests chain screens by starting DataServer, building a screen with open, and then following each
 * intent that screen sends with next. until and locate drive the asynchronous parts by pumping the
 * main looper, because network answers and location callbacks are delivered there. TextBounds
 * replaces Paint's text measuring so text bitmaps get a nonzero size.
 */
package com.fenrorel.qhsdd.hanoi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPaint;

import stubserver.DataServer;

/**
 * The host's part for the start and the tests: the data-server stand-in, screens started from the
 * intents the app itself sends, and the main looper run until an answer from the network arrived.
 */
final class AppRun {
    private AppRun() {
    }

    static void server() throws Exception {
        DataServer.start();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() runs create, start, postCreate, resume and visible, so the returned screen has
        // already begun its own loading.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Starts the screen that {@code from} asked for last, with the intent it sent. */
    static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
        }
        // The target class comes from the intent's component name. An intent with no explicit
        // component, such as a share or browser intent, makes getComponent return null here.
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return open(screen, intent);
    }

    /** Runs the main looper until {@code done} holds (Volley answers on it), at most 20 s. */
    static void until(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // idle runs only what is already due. The short sleep below gives Volley's background
            // threads time to post their answer before the next pass.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer within 20 s");
            }
            Thread.sleep(20);
        }
    }

    /** The device reports a position through each of {@code providers}; the main looper then runs. */
    static void locate(double b, double l, double h, float accuracy, String... providers) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        for (String provider : providers) {
            Location location = new Location(provider);
            location.setLatitude(b);
            location.setLongitude(l);
            location.setAltitude(h);
            location.setAccuracy(accuracy);
            location.setTime(System.currentTimeMillis());
            location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(lm).simulateLocation(location);
        }
        // Idling after the loop delivers every simulated fix to its listeners before the caller
        // asserts anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Robolectric's legacy graphics (the only mode on every host) measures text as 0 x 0, and the
     * app's distance labels need a bitmap of the text's size: text gets 18 x 33 px per character.
     */
    @Implements(Paint.class)
    public static class TextBounds extends ShadowPaint {
        @Implementation
        protected void getTextBounds(String text, int start, int end, Rect bounds) {
            // A top of -25 and a bottom of 8 give a height of 33, and the width is 18 per
            // character; "120 m" (5 characters) measures 90 x 33.
            bounds.set(0, -25, 18 * (end - start), 8);
        }
    }
}
