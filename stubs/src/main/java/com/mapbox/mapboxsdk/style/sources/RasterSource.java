// Stand-in for the Mapbox map SDK (not served): a raster tile source keeping its URI; no tiles are fetched.
package com.mapbox.mapboxsdk.style.sources;

public class RasterSource extends Source {

    private final String uri;

    public RasterSource(String id, String uri) {
        super(id);
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }
}
