/*
 * Stands in for a permission helper when no Activity is attached. Every method only logs:
 * hasPermission always returns false, and requestPermissionTask returns null. LocationClient tests
 * for this type so that it skips the prompts and the settings check.
 */
package location;

import android.util.Log;

import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.Task;

import helper.PermissionHelper;

public final class NoActivityPermissionHelper extends PermissionHelper {
    public NoActivityPermissionHelper() {
        super(null);
    }

    @Override
    public final Task requestPermissionTask(LocationSettingsRequest settingsRequest) {
        Log.i("ContentValues", "No Activity attached. Can't request Persmissions");
        // A null task comes back here, so callers must not chain listeners on it.
        return null;
    }

    @Override
    public final boolean hasPermission(String permissionString) {
        Log.i("ContentValues", "No Activity attached. Can't request Persmissions");
        return false;
    }

    @Override
    public final void requestPermissions(String[] permissions) {
        Log.i("ContentValues", "No Activity attached. Can't request Persmissions");
    }

    @Override
    public final void showEnableGpsDialog(Exception e) {
        Log.i("ContentValues", "No Activity attached. Can't show enable gps dialog");
    }
}
