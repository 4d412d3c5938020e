package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.sydetia.myapcc.R;

/**
 * Variable-free binding for a row with a select label and two items.
 */
public final class SelectableTextItemBinding extends SelectableTextBaseBinding   {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;


    static  {
        SparseIntArray ids;
        ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(R.id.select, 1);
        sViewsWithIds.put(R.id.item1, 2);
        sViewsWithIds.put(R.id.item2, 3);
    }

    public SelectableTextItemBinding(b_2 bindingComponent, View view)    {
        // The array has 4 slots. None of the child views are kept in fields.
        Object views[] = ViewDataBinding.Q(bindingComponent, view, 4, null, sViewsWithIds);
        TextView item1 = (TextView)views[2];
        TextView item2 = (TextView)views[3];
        TextView select = (TextView)views[1];
        super(bindingComponent, view);
        // Starts fully dirty until O narrows the flags to bit 1.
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

}
