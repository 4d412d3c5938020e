/*
 * Finds the complaint detail views by resource id and hands them to the abstract binding's
 * constructor. Construction runs mapBindings first, then the superclass constructor, then tags the
 * root view and invalidates. Because the layout has no variables, the dirty-flag cycle only
 * records that a rebind is pending and clears it when bindings execute.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydetia.myapcc.R;

public final class ComplaintDetailBindingImpl extends ComplaintDetailBinding {
    /**
     * Maps each view id to its slot in the array returned by mapBindings. Slot 0 is the root
     * LinearLayout, which has no id entry, so the array needs 19 slots.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public ComplaintDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, null, viewIdMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdMap
    private ComplaintDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slots are picked by viewIdMap: ivAfter is slot 12, so views[12] becomes afterImage, and
        // ivClose is slot 1, so views[1] becomes closeIcon. Slots 5, 8 and 11 are located but not
        // kept as fields.
        super(bindingComponent, view, (ImageView) views[12], (ImageView) views[9], (ImageView) views[1],
                (LinearLayout) views[14], (TextView) views[6], (TextView) views[7], (TextView) views[13],
                (TextView) views[10], (TextView) views[18], (TextView) views[17], (TextView) views[15],
                (TextView) views[4], (TextView) views[16], (TextView) views[3], (TextView) views[2]);
        dirtyFlags = -1;

        ((LinearLayout) views[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets the data binding library retrieve this
        // binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivClose, 1);
        viewIdMap.put(R.id.tvType, 2);
        viewIdMap.put(R.id.tvTitleComplaint, 3);
        viewIdMap.put(R.id.tvComplaintId, 4);
        viewIdMap.put(R.id.tvAddedBy, 5);
        viewIdMap.put(R.id.tvAddedByRes, 6);
        viewIdMap.put(R.id.tvAddress, 7);
        viewIdMap.put(R.id.llBefore, 8);
        viewIdMap.put(R.id.ivBefore, 9);
        viewIdMap.put(R.id.tvBeforeDate, 10);
        viewIdMap.put(R.id.llAfter, 11);
        viewIdMap.put(R.id.ivAfter, 12);
        viewIdMap.put(R.id.tvAfterDate, 13);
        viewIdMap.put(R.id.llReported, 14);
        viewIdMap.put(R.id.tvComplainType, 15);
        viewIdMap.put(R.id.tvReportedBy, 16);
        viewIdMap.put(R.id.tvClearVehiName, 17);
        viewIdMap.put(R.id.tvClearUserName, 18);
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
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
