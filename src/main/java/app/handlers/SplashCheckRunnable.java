/*
 * Runs the splash screen's start-up check. It starts the logo animation, reads the installed
 * version name, and decides whether to ask the server for the latest version. With a connection
 * and a non-beta version it enqueues getVersion with a VersionCheckCallback, which later shows the
 * update prompt or moves on. A beta version skips straight to navigateNext. Without a connection
 * it only shows a snackbar and stays on the splash.
 */
package app.handlers;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.activity.SplashActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import app.util.AppUtils;

public final class SplashCheckRunnable implements Runnable {
    public final SplashActivity activity;
    public final Animation animation;

    public SplashCheckRunnable(SplashActivity activity, Animation animation) {
        this.activity = activity;
        this.animation = animation;
    }

    @Override
    public void run() {
        activity.findViewById(R.id.ivLogo).startAnimation(animation);
        try {
            // Flag 0 requests basic package info only; if the app's own package cannot be found,
            // the catch skips the check.
            PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            String version = packageInfo.versionName;
            Log.e("TAG", "onResume: version " + version);
            // Connected when any known network reports the CONNECTED state
            boolean connected = false;
            ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                // A missing manager or a null array leaves connected false, which leads to the
                // snackbar branch.
                NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
                if (allNetworkInfo != null) {
                    for (NetworkInfo networkInfo : allNetworkInfo) {
                        if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                            connected = true;
                            break;
                        }
                    }
                }
            }
            if (connected) {
                // A version name containing "beta", such as "2.1-beta", goes straight to
                // navigateNext; any other name is checked against the server.
                if (!version.contains("beta"))
                    if (AppUtils.isNetworkAvailable(activity)) {
                        AppUtils.hideKeyboard(activity);
                        activity.apiService.getVersion().enqueue(new VersionCheckCallback(activity, version));
                    } else
                        AppUtils.showErrorSnackbar(activity, activity.getString(R.string.err_internet));
                else
                    activity.navigateNext();
            } else {
                // Nothing navigates away in this branch; the splash stays up showing this message.
                Snackbar snackbar = Snackbar.make(activity.rootView, activity.getString(R.string.msg_internet_connection), Snackbar.LENGTH_LONG);
                int snackBarThemeColor = activity.getResources().getColor(R.color.black);
                // Reaches into the snackbar's first child as a SnackbarContentLayout to color its
                // action button black; this relies on the Material snackbar's internal layout.
                View view = ((ViewGroup) snackbar.getView()).getChildAt(0);
                Button actionBtn = ((SnackbarContentLayout) view).getActionView();
                actionBtn.setTextColor(snackBarThemeColor);
                snackbar.show();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // If the version cannot be read, the server check is skipped and start-up continues.
            activity.navigateNext();
        }
    }
}
