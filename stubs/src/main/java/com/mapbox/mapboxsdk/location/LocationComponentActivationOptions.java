// Stand-in for the Mapbox map SDK (not served): what the location component is activated with (context and style).
package com.mapbox.mapboxsdk.location;

import android.content.Context;

import com.mapbox.mapboxsdk.maps.Style;

public final class LocationComponentActivationOptions {

    private LocationComponentActivationOptions() {
    }

    public static Builder builder(Context context, Style fullyLoadedMapStyle) {
        // Both arguments are ignored here, unlike the SDK, whose build rejects a style that is not
        // yet fully loaded.
        return new Builder();
    }

    public static final class Builder {

        private Builder() {
        }

        public LocationComponentActivationOptions build() {
            return new LocationComponentActivationOptions();
        }
    }
}
