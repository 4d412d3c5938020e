package app.attendance;

import android.util.Log;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.model.ResposeData;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;
import net.Call;
import net.Callback;
import net.Response;

/**
 * Handles the result of submitting a leave application.
 */
public final class LeaveApplyCallback implements Callback<ResposeData> {
    public final LeaveApplyFragment fragment;

    public LeaveApplyCallback(LeaveApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call<ResposeData> call, Throwable t) {
        AppUtils.cancelLoading();
        AppUtils.showAlert(fragment.o(), fragment.t(R.string.error_message), fragment.t(R.string.something_went));
    }

    @Override
    public final void onResponse(Call<ResposeData> call, Response<ResposeData> response) {
        Log.e("i", "onResponse: call " + call.e());
        if (response.a.k == 200) {
            ResposeData login = response.b;

            // On success the message is shown and the form is closed by going back.
            if (login.getSuccess()) {

                AppUtils.finishLoading();
                AppUtils.showMessage(fragment.o(), login.getMessage());
                // Leaves the form only after the server confirms the application.
                fragment.o().onBackPressed();
            } else {
                AppUtils.cancelLoading();
                // A refused application keeps the form open so it can be corrected.
                AppUtils.showError(fragment.o(), login.getMessage());
            }

        } else if (response.a.k == 400) {

            try {
                JSONObject jObjError = new JSONObject(response.c.f());
                AppUtils.cancelLoading();
                AppUtils.showAlert(fragment.o(), "APCC", "" + jObjError.getString("message"));
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
        } else {
            AppUtils.cancelLoading();
            AppUtils.showAlert(fragment.o(), "APCC", "Please Enter Valid Mobile Number");

        }
    }
}
