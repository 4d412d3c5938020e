/*
 * Handles the OTP verification response for OtpActivity. A 200 with success marks the user as
 * logged in and saves the "id" and "role" extras of the activity's launching intent as userId and
 * role. It then replaces the task with MainActivity. An unsuccessful 200 asks for a valid OTP, a
 * 400 shows the server's message, and other statuses and network failures show alerts.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.activity.MainActivity;
import com.sydetia.myapcc.activity.OtpActivity;
import com.sydetia.myapcc.apps.ApccApp;
import com.sydetia.myapcc.model.UserName;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;
import app.util.PrefsHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OtpCallback implements Callback<UserName> {

    public final OtpActivity activity;

    public OtpCallback(OtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<UserName> call, Response<UserName> response) {
        Log.e("com.sydetia.myapcc.activity.OtpActivity", "onResponse: call " + call.request());
        if (response.raw().code() == 200) {
            UserName userName = response.body();
            if (userName.isSuccess()) {
                AppUtils.hideProgress();
                // commit writes synchronously, so the flag is on disk before MainActivity starts;
                // DialogActionListener code 0 clears this file on logout.
                activity.getSharedPreferences("pref_apcc", Context.MODE_PRIVATE).edit().putBoolean("isLogin", true).commit();
                // The id is stored as given. The role is concatenated with "", so a missing extra
                // is saved as "null", and MultiActionClickListener then treats that role as
                // non-citizen.
                ApccApp.holder.setPreference(activity, "userId", activity.getIntent().getStringExtra("id"));
                ApccApp.holder.setPreference(activity, "role", "" + activity.getIntent().getStringExtra("role"));
                Log.e("com.sydetia.myapcc.activity.OtpActivity", "onResponse: " + PrefsHelper.getPreference(activity, "role"));
                // NEW_TASK with CLEAR_TASK leaves MainActivity alone in its task, so Back cannot
                // return to the OTP or login screens.
                Intent i = new Intent(activity, MainActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(i);
                // The slide animation is set right after startActivity so it applies to this
                // transition.
                activity.overridePendingTransition(R.anim.enter_right, R.anim.exit_left);
                activity.finish();
                return;
            } else {
                AppUtils.hideProgress();
                AppUtils.showAlert(activity, "APCCI", "Please Enter Valid OTP");
            }
        } else if (response.raw().code() == 400) {
            try {
                // Error body must be JSON with a "message" key, or the catch shows the generic
                // error.
                JSONObject errorJson = new JSONObject(response.errorBody().string());
                AppUtils.hideProgress();
                AppUtils.showAlert(activity, "APCCI", "" + errorJson.getString("message"));
            } catch (IOException | JSONException e) {
                e.printStackTrace();
                AppUtils.hideProgress();
                AppUtils.showAlert(activity, activity.getString(R.string.error_message), activity.getString(R.string.something_went));
            }
        } else {
            AppUtils.hideProgress();
            // An unexpected status reports an invalid mobile number, not an invalid OTP.
            AppUtils.showAlert(activity, "APCCI", "Please Enter Valid Mobile Number");
        }
    }

    @Override
    public void onFailure(Call<UserName> call, Throwable t) {
        AppUtils.hideProgress();
        AppUtils.showAlert(activity, activity.getString(R.string.error_message), activity.getString(R.string.something_went));
    }
}
