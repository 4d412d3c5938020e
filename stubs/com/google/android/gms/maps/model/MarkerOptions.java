// A plain stand-in for Google Maps' client (play-services-maps), written for this project.
package com.google.android.gms.maps.model;

/**
 * What a marker is made of: position, title, snippet, icon and anchor. The app's build wrote these fields directly
 * under the short names its shrinker gave them (h position, i title, j snippet, k icon, l/m anchor), so they are
 * public here under those names.
 */
public final class MarkerOptions {
    public LatLng h;
    public String i;
    public String j;
    public BitmapDescriptor k;
    public float l = 0.5f;
    public float m = 1.0f;

    public MarkerOptions() {
    }

    public MarkerOptions position(LatLng latLng) {
        h = latLng;
        return this;
    }

    public MarkerOptions title(String title) {
        i = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        j = snippet;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor iconDescriptor) {
        k = iconDescriptor;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        l = u;
        m = v;
        return this;
    }

    public LatLng getPosition() {
        return h;
    }

    public String getTitle() {
        return i;
    }

    public String getSnippet() {
        return j;
    }

    public BitmapDescriptor getIcon() {
        return k;
    }

    public float getAnchorU() {
        return l;
    }

    public float getAnchorV() {
        return m;
    }
}
