/*
 * Maps a RelativeLayout holding three images and binds no data to them. The constructor finds the
 * images through the id table, hands them to the base and calls invalidateAll. That sets bit 1 and
 * schedules a pass, and the pass only clears it. hasPendingBindings reports true only while that
 * pass is outstanding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.sydetia.myapcc.R;

public final class ThreeImageRelativeBinding extends ThreeImageBaseBinding   {

    /**
     * Ids for ivOne, ivTwo and ivThree, at slots 1 to 3. The root RelativeLayout is slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Zero means no pending bindings. It is read and written only inside synchronized(this).
     */
    public long dirtyFlags;


    static   {
        SparseIntArray ids;
        ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(R.id.ivOne, 1);
        sViewsWithIds.put(R.id.ivTwo, 2);
        sViewsWithIds.put(R.id.ivThree, 3);
    }

    public ThreeImageRelativeBinding(DataBindingComponent bindingComponent, View view)    {
        // 4 is the size of the views array: the root plus three images.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private ThreeImageRelativeBinding(DataBindingComponent bindingComponent, View view, Object views[])    {
        // The images are passed in the order one, three, two, as the base declares its fields.
        super(bindingComponent, view, (ImageView)views[1], (ImageView)views[3], (ImageView)views[2]);
        // Starts fully dirty until invalidateAll sets the single rebind bit.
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
            // True only between invalidateAll and the next executeBindings.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll()    {
        synchronized(this)  {
            // Bit 1 requests a rebind. executeBindings binds nothing.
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
