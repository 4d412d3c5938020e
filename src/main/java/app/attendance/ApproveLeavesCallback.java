package app.attendance;

import android.util.Log;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.model.LeaveData;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.LeaveAdapter;
import app.util.AppUtils;
import wa.b0_2;
import wa.b_2;
import wa.d;

/**
 * Fills the leave list with leaves awaiting approval.
 */
public final class ApproveLeavesCallback implements d<LeaveData> {
    public final LeaveListFragment fragment;

    public ApproveLeavesCallback(LeaveListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(b_2<LeaveData> call, b0_2<LeaveData> response) {
        // Logged before the status check, so every response is recorded.
        Log.e("w", "onResponse: todo call details " + call.e());
        int statusCode = response.a.k;
        if (statusCode == 200) {
            LeaveData data = response.b;
            if (data.getSuccess()) {
                AppUtils.dismissProgress();
                // A new adapter replaces the list contents on each successful response.
                fragment.binding.leavesList.setAdapter(new LeaveAdapter(fragment.o(), data.getData()));
            } else {
                AppUtils.hideProgress();
                AppUtils.showDialog(fragment.o(), "APCC", "There is no data currently..");
            }
        } else if (statusCode != 400) {
            AppUtils.hideProgress();
            AppUtils.showDialog(fragment.o(), "APCC", "Please Enter Valid Mobile Number");
        } else {
            // An unreadable or non-JSON 400 body leaves the progress indicator showing.
            try {
                JSONObject obj = new JSONObject(response.c.f());
                AppUtils.hideProgress();
                AppUtils.showDialog(fragment.o(), "APCC", "" + obj.getString("message"));
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void b(b_2<LeaveData> call, Throwable t) {
        AppUtils.hideProgress();
        AppUtils.showDialog(fragment.o(), fragment.t(R.string.error_message), fragment.t(R.string.something_went));
    }
}
