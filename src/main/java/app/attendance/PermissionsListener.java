/*
 * Handles the Dexter permission report for RouteMapFragment. When every permission is granted, it
 * creates a LocationClient bound to the fragment's activity and registers the fragment's location
 * listener, all through the fragment's public fields.
 */
package app.attendance;

import androidx.appcompat.app.AlertDialog;

import location.LocationClient;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/**
 * Permission result handler for RouteMapFragment; location tracking starts only when every
 * requested permission is granted.
 */
public final class PermissionsListener implements MultiplePermissionsListener {
    public final RouteMapFragment fragment;

    public PermissionsListener(RouteMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continues the request without showing any rationale.
        token.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {

        if (report.areAllPermissionsGranted()) {

               // Each fully granted report replaces any earlier locationClient with a new one. The
               // fragment must be attached here, because getActivity() is used for both the
               // application and the activity.
               fragment.locationClient = new LocationClient(fragment.getActivity().getApplication());
               fragment.locationClient.attachActivity(fragment.getActivity());
               fragment.locationClient.addListener(fragment.locationListener);
        }
        if (report.isAnyPermissionPermanentlyDenied()) {
            // A dialog builder is created here, but no dialog is shown
            new AlertDialog.Builder(fragment.getActivity());
        }

    }
}
