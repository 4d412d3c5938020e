/*
 * Handles the reply to CitizenComplaintsFragment's summary request and writes the outcome into
 * that fragment's view. A 200 reply with the success flag set and a non-empty list becomes a
 * vertical list backed by ComplaintsAdapter. Any other 200 reply ends in an alert saying no
 * complaints were reported. A 400 reply shows the server's "message" field, and other codes or
 * transport failures show a generic error; every path ends the progress indicator the fragment
 * started.
 */
package app.attendance;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.ComplaintsAdapter;
import app.util.AppUtils;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.model.CitizenComplaintsSummaryModel;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ComplaintsSummaryCallback implements Callback<CitizenComplaintsSummaryModel> {
    /**
     * Its binding receives the list. requireActivity() on it throws IllegalStateException if the
     * fragment is no longer attached when the reply arrives.
     */
    public final CitizenComplaintsFragment fragment;

    public ComplaintsSummaryCallback(CitizenComplaintsFragment citizenComplaintsFragment) {
        this.fragment = citizenComplaintsFragment;
    }

    @Override
    public final void onResponse(Call<CitizenComplaintsSummaryModel> call, Response<CitizenComplaintsSummaryModel> response) {
        Log.e("CitizenComplaintsFragment", "onResponse: todo call details " + call.request());
        // Branches on the exact raw HTTP status, so any code other than 200 or 400, including
        // other 2xx codes, takes the generic error branch.
        if (response.raw().code() == 200) {
            CitizenComplaintsSummaryModel citizenComplaintsSummaryModel = response.body();
            if (citizenComplaintsSummaryModel.getSuccess()) {
                AppUtils.hideProgress();
                // Only a non-null, non-empty list reaches the adapter. The return skips the "not
                // reported" alert below.
                if (citizenComplaintsSummaryModel.getCitizenComplaintsSummary() != null && citizenComplaintsSummaryModel.getCitizenComplaintsSummary().size() > 0) {
                    this.fragment.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.fragment.requireActivity()));
                    this.fragment.binding.recyclerView.setAdapter(new ComplaintsAdapter(this.fragment.requireActivity(), citizenComplaintsSummaryModel.getCitizenComplaintsSummary()));
                    return;
                }
            } else {
                AppUtils.dismissProgress();
            }
            // Reached both for a success flag with a null or empty list and for a false success
            // flag, and both end with the same alert.
            AppUtils.dismissProgress();
            AppUtils.showAlert(this.fragment.requireActivity(), "", "You have not reported any complaint yet");

        } else if (response.raw().code() == 400) {
            try {
                // A 400 body is read as JSON with a "message" string. An unreadable body, invalid
                // JSON or a missing key all land in the catch and show the generic error.
                String errorBody = response.errorBody().string();
                JSONObject jObjError = new JSONObject(errorBody);
                AppUtils.dismissProgress();
                AppUtils.showAlert(this.fragment.requireActivity(), "APCC", "" + jObjError.getString("message"));
            } catch (IOException | JSONException e) {
                e.printStackTrace();
                AppUtils.dismissProgress();
                AppUtils.showAlert(this.fragment.requireActivity(), this.fragment.getString(R.string.error_message), this.fragment.getString(R.string.something_went));
            }
        } else {
            AppUtils.dismissProgress();
            AppUtils.showAlert(this.fragment.requireActivity(), this.fragment.getString(R.string.error_message), this.fragment.getString(R.string.something_went));
        }
    }

    @Override
    public final void onFailure(Call<CitizenComplaintsSummaryModel> call, Throwable t) {
        // Timeouts, connection errors and bodies the converter cannot parse arrive here instead of
        // onResponse.
        AppUtils.dismissProgress();
        AppUtils.showAlert(this.fragment.requireActivity(), this.fragment.getString(R.string.error_message), this.fragment.getString(R.string.something_went));
    }
}
