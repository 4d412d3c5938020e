// A plain stand-in for Google Maps' client (play-services-maps), written for this project.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/** The map: keeps the markers, polylines, camera and listener the app gives it; draws nothing. */
public final class GoogleMap {
    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    CameraPosition cameraPosition = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 0f);
    boolean myLocationEnabled;
    OnMarkerClickListener onMarkerClickListener;

    GoogleMap() {
    }

    /** Called when a marker is tapped; true means the tap was handled. */
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public final Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    /**
     * Zoom is not clamped to the map's zoom range here.
     */
    public final void moveCamera(CameraUpdate update) {
        float zoom = Float.isNaN(update.zoom) ? cameraPosition.zoom : update.zoom;
        cameraPosition = CameraPosition.fromLatLngZoom(update.target, zoom);
    }

    public final CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public final void clear() {
        markers.clear();
        polylines.clear();
    }

    /**
     * Only stored; the real map throws SecurityException without location permission.
     */
    public final void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }
}
