/*
 * Holds the RecyclerView of a summary list layout and binds no data. The constructor maps the root
 * and the list, passes the list to the base and calls invalidateAll. That sets bit 1 and schedules
 * a pass, and the pass only clears it. The static id table is set when the class loads, so it is
 * filled before any constructor reads it, even though it is declared last.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydetia.myapcc.R;

public final class SummaryListBinding extends RecyclerBaseBinding   {

    /**
     * Maps R.id.rvSummary to slot 1. The root is slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;


    public SummaryListBinding(DataBindingComponent bindingComponent, View view)    {
        // 2 is the size of the views array: the root and the RecyclerView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private SummaryListBinding(DataBindingComponent bindingComponent, View view, Object[] views)    {
        // The RecyclerView at slot 1 becomes the base's recyclerView field.
        super(bindingComponent, view, (RecyclerView)views[1]);
        // Starts fully dirty until invalidateAll sets the single rebind bit.
        dirtyFlags = -1L;
        ((LinearLayout)views[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be found again
        // from that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings()    {
        synchronized(this)  {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings()    {
        synchronized(this)  {
            // True only between invalidateAll and the next executeBindings.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll()    {
        synchronized(this)  {
            // Bit 1 requests a rebind. executeBindings only clears the flag.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static    {
        // Static initializers run at class load, before any instance is built, so this block's
        // place at the end of the class does not matter.
        SparseIntArray ids;
        ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(R.id.rvSummary, 1);
    }
}
