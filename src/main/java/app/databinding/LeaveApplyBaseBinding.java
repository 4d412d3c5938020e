/*
 * Abstract base for the leave apply binding. It holds the apply button, a searchable leave type
 * spinner and the datum field that setDatum implementations fill and the bindings read.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.sydetia.myapcc.model.TODOFormData;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class LeaveApplyBaseBinding extends ViewDataBinding {
    public final AppCompatButton btnApply;
    public final SearchableSpinner spLeaveType;
    public TODOFormData.Datum datum;
    
    public LeaveApplyBaseBinding(Object _bindingComponent, View _root, AppCompatButton btnApply, SearchableSpinner spLeaveType) {
        super(_bindingComponent, _root, 0);
        this.btnApply = btnApply;
        this.spLeaveType = spLeaveType;
    }

    public abstract void setDatum(TODOFormData.Datum Datum);
}
