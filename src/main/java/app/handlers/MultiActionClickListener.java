/*
 * Routes a view click to one of several screens' actions by a type code, casting the shared target
 * to the class that code needs. Code 0 sends RoleActivity to login as a partner, and 1 opens
 * LeaveActivity from attendance for non-citizen roles. Code 2 validates and submits a leave
 * application, 3 shows pending leaves, and 4 opens a vehicle-type bottom sheet on the live map for
 * non-citizens. Any other code goes back from a leave list. The leave submission runs
 * asynchronously, and LeaveApplyCallback receives its result.
 */
package app.handlers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.attendance.AttendanceFragment;
import app.attendance.LeaveApplyCallback;
import app.attendance.LeaveApplyFragment;
import app.attendance.LeaveFragment;
import app.attendance.LeaveListFragment;
import app.attendance.LiveMapFragment;
import app.ui.VehicleTypeAdapter;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.activity.LeaveActivity;
import com.sydetia.myapcc.activity.LoginActivity;
import com.sydetia.myapcc.activity.RoleActivity;
import com.sydetia.myapcc.apps.ApccApp;
import com.sydetia.myapcc.model.VehicleTypeModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import app.network.ApiService;
import app.util.AppUtils;
import app.util.PrefsHelper;

public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * Fixes both the branch taken in onClick and the class the target must have; a mismatch throws
     * ClassCastException on click.
     */
    public final int type;
    public final Object target;

    public MultiActionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                RoleActivity activity = (RoleActivity) target;
                // Passes role "Partner" to LoginActivity, where ViewActionListener code 0 passes
                // "citizen"; finishing takes the role screen off the back stack.
                activity.startActivity(new Intent(activity, LoginActivity.class).putExtra("role", "Partner"));
                activity.finish();
                break;
            case 1:
                AttendanceFragment fragment = (AttendanceFragment) target;
                // The role comes from the app-wide preference holder and is compared ignoring
                // case; for "citizen" or "CITIZEN" the click does nothing.
                if (!ApccApp.holder.getPreference(fragment.requireActivity(), "role").equalsIgnoreCase("citizen")) {
                    fragment.requireActivity().startActivity(new Intent(fragment.requireActivity(), LeaveActivity.class));
                }
                break;
            case 2:
                LeaveApplyFragment leaveApplyFragment = (LeaveApplyFragment) target;

                // Validation runs in order (from date, to date, description, then network) and
                // stops at the first failure with a toast, field error or snackbar.
                if (leaveApplyFragment.binding.fromDateText.getText().toString().equalsIgnoreCase("Select Date")) {
                    Toast.makeText(leaveApplyFragment.requireActivity(), "Please select From Date", Toast.LENGTH_SHORT).show();
                } else if (leaveApplyFragment.binding.toDateText.getText().toString().equalsIgnoreCase("Select Date")) {
                    Toast.makeText(leaveApplyFragment.requireActivity(), "Please select To Date", Toast.LENGTH_SHORT).show();
                } else if (!leaveApplyFragment.binding.descriptionEdit.getText().toString().isEmpty()) {
                    if (AppUtils.isNetworkAvailable(leaveApplyFragment.requireActivity())) {
                        AppUtils.hideKeyboard(leaveApplyFragment.requireActivity());
                        // Reuses the fragment's Retrofit service; enqueue returns at once, so the
                        // click handler does not wait for the server.
                        ApiService apiService = leaveApplyFragment.api;
                        // The description goes as the leave's reason; the request uses the stored
                        // userId, the selected leave type, both dates reformatted, and always
                        // "FULL_DAY".
                        apiService.applyLeave("" + PrefsHelper.getPreference(leaveApplyFragment.requireActivity(), "userId")
                                , "" + leaveApplyFragment.binding.leaveTypeSpinner.getSelectedItem().toString()
                                , "" + AppUtils.convertDateFormat(leaveApplyFragment.binding.tvFromDate.getText().toString())
                                , "" + AppUtils.convertDateFormat(leaveApplyFragment.binding.tvToDate.getText().toString())
                                , "" + "FULL_DAY"
                                , leaveApplyFragment.binding.descriptionEdit.getText().toString()).enqueue(new LeaveApplyCallback(leaveApplyFragment));
                    } else {
                        AppUtils.showErrorSnackbar(leaveApplyFragment.requireActivity(), leaveApplyFragment.getString(R.string.err_internet));
                    }
                } else {
                    // The field error, the focus and the toast all point the user at the missing
                    // description.
                    leaveApplyFragment.binding.descriptionEdit.setError("Please Enter");
                    leaveApplyFragment.binding.descriptionEdit.requestFocus();
                    Toast.makeText(leaveApplyFragment.requireActivity(), "Please enter Description.", Toast.LENGTH_SHORT).show();
                }
                break;
            case 3:
                LeaveFragment leaveFragment = (LeaveFragment) target;
                // Uses the "data" key that ViewActionListener code 3 fills with "Recent".
                Bundle bundlePending = new Bundle();
                bundlePending.putString("data", "Pending");
                LeaveListFragment pendingListFragment = new LeaveListFragment();
                pendingListFragment.setArguments(bundlePending);
                ((LeaveActivity) leaveFragment.requireActivity()).loadFragment(pendingListFragment);
                break;
            case 4:
                LiveMapFragment mapFragment = (LiveMapFragment) target;
                if (!ApccApp.holder.getPreference(mapFragment.requireActivity(), "role").equalsIgnoreCase("citizen")) {
                    // Each click builds a new sheet and stores it in mapFragment.bottomSheet,
                    // replacing any earlier one; the close button dismisses whatever that field
                    // holds.
                    mapFragment.bottomSheet = new BottomSheetDialog(mapFragment.requireActivity());
                    mapFragment.bottomSheet.setContentView(R.layout.fragment_bottom_sheet);
                    RecyclerView rvVehicleType = mapFragment.bottomSheet.findViewById(R.id.rvVehicleType);
                    // A one-column grid lays the types out as a single vertical list.
                    rvVehicleType.setLayoutManager(new GridLayoutManager(mapFragment.requireActivity(), 1));
                    // Fixed list of eleven vehicle types in display order, each with a label, an
                    // icon and a short code.
                    ArrayList<VehicleTypeModel> vehicleTypes = new ArrayList<>();
                    vehicleTypes.add(new VehicleTypeModel("Glutton", R.drawable.ic_glutton, "GL"));
                    vehicleTypes.add(new VehicleTypeModel("Big Trilo", R.drawable.ic_big_trillo, "BT"));
                    vehicleTypes.add(new VehicleTypeModel("Small Trilo", R.drawable.ic_small_trillo, "ST"));
                    vehicleTypes.add(new VehicleTypeModel("Tipper", R.drawable.ic_tipper, "TIP"));
                    vehicleTypes.add(new VehicleTypeModel("Sweeper", R.drawable.ic_sweeper, "SW"));
                    vehicleTypes.add(new VehicleTypeModel("Pothole Vehicle", R.drawable.ic_potholo_vehicle, "POT"));
                    vehicleTypes.add(new VehicleTypeModel("Water Tank", R.drawable.ic_water_tanker, "TANK"));
                    vehicleTypes.add(new VehicleTypeModel("E-cart", R.drawable.ic_e_cart_new, "Ecart"));
                    vehicleTypes.add(new VehicleTypeModel("Jetting Machine", R.drawable.ic_jetting_machine, "JET"));
                    vehicleTypes.add(new VehicleTypeModel("Compactor", R.drawable.ic_compactor, "COMP"));
                    vehicleTypes.add(new VehicleTypeModel("HyWy", R.drawable.ic_hywa_new, "HY"));
                    VehicleTypeAdapter adapter = new VehicleTypeAdapter(mapFragment.requireActivity(), vehicleTypes);
                    rvVehicleType.setAdapter(adapter);
                    mapFragment.bottomSheet.show();
                    // The close button lives in the sheet's layout; ViewActionListener code 4
                    // dismisses the sheet stored on the fragment.
                    mapFragment.bottomSheet.findViewById(R.id.btnClose).setOnClickListener(new ViewActionListener(4, mapFragment));
                }
                break;
            default:
                // Any code other than 0 to 4 lands here and expects a LeaveListFragment; it
                // behaves like the system back press.
                LeaveListFragment listFragment = (LeaveListFragment) target;
                listFragment.requireActivity().onBackPressed();
                break;
        }
    }

}
