package app.attendance;

import android.view.View;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import app.util.AppUtils;

/**
 * Static helpers: the live map's marker icons and the attendance photo's file name.
 */
public final class BindingErrorMessages {

    /**
     * Draws the inflated marker view into a bitmap and wraps it as a marker icon.
     */
    public static BitmapDescriptor createMarkerIcon(LiveMapFragment fragment, View view) {
        return BitmapDescriptorFactory.fromBitmap(AppUtils.captureViewBitmap(fragment.requireActivity(), view));
    }

    public static String withExtension(String name, String extension) {
        return name + extension;
    }
}
