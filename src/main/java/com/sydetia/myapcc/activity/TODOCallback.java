package com.sydetia.myapcc.activity;

import android.util.Log;

import app.util.AppUtils;

import com.sydetia.myapcc.model.TODOFormData;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// This class implements the callback interface for handling API responses
public final class TODOCallback implements Callback<TODOFormData> {

    // Reference to the TODOActivity
    public final TODOActivity activity;

    // Constructor to initialize the TODOActivity reference
    public TODOCallback(TODOActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when the API response is received.
     */
    @Override
    public void onResponse(Call<TODOFormData> call, Response<TODOFormData> response) {
        Log.e(TODOActivity.TAG, "onResponse: todo call details " + call.request());

        // Only 200 with getSuccess true builds the pager; 200 with getSuccess false, 400 and every
        // other code show an alert instead.
        if (response.code() == 200) {
            TODOFormData formData = response.body();

            if (formData.getSuccess()) {
                // Dismiss any existing progress indicator
                AppUtils.dismissProgress();
                // formData must be set before the adapter is created, because its page count reads
                // activity.formData. requestModels then gets an empty list sized for the data,
                // e.g. 5 items give size 0 and room for 5.
                activity.formData = formData;

                // Initialize the list of TODORequestModel objects
                activity.requestModels = new ArrayList<>(activity.formData.getData().size());

                // Set up the ViewPager with the TodoPageAdapter
                TODOActivity.TodoPageAdapter adapter = activity.new TodoPageAdapter();
                activity.binding.viewPager.setAdapter(adapter);
                // The limit equals the page count, so pages stay built once created; e.g. 5 items
                // give a limit of 5.
                activity.binding.viewPager.setOffscreenPageLimit(activity.formData.getData().size());

                // Attach the DotsIndicator to the ViewPager
                activity.binding.dotsIndicator.setViewPager(activity.binding.viewPager);
            } else {
                // Handle cases where the data is not available
                AppUtils.hideProgress();
                AppUtils.showAlert(activity, "APCC", "There is no data currently..");
            }
        } else if (response.code() == 400) {
            try {
                // Extract error message from the response
                JSONObject errorJson = new JSONObject(response.errorBody().string());
                // hideProgress runs only after the body parses; on an IO or JSON error the catch
                // hides it and shows the generic error.
                AppUtils.hideProgress();
                AppUtils.showAlert(activity, "APCC", "" + errorJson.getString("message"));
            } catch (IOException | JSONException ioException) {
                ioException.printStackTrace();
                AppUtils.hideProgress();
                AppUtils.showAlert(activity, "" + activity.getString(com.sydetia.myapcc.R.string.error_message),
                        "" + activity.getString(com.sydetia.myapcc.R.string.something_went));
            }
        } else {
            // Handle other response errors
            AppUtils.hideProgress();
            // Any status other than 200 and 400 gets this fixed text.
            AppUtils.showAlert(activity, "" + activity.getString(com.sydetia.myapcc.R.string.error_message),
                    "" + activity.getString(com.sydetia.myapcc.R.string.something_went));
        }
    }

    /**
     * Called when the API call fails due to an error.
     */
    @Override
    public void onFailure(Call<TODOFormData> call, Throwable throwable) {
        AppUtils.hideProgress();
        Log.e(TODOActivity.TAG, "onFailure: " + throwable.getMessage());

        // Show an error message
        AppUtils.showAlert(activity, "" + activity.getString(com.sydetia.myapcc.R.string.error_message),
                "" + activity.getString(com.sydetia.myapcc.R.string.something_went));
    }
}
