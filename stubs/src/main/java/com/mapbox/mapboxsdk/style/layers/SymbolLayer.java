// Stand-in for the Mapbox map SDK (not served): a symbol layer keeping the properties set on it.
package com.mapbox.mapboxsdk.style.layers;

public class SymbolLayer extends Layer {

    /**
     * The source id is ignored here, unlike the SDK, whose layer keeps it.
     */
    public SymbolLayer(String id, String sourceId) {
        super(id);
    }
}
