/*
 * Binds a header layout with an app bar, a toolbar and a frame container, but with no variables or
 * view fields. mapBindings gathers the root and three views found by id into four slots, and the
 * constructor only type-checks them. The dirty flag records whether a rebind is outstanding, while
 * executeBindings has no views to update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class HeaderBinding extends HeaderBaseBinding  {
    
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydetia.myapcc.R.id.app_bar, 1);
        sViewsWithIds.put(com.sydetia.myapcc.R.id.toolbar, 2);
        sViewsWithIds.put(com.sydetia.myapcc.R.id.frame_container, 3);
    }
    public long dirtyFlags = -1L;

    public HeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private HeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // views without a field are only cast to check their types
        AppBarLayout appBar = (AppBarLayout) bindings[1];
        // These indices must match sViewsWithIds, which maps frame_container to 3 and toolbar to
        // 2; a view of another type in either slot throws ClassCastException.
        FrameLayout frameContainer = (FrameLayout) bindings[3];
        Toolbar toolbar = (Toolbar) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(com.sydetia.myapcc.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind here, and it is what turns hasPendingBindings
            // back to false.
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
