// Stand-in for the Mapbox map SDK (not served): the callback MapView.getMapAsync hands the map to.
package com.mapbox.mapboxsdk.maps;

public interface OnMapReadyCallback {
    void onMapReady(MapboxMap mapboxMap);
}
