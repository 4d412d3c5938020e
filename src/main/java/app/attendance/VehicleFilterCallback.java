/*
 * Carries out the second step of LiveMapFragment's load, after LiveVehicleCallback: it receives
 * the user's vehicle filter, stores it, rebuilds the vehicle name list and markers, and sets up
 * the searchable spinner. The name list built here starts with the "-- Select Vehicle --"
 * placeholder at position 0. That is why VehicleSpinnerListener subtracts one from the spinner
 * position to index the filter entries. An error hides the progress indicator and shows an alert,
 * and the spinner is not set up.
 */
package app.attendance;

import android.util.Log;
import android.widget.ArrayAdapter;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.model.VehicleFilterData;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VehicleFilterCallback implements Callback<VehicleFilterData> {
    public final LiveMapFragment fragment;

    public VehicleFilterCallback(LiveMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<VehicleFilterData> call, Response<VehicleFilterData> response) {
        // Only 200 and 400 get their own branches; any other status falls through to the generic
        // error dialog.
        int statusCode = response.code();
        if (statusCode == 200) {
            VehicleFilterData data = response.body();
            if (data.getSuccess()) {
                AppUtils.dismissProgress();
                // Stored before refreshMarkers, which takes no arguments, so the new filter must
                // already be on the fragment.
                this.fragment.vehicleFilter = data;
                // The map is cleared only when a marker already exists, so earlier markers are
                // removed before the redraw.
                if (this.fragment.marker != null) {
                    this.fragment.googleMap.clear();
                }
                // A fresh list for each reply keeps names from an earlier reply from building up.
                this.fragment.vehicleNames = new ArrayList<>();
                this.fragment.vehicleNames.add("-- Select Vehicle --");
                // This runs after the placeholder is added and before the adapter is built, so any
                // names it appends to vehicleNames come after the placeholder.
                this.fragment.refreshMarkers();
                this.fragment.vehicleAdapter = new ArrayAdapter<>(this.fragment.requireActivity(), android.R.layout.simple_spinner_item, this.fragment.vehicleNames);
                this.fragment.vehicleAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                this.fragment.binding.vehicleSpinner.setAdapter(this.fragment.vehicleAdapter);
                this.fragment.binding.vehicleSpinner.setTitle("select Vehicle");
                // The listener is installed last, after the adapter. A spinner usually reports its
                // first selection, the placeholder, once laid out, and the listener handles that
                // by clearing and refreshing the markers.
                this.fragment.binding.vehicleSpinner.setOnItemSelectedListener(new VehicleSpinnerListener(fragment));
            } else {
                AppUtils.hideProgress();
                // With a false flag, vehicleFilter and the spinner keep whatever they held before.
                AppUtils.showAlert(this.fragment.requireActivity(), "APCC", "No Data Found.");
            }
        } else {
            if (statusCode == 400) {
                // If the 400 body cannot be read or parsed, the generic error dialog is shown.
                try {
                    JSONObject obj = new JSONObject(response.errorBody().string());
                    AppUtils.hideProgress();
                    // A body without a "message" key throws JSONException and so reaches the
                    // catch.
                    AppUtils.showAlert(this.fragment.requireActivity(), "APCC", "" + obj.getString("message"));
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                    AppUtils.hideProgress();
                    AppUtils.showAlert(this.fragment.requireActivity(), this.fragment.getString(R.string.error_message), this.fragment.getString(R.string.something_went));
                }
            } else {
                AppUtils.hideProgress();
                AppUtils.showAlert(this.fragment.requireActivity(), this.fragment.getString(R.string.error_message), this.fragment.getString(R.string.something_went));
            }

        }
    }

    @Override
    public final void onFailure(Call<VehicleFilterData> call, Throwable t) {
        // Logs the failure before showing the same generic alert as an unexpected status.
        Log.e("o", "onResponse:  getVehicleData else t " + t.getMessage());
        AppUtils.hideProgress();
        AppUtils.showAlert(this.fragment.requireActivity(), this.fragment.getString(R.string.error_message), this.fragment.getString(R.string.something_went));
    }
}
