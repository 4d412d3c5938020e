package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;
import androidx.recyclerview.widget.RecyclerView;

import com.sydetia.myapcc.R;

/**
 * Binding for a summary list with no variables. Its RecyclerView is exposed through the base
 * class.
 */
public final class SummaryListBinding extends RecyclerBaseBinding   {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;


    public SummaryListBinding(b_2 bindingComponent, View view)    {
        // The array has 2 slots: root and list. sViewsWithIds is filled by the static block at the
        // end of the class, which runs before any instance is built.
        Object views[] = ViewDataBinding.Q(bindingComponent, view, 2, null, sViewsWithIds);
        RecyclerView rvSummary = (RecyclerView)views[1];
        super(bindingComponent, view, rvSummary);
        // Starts fully dirty until O sets the single rebind bit.
        dirtyFlags = -1L;
        ((LinearLayout)views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        O();
    }

    @Override
    public final void J()    {
        synchronized(this)  {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean N()    {
        synchronized(this)  {
            boolean pending = dirtyFlags != 0L;
            return pending;
        }
    }

    @Override
    public final void O()    {
        synchronized(this)  {
            // Bit 1 requests a rebind. J only clears the flag.
            dirtyFlags = 1;
        }
        R();
    }

    static    {
        SparseIntArray ids;
        ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(R.id.rvSummary, 1);
    }
}
