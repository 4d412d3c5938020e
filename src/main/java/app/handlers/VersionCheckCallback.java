/*
 * Decides, after the splash version request, whether the installed app is older than the server's
 * Android version. An older app clears the "PetCareApp" preferences and shows an update dialog
 * whose Yes button opens the store page through DialogActionListener code 1. An equal or newer
 * app, an unsuccessful or null body, and a network failure all call navigateNext.
 */
package app.handlers;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.activity.SplashActivity;
import com.sydetia.myapcc.model.VersionData;

import app.util.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VersionCheckCallback implements Callback<VersionData> {

    public final SplashActivity activity;
    /**
     * The installed versionName read by SplashCheckRunnable; a part that is not a whole number,
     * such as "2a", makes Integer.parseInt throw.
     */
    public final String currentVersion;

    public VersionCheckCallback(SplashActivity activity, String currentVersion) {
        this.activity = activity;
        this.currentVersion = currentVersion;
    }

    @Override
    public void onResponse(Call<VersionData> call, Response<VersionData> response) {
        // A null body (an error status) moves on as a failure does; an empty version list throws.
        if (response.body() != null && response.body().isSuccess()) {
            AppUtils.hideProgress();
            // Versions compare part by part as whole numbers, so "1.10" ranks above "1.9".
            String[] appVersion = currentVersion.split("\\.");
            // Only the first entry of the server's version list is compared.
            String[] apiVersion = response.body().getVersion_data().get(0).getAndroid_version().split("\\.");
            if (isOlder(appVersion, apiVersion)) {
                // The preference file is emptied before the dialog shows, whether or not the user
                // goes on to update.
                SharedPreferences preferences = activity.getSharedPreferences("PetCareApp", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.clear();
                editor.apply();
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Update");
                builder.setMessage("Please update your application");
                // Only a Yes button is offered; its listener takes the package name from this
                // callback's activity.
                builder.setPositiveButton(activity.getString(R.string.str_yes), new DialogActionListener(1, this));
                AlertDialog dialog1 = builder.create();
                dialog1.show();
            } else {
                activity.navigateNext();
            }
        } else {
            AppUtils.hideProgress();
            activity.navigateNext();
        }
    }

    // True when the installed version ranks below the server's; a missing part counts as 0, so "1.0"
    // equals "1.0.0".
    static boolean isOlder(String[] appVersion, String[] apiVersion) {
        // Example: app "1.2" against server "1.10" matches on 1, then 2 < 10 returns true; app
        // "2.0" against "1.9.9" returns false at the first part.
        for (int i = 0; i < Math.max(appVersion.length, apiVersion.length); i++) {
            int app = i < appVersion.length ? Integer.parseInt(appVersion[i].trim()) : 0;
            int api = i < apiVersion.length ? Integer.parseInt(apiVersion[i].trim()) : 0;
            if (app != api)
                return app < api;
        }
        // Equal in every part means not older.
        return false;
    }

    @Override
    public void onFailure(Call<VersionData> call, Throwable t) {
        // A network failure does not block start-up; the app carries on as if it were up to date.
        AppUtils.hideProgress();
        activity.navigateNext();
    }
}
