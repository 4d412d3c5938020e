/*
 * Picks a click action by type code and casts the target to match, in the same way as
 * MultiActionClickListener. Code 0 sends RoleActivity to login as a citizen, 1 starts attendance
 * check-in, 2 calls showDatePicker(true) on the leave form, and 3 shows recent leaves. Any other
 * code dismisses the live-map bottom sheet that MultiActionClickListener code 4 builds.
 */
package app.handlers;

import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;

import app.attendance.AttendanceFragment;
import app.attendance.LeaveApplyFragment;
import app.attendance.LeaveFragment;
import app.attendance.LeaveListFragment;
import app.attendance.LiveMapFragment;

import com.sydetia.myapcc.activity.LeaveActivity;
import com.sydetia.myapcc.activity.LoginActivity;
import com.sydetia.myapcc.activity.RoleActivity;

public final class ViewActionListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public ViewActionListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                RoleActivity activity = (RoleActivity) target;
                activity.startActivity(new Intent(activity, LoginActivity.class).putExtra("role", "citizen"));
                activity.finish();
                break;
            case 1:
                AttendanceFragment fragment = (AttendanceFragment) target;
                // The flag is set before the GPS test, so it stays true whichever branch runs.
                fragment.isCheckIn = true;
                // With GPS off the user gets the GPS dialog and nothing else happens on this
                // click; with GPS on, checkPermissionsAndCapture runs with false.
                if (!fragment.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
                    fragment.showGpsDialog();
                else
                    fragment.checkPermissionsAndCapture(false);
                break;
            case 2:
                LeaveApplyFragment leaveApplyFragment = (LeaveApplyFragment) target;
                leaveApplyFragment.showDatePicker(true);
                break;
            case 3:
                LeaveFragment leaveFragment = (LeaveFragment) target;
                Bundle bundle = new Bundle();
                // Uses the "data" key that MultiActionClickListener code 3 fills with "Pending".
                bundle.putString("data", "Recent");
                LeaveListFragment listFragment = new LeaveListFragment();
                listFragment.setArguments(bundle);
                ((LeaveActivity) leaveFragment.requireActivity()).loadFragment(listFragment);
                break;
            default:
                LiveMapFragment mapFragment = (LiveMapFragment) target;
                // bottomSheet must already hold a sheet; MultiActionClickListener code 4 creates
                // one and attaches this listener to its close button.
                mapFragment.bottomSheet.dismiss();
                break;
        }
    }
}
