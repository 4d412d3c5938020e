/*
 * Applies the employee details reply to AttendanceFragment. It stores the result on the fragment,
 * saves the employee and check-in parts as JSON preferences, and fills the header texts and photo.
 * When the check-in record has a user id, it shows the checked-in layout with location, time,
 * check-in image and an hours progress value. When the check-out record has a user id, it relabels
 * the time as the logout time and sets fragment.shiftEnded. On a failed 200 or a 400 it shows the
 * server message; otherwise it shows the generic alert.
 */
package app.attendance;

import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.sydetia.myapcc.R;
import com.sydetia.myapcc.model.EmployeeDetails;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;
import app.util.PrefsHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EmployeeDetailsCallback implements Callback<EmployeeDetails> {
    public final AttendanceFragment fragment;

    public EmployeeDetailsCallback(AttendanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call<EmployeeDetails> call, Throwable t) {
        AppUtils.hideProgress();
        AppUtils.showAlert(fragment.requireActivity(), fragment.getString(R.string.error_message), fragment.getString(R.string.something_went));
    }

    @Override
    public final void onResponse(Call<EmployeeDetails> call, Response<EmployeeDetails> response) {
        Log.e("AttendanceFragment", "onResponse: call details " + call.request());
        if (response.code() == 200) {
            EmployeeDetails employeeDetails = response.body();
            if (employeeDetails.getSuccess()) {
                AppUtils.hideProgress();
                // The view updates below read through this field rather than through the local
                // variable, so it has to be set first.
                fragment.employeeDetails = employeeDetails;
                // The employee and check-in parts are kept as JSON text in preferences under the
                // keys "employeeDetails" and "employeeIN".
                String userDetail = new Gson().toJson(employeeDetails.getEmployee());
                String userIn = new Gson().toJson(employeeDetails.getEmployeeIn());
                if (userDetail != null) {
                    PrefsHelper.setPreference(fragment.requireActivity(), "employeeDetails", userDetail);
                }

                if (userIn != null) {
                    PrefsHelper.setPreference(fragment.requireActivity(), "employeeIN", userIn);
                }
                // Each text field shows "NA" when the server leaves that value null.
                fragment.binding.tvSubCategory.setText(fragment.employeeDetails.getEmployee().getUserSubCategory() == null ? "NA" : fragment.employeeDetails.getEmployee().getUserSubCategory());
                fragment.binding.tvServiceProvider.setText(fragment.employeeDetails.getEmployee().getServiceProviderName() == null ? "NA" : fragment.employeeDetails.getEmployee().getServiceProviderName());
                fragment.binding.tvSerumId.setText(fragment.employeeDetails.getEmployee().getSerumId() == null ? "NA" : fragment.employeeDetails.getEmployee().getSerumId());
                fragment.binding.tvUnitName.setText(fragment.employeeDetails.getEmployee().getUnitName() == null ? "NA" : fragment.employeeDetails.getEmployee().getUnitName());
                fragment.binding.tvShift.setText(fragment.employeeDetails.getEmployee().getShiftAssigned() == null ? "NA" : fragment.employeeDetails.getEmployee().getShiftAssigned());


                // One options object, with a centre crop and corners rounded by 10 pixels, is
                // shared by the profile photo and the check-in image.
                RequestOptions requestOptions = new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(10));
                RequestBuilder builder = Glide.with(fragment.requireActivity())
                        .load(fragment.employeeDetails.getEmployee().getPhotoLink())
                        .placeholder(R.drawable.man);

                builder.apply(requestOptions).into(fragment.binding.ivPhoto);
                fragment.binding.tvEmployeeName.setText(fragment.employeeDetails.getEmployee().getEmployeeName());

                // A non-null user id on the check-in record marks an existing check-in: the
                // check-in layout is swapped for the checked-in layout, and the shift status and
                // check-out views appear.
                if (fragment.employeeDetails.getEmployeeIn().getUserId() != null) {
                    fragment.binding.layoutCheckIn.setVisibility(View.GONE);
                    fragment.binding.layoutCheckedIn.setVisibility(View.VISIBLE);
                    fragment.binding.tvShiftStatus.setVisibility(View.VISIBLE);
                    fragment.binding.layoutCheckOut.setVisibility(View.VISIBLE);


                    Date currentDate;
                    Date date = null;
                    // Latitude and longitude arrive as strings and are parsed to doubles before
                    // AppUtils turns them into an address line.
                    fragment.binding.tvLocation.setText(AppUtils.getAddressLine(fragment.requireActivity(), Double.parseDouble(fragment.employeeDetails.getEmployeeIn().getLat()), Double.parseDouble(fragment.employeeDetails.getEmployeeIn().getLong())));
                    fragment.binding.tvTime.setText(AppUtils.formatTime(fragment.employeeDetails.getEmployeeIn().getDateTime()));
                    Log.e("AttendanceFragment", "onResponse: cate " + fragment.employeeDetails.getEmployee().getUserSubCategory());
                    String checkInTime = AppUtils.formatTime(fragment.employeeDetails.getEmployeeIn().getDateTime());
                    // Both the current time and the check-in time are reduced to "hh:mm a" text
                    // and parsed back, so both dates fall on the same day and only clock time is
                    // compared.
                    SimpleDateFormat fmt = new SimpleDateFormat("hh:mm a");
                    Calendar calendar = Calendar.getInstance();

                    String nowText = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(calendar.getTime());
                    try {
                        currentDate = fmt.parse(nowText);
                        date = fmt.parse(checkInTime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                        currentDate = null;
                    }
                    // The difference is check-in minus now, so it is negative for a check-in in
                    // the past. For example, a check-in at 09:00 AM and a current time of 01:30 PM
                    // give -16,200,000 ms.
                    long difference = date == null ? 0 : date.getTime() - currentDate.getTime();
                    long daysinMilli = 1000 * 60 * 60 * 24;
                    long hoursinMilli = daysinMilli / 24;
                    long minutesinMilli = hoursinMilli / 60;

                    // Taking the remainder by a day and then dividing by an hour keeps whole hours
                    // only. -16,200,000 % 86,400,000 stays -16,200,000, and dividing by 3,600,000
                    // truncates to -4, so the bar shows 4 once the sign is dropped.
                    difference = difference % daysinMilli;

                    long elapsedHours = difference / hoursinMilli;
                    difference = difference % hoursinMilli;

                    int hour = (int) elapsedHours;


                    fragment.binding.progressHours.setProgress(Math.abs(hour));

                    RequestBuilder checkInImageBuilder = Glide.with(fragment.requireActivity())
                            .load(fragment.employeeDetails.getEmployeeIn().getImg())
                            .placeholder(R.drawable.ic_logo);

                    checkInImageBuilder.apply(requestOptions).into(fragment.binding.ivCheckInImage);
                }
                // Check-out is tested after check-in, so when both records exist the time label
                // and text end up showing the logout time.
                if (fragment.employeeDetails.getEmployeeOut().getUserId() != null) {
                    fragment.binding.tvTimeLabel.setText("LOGOUT TIME");
                    fragment.binding.tvTime.setText(AppUtils.formatTime(fragment.employeeDetails.getEmployeeOut().getDateTime()));
                    fragment.binding.tvShiftStatus.setVisibility(View.VISIBLE);
                    fragment.binding.tvShiftStatus.setText("Shift Ended");
                    fragment.binding.layoutCheckOut.setVisibility(View.GONE);
                    fragment.shiftEnded = true;

                }


            } else {
                AppUtils.hideProgress();
                // A 200 reply with success false still carries a message, which is shown as it is.
                AppUtils.showAlert(fragment.requireActivity(), "APCC", "" + employeeDetails.getMessage());
            }

        } else if (response.code() == 400) {

            try {
                // A 400 body must be a JSON object with a "message" field; an unreadable or
                // malformed body falls to the generic alert.
                JSONObject jObjError = new JSONObject(response.errorBody().string());
                AppUtils.hideProgress();
                AppUtils.showAlert(fragment.requireActivity(), "APCC", "" + jObjError.getString("message"));
            } catch (IOException | JSONException e) {
                e.printStackTrace();
                AppUtils.hideProgress();
                AppUtils.showAlert(fragment.requireActivity(), fragment.getString(R.string.error_message), fragment.getString(R.string.something_went));
            }
        } else {
            AppUtils.hideProgress();
            AppUtils.showAlert(fragment.requireActivity(), fragment.getString(R.string.error_message), fragment.getString(R.string.something_went));

        }
    }
}
