// Stand-in for the Mapbox map SDK (not served): the device-location puck; it keeps its switches but has no location engine, so nothing is drawn and the camera does not follow the device.
package com.mapbox.mapboxsdk.location;

public final class LocationComponent {

    private boolean activated;
    private boolean enabled;

    public LocationComponent() {
    }

    public void activateLocationComponent(LocationComponentActivationOptions options) {
        activated = true;
    }

    public boolean isLocationComponentActivated() {
        return activated;
    }

    /**
     * Accepted before activateLocationComponent here, unlike the SDK, which throws until the
     * component is activated.
     */
    public void setLocationComponentEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }

    public boolean isLocationComponentEnabled() {
        return enabled;
    }

    public void setCameraMode(int cameraMode) {
    }

    public void setRenderMode(int renderMode) {
    }
}
