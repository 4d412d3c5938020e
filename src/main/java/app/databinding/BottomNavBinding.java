/*
 * Binds a bottom navigation layout that has no binding variables. mapBindings fills a three-slot
 * array with the root and two views found by id, and the navigation view is passed to the base
 * constructor. invalidateAll and executeBindings only move the pending flag between 1 and 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomNavBinding extends BaseBottomNavBinding  {
    
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydetia.myapcc.R.id.container, 1);
        sViewsWithIds.put(com.sydetia.myapcc.R.id.bottom_navigation, 2);
    }
    /**
     * Starts at -1, but the constructor's invalidateAll call sets it to 1 before the binding is
     * used.
     */
    public long dirtyFlags = -1L;

    public BottomNavBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the array length: slot 0 holds the root layout, and slots 1 and 2 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BottomNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the bottom_navigation view according to the map above; a view of a
        // different type there throws ClassCastException during construction.
        super(bindingComponent, root, (BottomNavigationView) bindings[2]);
        // the container is only cast to check its type
        FrameLayout container = (FrameLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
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
