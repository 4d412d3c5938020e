package app.attendance;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import app.util.AppUtils;

/**
 * Static helpers: the map screens' marker icons and the attendance photo's file name.
 */
public final class ImageUtils {

    /**
     * Draws the inflated marker view into a bitmap and wraps it as a marker icon.
     */
    public static BitmapDescriptor createMarkerIcon(Fragment fragment, View view) {
        // requireActivity throws when the fragment is not attached, so call this only while it is.
        return BitmapDescriptorFactory.fromBitmap(AppUtils.captureViewBitmap(fragment.requireActivity(), view));
    }

    /**
     * This is plain concatenation, so the extension carries its own dot: ("photo", ".jpg") gives
     * "photo.jpg".
     */
    public static String withExtension(String name, String extension) {
        return name + extension;
    }
}
