/*
 * Carries out the first step of LiveMapFragment's two-request load: it receives live vehicle
 * positions and stores them in the fragment's liveVehicles, and only then requests the user's
 * vehicle filter, which VehicleFilterCallback handles. The order matters because the spinner
 * listener installed by that second callback matches filter entries against liveVehicles. A failed
 * status ends the chain with an alert: for a 400 the text is the server's JSON "message",
 * otherwise it is a generic one.
 */
package app.attendance;

import android.util.Log;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.activity.MapActivity;
import com.sydetia.myapcc.apps.ApccApp;
import com.sydetia.myapcc.model.LiveVehicleModel;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LiveVehicleCallback implements Callback<LiveVehicleModel> {
    public final LiveMapFragment fragment;

    public LiveVehicleCallback(LiveMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<LiveVehicleModel> call, Response<LiveVehicleModel> response) {
        int statusCode = response.code();
        if (statusCode == 200) {
            LiveVehicleModel data = response.body();
            if (data.getStatus()) {
                // The indicator is dismissed here and shown again just below for the filter
                // request, so it stays up across both calls.
                AppUtils.dismissProgress();
                fragment.liveVehicles = data;
                // The cast requires the host activity to be a MapActivity; any other host throws
                // ClassCastException here.
                if (AppUtils.isNetworkAvailable(((MapActivity) fragment.requireActivity()).context)) {
                    AppUtils.hideKeyboard(((MapActivity) fragment.requireActivity()).context);
                    AppUtils.showProgress(((MapActivity) fragment.requireActivity()).context);
                    fragment.vehicleRepository.getVehicleFilter("" + ApccApp.holder.getPreference(fragment.requireActivity(), "userId")).enqueue(new VehicleFilterCallback(fragment));
                } else {
                    // Without a network the live data stays stored, but the filter, the spinner
                    // and the markers are not set up.
                    AppUtils.showErrorSnackbar(fragment.requireActivity(), fragment.getString(R.string.err_internet));
                }
            } else {
                // When the status is false, the fragment keeps whatever liveVehicles it already
                // held.
                AppUtils.hideProgress();
                AppUtils.showAlert(fragment.requireActivity(), "APCC", "There is no data currently.");
            }
        } else if (statusCode != 400) {
            AppUtils.hideProgress();
            AppUtils.showAlert(fragment.requireActivity(), fragment.getString(R.string.error_message), fragment.getString(R.string.something_went));
        } else {
            try {
                // A body without a "message" key makes getString throw JSONException, which the
                // catch turns into the generic alert.
                JSONObject obj = new JSONObject(response.errorBody().string());
                AppUtils.hideProgress();
                AppUtils.showAlert(fragment.requireActivity(), "APCC", "" + obj.getString("message"));
            } catch (IOException | JSONException e) {
                e.printStackTrace();
                AppUtils.hideProgress();
                AppUtils.showAlert(fragment.requireActivity(), fragment.getString(R.string.error_message), fragment.getString(R.string.something_went));
            }
        }
    }

    @Override
    public final void onFailure(Call<LiveVehicleModel> call, Throwable t) {
        // Logs the failure message before showing the same generic alert as an unexpected status.
        Log.e("o", "onResponse:  getTempVehicleData error " + t.getMessage());
        AppUtils.hideProgress();
        AppUtils.showAlert(fragment.requireActivity(), fragment.getString(R.string.error_message), fragment.getString(R.string.something_went));
    }
}
