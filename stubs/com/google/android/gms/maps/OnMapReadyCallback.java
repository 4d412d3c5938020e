// A plain stand-in for Google Maps' client (play-services-maps), written for this project.
package com.google.android.gms.maps;

/** Called once the map of a SupportMapFragment is ready. */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
