// Stand-in for the Mapbox map SDK (not served): a FrameLayout that draws no tiles; it hands out one MapboxMap on the main looper and turns a tap into a marker or map click.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Only single taps are handled (no pan, zoom or double tap); a tap is reported on finger up.
 * The camera target sits at the view's centre; see MapboxMap for the projection.
 */
public class MapView extends FrameLayout {

    private final MapboxMap mapboxMap = new MapboxMap(this);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final GestureDetector gestureDetector;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A plain OnGestureListener (no double-tap listener), so every tap is reported at once.
        gestureDetector = new GestureDetector(context, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public void onShowPress(MotionEvent e) {
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                mapboxMap.onTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        // The callback always waits for a later turn of the main looper, even on repeat calls,
        // unlike the SDK, which calls back at once when the map is already ready.
        mainHandler.post(() -> callback.onMapReady(mapboxMap));
    }

    /** The screen is gone: a map still to be handed over no longer is. */
    public void onDestroy() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
