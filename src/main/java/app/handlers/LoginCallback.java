/*
 * Handles the user lookup response for LoginActivity. A 200 with success fills and enables the
 * name field and records the user sub-category in activity.userType. A 400 shows the server's JSON
 * "message". A 200 without success either re-enables the name field or asks for a valid mobile
 * number, and any other status asks for the number too. Network failures show a snackbar with the
 * exception text and then the generic error alert.
 */
package app.handlers;

import android.util.Log;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.activity.LoginActivity;
import com.sydetia.myapcc.model.UserName;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoginCallback implements Callback<UserName> {

    public final LoginActivity activity;

    public LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<UserName> call, Response<UserName> response) {
        Log.e("com.sydetia.myapcc.activity.LoginActivity", "onResponse: call " + call.request());
        if (response.raw().code() == 200) {
            UserName userName = response.body();
            if (userName.isSuccess()) {
                AppUtils.hideProgress();
                // Selected, clickable and focusable are set even when the name is null, so the
                // field becomes usable with its old text.
                activity.binding.nameText.setSelected(true);
                if (userName.getEmployee_name() != null)
                    activity.binding.nameText.setText("" + userName.getEmployee_name());
                activity.binding.nameText.setClickable(true);
                activity.binding.nameText.setFocusable(true);
                // A null sub-category leaves activity.userType at its previous value.
                if (userName.getUser_sub_category() != null)
                    activity.userType = userName.getUser_sub_category();
                return;
            } else {
                AppUtils.hideProgress();
                // A null field counts as not empty; an empty name and empty sub-category still
                // enable the name field instead of alerting.
                if ("".equals(userName.getEmployee_name()) && "".equals(userName.getUser_sub_category())) {
                    activity.binding.nameText.setSelected(true);
                    activity.binding.nameText.setClickable(true);
                    activity.binding.nameText.setFocusable(true);
                } else
                    AppUtils.showAlert(activity, "APCC", "Please Enter Valid Mobile Number");
            }
        } else if (response.raw().code() == 400) {
            try {
                // A body that is not JSON or lacks "message" lands in the catch, which hides the
                // progress indicator and shows the generic error.
                JSONObject errorJson = new JSONObject(response.errorBody().string());
                AppUtils.hideProgress();
                AppUtils.showAlert(activity, "APCC", "" + errorJson.getString("message"));
            } catch (IOException | JSONException e) {
                e.printStackTrace();
                AppUtils.hideProgress();
                AppUtils.showAlert(activity, activity.getString(R.string.error_message), activity.getString(R.string.something_went));
            }
        } else {
            AppUtils.hideProgress();
            Log.e("log", "failure");
            // An unexpected status is reported to the user as an invalid number, not as the
            // generic error.
            AppUtils.showAlert(activity, "APCC", "Please Enter Valid Mobile Number");
        }
    }

    @Override
    public void onFailure(Call<UserName> call, Throwable t) {
        AppUtils.hideProgress();
        // The snackbar carries the raw exception text after a space; a null message shows as
        // "null".
        AppUtils.showErrorSnackbar(activity, " " + t.getMessage());
        AppUtils.showAlert(activity, activity.getString(R.string.error_message), activity.getString(R.string.something_went));
    }
}
