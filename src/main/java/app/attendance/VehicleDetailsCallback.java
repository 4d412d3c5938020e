package app.attendance;

import android.util.Log;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.model.LiveVehicleModel;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;
import wa.b0_2;
import wa.b_2;
import wa.d;

/**
 * Stores live vehicle data for the route map and draws its markers.
 */
public final class VehicleDetailsCallback implements d<LiveVehicleModel> {
    public final RouteMapFragment fragment;

    public VehicleDetailsCallback(RouteMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(b_2<LiveVehicleModel> call, b0_2<LiveVehicleModel> response) {
        Log.e("y", "onResponse: todo call details " + call.e());
        int statusCode = response.a.k;
        if (statusCode == 200) {
            LiveVehicleModel data = response.b;
            if (data.getStatus()) {
                AppUtils.dismissProgress();
                // Assigned before addLiveVehicleMarkers, which reads liveVehicles.
                fragment.liveVehicles = data;
                fragment.addLiveVehicleMarkers();
            } else {
                AppUtils.hideProgress();
                AppUtils.showDialog(fragment.o(), "APCC", "There is no data currently..");
            }
        } else if (statusCode != 400) {
            AppUtils.hideProgress();
            AppUtils.showDialog(fragment.o(), "APCC", "Please Enter Valid Mobile Number");
        } else {
            // A parse failure leaves the progress indicator on screen with no dialog.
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
    public final void b(b_2<LiveVehicleModel> call, Throwable t) {
        AppUtils.hideProgress();
        AppUtils.showDialog(fragment.o(), fragment.t(R.string.error_message), fragment.t(R.string.something_went));
    }
}
