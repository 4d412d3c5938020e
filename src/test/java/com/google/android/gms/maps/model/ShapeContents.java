package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** Test helper: reads a stand-in marker's icon and a polyline's options. */
public final class ShapeContents {
    /**
     * Shares the model package to reach the package-level options of markers and polylines.
     */
    public static Bitmap icon(Marker marker) {
        return marker.options.getIcon().bitmap;
    }

    public static PolylineOptions options(Polyline polyline) {
        return polyline.options;
    }
}
