package location;

import android.util.Log;

import helper.PermissionHelper;

import w5.i_2;

/**
 * Used while no Activity is attached: every permission check is false and every request is only
 * logged.
 */
public final class NoActivityPermissionHelper extends PermissionHelper {
    public NoActivityPermissionHelper() {
        super(null);
    }

    @Override
    public final i_2 requestPermissionTask(n5.d settingsRequest) {
        Log.i("ContentValues", "No Activity attached. Can't request Persmissions");
        // Returns null. startLocation chains on this task only after hasPermission succeeds, which
        // this class never allows.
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
