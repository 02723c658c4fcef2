// Stand-in for the Mapbox map SDK (not served): a polygon keeping its vertices and colours.
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class Polygon extends Annotation {

    private final List<LatLng> points;
    private final int fillColor;
    private final int strokeColor;

    Polygon(List<LatLng> points, int fillColor, int strokeColor) {
        this.points = new ArrayList<>(points);
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }
}
