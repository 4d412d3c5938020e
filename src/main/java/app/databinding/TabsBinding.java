/*
 * Binds the tabs layout. mapBindings puts the root at slot 0 and the apply, recent and pending
 * layouts at slots 1, 2 and 3. The constructor passes them to the base class in apply, pending,
 * recent order. Because there are no variables, the flag only records that a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TabsBinding extends TabsBaseBinding  {
    
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydetia.myapcc.R.id.llApply, 1);
        sViewsWithIds.put(com.sydetia.myapcc.R.id.llRecent, 2);
        sViewsWithIds.put(com.sydetia.myapcc.R.id.llPending, 3);
    }
    public long dirtyFlags = -1L;

    public TabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 2 appear swapped relative to the map order because the base constructor
        // takes pending before recent.
        super(bindingComponent, root, (LinearLayout) bindings[1], (LinearLayout) bindings[3], (LinearLayout) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.sydetia.myapcc.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view depends on data, so a rebind only clears the pending flag.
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
