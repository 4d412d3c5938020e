/*
 * Receives the employee-details response for MainActivity, storing the result on the activity and
 * in preferences and filling the navigation header. On other outcomes it shows an alert instead. A
 * 200 with success stores the employee and employee-in records and loads the profile photo. A 200
 * without success shows the server's message, and a 400 shows the "message" field of its JSON
 * error body. Other statuses and network failures show the generic error.
 */
package app.handlers;

import android.util.Log;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.sydetia.myapcc.R;
import com.sydetia.myapcc.activity.MainActivity;
import com.sydetia.myapcc.model.EmployeeDetails;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;
import app.util.PrefsHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EmployeeDetailsCallback implements Callback<EmployeeDetails> {

    public final MainActivity activity;

    public EmployeeDetailsCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<EmployeeDetails> call, Response<EmployeeDetails> response) {
        // Logs the request at error level under the activity's class name, whatever the outcome.
        Log.e("com.sydetia.myapcc.activity.MainActivity", "onResponse: call " + call.request());
        // The status is read from the raw response; Retrofit leaves body() null for non-2xx codes,
        // so only this branch reads the body.
        if (response.raw().code() == 200) {
            EmployeeDetails details = response.body();
            if (details.getSuccess()) {
                AppUtils.hideProgress();
                // Kept on the activity; the photo load below reads the photo link back from this
                // field.
                activity.employeeDetails = details;
                Gson gson = new Gson();
                // Gson turns both records into JSON strings, stored under "employeeDetails" and
                // "employeeIN".
                String employeeJson = gson.toJson(details.getEmployee());
                String employeeInJson = gson.toJson(details.getEmployeeIn());
                PrefsHelper.setPreference(activity, "employeeDetails", employeeJson);
                PrefsHelper.setPreference(activity, "employeeIN", employeeInJson);
                ((TextView) activity.headerView.findViewById(R.id.tvName)).setText(details.getEmployee().getEmployeeName());
                // The header's image view is kept on the activity and is Glide's target below.
                activity.profileImage = activity.headerView.findViewById(R.id.imageView);
                // Crops to fill the view, then rounds the corners with a 10-pixel radius; the man
                // drawable shows while the photo loads.
                RequestOptions option = new RequestOptions().transform(new CenterCrop()
                        , new RoundedCorners(10));
                Glide.with(activity).load(activity.employeeDetails.getEmployee().getPhotoLink())
                        .placeholder(R.drawable.man)
                        .apply(option)
                        .into(activity.profileImage);
                return;
            } else {
                AppUtils.hideProgress();
                // Concatenating with "" turns a null message into the text "null" instead of
                // throwing.
                AppUtils.showAlert(activity, "APCC", "" + details.getMessage());
            }
        } else if (response.raw().code() == 400) {
            try {
                // Parse failures fall to the catch, which hides progress and shows the generic
                // error.
                JSONObject errorJson = new JSONObject(response.errorBody().string());
                AppUtils.hideProgress();
                AppUtils.showAlert(activity, "APCC", "" + errorJson.getString("message"));
            } catch (IOException | JSONException e) {
                e.printStackTrace();
                AppUtils.hideProgress();
                AppUtils.showAlert(activity, activity.getString(R.string.error_message), activity.getString(R.string.something_went));
            }
        } else {
            AppUtils.hideProgress();
            // Any status other than 200 or 400 shows the same generic error as a failed call.
            AppUtils.showAlert(activity, activity.getString(R.string.error_message), activity.getString(R.string.something_went));
        }
    }

    @Override
    public void onFailure(Call<EmployeeDetails> call, Throwable t) {
        // Retrofit calls this on network or conversion errors; it ends with the same generic alert
        // as an unexpected status.
        AppUtils.hideProgress();
        AppUtils.showAlert(activity, activity.getString(R.string.error_message), activity.getString(R.string.something_went));
    }
}
