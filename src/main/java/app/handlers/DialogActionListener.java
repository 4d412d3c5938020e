/*
 * Handles the button click of an alert dialog, picking its action by a type code and casting the
 * one target to the class that code expects. Code 0 logs out: on a MainActivity it wipes the
 * "PetCareApp" and "pref_apcc" preference files and restarts at LoginActivity in a fresh task.
 * Code 1 opens the app's store page for a VersionCheckCallback. Any other code finishes the
 * ExitKeyListener's host activity and ends the process.
 */
package app.handlers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import app.attendance.ExitKeyListener;

import com.sydetia.myapcc.activity.LoginActivity;
import com.sydetia.myapcc.activity.MainActivity;

public final class DialogActionListener implements DialogInterface.OnClickListener {

    /**
     * Chooses the branch in onClick; a target of the wrong class for its code throws
     * ClassCastException when clicked.
     */
    public final int type;
    public final Object target;

    public DialogActionListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                MainActivity activity = (MainActivity) target;
                SharedPreferences.Editor editor = activity.getSharedPreferences("PetCareApp", Context.MODE_PRIVATE).edit();
                editor.clear();
                editor.apply();
                // "pref_apcc" holds the "isLogin" flag that OtpCallback sets, so clearing it here
                // signs the user out.
                activity.getSharedPreferences("pref_apcc", Context.MODE_PRIVATE).edit().clear().apply();
                Intent i = new Intent(activity, LoginActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(i);
                break;
            case 1:
                // VersionCheckCallback builds this listener with code 1 and passes itself, so its
                // SplashActivity supplies the package name.
                VersionCheckCallback callback = (VersionCheckCallback) target;
                String packageName = callback.activity.getPackageName();
                try {
                    callback.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    callback.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
                break;
            default:
                ExitKeyListener listener = (ExitKeyListener) target;
                listener.fragment.requireActivity().finish();
                System.exit(0);
                break;
        }
    }
}
