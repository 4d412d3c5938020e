/*
 * Dispatches clicks by kind, casting target to the screen or view holder each case expects. The
 * cases finish the second intro, submit an OTP, choose the staff role, broadcast a chosen vehicle
 * type, open the leave screens and guard the leave to-date picker. Kinds 0 to 6 have their own
 * cases; every other value falls to the default, which needs a LiveMapFragment target and
 * refreshes its vehicles. The OTP case passes the server result to OtpCallback.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.activity.IntroducationActivitySecond;
import com.sydetia.myapcc.activity.LeaveActivity;
import com.sydetia.myapcc.activity.LoginActivity;
import com.sydetia.myapcc.activity.OtpActivity;
import com.sydetia.myapcc.activity.RoleActivity;
import com.sydetia.myapcc.apps.ApccApp;

import app.attendance.AttendanceFragment;
import app.attendance.LeaveApplyFragment;
import app.attendance.LeaveFragment;
import app.attendance.LiveMapFragment;
import app.ui.VehicleTypeAdapter;
import app.util.AppUtils;

public final class IntroSecondClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    @Override
    public void onClick(View view) {

        switch (this.kind) {

            case 0:
                IntroducationActivitySecond second = (IntroducationActivitySecond) target;

                // Sets the same "isIntroOpnend" flag in "myPrefs" as the first intro screen,
                // committed before moving to login.
                SharedPreferences.Editor edit = second.getApplicationContext().getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit();
                edit.putBoolean("isIntroOpnend", true);
                edit.commit();

                second.startActivity(new Intent(second, LoginActivity.class));
                second.finish();
                return;


            case 1:
                final OtpActivity otpActivity = (OtpActivity) target;

                int otpLength = otpActivity.binding.otpInput.getText().toString().length();

                // The OTP must have more than 3 characters, so 4 passes and 3 shows the enterotp
                // message; the network is checked only after the length.
                if (otpLength > 3) {
                    if (!AppUtils.isNetworkAvailable(otpActivity)) {

                        AppUtils.showSuccessSnackbar(otpActivity, otpActivity.getString(R.string.err_internet));
                        return;
                    } else {
                        AppUtils.hideKeyboard(otpActivity);
                        AppUtils.showProgress(otpActivity);
                        // Sends the "id" extra received from login, the typed OTP, the string
                        // "ANDROID" and the stored "token" preference; the response goes to
                        // OtpCallback.
                        otpActivity.apiService.verifyOtp("" + otpActivity.getIntent().getStringExtra("id"), "" + otpActivity.binding.otpInput.getText().toString(), "ANDROID", ApccApp.holder.getPreference(otpActivity.getApplicationContext(), "token")).enqueue(new OtpCallback(otpActivity));
                    }
                } else
                    AppUtils.showSuccessSnackbar(otpActivity, otpActivity.getString(R.string.enterotp));
                return;
            case 2:
                RoleActivity roleActivity = (RoleActivity) target;
                // Same flow as the management choice, but with the "role" extra set to staff.
                roleActivity.startActivity(new Intent(roleActivity, LoginActivity.class).putExtra("role", "staff"));
                roleActivity.finish();
                return;

            case 3:
                VehicleTypeAdapter.VehicleViewHolder vehicleViewHolder = (VehicleTypeAdapter.VehicleViewHolder) target;

                // A local broadcast with action "VehicleType" carries the tapped item's type to
                // receivers registered in this process through LocalBroadcastManager; nothing is
                // returned to the adapter.
                Intent intent = new Intent("VehicleType");
                intent.putExtra("type", vehicleViewHolder.adapter.vehicles.get(vehicleViewHolder.getLayoutPosition()).getType());
                LocalBroadcastManager.getInstance(vehicleViewHolder.adapter.context).sendBroadcast(intent);
                return;
            case 4:
                AttendanceFragment attendanceFragment = (AttendanceFragment) target;
                // Only roles other than citizen open LeaveActivity; for citizens the click does
                // nothing.
                if (!ApccApp.holder.getPreference(attendanceFragment.requireActivity(), "role").equalsIgnoreCase("citizen")) {

                    attendanceFragment.requireActivity().startActivity(new Intent(attendanceFragment.requireActivity(), LeaveActivity.class));
                    return;
                }
                return;

            case 5:

                LeaveApplyFragment leaveApplyFragment = (LeaveApplyFragment) target;

                // The date picker opens only once isDateSelected is true; otherwise a toast asks
                // for the To date first.
                if (leaveApplyFragment.isDateSelected) {
                    leaveApplyFragment.showDatePicker(false);
                } else {
                    Toast.makeText(leaveApplyFragment.requireActivity(), "Please select To date", Toast.LENGTH_SHORT).show();
                }

                return;
            case 6:
                // Asks the host LeaveActivity to load a new LeaveApplyFragment, so the host must
                // be a LeaveActivity.
                LeaveFragment leaveFragment = (LeaveFragment) target;
                ((LeaveActivity) leaveFragment.requireActivity()).loadFragment(new LeaveApplyFragment());
                return;
            default:
                // Any kind other than 0 to 6 lands here.
                LiveMapFragment liveMapFragment = (LiveMapFragment) target;

                liveMapFragment.fetchVehicles();
                return;
        }

    }

    public IntroSecondClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
