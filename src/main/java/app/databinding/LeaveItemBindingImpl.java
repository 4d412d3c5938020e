/*
 * Renders one leave record into a card. setLeaveDatum stores the record and marks it dirty, and
 * the next executeBindings reads it and writes text, visibility and status colour into the views;
 * invalidateAll forces the same pass without a new record. Flags are read and cleared under the
 * instance lock, so a change arriving during a pass stays pending for the next one.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydetia.myapcc.BR;
import com.sydetia.myapcc.R;
import com.sydetia.myapcc.model.LeaveData;

public final class LeaveItemBindingImpl extends LeaveItemBinding {
    /**
     * These four views are held only here; the abstract base keeps just the date range text.
     */
    public final TextView employeeNameText;
    public final TextView subCategoryText;
    public final TextView typeText;
    public final Button statusButton;
    // Bit 0: leaveDatum changed, bit 1: full rebind requested
    public long dirtyFlags = -1;

    public LeaveItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The null id map means all six slots are found without any view id lookup. Slot 0 is the
        // root card.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    // Receives the views found by mapBindings
    private LeaveItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slot 4 is the date range text kept by the base class; slots 1, 2, 3 and 5 fill this
        // class's own fields below.
        super(bindingComponent, root, (TextView) objects[4]);

        ((CardView) objects[0]).setTag(null);

        employeeNameText = (TextView) objects[1];
        employeeNameText.setTag(null);

        subCategoryText = (TextView) objects[2];
        subCategoryText.setTag(null);

        typeText = (TextView) objects[3];
        typeText.setTag(null);

        statusButton = (Button) objects[5];
        statusButton.setTag(null);

        dateRangeText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        LeaveData.Datum item;
        String employeeName = null, typeOfLeave = null, subCategory = null, fromDate = null, toDate = null, status = null;
        synchronized (this) {
            // Snapshotting and zeroing together means a setLeaveDatum that runs after this point
            // sets a fresh bit, which causes another pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        item = leaveDatum;

        String dateRange = null;
        boolean hasSubCategory = false, hasEmployeeName = false, isApplied = false;
        int employeeNameVisibility = View.GONE, subCategoryVisibility = View.GONE;
        int statusBgColor = 0;

        // Mask 0x3 covers a new datum (bit 0) and a full rebind (bit 1). With neither bit set, the
        // views are left as they are.
        if ((flags & 0x3L) != 0) {
            if (item != null) {
                typeOfLeave = item.getTypeOfLeave();
                fromDate = item.getFromDate();
                subCategory = item.getUser_sub_category();
                status = item.getStatus();
                employeeName = item.getEmployee_name();
                toDate = item.getToDate();
            }

            // With a null item or null dates, concatenation gives "null to null". With "01-03" and
            // "05-03" it gives "01-03 to 05-03".
            dateRange = fromDate + " to " + toDate;

            hasSubCategory = subCategory != null;
            hasEmployeeName = employeeName != null;
            if ((flags & 0x3L) != 0) {
                flags |= hasSubCategory ? 0x80L : 0x40L;
            }
            if ((flags & 0x3L) != 0) {
                flags |= hasEmployeeName ? 0x8L : 0x4L;
            }
            // The match ignores case, so "APPLIED" gets the orange background. Any other status,
            // including null, gets green.
            isApplied = status != null && status.equalsIgnoreCase("Applied");
            if ((flags & 0x3L) != 0) {
                flags |= isApplied ? 0x20L : 0x10L;
            }
            if ((flags & 0x3L) != 0) {
                statusBgColor = isApplied
                        ? ViewDataBinding.getColorFromResource(statusButton, R.color.material_orange_700)
                        : ViewDataBinding.getColorFromResource(statusButton, R.color.color_secondary_green);
            }
            // Only null hides a field; an empty string still counts as present and stays visible.
            subCategoryVisibility = hasSubCategory ? View.VISIBLE : View.GONE;
            employeeNameVisibility = hasEmployeeName ? View.VISIBLE : View.GONE;
        }

        if ((flags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(employeeNameText, employeeName);
            employeeNameText.setVisibility(employeeNameVisibility);

            subCategoryText.setVisibility(subCategoryVisibility);
            TextViewBindingAdapter.setText(subCategoryText, subCategory);

            TextViewBindingAdapter.setText(typeText, typeOfLeave);

            statusButton.setBackground(
                    new ColorDrawable(statusBgColor));
            TextViewBindingAdapter.setText(statusButton, status);

            TextViewBindingAdapter.setText(dateRangeText, dateRange);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setLeaveDatum(LeaveData.Datum leaveDatum) {
        this.leaveDatum = leaveDatum;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // The field is set before the dirty bit. The views change only when the rebind requested
        // below runs executeBindings.
        notifyPropertyChanged(BR.leaveDatum);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the leaveDatum id is accepted; a value of another type makes the cast throw
        // ClassCastException.
        if (BR.leaveDatum == variableId) {
            setLeaveDatum((LeaveData.Datum) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
