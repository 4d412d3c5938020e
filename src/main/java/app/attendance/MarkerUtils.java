package app.attendance;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.BitmapDescriptor;

/**
 * The route map's marker icons; drawn the same way as the live map's (ImageUtils).
 */
public final class MarkerUtils {
    /**
     * Delegates to ImageUtils so the route map and the live map draw their icons the same way.
     */
    public static BitmapDescriptor createMarkerIcon(Fragment fragment, View view) {
        return ImageUtils.createMarkerIcon(fragment, view);
    }
}
