// Stand-in for the Mapbox map SDK (not served): makes the layer properties the app sets.
package com.mapbox.mapboxsdk.style.layers;

public class PropertyFactory {

    public static PropertyValue<Float> rasterOpacity(Float value) {
        return new PropertyValue<>("raster-opacity", value);
    }

    public static PropertyValue<Float> iconSize(Float value) {
        return new PropertyValue<>("icon-size", value);
    }
}
