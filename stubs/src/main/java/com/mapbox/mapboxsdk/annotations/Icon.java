// Stand-in for the Mapbox map SDK (not served): a marker icon holding its bitmap.
package com.mapbox.mapboxsdk.annotations;

import android.graphics.Bitmap;

public class Icon {

    private final Bitmap bitmap;

    /**
     * Holds no id, unlike the library's Icon.
     */
    Icon(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
