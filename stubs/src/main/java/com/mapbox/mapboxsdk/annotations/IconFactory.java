// Stand-in for the Mapbox map SDK (not served): makes marker icons from bitmaps.
package com.mapbox.mapboxsdk.annotations;

import android.content.Context;
import android.graphics.Bitmap;

public final class IconFactory {

    private static IconFactory instance;

    private IconFactory() {
    }

    public static synchronized IconFactory getInstance(Context context) {
        if (instance == null) {
            instance = new IconFactory();
        }
        return instance;
    }

    /**
     * Gives the icon no generated id, which the library's factory assigns to each icon.
     */
    public Icon fromBitmap(Bitmap bitmap) {
        return new Icon(bitmap);
    }
}
