package app.attendance;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.model.CitizenComplaintsSummaryModel;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.ComplaintsAdapter;
import app.util.AppUtils;
import net.Call;
import net.Callback;
import net.Response;

/**
 * Handles the citizen complaints summary reply by filling the staff summary fragment's list.
 */
public final class CitizenComplaintsCallback implements Callback<CitizenComplaintsSummaryModel> {
    public final StaffSummaryFragment fragment;

    public CitizenComplaintsCallback(StaffSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call<CitizenComplaintsSummaryModel> call, Throwable t) {
        Log.e("a4.l", "onFailure: t " + t.getMessage());
        AppUtils.cancelLoading();
        AppUtils.showAlert(fragment.o(), fragment.t(R.string.error_message), fragment.t(R.string.something_went));
    }

    @Override
    public final void onResponse(Call<CitizenComplaintsSummaryModel> call, Response<CitizenComplaintsSummaryModel> response) {
        Log.e("a4.l", "onResponse: todo call details " + call.e());
        if (response.a.k == 200) {
            CitizenComplaintsSummaryModel complaintSummaryModel = response.b;
            // A successful reply with a null or empty list is treated like no complaints reported.
            if (complaintSummaryModel.getSuccess()) {
                AppUtils.finishLoading();

                if (complaintSummaryModel.getCitizenComplaintsSummary() == null || complaintSummaryModel.getCitizenComplaintsSummary().size() <= 0) {
                    // The loader was already finished just above; this also cancels it before the
                    // alert.
                    AppUtils.cancelLoading();
                    AppUtils.showAlert(fragment.o(), "", "You have not reported any complaint yet");
                } else {
                    RecyclerView view = fragment.binding.rvStuff;
                    fragment.o();
                    // A vertical layout manager and a fresh adapter are set on each non-empty
                    // reply, replacing any earlier list.
                    view.setLayoutManager(new LinearLayoutManager(1));
                    fragment.binding.rvStuff.setAdapter(new ComplaintsAdapter(fragment.o(), complaintSummaryModel.getCitizenComplaintsSummary()));
                }
            } else {
                AppUtils.cancelLoading();
                AppUtils.cancelLoading();
                AppUtils.showAlert(fragment.o(), "", "You have not reported any complaint yet");
            }

        } else if (response.a.k == 400) {

            try {
                // A 400 reply carries its error text under "message" in the error body.
                JSONObject jObjError = new JSONObject(response.c.f());
                AppUtils.cancelLoading();
                AppUtils.showAlert(fragment.o(), "APCC", "" + jObjError.getString("message"));
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
        } else {
            AppUtils.cancelLoading();
            // Every code other than 200 and 400 gets this same fixed alert.
            AppUtils.showAlert(fragment.o(), "APCC", "Please Enter Valid Mobile Number");

        }
    }
}
