// Stand-in for the Mapbox map SDK (not served): a marker keeping its position, icon, title and snippet.
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

public class Marker extends Annotation {

    /**
     * Unlike the library's Marker, these are final and have no setters.
     */
    private final LatLng position;
    private final Icon icon;
    private final String title;
    private final String snippet;

    public Marker(MarkerOptions markerOptions) {
        position = markerOptions.position;
        icon = markerOptions.icon;
        title = markerOptions.title;
        snippet = markerOptions.snippet;
    }

    public LatLng getPosition() {
        return position;
    }

    public Icon getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }
}
