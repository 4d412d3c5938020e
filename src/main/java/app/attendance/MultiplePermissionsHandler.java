package app.attendance;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import app.location.LocationClient;

/**
 * Starts location updates once every requested permission is granted.
 */
public final class MultiplePermissionsHandler implements MultiplePermissionsListener {
    public final LiveMapFragment fragment;

    public MultiplePermissionsHandler(LiveMapFragment liveMapFragment) {
        this.fragment = liveMapFragment;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        // Continues the request straight away without showing a rationale.
        permissionToken.continuePermissionRequest();
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        if (multiplePermissionsReport.areAllPermissionsGranted() == true) {
            // A new LocationClient is made on every full grant, replacing any earlier eventSource.
            fragment.eventSource = new LocationClient(fragment.o().getApplication());
            fragment.eventSource.start(fragment.o());
            fragment.eventSource.requestUpdates(fragment.locationListener);
        }
        // Both checks run independently, so a partial grant with a permanent denial only reaches
        // this branch.
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            androidx.fragment.app.r_2 activity = fragment.o();
            int theme = androidx.appcompat.app.b_2.c(activity, 0);
            // The themed inflater is created but not used further
            LayoutInflater inflater = (LayoutInflater) new ContextThemeWrapper(activity,
                    androidx.appcompat.app.b_2.c(activity, theme)).getSystemService("layout_inflater");
        }
    }
}
