// A plain stand-in for Google Maps' client (play-services-maps), written for this project.
package com.google.android.gms.maps;

/** The map's user-interface switches; it only keeps what it is set to. */
public final class UiSettings {
    boolean zoomControlsEnabled;
    boolean myLocationButtonEnabled = true;

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
