/*
 * Receives the result of a Dexter multiple-permission request for LiveMapFragment. When every
 * requested permission is granted, it builds a LocationClient on the application, attaches it to
 * the current activity and registers the fragment's locationListener, so location updates reach
 * the fragment only after this point. Rationale prompts are skipped by continuing the request at
 * once.
 */
package app.attendance;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import location.LocationClient;

public final class MultiplePermissionsHandler implements MultiplePermissionsListener {
    public final LiveMapFragment fragment;

    public MultiplePermissionsHandler(LiveMapFragment liveMapFragment) {
        this.fragment = liveMapFragment;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        // Continuing lets the system permission dialog appear without an explanation screen from
        // the app.
        permissionToken.continuePermissionRequest();
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        if (multiplePermissionsReport.areAllPermissionsGranted() == true) {
            // A new LocationClient is made on every full grant, replacing any earlier one.
            fragment.locationClient = new LocationClient(fragment.requireActivity().getApplication());
            fragment.locationClient.attachActivity(fragment.requireActivity());
            fragment.locationClient.addListener(fragment.locationListener);
        }
        // This check is independent of the grant branch. A denial that is not permanent reaches
        // neither branch, so nothing happens.
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            FragmentActivity activity = fragment.requireActivity();
            // The themed inflater is created but not used further
            new AlertDialog.Builder(activity);
        }
    }
}
