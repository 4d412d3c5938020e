// A plain stand-in for Google Maps' client (play-services-maps), written for this project.
package com.google.android.gms.maps.model;

/** A polyline on the map, made by GoogleMap.addPolyline from its options. */
public final class Polyline {
    final PolylineOptions options;

    /** Made by GoogleMap only. */
    public Polyline(PolylineOptions options) {
        this.options = options;
    }
}
