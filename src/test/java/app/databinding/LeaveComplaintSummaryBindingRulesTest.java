/*
 * Each test inflates a layout with a plain inflater, wraps the root in a binding built directly
 * with a null component, sets a model and calls executePendingBindings so executeBindings runs at
 * once before the views are read. The helpers build models with fixed values and vary only the
 * fields under test. setUp recreates the inflater before each test from a freshly created AppTheme
 * activity.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.model.CitizenComplaintsSummaryModel;
import com.sydetia.myapcc.model.LeaveData;
import com.sydetia.myapcc.model.StuffSummaryModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The rules the leave, complaint and summary bindings apply in executeBindings: leave status colours and hidden fields, the complaint
 * dialog's resolved/in-progress states, the complaint row texts and the staff summary's "NA" for missing counts.
 */
@RunWith(RobolectricTestRunner.class)
public class LeaveComplaintSummaryBindingRulesTest {
    /**
     * Replaced before each test by setUp, so no view state carries over between tests.
     */
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        // create() is enough here: the activity only supplies a themed context for inflation.
        inflater = LayoutInflater.from(controller.create().get());
    }

    private View inflate(int layout) {
        return inflater.inflate(layout, null, false);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * The cast fails unless the background is a ColorDrawable, so any check through this also
     * requires the binding to have set a plain colour.
     */
    private static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private static LeaveData.Datum leave(String name, String subCategory, String status) {
        // Datum is an inner class of LeaveData, so it needs an outer instance to be created.
        LeaveData.Datum datum = new LeaveData().new Datum();
        datum.setEmployee_name(name);
        datum.setUser_sub_category(subCategory);
        datum.setStatus(status);
        datum.setTypeOfLeave("Casual");
        // The dates carry a time part; the row expects "2024-05-02 to 2024-05-04", so the binding
        // shows only the date before the first space and joins the two with " to ".
        datum.setFromDate("2024-05-02 00:00:00");
        datum.setToDate("2024-05-04 00:00:00");
        return datum;
    }

    private static CitizenComplaintsSummaryModel.CitizenComplaintsSummary complaint(String status) {
        CitizenComplaintsSummaryModel.CitizenComplaintsSummary summary = new CitizenComplaintsSummaryModel().new CitizenComplaintsSummary();
        summary.setIssueNo("ISS-7");
        summary.setComplaintType("Garbage");
        summary.setComplaintDate("2024-05-01");
        summary.setPickupDateTime("2024-05-03 10:00");
        summary.setStatus(status);
        return summary;
    }

    @Test
    public void leaveRowColoursAppliedOrangeOthersGreenAndHidesMissingNameAndSubCategory() {
        // Passing the inflated root with a null component lets the test read the binding's view
        // fields directly.
        LeaveItemBindingImpl binding = new LeaveItemBindingImpl(null, inflate(R.layout.leave_item));
        int orange = Color.parseColor("#F57C00");
        int green = Color.parseColor("#43A047");

        binding.setLeaveDatum(leave("Asha", "Driver", "Applied"));
        binding.executePendingBindings();
        assertEquals(orange, background(binding.statusButton));
        assertEquals("Applied", text(binding.statusButton));
        assertEquals(View.VISIBLE, binding.employeeNameText.getVisibility());
        assertEquals("Asha", text(binding.employeeNameText));
        assertEquals(View.VISIBLE, binding.subCategoryText.getVisibility());
        assertEquals("Casual", text(binding.typeText));
        assertEquals("2024-05-02 to 2024-05-04", text(binding.dateRangeText));

        // "aPPLIED" still gives orange, so the status match ignores case.
        binding.setLeaveDatum(leave("Asha", "Driver", "aPPLIED"));
        binding.executePendingBindings();
        assertEquals(orange, background(binding.statusButton));

        // Null name and sub-category hide those views entirely, and "Approved" falls to the green
        // branch.
        binding.setLeaveDatum(leave(null, null, "Approved"));
        binding.executePendingBindings();
        assertEquals(green, background(binding.statusButton));
        assertEquals(View.GONE, binding.employeeNameText.getVisibility());
        assertEquals(View.GONE, binding.subCategoryText.getVisibility());

        // A null status is also green: only an "applied" status is orange; the name shows again
        // while the missing sub-category stays hidden.
        binding.setLeaveDatum(leave("Ravi", null, null));
        binding.executePendingBindings();
        assertEquals(green, background(binding.statusButton));
        assertEquals(View.VISIBLE, binding.employeeNameText.getVisibility());
        assertEquals(View.GONE, binding.subCategoryText.getVisibility());
    }

    @Test
    public void complaintDialogShowsResolvedOrInProgressAndRowShowsTypeDateStatus() {
        // The dialog binding is built on the compliant_layout root.
        CitizenComplaintsSummaryBindingImpl dialog = new CitizenComplaintsSummaryBindingImpl(null, inflate(R.layout.compliant_layout));

        dialog.setSummary(complaint("resolved"));
        dialog.executePendingBindings();
        assertEquals("resolved", text(dialog.tvStatus));
        assertEquals(View.VISIBLE, dialog.afterLayout.getVisibility());
        assertEquals(View.VISIBLE, dialog.resolvedByLayout.getVisibility());
        assertEquals("ISS-7", text(dialog.tvIssueNo));
        assertEquals("2024-05-03 10:00", text(dialog.tvPickupDateTime));
        assertEquals("2024-05-01", text(dialog.tvComplaintDate));
        // The complaint date fills both the complaint-date and submitted-date views.
        assertEquals("2024-05-01", text(dialog.tvSubmittedDate));

        // Any status other than "resolved" is replaced by "In Progress"; the after layout turns
        // INVISIBLE, keeping its space, while the resolved-by layout is GONE.
        dialog.setSummary(complaint("Reported"));
        dialog.executePendingBindings();
        assertEquals("In Progress", text(dialog.tvStatus));
        assertEquals(View.INVISIBLE, dialog.afterLayout.getVisibility());
        assertEquals(View.GONE, dialog.resolvedByLayout.getVisibility());

        // A null status takes the same path as "Reported" and shows "In Progress".
        dialog.setSummary(complaint(null));
        dialog.executePendingBindings();
        assertEquals("In Progress", text(dialog.tvStatus));

        // The row binding shows the status as given, unlike the dialog.
        CitizenSummaryBinding row = new CitizenSummaryBinding(null, inflate(R.layout.item_citizan_summary));
        row.setCitizenSummary(complaint("Reported"));
        row.executePendingBindings();
        assertEquals("Garbage", text(row.complaintTypeView));
        assertEquals("2024-05-01", text(row.complaintDateView));
        assertEquals("Reported", text(row.tvSummaryValue));
    }

    @Test
    public void staffSummaryShowsEachCountInLayoutOrderAndNaWhenMissing() {
        SummaryMainBindingImpl binding = new SummaryMainBindingImpl(null, inflate(R.layout.fragment_main_staff_summary));

        // With no model set, each count view shows "NA"; the first and last views are checked.
        binding.executePendingBindings();
        assertEquals("NA", text(binding.mboundView1));
        assertEquals("NA", text(binding.mboundView9));

        StuffSummaryModel stuff = new StuffSummaryModel();
        stuff.setStaffAttendance("41");
        stuff.setActiveVehicles("12");
        stuff.setChronicSpot("3");
        // An empty string is shown as it is, so only a null count becomes "NA".
        stuff.setBins("");
        stuff.setWaterAtm("6");
        stuff.setGarbage("7");
        stuff.setEWaste("8");
        stuff.setAppreciationLetter("9");
        // mboundView5's count is never set on this model, so it stays null and must show "NA"
        // while its neighbours show their values.
        binding.setStuff(stuff);
        binding.executePendingBindings();
        assertEquals("41", text(binding.mboundView1));
        assertEquals("12", text(binding.mboundView2));
        assertEquals("3", text(binding.mboundView3));
        assertEquals("", text(binding.mboundView4));
        assertEquals("NA", text(binding.mboundView5));
        assertEquals("6", text(binding.mboundView6));
        assertEquals("7", text(binding.mboundView7));
        assertEquals("8", text(binding.mboundView8));
        assertEquals("9", text(binding.mboundView9));
        // After executePendingBindings nothing is left dirty for a later rebind.
        assertFalse(binding.hasPendingBindings());
    }
}
