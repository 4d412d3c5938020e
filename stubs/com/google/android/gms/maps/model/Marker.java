// A plain stand-in for Google Maps' client (play-services-maps), written for this project.
package com.google.android.gms.maps.model;

import java.util.List;

/** A marker on the map, made by GoogleMap.addMarker from its options. */
public final class Marker {
    final MarkerOptions options;
    private final List<Marker> onMap;

    /** Made by GoogleMap only; onMap is the map's marker list, which remove() takes it out of. */
    public Marker(MarkerOptions options, List<Marker> onMap) {
        this.options = options;
        this.onMap = onMap;
    }

    public String getTitle() {
        return options.getTitle();
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public void remove() {
        onMap.remove(this);
    }
}
