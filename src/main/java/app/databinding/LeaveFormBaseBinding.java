/*
 * Abstract base for the leave form binding. It holds the apply button, the back and date-row
 * layouts, the leave type spinner, the description field and the two date texts. Four of these
 * views are exposed twice, under a second field name that points at the same object, so code using
 * either name works on one view.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class LeaveFormBaseBinding extends ViewDataBinding {
    public final AppCompatButton btnApply;
    public final LinearLayout llBack;
    public final LinearLayout llFromDate;
    public final LinearLayout llToDate;
    public final Spinner spLeaveType;
    public final EditText tvDesc;
    public final TextView tvFromDate;
    public final TextView tvToDate;
    /** The same views under the names the leave handlers read them by. */
    public final EditText descriptionEdit;
    public final TextView fromDateText;
    public final TextView toDateText;
    public final Spinner leaveTypeSpinner;
    
    public LeaveFormBaseBinding(Object _bindingComponent, View _root, AppCompatButton btnApply, LinearLayout llBack, LinearLayout llFromDate, LinearLayout llToDate, Spinner spLeaveType, EditText tvDesc, TextView tvFromDate, TextView tvToDate) {
        super(_bindingComponent, _root, 0);
        this.btnApply = btnApply;
        this.llBack = llBack;
        this.llFromDate = llFromDate;
        this.llToDate = llToDate;
        this.spLeaveType = spLeaveType;
        this.tvDesc = tvDesc;
        this.tvFromDate = tvFromDate;
        this.tvToDate = tvToDate;
        // Each alias is assigned from the same parameter as its twin; for example, descriptionEdit
        // and tvDesc both hold the description EditText, so no view is duplicated.
        this.descriptionEdit = tvDesc;
        this.fromDateText = tvFromDate;
        this.toDateText = tvToDate;
        this.leaveTypeSpinner = spLeaveType;
    }
}
