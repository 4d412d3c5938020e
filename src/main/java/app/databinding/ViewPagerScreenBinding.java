/*
 * Binds a layout whose only located view is the pager and hands it to ViewPagerBinding, which
 * keeps it as both pager and recyclerView. Nothing is bound to it, so executeBindings() only
 * clears the dirty flags, and setVariable and onFieldChange always return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public final class ViewPagerScreenBinding extends ViewPagerBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The pager is slot 1 and the root is slot 0, giving the 2 slots passed to mapBindings.
        sViewsWithIds.put(com.sydetia.myapcc.R.id.viewPager, 1);
    }

    public ViewPagerScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ViewPagerScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ViewPager) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // The binding is stored on the root under a keyed tag after the root's plain tag is
        // cleared.
        root.setTag(com.sydetia.myapcc.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A single set bit is enough for hasPendingBindings() to report true until the pass
            // scheduled by requestRebind() clears it.
            mDirtyFlags = 0x1L;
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
