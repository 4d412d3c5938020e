// A plain stand-in for Google Maps' client (play-services-maps), written for this project.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** A marker image: a Bitmap or a drawable resource id. */
public final class BitmapDescriptor {
    final Bitmap bitmap;
    final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }
}
