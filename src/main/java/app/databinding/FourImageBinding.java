/*
 * Holds the four image views of a photo grid layout and binds no data to them. The constructor
 * maps the root and four images, hands the images to the base and calls invalidateAll. That sets
 * one dirty bit and schedules a pass, and the pass only clears the bit. hasPendingBindings is true
 * only between those two steps.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.sydetia.myapcc.R;

/**
 * Four-image grid binding with no variables, so executeBindings only clears the dirty flags.
 */
public final class FourImageBinding extends PhotoGridBinding    {

    /**
     * Ids for the four image views, at slots 1 to 4. The root sits at slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;


    static    {
        SparseIntArray ids;
        ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(R.id.ivOne, 1);
        sViewsWithIds.put(R.id.ivTwo, 2);
        sViewsWithIds.put(R.id.ivThree, 3);
        sViewsWithIds.put(R.id.ivFour, 4);
    }

    public FourImageBinding(DataBindingComponent bindingComponent, View view)    {
        // 5 is the size of the views array: the root plus four images.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private FourImageBinding(DataBindingComponent bindingComponent, View view, Object views[])    {
        // The base receives slots 4, 1, 3, 2 in that order. Keep the order in step with the base
        // constructor's parameters.
        super(bindingComponent, view, (ImageView)views[4], (ImageView)views[1], (ImageView)views[3], (ImageView)views[2]);
        dirtyFlags = -1L;
        ((RelativeLayout)views[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be found again
        // from that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings()    {
        synchronized(this)  {
            // Clearing under the lock makes hasPendingBindings report false once the pass has run.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings()    {
        synchronized(this)  {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll()    {
        synchronized(this)  {
            // Assigns rather than ORs. Bit 1 is the only flag this class uses.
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
