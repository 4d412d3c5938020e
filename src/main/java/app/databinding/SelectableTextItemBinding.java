/*
 * Maps a selectable text layout and binds nothing to it. The constructor finds the root and three
 * text views through the id table and calls invalidateAll. That sets bit 1 and schedules a pass,
 * and the pass only clears the flag. The text views are not kept after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydetia.myapcc.R;

public final class SelectableTextItemBinding extends SelectableTextBaseBinding   {

    /**
     * Ids for the select, item1 and item2 text views, at slots 1 to 3. The root is slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Zero means no pending bindings. It is read and written only inside synchronized(this).
     */
    public long dirtyFlags;


    static  {
        SparseIntArray ids;
        ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(R.id.select, 1);
        sViewsWithIds.put(R.id.item1, 2);
        sViewsWithIds.put(R.id.item2, 3);
    }

    public SelectableTextItemBinding(DataBindingComponent bindingComponent, View view)    {
        // 4 is the size of the views array: the root plus three text views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private SelectableTextItemBinding(DataBindingComponent bindingComponent, View view, Object[] views)    {
        super(bindingComponent, view);
        // These casts check the view types at construction and throw ClassCastException if the
        // layout changes them. The views are not stored.
        TextView item1 = (TextView)views[2];
        TextView item2 = (TextView)views[3];
        TextView select = (TextView)views[1];
        // Starts fully dirty until invalidateAll narrows the flags to bit 1.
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

}
