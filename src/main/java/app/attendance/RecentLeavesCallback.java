/*
 * Handles the reply to the recent-leaves request that LeaveListFragment enqueues when its argument
 * is "Recent", step for step like the approval callback. A 200 reply whose success flag is true
 * puts the returned rows into rvLeaves through a new LeaveAdapter. A 200 with the flag false, any
 * other status, or a transport failure hides the progress indicator and shows an alert instead.
 * The fragment must still be attached, since every branch calls requireActivity.
 */
package app.attendance;

import android.util.Log;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.model.LeaveData;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.LeaveAdapter;
import app.util.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RecentLeavesCallback implements Callback<LeaveData> {
    public final LeaveListFragment fragment;

    public RecentLeavesCallback(LeaveListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<LeaveData> call, Response<LeaveData> response) {
        // Logs the request at error level for every reply, before the status is looked at.
        Log.e("LeaveListFragment", "onResponse: todo call details " + call.request());
        int statusCode = response.code();
        if (statusCode == 200) {
            LeaveData data = response.body();
            // A false flag on a 200 is treated as an empty result and gets the "no data" alert,
            // not the error alert.
            if (data.getSuccess()) {
                AppUtils.dismissProgress();
                // Only this path uses dismissProgress; every failure path uses hideProgress.
                fragment.binding.rvLeaves.setAdapter(new LeaveAdapter(fragment.requireActivity(), data.getData()));
            } else {
                AppUtils.hideProgress();
                AppUtils.showAlert(fragment.requireActivity(), "APCC", "There is no data currently..");
            }
        } else if (statusCode != 400) {
            AppUtils.hideProgress();
            AppUtils.showAlert(fragment.requireActivity(), fragment.getString(R.string.error_message), fragment.getString(R.string.something_went));
        } else {
            // If reading or parsing fails, the generic error alert is shown.
            try {
                JSONObject obj = new JSONObject(response.errorBody().string());
                AppUtils.hideProgress();
                // The server's "message" text becomes the alert body. A missing key throws
                // JSONException, which goes to the catch.
                AppUtils.showAlert(fragment.requireActivity(), "APCC", "" + obj.getString("message"));
            } catch (IOException | JSONException e) {
                e.printStackTrace();
                AppUtils.hideProgress();
                AppUtils.showAlert(fragment.requireActivity(), fragment.getString(R.string.error_message), fragment.getString(R.string.something_went));
            }
        }
    }

    @Override
    public final void onFailure(Call<LeaveData> call, Throwable t) {
        AppUtils.hideProgress();
        AppUtils.showAlert(fragment.requireActivity(), fragment.getString(R.string.error_message), fragment.getString(R.string.something_went));
    }
}
