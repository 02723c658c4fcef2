// Stand-in for the Mapbox map SDK (not served): the location camera mode used (same value as the SDK's).
package com.mapbox.mapboxsdk.location.modes;

public final class CameraMode {

    private CameraMode() {
    }

    public static final int TRACKING = 24;
}
