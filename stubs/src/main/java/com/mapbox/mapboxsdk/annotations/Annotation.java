// Stand-in for the Mapbox map SDK (not served): base of markers, polygons and polylines; remove() takes it off its map.
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.maps.MapboxMap;

/**
 * Unlike the library's Annotation, it keeps no id.
 */
public abstract class Annotation {

    private MapboxMap mapboxMap;

    public void setMapboxMap(MapboxMap mapboxMap) {
        this.mapboxMap = mapboxMap;
    }

    public void remove() {
        if (mapboxMap != null) {
            mapboxMap.removeAnnotation(this);
        }
    }
}
