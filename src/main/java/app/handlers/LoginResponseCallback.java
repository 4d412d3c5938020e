/*
 * Handles the login request started from LoginActivity. On HTTP 200 with a successful body it
 * opens OtpActivity with the employee id, role, mobile and name; every other outcome hides the
 * progress and shows an alert. A 400 shows the server's message, other codes and an unsuccessful
 * 200 share one fixed alert, and a transport failure shows the generic error.
 */
package app.handlers;

import android.content.Intent;
import android.util.Log;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.activity.LoginActivity;
import com.sydetia.myapcc.activity.OtpActivity;
import com.sydetia.myapcc.model.UserName;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Callback for the login API
public final class LoginResponseCallback implements Callback<UserName> {
    /**
     * Supplies the Context, plus the form inputs and userType that are read back when building the
     * OTP intent.
     */
    public final LoginActivity activity;

    public LoginResponseCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<UserName> call, Response<UserName> response) {
        Log.e("com.sydetia.myapcc.activity.LoginActivity", "onResponse: call " + String.valueOf(response.body()));

        // A 200 whose body reports no success does not return here and falls through to the fixed
        // invalid-mobile alert below.
        if (response.code() == 200) {
            UserName userName = response.body();

            if (userName.isSuccess()) {
                // On success the progress is dismissed rather than hidden; this is the only path
                // here that uses dismissProgress.
                AppUtils.dismissProgress();

                this.activity.startActivity(new Intent(this.activity, OtpActivity.class)
                        .putExtra("id", "" + userName.getEmployee_id())
                        .putExtra("role", "" + this.activity.userType)
                        .putExtra("mobile", "" + this.activity.binding.mobileInput.getText().toString())
                        .putExtra("name", "" + this.activity.binding.nameInput.getText().toString()));

                // Slides the OTP screen in from the right; LoginActivity is not finished, so back
                // returns to the form.
                this.activity.overridePendingTransition(R.anim.enter_right, R.anim.exit_left);
                return;
            }
        } else if (response.code() == 400) {
            try {
                // For a 400 the error body is read once and parsed as JSON, and its "message" is
                // shown. If reading or parsing fails, the generic error is shown.
                JSONObject errorJson = new JSONObject(response.errorBody().string());
                AppUtils.hideProgress();
                AppUtils.showAlert(this.activity, "CityCare", "" + errorJson.getString("message"));
                return;
            } catch (IOException | JSONException e) {
                e.printStackTrace();
                AppUtils.hideProgress();
                AppUtils.showAlert(this.activity, this.activity.getString(R.string.error_message), this.activity.getString(R.string.something_went));
                return;
            }
        }

        // Reached for any code other than 200 or 400, and for a 200 without success.
        AppUtils.hideProgress();
        AppUtils.showAlert(this.activity, "CityCare", "Please Enter Valid Mobile Number");
    }

    @Override
    public void onFailure(Call<UserName> call, Throwable th) {
        // Network or conversion errors end here with the generic error alert.
        AppUtils.hideProgress();

        AppUtils.showAlert(activity, activity.getString(R.string.error_message), activity.getString(R.string.something_went));
    }
}
