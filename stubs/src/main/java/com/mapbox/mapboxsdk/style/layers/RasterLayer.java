// Stand-in for the Mapbox map SDK (not served): a raster layer; it keeps its opacity (1 until set) and draws nothing.
package com.mapbox.mapboxsdk.style.layers;

public class RasterLayer extends Layer {

    /**
     * The source id is ignored here, unlike the SDK, whose layer keeps it and draws from that
     * source.
     */
    public RasterLayer(String layerId, String sourceId) {
        super(layerId);
    }

    @SuppressWarnings("unchecked")
    public PropertyValue<Float> getRasterOpacity() {
        PropertyValue<?> value = properties.get("raster-opacity");
        return value != null ? (PropertyValue<Float>) value : new PropertyValue<>("raster-opacity", 1f);
    }
}
