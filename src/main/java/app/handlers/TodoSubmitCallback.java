/*
 * Receives the result of the form submission request and hides the progress indicator before each
 * message. A 200 response whose body reports success shows its message, marks the activity as
 * submitted and closes it. A 200 without success, or an error status, shows the server's message
 * in an alert. Transport failures and unreadable error bodies show a generic error alert.
 */
package app.handlers;

import android.util.Log;
import android.widget.Toast;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.activity.TODOActivity;
import com.sydetia.myapcc.model.ResposeData;

import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util.AppUtils;

public final class TodoSubmitCallback implements Callback<ResposeData> {
    public final TODOActivity activity;

    public TodoSubmitCallback(TODOActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<ResposeData> call, Response<ResposeData> response) {

        Log.e("com.sydetia.myapcc.activity.TODOActivity", "onResponse: todo call details " + call.request());
        int code = response.code();
        // Only status 200 reads the typed body; every other status, 201 included, goes to the
        // error-body branch.
        if (code == 200) {
            ResposeData body = response.body();
            if (body.getSuccess()) {
                AppUtils.hideProgress();
                Toast.makeText(activity, "" + body.getMessage(), Toast.LENGTH_SHORT).show();
                AppUtils.showSuccessSnackbar(activity, "" + body.getMessage());
                // The submitted flag is set before finish, so it already holds when the activity
                // closes.
                activity.submitted = true;
                activity.finish();
            } else {
                AppUtils.hideProgress();
                AppUtils.showAlert(activity, "APCC", body.getMessage());
            }
        } else {
            ResponseBody errorBody = response.errorBody();
            try {
                // Status 400 and every other error status are handled the same way.
                if (code == 400) {
                    // Expects a JSON error body with a "message" key; a non-JSON body or a missing
                    // key lands in the catch, which hides the progress indicator and shows the
                    // generic error.
                    JSONObject errorJson = new JSONObject(errorBody.string());
                    AppUtils.hideProgress();
                    AppUtils.showAlert(activity, "APCC", "" + errorJson.getString("message"));
                } else {
                    JSONObject errorJson = new JSONObject(errorBody.string());
                    AppUtils.hideProgress();
                    AppUtils.showAlert(activity, "APCC", "" + errorJson.getString("message"));
                }
            } catch (IOException | JSONException e) {
                e.printStackTrace();
                AppUtils.hideProgress();
                AppUtils.showAlert(activity, activity.getString(R.string.error_message), activity.getString(R.string.something_went));
            }
        }
    }

    @Override
    public final void onFailure(Call<ResposeData> call, Throwable th) {
        AppUtils.hideProgress();
        Log.e("com.sydetia.myapcc.activity.TODOActivity", "onFailure: " + th.getMessage());
        AppUtils.showAlert(activity, activity.getString(R.string.error_message), activity.getString(R.string.something_went));
    }
}
