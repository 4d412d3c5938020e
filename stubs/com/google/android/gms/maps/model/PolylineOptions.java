// A plain stand-in for Google Maps' client (play-services-maps), written for this project.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * What a polyline is made of: its points, width and colour, public under the short names the app's build wrote
 * (h points, i width, j colour).
 */
public final class PolylineOptions {
    public List<LatLng> h = new ArrayList<>();
    public float i = 10.0f;
    public int j = 0xff000000;

    public PolylineOptions() {
    }

    public PolylineOptions add(LatLng point) {
        h.add(point);
        return this;
    }

    public PolylineOptions width(float width) {
        i = width;
        return this;
    }

    public PolylineOptions color(int color) {
        j = color;
        return this;
    }

    public List<LatLng> getPoints() {
        return h;
    }

    public float getWidth() {
        return i;
    }

    public int getColor() {
        return j;
    }
}
