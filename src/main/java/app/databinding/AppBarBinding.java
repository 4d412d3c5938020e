/*
 * Binds an app bar layout that has no binding variables. The public constructor has
 * ViewDataBinding.mapBindings collect the root and three views found by id into a four-slot array.
 * The private constructor type-checks those views and registers itself on the root. Because
 * executeBindings has nothing to write, the dirty flag only tracks whether a rebind is pending.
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

public final class AppBarBinding extends BaseViewBinding  {
    
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydetia.myapcc.R.id.app_bar, 1);
        sViewsWithIds.put(com.sydetia.myapcc.R.id.toolbar, 2);
        sViewsWithIds.put(com.sydetia.myapcc.R.id.frame_container, 3);
    }
    public long dirtyFlags = -1L;

    public AppBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // views without a field are only cast to check their types
        AppBarLayout appBar = (AppBarLayout) bindings[1];
        FrameLayout frameContainer = (FrameLayout) bindings[3];
        Toolbar toolbar = (Toolbar) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Storing the binding on the root under the dataBinding key lets the data binding library
        // return this same object for that view later.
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
            // Setting 1 marks work as pending, so hasPendingBindings reports true until
            // executeBindings resets the flag to 0.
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
