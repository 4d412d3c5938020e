// A plain stand-in for Google Maps' client (play-services-maps), written for this project.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** A marker image made from a Bitmap. */
public final class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
