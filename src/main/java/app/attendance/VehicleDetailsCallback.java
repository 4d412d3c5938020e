/*
 * Handles the reply that carries live vehicle data for RouteMapFragment. A 200 with a true status
 * stores the data in the fragment's liveVehicles and has the fragment add its live markers.
 * RefreshRunnable sets liveVehicles to null before each redraw, and this callback is where it is
 * set again. A false status, any other HTTP status, or a transport failure hides the progress
 * indicator and shows an alert. For a 400 the alert shows the server's JSON "message".
 */
package app.attendance;

import android.util.Log;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.model.LiveVehicleModel;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VehicleDetailsCallback implements Callback<LiveVehicleModel> {
    public final RouteMapFragment fragment;

    public VehicleDetailsCallback(RouteMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<LiveVehicleModel> call, Response<LiveVehicleModel> response) {
        // Logs the request at error level on every reply.
        Log.e("y", "onResponse: todo call details " + call.request());
        int statusCode = response.code();
        if (statusCode == 200) {
            LiveVehicleModel data = response.body();
            if (data.getStatus()) {
                AppUtils.dismissProgress();
                fragment.liveVehicles = data;
                // addLiveVehicleMarkers takes no arguments, so the new data is placed on the
                // fragment first.
                fragment.addLiveVehicleMarkers();
            } else {
                // With a false status liveVehicles keeps its earlier value, which is null right
                // after a refresh.
                AppUtils.hideProgress();
                AppUtils.showAlert(fragment.requireActivity(), "APCC", "There is no data currently..");
            }
        } else if (statusCode != 400) {
            // Any status other than 200 and 400 gets the generic alert; the body is not read.
            AppUtils.hideProgress();
            AppUtils.showAlert(fragment.requireActivity(), fragment.getString(R.string.error_message), fragment.getString(R.string.something_went));
        } else {
            // A parse failure hides the progress indicator and shows the generic error dialog.
            try {
                JSONObject obj = new JSONObject(response.errorBody().string());
                AppUtils.hideProgress();
                // A body without a "message" key throws JSONException and ends in the catch below.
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
        // Reached when the call produced no HTTP response; the fragment's data is left unchanged.
        AppUtils.hideProgress();
        AppUtils.showAlert(fragment.requireActivity(), fragment.getString(R.string.error_message), fragment.getString(R.string.something_went));
    }
}
