package app.handlers;

import android.util.Log;
import android.widget.TextView;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.activity.MainActivity;
import com.sydetia.myapcc.apps.ApccApp;
import com.sydetia.myapcc.model.EmployeeDetails;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.utils.AppUtils;
import app.utils.PrefsHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for employee details; on success stores them on MainActivity and in
 * preferences and fills the drawer header.
 */
public final class EmployeeDetailsCallback implements Callback<EmployeeDetails> {

    public final MainActivity activity;

    public EmployeeDetailsCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<EmployeeDetails> call, Response<EmployeeDetails> response) {
        Log.e("com.sydetia.myapcc.activity.MainActivity", "onResponse: call " + call.request());
        if (response.raw().code() == 200) {
            EmployeeDetails details = response.body();
            // The body is assumed non-null for a 200 response; a null body throws here.
            if (details.getSuccess()) {
                AppUtils.showProgress();
                // The activity field is set before the photo load below, which reads the photo
                // link back from it.
                activity.employeeDetails = details;
                o8.i_2 token = new o8.i_2();
                // Both the employee and check-in objects are serialised to strings and stored
                // under "employeeDetails" and "employeeIN".
                String TokenDetails = token.g(details.getEmployee());
                String outTokenDetails = token.g(details.getEmployeeIn());
                ApccApp.Companion.getHolder().getClass();
                PrefsHelper.put(activity, "employeeDetails", TokenDetails);
                ApccApp.Companion.getHolder().getClass();
                PrefsHelper.put(activity, "employeeIN", outTokenDetails);
                ((TextView) activity.headerView.findViewById(R.id.tvName)).setText(details.getEmployee().getEmployeeName());
                activity.profileImage = activity.headerView.findViewById(R.id.imageView);
                n3.e_2 option = new n3.e_2().v(new e3.f_2()
                        , new e3.s_2(10));
                // R.drawable.man is shown as placeholder while the photo link loads.
                com.bumptech.glide.b_2.e(activity).l(activity.employeeDetails.getEmployee().getPhotoLink())
                        .h(R.drawable.man)
                        .x(option)
                        .z(activity.profileImage);
                // Progress was shown above and is not hidden on this path.
                return;
            } else {
                AppUtils.hideProgress();
                AppUtils.showAlert(activity, "APCC", "" + details.getMessage());
            }
        } else if (response.raw().code() == 400) {
            try {
                // Parse failures fall to the catch, which only prints the trace and leaves
                // progress untouched.
                JSONObject resp_error = new JSONObject(response.errorBody().string());
                AppUtils.hideProgress();
                AppUtils.showAlert(activity, "APCC", "" + resp_error.getString("message"));
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
        } else {
            AppUtils.hideProgress();
            // Any status other than 200 or 400 shows the same mobile-number message as the login
            // screen.
            AppUtils.showAlert(activity, "APCC", "Please Enter Valid Mobile Number");
        }
    }

    @Override
    public void onFailure(Call<EmployeeDetails> call, Throwable t) {
        AppUtils.hideProgress();
        AppUtils.showAlert(activity, activity.getString(R.string.error_message), activity.getString(R.string.something_went));
    }
}
