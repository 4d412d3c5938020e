/*
 * Handles the reply to the citizen complaints request that StaffSummaryFragment starts from its
 * second tab, and either fills that fragment's rvStuff list or shows an alert. Each branch hides
 * the progress indicator the fragment showed before it enqueued the call. A 200 reply with success
 * and at least one entry builds a ComplaintsAdapter. A 200 reply with an empty list or with
 * success false shows the "not reported" alert. A 400 reply shows the server's message, and any
 * other code or a transport failure shows the generic error alert.
 */
package app.attendance;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.model.CitizenComplaintsSummaryModel;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.ComplaintsAdapter;
import app.util.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CitizenComplaintsCallback implements Callback<CitizenComplaintsSummaryModel> {
    /**
     * Every branch writes to this fragment's binding and activity, so the fragment must still be
     * attached when the reply arrives for requireActivity to return.
     */
    public final StaffSummaryFragment fragment;

    public CitizenComplaintsCallback(StaffSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call<CitizenComplaintsSummaryModel> call, Throwable t) {
        Log.e("StaffSummaryFragment", "onFailure: t " + t.getMessage());
        AppUtils.hideProgress();
        AppUtils.showAlert(fragment.requireActivity(), fragment.getString(R.string.error_message), fragment.getString(R.string.something_went));
    }

    @Override
    public final void onResponse(Call<CitizenComplaintsSummaryModel> call, Response<CitizenComplaintsSummaryModel> response) {
        Log.e("StaffSummaryFragment", "onResponse: todo call details " + call.request());
        // Only 200 counts as a normal reply; 400 is read as a JSON error body, and every other
        // code falls through to the generic alert.
        if (response.code() == 200) {
            CitizenComplaintsSummaryModel complaintSummaryModel = response.body();
            if (complaintSummaryModel.getSuccess()) {
                AppUtils.hideProgress();

                // A null list and an empty list are handled alike, so the adapter is only built
                // when there is at least one complaint.
                if (complaintSummaryModel.getCitizenComplaintsSummary() == null || complaintSummaryModel.getCitizenComplaintsSummary().size() <= 0) {
                    AppUtils.hideProgress();
                    AppUtils.showAlert(fragment.requireActivity(), "", "You have not reported any complaint yet");
                } else {
                    fragment.requireActivity();
                    // A new layout manager and adapter are set on each successful reply, replacing
                    // whatever the list showed before.
                    fragment.binding.rvStuff.setLayoutManager(new LinearLayoutManager(fragment.requireActivity()));
                    fragment.binding.rvStuff.setAdapter(new ComplaintsAdapter(fragment.requireActivity(), complaintSummaryModel.getCitizenComplaintsSummary()));
                }
            } else {
                AppUtils.hideProgress();
                AppUtils.showAlert(fragment.requireActivity(), "", "You have not reported any complaint yet");
            }

        } else if (response.code() == 400) {

            try {
                // The error body is read once as text and must be a JSON object with a "message"
                // string; a read failure or a missing key lands in the catch below.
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
