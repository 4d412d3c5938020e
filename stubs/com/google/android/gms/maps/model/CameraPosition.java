// A plain stand-in for Google Maps' client (play-services-maps), written for this project.
package com.google.android.gms.maps.model;

/** Where the camera looks and at which zoom. */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    private CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    /**
     * A null target is kept here; the real class throws NullPointerException.
     */
    public static CameraPosition fromLatLngZoom(LatLng target, float zoom) {
        return new CameraPosition(target, zoom);
    }
}
