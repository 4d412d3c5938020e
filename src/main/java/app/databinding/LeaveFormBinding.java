/*
 * Binds the leave form layout, which has no binding variables. mapBindings collects the root
 * scroll view and eight views found by id into nine slots. The private constructor hands them to
 * the base class in the base's parameter order, and the dirty flag only tracks whether a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LeaveFormBinding extends LeaveFormBaseBinding  {
    
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydetia.myapcc.R.id.llBack, 1);
        sViewsWithIds.put(com.sydetia.myapcc.R.id.llFromDate, 2);
        sViewsWithIds.put(com.sydetia.myapcc.R.id.tvFromDate, 3);
        sViewsWithIds.put(com.sydetia.myapcc.R.id.llToDate, 4);
        sViewsWithIds.put(com.sydetia.myapcc.R.id.tvToDate, 5);
        sViewsWithIds.put(com.sydetia.myapcc.R.id.spLeaveType, 6);
        sViewsWithIds.put(com.sydetia.myapcc.R.id.tvDesc, 7);
        sViewsWithIds.put(com.sydetia.myapcc.R.id.btnApply, 8);
    }
    public long dirtyFlags = -1L;

    public LeaveFormBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: index 0 for the root ScrollView and indices 1 to 8 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private LeaveFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order, not slot order: the button comes from slot
        // 8, the back row from 1, the date rows from 2 and 4, the spinner from 6, the description
        // from 7, and the date texts from 3 and 5.
        super(bindingComponent, root, (AppCompatButton) bindings[8], (LinearLayout) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[4], (Spinner) bindings[6], (EditText) bindings[7], (TextView) bindings[3], (TextView) bindings[5]);
        ((ScrollView) bindings[0]).setTag(null);
        root.setTag(com.sydetia.myapcc.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 marks a pass as pending; executeBindings sets it back to 0 without
            // touching any view.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
