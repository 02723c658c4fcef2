// Stand-in for the Mapbox map SDK (not served): the SDK entry point; it only hands out one instance.
package com.mapbox.mapboxsdk;

import android.content.Context;

public final class Mapbox {

    private static Mapbox instance;

    private Mapbox() {
    }

    /**
     * The context and token are ignored, where the library keeps both for the SDK.
     */
    public static synchronized Mapbox getInstance(Context context, String accessToken) {
        if (instance == null) {
            instance = new Mapbox();
        }
        return instance;
    }
}
