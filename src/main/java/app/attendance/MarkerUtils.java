package app.attendance;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import app.util.AppUtils;

/**
 * The route map's marker icons: the inflated marker view drawn into a bitmap.
 */
public final class MarkerUtils {
    public static BitmapDescriptor createMarkerIcon(Fragment fragment, View view) {
        return BitmapDescriptorFactory.fromBitmap(AppUtils.captureViewBitmap(fragment.requireActivity(), view));
    }
}
