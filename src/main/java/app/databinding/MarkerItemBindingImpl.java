/*
 * Finds the marker item views by resource id and passes them to the base binding. With no
 * variables, executeBindings only clears the flag that invalidateAll sets, so hasPendingBindings
 * is true from construction until the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydetia.myapcc.R;

public final class MarkerItemBindingImpl extends MarkerItemBinding {
    /**
     * Slot 0 of the mapped array is the root FrameLayout, and the ids fill slots 1 to 4, which
     * gives mapBindings its count of 5.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public MarkerItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdMap
    private MarkerItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slots follow viewIdMap, not parameter order: tv_number is slot 3, so views[3] becomes
        // numberText, and tvType is slot 2, so views[2] becomes typeText.
        super(bindingComponent, view, (ImageView) views[1], (ImageView) views[4], (TextView) views[3],
                (TextView) views[2]);
        // The -1 is replaced at once by invalidateAll below, which sets flag 2 and requests a
        // rebind.
        dirtyFlags = -1;

        ((FrameLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivClose, 1);
        viewIdMap.put(R.id.tvType, 2);
        viewIdMap.put(R.id.tv_number, 3);
        viewIdMap.put(R.id.ivMarker, 4);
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
