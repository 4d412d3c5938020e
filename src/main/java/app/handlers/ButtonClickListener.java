/*
 * Handles clicks for several screens through one class. The constructor pairs an integer kind with
 * a target object, and onClick switches on kind and casts target to the type that case expects, so
 * each kind must be created with a matching target or the cast throws ClassCastException. The
 * cases finish the intro, validate and submit the login form, pick the management role, open a
 * complaint summary dialog, open a to-do item, start attendance check-out, go back from leave
 * apply, and reveal staff map controls; any other kind dismisses an AlertDialog. The login case
 * hands its network result to LoginResponseCallback.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.sydetia.myapcc.R;
import com.sydetia.myapcc.activity.IntroducationActivity;
import com.sydetia.myapcc.activity.LeaveActivity;
import com.sydetia.myapcc.activity.LoginActivity;
import com.sydetia.myapcc.activity.RoleActivity;
import com.sydetia.myapcc.activity.TODOActivity;
import com.sydetia.myapcc.apps.ApccApp;
import com.sydetia.myapcc.model.CitizenComplaintsSummaryModel;
import com.sydetia.myapcc.model.UserName;

import java.util.List;

import app.attendance.AttendanceFragment;
import app.attendance.LeaveApplyFragment;
import app.attendance.LiveMapFragment;
import app.databinding.CitizenComplaintsSummaryBinding;
import app.ui.ComplaintsAdapter;
import app.ui.DialogDismissListener;
import app.ui.TodoAdapter;
import app.util.AppUtils;
import retrofit2.Call;

public final class ButtonClickListener implements View.OnClickListener {

    /**
     * Object whose real type depends on kind; it is only cast and read inside the matching case of
     * onClick.
     */
    public final Object target;
    /**
     * Selects the switch case in onClick; values other than 0 to 7 reach the default branch.
     */
    public final int kind;

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                IntroducationActivity first = (IntroducationActivity) target;

                // Records the intro as seen under the "isIntroOpnend" key in the "myPrefs" file;
                // commit writes synchronously, so the flag is stored before LoginActivity starts.
                SharedPreferences.Editor edit = first.getApplicationContext().getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit();
                edit.putBoolean("isIntroOpnend", true);
                edit.commit();

                first.startActivity(new Intent(first, LoginActivity.class));
                // Finishing removes the intro from the back stack, so pressing back on login does
                // not return to it.
                first.finish();
                return;
            case 1:
                final LoginActivity loginActivity = (LoginActivity) target;

                // Validation runs in order and stops at the first failure. The mobile must be
                // exactly 10 characters, so 9 or 11 digits set an error on mobileInput and focus
                // it. Then the name must be non-empty, and then a network must be available.
                if (loginActivity.binding.mobileInput.getText().toString().length() != 10) {
                    loginActivity.binding.mobileInput.setError("Please Enter valid Mobile No.");
                    loginActivity.binding.mobileInput.requestFocus();
                    return;
                } else if (loginActivity.binding.nameInput.getText().toString().isEmpty()) {
                    loginActivity.binding.nameInput.setError("Please Enter valid Name.");
                    loginActivity.binding.nameInput.requestFocus();
                    return;
                } else if (AppUtils.isNetworkAvailable(loginActivity)) {
                    AppUtils.hideKeyboard(loginActivity);
                    // Progress is shown before the request; LoginResponseCallback dismisses or
                    // hides it on each response and on failure.
                    AppUtils.showProgress(loginActivity);

                    Call<UserName> call;
                    // Check role: staff or citizen
                    if (loginActivity.userType.equalsIgnoreCase("citizen")) {
                        // Citizen login
                        call = loginActivity.apiService.citizenLogin(
                                "" + loginActivity.binding.mobileInput.getText().toString(), // Mobile No
                                "" + loginActivity.binding.nameInput.getText().toString()  // Name
                        );
                    } else {
                        // Staff login
                        call = loginActivity.apiService.staffLogin(
                                "" + loginActivity.binding.mobileInput.getText().toString(), // Mobile No
                                "" + loginActivity.binding.nameInput.getText().toString()  // Name
                        );
                    }

                    // Enqueue runs the request asynchronously; the callback gets the activity so
                    // it can read the same inputs and userType when it builds the OTP screen
                    // intent.
                    call.enqueue(new LoginResponseCallback(loginActivity));

                } else {
                    // Without a network, the message is shown through the success-style snackbar
                    // and no request is made.
                    AppUtils.showSuccessSnackbar(
                            loginActivity,
                            loginActivity.getString(R.string.err_internet)
                    );
                }
                return;


            case 2:
                RoleActivity roleActivity = (RoleActivity) target;
                // The "role" extra tells LoginActivity which role was chosen; finishing
                // RoleActivity keeps it off the back stack.
                roleActivity.startActivity(new Intent(roleActivity, LoginActivity.class).putExtra("role", "management"));
                roleActivity.finish();
                return;
            case 3:
                ComplaintsAdapter.ComplaintViewHolder complaintViewHolder = (ComplaintsAdapter.ComplaintViewHolder) target;

                ComplaintsAdapter complaintsAdapter = complaintViewHolder.adapter;
                // The adapter's fragment field is used directly as the Context for the dialog
                // builder, the inflater, Glide and resources.
                Context context = complaintsAdapter.fragment;
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                CitizenComplaintsSummaryBinding citizenComplaintsSummaryBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.compliant_layout, null, false);
                builder.setView(citizenComplaintsSummaryBinding.getRoot());
                final AlertDialog dialog = builder.create();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The dialog cannot be cancelled by back or outside taps; only closeIcon
                // dismisses it.
                dialog.setCancelable(false);
                // The dialog is shown before the binding is filled; the summary and the views set
                // below update the layout that is already visible.
                dialog.show();

                List<CitizenComplaintsSummaryModel.CitizenComplaintsSummary> list = complaintsAdapter.complaints;
                // The summary item is taken at the binding adapter position, while the status and
                // image lookups below use the layout position.
                citizenComplaintsSummaryBinding.setSummary(list.get(complaintViewHolder.getBindingAdapterPosition()));

                ProgressBar progressBar = citizenComplaintsSummaryBinding.progressBar;
                // Progress reflects the status, compared case-insensitively: RESOLVED gives 90 in
                // green, Reported gives 30 in red, and any other status gives 60 in red.
                if (list.get(complaintViewHolder.getLayoutPosition()).getStatus().equalsIgnoreCase("RESOLVED")) {
                    progressBar.setProgress(90);
                    progressBar.setProgressTintList(context.getResources().getColorStateList(R.color.color_secondary_green));
                } else {
                    progressBar.setProgress(list.get(complaintViewHolder.getLayoutPosition()).getStatus().equalsIgnoreCase("Reported") ? 30 : 60);
                    progressBar.setProgressTintList(context.getResources().getColorStateList(R.color.material_red_500));
                }
                // Image URLs have every backslash removed before loading, so a value containing \/
                // becomes /; a null URL leaves the image view untouched.
                if (list.get(complaintViewHolder.getLayoutPosition()).getCompalintImage() != null) {
                    Log.e("ComplaintsAdapter", "MyViewHolder: image b4m " + list.get(complaintViewHolder.getLayoutPosition()).getCompalintImage().replace("\\", ""));
                    Glide.with(context).load(list.get(complaintViewHolder.getLayoutPosition()).getCompalintImage().replace("\\", "")).into(citizenComplaintsSummaryBinding.beforeImage);
                }
                if (list.get(complaintViewHolder.getLayoutPosition()).getAfterPickupPhoto() != null) {
                    Log.e("ComplaintsAdapter", "MyViewHolder: image b4m " + list.get(complaintViewHolder.getLayoutPosition()).getAfterPickupPhoto().replace("\\", ""));
                    Glide.with(context).load(list.get(complaintViewHolder.getLayoutPosition()).getAfterPickupPhoto().replace("\\", "")).into(citizenComplaintsSummaryBinding.afterImage);
                }
                // Shows the resolver's name under a fixed label, or NA when the name is null.
                citizenComplaintsSummaryBinding.resolvedByText.setText("Resolved By CityCare User \n" + (list.get(complaintViewHolder.getBindingAdapterPosition()).getResolvedByName() != null ? list.get(complaintViewHolder.getBindingAdapterPosition()).getResolvedByName() : "NA"));
                citizenComplaintsSummaryBinding.closeIcon.setOnClickListener(new DialogDismissListener(dialog, 0));
                return;

            case 4:
                TodoAdapter.TodoViewHolder todoViewHolder = (TodoAdapter.TodoViewHolder) target;
                TodoAdapter todoAdapter = todoViewHolder.adapter;
                todoAdapter.fragment.startActivity(new Intent(todoAdapter.fragment, TODOActivity.class).putExtra("data", todoAdapter.todos.get(todoViewHolder.getBindingAdapterPosition())));
                return;

            case 5:
                AttendanceFragment att = (AttendanceFragment) target;

                // Once the shift has ended, check-out is refused with an error snackbar and no
                // state changes.
                if (att.shiftEnded) {
                    AppUtils.showErrorSnackbar(att.requireActivity(),
                            "Your today's shift has already ended.");
                    return;
                }

                // isCheckIn is cleared before the GPS check, so it already holds false whether
                // capture starts now or after the GPS dialog.
                att.isCheckIn = false;

                // With GPS off the user is asked to enable it; otherwise permissions are checked
                // and capture starts with false, matching isCheckIn.
                if (!att.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    att.showGpsDialog();
                } else {
                    att.checkPermissionsAndCapture(false);
                }
                return;
            case 6:
                // Going back is passed to LeaveActivity's onBackPressed, so the fragment's host
                // must be a LeaveActivity or the cast fails.
                LeaveApplyFragment leaveApplyFragment = (LeaveApplyFragment) target;

                ((LeaveActivity) leaveApplyFragment.requireActivity()).onBackPressed();
                return;
            case 7:
                LiveMapFragment liveMapFragment = (LiveMapFragment) target;
                // Staff controls are revealed for any stored role other than citizen; for citizens
                // the click does nothing.
                if (!ApccApp.holder.getPreference(liveMapFragment.requireActivity(), "role").equalsIgnoreCase("citizen")) {
                    liveMapFragment.binding.staffControls.setVisibility(View.VISIBLE);
                }
                return;
            // Any kind outside 0 to 7 treats target as an AlertDialog and dismisses it.
            default:
                ((AlertDialog) target).dismiss();
                return;
        }
    }

    /**
     * Stores the pair that onClick dispatches on; nothing checks that target fits kind until a
     * click happens.
     */
    public ButtonClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
