/*
 * Handles the server's answer to a leave application sent from LeaveApplyFragment. A 200 reply
 * with success shows a success snackbar and leaves the form through the activity's back handling.
 * A 200 reply with success false shows the server message in an error snackbar and keeps the form
 * open. A 400 reply shows the message from the JSON error body, and any other code or a network
 * failure shows the generic error alert, each after hiding progress.
 */
package app.attendance;

import android.util.Log;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.model.ResposeData;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LeaveApplyCallback implements Callback<ResposeData> {
    public final LeaveApplyFragment fragment;

    public LeaveApplyCallback(LeaveApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call<ResposeData> call, Throwable t) {
        AppUtils.hideProgress();
        AppUtils.showAlert(fragment.requireActivity(), fragment.getString(R.string.error_message), fragment.getString(R.string.something_went));
    }

    @Override
    public final void onResponse(Call<ResposeData> call, Response<ResposeData> response) {
        Log.e("LeaveApplyFragment", "onResponse: call " + call.request());
        if (response.code() == 200) {
            ResposeData result = response.body();

            if (result.getSuccess()) {

                AppUtils.hideProgress();
                AppUtils.showSuccessSnackbar(fragment.requireActivity(), result.getMessage());
                // The screen goes back only on success, so a rejected application keeps the user's
                // inputs in place for another try.
                fragment.requireActivity().onBackPressed();
            } else {
                AppUtils.hideProgress();
                AppUtils.showErrorSnackbar(fragment.requireActivity(), result.getMessage());
            }

        } else if (response.code() == 400) {

            try {
                // The error body must be a JSON object with a "message" field; an unreadable or
                // malformed body falls to the generic alert.
                JSONObject jObjError = new JSONObject(response.errorBody().string());
                AppUtils.hideProgress();
                AppUtils.showAlert(fragment.requireActivity(), "APCC", "" + jObjError.getString("message"));
            } catch (IOException | JSONException e) {
                e.printStackTrace();
                AppUtils.hideProgress();
                AppUtils.showAlert(fragment.requireActivity(), fragment.getString(R.string.error_message), fragment.getString(R.string.something_went));
            }
        } else {
            AppUtils.hideProgress();
            AppUtils.showAlert(fragment.requireActivity(), fragment.getString(R.string.error_message), fragment.getString(R.string.something_went));

        }
    }
}
