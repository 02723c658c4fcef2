// Stand-in for the Mapbox map SDK (not served): the location render mode used (same value as the SDK's).
package com.mapbox.mapboxsdk.location.modes;

public final class RenderMode {

    private RenderMode() {
    }

    public static final int COMPASS = 4;
}
