package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import java.util.List;

/** Test helper: reads what the app put on the stand-in map. */
public final class MapContents {
    /**
     * Lives in the maps package so it can read the map's package-level fields; the lists are
     * returned as they are, not copied.
     */
    public static List<Marker> markers(GoogleMap map) {
        return map.markers;
    }

    public static List<Polyline> polylines(GoogleMap map) {
        return map.polylines;
    }

    public static GoogleMap.OnMarkerClickListener markerListener(GoogleMap map) {
        return map.onMarkerClickListener;
    }
}
