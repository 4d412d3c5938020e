package helper;

import android.app.Activity;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;

/**
 * Checks and requests permissions and location settings for LocationClient through its Activity.
 */
public class PermissionHelper {
    public final Activity activity;

    public PermissionHelper(Activity activity) {
        // Permission results come back to this activity with code 2001 and the settings dialog
        // result with code 2002.
        this.activity = activity;
    }

    /**
     * Checks one permission; true only when it is granted.
     */
    public boolean hasPermission(String permissionString) {
        return ContextCompat.checkSelfPermission(activity, permissionString) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermissions(String[] permissions) {
        // Request codes 101 and 1001 are taken by the screens; this one is for the location client.
        ActivityCompat.requestPermissions(activity, permissions, 2001);
    }

    /**
     * Checks the device's location settings against the request; fails with a
     * ResolvableApiException when the user must change them.
     */
    public Task<LocationSettingsResponse> requestPermissionTask(LocationSettingsRequest settingsRequest) {
        return LocationServices.getSettingsClient(activity).checkLocationSettings(settingsRequest);
    }

    /**
     * Shows Play services' dialog that turns location on, from the settings check's failure.
     */
    public void showEnableGpsDialog(Exception e) {
        try {
            ((ResolvableApiException) e).startResolutionForResult(activity, 2002);
        } catch (IntentSender.SendIntentException sendException) {
            // Only failure to send the intent is caught. The dialog then does not appear and
            // nothing retries.
            Log.e("PermissionHelper", "Can't show enable gps dialog", sendException);
        }
    }
}
