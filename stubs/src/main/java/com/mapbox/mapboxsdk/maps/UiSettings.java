// Stand-in for the Mapbox map SDK (not served): gesture and compass switches; the stand-in draws no compass and only handles taps.
package com.mapbox.mapboxsdk.maps;

public final class UiSettings {

    UiSettings() {
    }

    /**
     * These setters ignore their argument, unlike the SDK, where they switch the named gestures or
     * the compass.
     */
    public void setZoomGesturesEnabled(boolean zoomGesturesEnabled) {
    }

    public void setScrollGesturesEnabled(boolean scrollGesturesEnabled) {
    }

    public void setAllGesturesEnabled(boolean enabled) {
    }

    public void setCompassEnabled(boolean compassEnabled) {
    }
}
