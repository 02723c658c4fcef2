// Stand-in for the Mapbox map SDK (not served): the map keeps its style, camera, zoom limits, bounds, annotations and listeners, and answers taps from MapView; nothing is rendered.
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mapbox.mapboxsdk.annotations.Annotation;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.annotations.Polygon;
import com.mapbox.mapboxsdk.annotations.PolygonOptions;
import com.mapbox.mapboxsdk.annotations.Polyline;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.location.LocationComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Projection: Web Mercator with 512 dp tiles, as Mapbox GL uses, so the world is
 * 512 * 2^zoom * density pixels wide and the camera target is at the MapView's centre.
 * A style loads on the main looper after setStyle (a later setStyle drops an earlier pending
 * callback). A tap within 10 dp of a marker's icon (its bottom centre on the position) is a
 * marker click; otherwise the open info window closes and the map click listeners run.
 */
public final class MapboxMap {

    private static final float MARKER_TOLERANCE_DP = 10;

    private final MapView mapView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final LocationComponent locationComponent = new LocationComponent();
    private final List<Style.OnStyleLoaded> awaitingStyle = new ArrayList<>();
    private final List<Annotation> annotations = new ArrayList<>();
    private final List<OnMapClickListener> onMapClickListeners = new ArrayList<>();
    private Style style;
    private CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(0, 0)).zoom(0).build();
    private double minZoom = 0;
    private double maxZoom = 25.5;
    private LatLngBounds cameraBounds;
    private OnMarkerClickListener onMarkerClickListener;
    private OnInfoWindowLongClickListener onInfoWindowLongClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private Marker selectedMarker;
    private View infoWindow;

    MapboxMap(MapView mapView) {
        this.mapView = mapView;
    }

    // ---------- style ----------

    public void setStyle(String style, Style.OnStyleLoaded callback) {
        setStyle(new Style.Builder().fromUri(style), callback);
    }

    public void setStyle(Style.Builder builder) {
        setStyle(builder, null);
    }

    public void setStyle(Style.Builder builder, final Style.OnStyleLoaded callback) {
        final Style loading = new Style(builder.uri);
        style = loading;
        mainHandler.post(() -> {
            if (style != loading) {
                return;
            }
            loading.fullyLoaded = true;
            if (callback != null) {
                callback.onStyleLoaded(loading);
            }
            List<Style.OnStyleLoaded> waiting = new ArrayList<>(awaitingStyle);
            awaitingStyle.clear();
            for (Style.OnStyleLoaded onStyleLoaded : waiting) {
                onStyleLoaded.onStyleLoaded(loading);
            }
        });
    }

    /** The loaded style, or null while none is loaded. */
    public Style getStyle() {
        return style != null && style.fullyLoaded ? style : null;
    }

    /** Runs at once when a style is loaded, else when the next one is. */
    public void getStyle(Style.OnStyleLoaded onStyleLoaded) {
        if (getStyle() != null) {
            onStyleLoaded.onStyleLoaded(style);
        } else {
            awaitingStyle.add(onStyleLoaded);
        }
    }

    // ---------- camera ----------

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** A position without target or zoom keeps the current one; the result is held in the zoom limits and bounds. */
    public void setCameraPosition(CameraPosition cameraPosition) {
        moveCamera(cameraPosition.target != null ? cameraPosition.target : this.cameraPosition.target,
                cameraPosition.zoom >= 0 ? cameraPosition.zoom : this.cameraPosition.zoom);
    }

    public void setMinZoomPreference(double minZoom) {
        this.minZoom = minZoom;
        moveCamera(cameraPosition.target, cameraPosition.zoom);
    }

    public void setMaxZoomPreference(double maxZoom) {
        this.maxZoom = maxZoom;
        moveCamera(cameraPosition.target, cameraPosition.zoom);
    }

    public void setLatLngBoundsForCameraTarget(LatLngBounds latLngBounds) {
        cameraBounds = latLngBounds;
        moveCamera(cameraPosition.target, cameraPosition.zoom);
    }

    private void moveCamera(LatLng target, double zoom) {
        if (cameraBounds != null) {
            target = new LatLng(
                    Math.max(cameraBounds.getLatSouth(), Math.min(cameraBounds.getLatNorth(), target.getLatitude())),
                    Math.max(cameraBounds.getLonWest(), Math.min(cameraBounds.getLonEast(), target.getLongitude())));
        }
        cameraPosition = new CameraPosition.Builder()
                .target(target)
                .zoom(Math.max(minZoom, Math.min(maxZoom, zoom)))
                .build();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public LocationComponent getLocationComponent() {
        return locationComponent;
    }

    // ---------- annotations ----------

    public Marker addMarker(MarkerOptions markerOptions) {
        return add(markerOptions.getMarker());
    }

    public Polygon addPolygon(PolygonOptions polygonOptions) {
        return add(polygonOptions.getPolygon());
    }

    public Polyline addPolyline(PolylineOptions polylineOptions) {
        return add(polylineOptions.getPolyline());
    }

    private <T extends Annotation> T add(T annotation) {
        annotation.setMapboxMap(this);
        annotations.add(annotation);
        return annotation;
    }

    public List<Marker> getMarkers() {
        return ofType(Marker.class);
    }

    public List<Polygon> getPolygons() {
        return ofType(Polygon.class);
    }

    public List<Polyline> getPolylines() {
        return ofType(Polyline.class);
    }

    private <T> List<T> ofType(Class<T> type) {
        List<T> list = new ArrayList<>();
        for (Annotation annotation : annotations) {
            if (type.isInstance(annotation)) {
                list.add(type.cast(annotation));
            }
        }
        return list;
    }

    public void removeAnnotation(Annotation annotation) {
        if (annotation == selectedMarker) {
            deselectMarkers();
        }
        annotations.remove(annotation);
        annotation.setMapboxMap(null);
    }

    /** Removes every annotation and closes the info window. */
    public void clear() {
        deselectMarkers();
        for (Annotation annotation : annotations) {
            annotation.setMapboxMap(null);
        }
        annotations.clear();
    }

    // ---------- listeners ----------

    public void addOnMapClickListener(OnMapClickListener listener) {
        onMapClickListeners.add(listener);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener listener) {
        onInfoWindowLongClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter infoWindowAdapter) {
        this.infoWindowAdapter = infoWindowAdapter;
    }

    // ---------- taps from MapView ----------

    void onTap(float x, float y) {
        Marker marker = markerAt(x, y);
        if (marker != null) {
            if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
                if (marker == selectedMarker) {
                    deselectMarkers();
                } else {
                    selectMarker(marker);
                }
            }
            return;
        }
        deselectMarkers();
        LatLng point = latLngAt(x, y);
        for (OnMapClickListener listener : new ArrayList<>(onMapClickListeners)) {
            if (listener.onMapClick(point)) {
                break;
            }
        }
    }

    /** The topmost (last added) marker whose icon, widened by the tolerance, holds the point. */
    private Marker markerAt(float x, float y) {
        float tolerance = MARKER_TOLERANCE_DP * density();
        for (int i = annotations.size() - 1; i >= 0; i--) {
            if (!(annotations.get(i) instanceof Marker)) {
                continue;
            }
            Marker marker = (Marker) annotations.get(i);
            PointF p = screenPoint(marker.getPosition());
            Bitmap icon = marker.getIcon() != null ? marker.getIcon().getBitmap() : null;
            float halfWidth = (icon != null ? icon.getWidth() / 2f : 0) + tolerance;
            float height = icon != null ? icon.getHeight() : 0;
            if (x >= p.x - halfWidth && x <= p.x + halfWidth && y >= p.y - height - tolerance && y <= p.y + tolerance) {
                return marker;
            }
        }
        return null;
    }

    /** Opens the marker's info window: the adapter's view, else its title and snippet, else none. */
    private void selectMarker(final Marker marker) {
        deselectMarkers();
        selectedMarker = marker;
        View content = infoWindowAdapter != null ? infoWindowAdapter.getInfoWindow(marker) : null;
        if (content == null && (!TextUtils.isEmpty(marker.getTitle()) || !TextUtils.isEmpty(marker.getSnippet()))) {
            TextView text = new TextView(mapView.getContext());
            text.setText(TextUtils.isEmpty(marker.getSnippet()) ? marker.getTitle()
                    : marker.getTitle() + "\n" + marker.getSnippet());
            content = text;
        }
        if (content == null) {
            return;
        }
        content.setOnClickListener(v -> deselectMarkers());
        content.setOnLongClickListener(v -> {
            if (onInfoWindowLongClickListener != null) {
                onInfoWindowLongClickListener.onInfoWindowLongClick(marker);
            }
            return true;
        });
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        PointF p = screenPoint(marker.getPosition());
        float iconHeight = marker.getIcon() != null ? marker.getIcon().getBitmap().getHeight() : 0;
        content.setX(p.x - content.getMeasuredWidth() / 2f);
        content.setY(p.y - iconHeight - content.getMeasuredHeight());
        mapView.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        infoWindow = content;
    }

    private void deselectMarkers() {
        if (infoWindow != null) {
            mapView.removeView(infoWindow);
        }
        infoWindow = null;
        selectedMarker = null;
    }

    // ---------- projection ----------

    private float density() {
        return mapView.getResources().getDisplayMetrics().density;
    }

    private double worldSize() {
        return 512 * Math.pow(2, cameraPosition.zoom) * density();
    }

    private static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    /**
     * Latitude is not clamped here, unlike the SDK's projection, which caps it near ±85.05
     * degrees, so ±90 gives an infinite y.
     */
    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private PointF screenPoint(LatLng latLng) {
        double worldSize = worldSize();
        LatLng target = cameraPosition.target;
        return new PointF(
                (float) (mapView.getWidth() / 2.0 + (mercatorX(latLng.getLongitude()) - mercatorX(target.getLongitude())) * worldSize),
                (float) (mapView.getHeight() / 2.0 + (mercatorY(latLng.getLatitude()) - mercatorY(target.getLatitude())) * worldSize));
    }

    private LatLng latLngAt(float x, float y) {
        double worldSize = worldSize();
        LatLng target = cameraPosition.target;
        double mx = mercatorX(target.getLongitude()) + (x - mapView.getWidth() / 2.0) / worldSize;
        double my = mercatorY(target.getLatitude()) + (y - mapView.getHeight() / 2.0) / worldSize;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my)))), mx * 360 - 180);
    }

    // ---------- listener types ----------

    public interface OnMapClickListener {
        boolean onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowLongClickListener {
        void onInfoWindowLongClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);
    }
}
