// Stand-in for the Mapbox map SDK (not served): options from which the map makes a Polyline.
package com.mapbox.mapboxsdk.annotations;

import android.graphics.Color;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {

    private final List<LatLng> points = new ArrayList<>();

    public PolylineOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    public Polyline getPolyline() {
        return new Polyline(points, Color.BLACK, 10);
    }
}
