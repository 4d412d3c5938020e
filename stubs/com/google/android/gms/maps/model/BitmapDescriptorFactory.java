// A plain stand-in for Google Maps' client (play-services-maps), written for this project.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** Makes marker images from a Bitmap. */
public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    /**
     * Works before maps are initialized here; the real factory throws until then.
     */
    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(image);
    }
}
