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
import wa.b0_2;
import wa.b_2;
import wa.d;

/**
 * Handles the live vehicle positions, then chains the vehicle-filter request that needs them.
 */
public final class LiveVehicleCallback implements d<LiveVehicleModel> {
    public final LiveMapFragment fragment;

    public LiveVehicleCallback(LiveMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(b_2<LiveVehicleModel> call, b0_2<LiveVehicleModel> response) {
        int statusCode = response.a.k;
        if (statusCode == 200) {
            LiveVehicleModel data = response.b;
            if (data.getStatus()) {
                AppUtils.dismissProgress();
                // Stored before the filter request, because VehicleFilterCallback and the spinner
                // read liveVehicles.
                fragment.liveVehicles = data;
                // The activity is cast to MapActivity, so this fragment must be hosted by one.
                if (AppUtils.isOnline(((MapActivity) fragment.o()).context)) {
                    AppUtils.clearCache(((MapActivity) fragment.o()).context);
                    AppUtils.refreshSession(((MapActivity) fragment.o()).context);
                    // Only offline skips the filter request; the user sees a toast instead.
                    fragment.vehicleRepository.getVehicleFilter("" + ApccApp.holder.getPreference(fragment.o(), "userId")).u(new VehicleFilterCallback(fragment));
                } else {
                    AppUtils.showToast(fragment.o(), fragment.t(R.string.err_internet));
                }
            } else {
                AppUtils.hideProgress();
                AppUtils.showDialog(fragment.o(), "APCC", "There is no data currently.");
            }
        } else if (statusCode != 400) {
            AppUtils.hideProgress();
            AppUtils.showDialog(fragment.o(), "APCC", "Please Enter Valid Mobile Number");
        } else {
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
        Log.e("o", "onResponse:  getTempVehicleData error " + t.getMessage());
        AppUtils.hideProgress();
        AppUtils.showDialog(fragment.o(), fragment.t(R.string.error_message), fragment.t(R.string.something_went));
    }
}
