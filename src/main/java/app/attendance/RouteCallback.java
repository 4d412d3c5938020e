/*
 * Handles the route reply for RouteMapFragment. A successful reply is stored on the fragment, and
 * its coordinate text is rewritten into a JSON array, written to a file, parsed leniently into
 * RoutLatLong points and drawn. The fragment is refreshed after that path, after a false success
 * flag and after a transport failure. Status 400 shows the server's message, and other codes show
 * a generic error.
 */
package app.attendance;

import android.util.Log;

import app.util.AppUtils;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.model.RouteData;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RouteCallback implements Callback<RouteData> {
    public final RouteMapFragment fragment;

    public RouteCallback(RouteMapFragment routeMapFragment) {
        this.fragment = routeMapFragment;
    }

    @Override
    public final void onResponse(Call<RouteData> call, Response<RouteData> response) {
        int i = RouteMapFragment.INITIAL_VALUE;
        Log.e("y", "onResponse: todo call details " + call.request());
        if (response.raw().code() == 200) {
            RouteData routeData = response.body();
            if (routeData.getSuccess()) {
                AppUtils.hideProgress();
                this.fragment.routeData = routeData;
                // Coordinate text is taken as comma-separated objects with bare lat and lng keys:
                // {lat:1.5,lng:2.5},{lat:1.6,lng:2.6} becomes
                // [{"lat":1.5,"lng":2.5},{"lat":1.6,"lng":2.6}]. CRLF pairs are dropped, and
                // because String.replace is literal, the last call removes the two-character
                // sequence backslash-asterisk.
                String routeJson = "[" + this.fragment.routeData.getVehicleRoutes().getRouteCoordinates().replace("lat", "\"lat\"").replace("lng", "\"lng\"").replace("\r\n", "").replace("\\*", "") + "]";
                Log.e("y", "onResponse: strObj " + routeJson);
                try {
                    RouteMapFragment.writeToFile(routeJson);
                    Type listType = new RouteLatLongListToken().getType();
                    JsonReader jsonReader = new JsonReader(new StringReader(routeJson));
                    // Lenient mode lets Gson accept input that strict JSON rejects, such as
                    // unquoted strings.
                    jsonReader.setLenient(true);
                    // The type token supplies the generic List<RoutLatLong> type, which a plain
                    // class literal would lose to erasure.
                    this.fragment.routePoints = new Gson().fromJson(jsonReader, listType);
                    this.fragment.drawRoute(true);
                } catch (Exception e) {
                    e.printStackTrace();
                    AppUtils.showAlert(this.fragment.requireActivity(), this.fragment.getString(R.string.error_message), this.fragment.getString(R.string.something_went));
                }
                // The return skips the "no data" alert, which is only for a false success flag.
                RouteMapFragment.refreshData(this.fragment);

                return;
            }
            AppUtils.dismissProgress();
            RouteMapFragment.refreshData(this.fragment);
            AppUtils.showAlert(this.fragment.requireActivity(), "APCC", "" + "There is no data currently..");
        } else if (response.raw().code() == 400) {
            try {
                JSONObject jObjError = new JSONObject(response.errorBody().string());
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
    public final void onFailure(Call<RouteData> call, Throwable t) {
        AppUtils.dismissProgress();
        // Refreshes on transport failure as well, unlike the 400 and other-status branches.
        RouteMapFragment.refreshData(this.fragment);
        AppUtils.showAlert(this.fragment.requireActivity(), this.fragment.getString(R.string.error_message), this.fragment.getString(R.string.something_went));
    }
}
