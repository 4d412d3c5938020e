/*
 * Receives the result of the notification permission request for MainActivity and reports it in a
 * toast, short when granted and long when denied.
 */
package app.handlers;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.sydetia.myapcc.activity.MainActivity;

public final class NotificationPermissionCallback implements ActivityResultCallback<Boolean> {
    
    public final MainActivity activity;

    public NotificationPermissionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Boolean isGranted) {
        Toast.makeText(activity, isGranted ? "Notifications permission granted" : "FCM can't post notifications without POST_NOTIFICATIONS permission", isGranted ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
    }
}
