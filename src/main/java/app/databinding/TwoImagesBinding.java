/*
 * Binds a layout holding two image views and no variables. mapBindings gathers three views; slots
 * 1 and 2 go to the base class as the two images. Slot 0 is cast as the RelativeLayout and its tag
 * is cleared, and the root is tagged with this binding before the first invalidation. Rebinding
 * only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of intro_two: two images by id, nothing bound.
 */
public final class TwoImagesBinding extends BaseTwoImagesBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydetia.myapcc.R.id.ivOne, 1);
        sViewsWithIds.put(com.sydetia.myapcc.R.id.ivTwo, 2);
    }
    /**
     * -1 has every bit set; the constructor's invalidateAll replaces it with 1 before the object
     * is handed out.
     */
    public long dirtyFlags = -1L;

    public TwoImagesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TwoImagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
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
            // True while any flag bit is set, which after construction is the bit invalidateAll
            // sets.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id is declined.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
