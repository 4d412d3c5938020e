/*
 * Maps a vehicle type layout with a RecyclerView and a close button, and binds no data. The
 * constructor finds both views through the id table and calls invalidateAll. That sets bit 1 and
 * schedules a pass, and the pass only clears it. The list and the button are cast but not kept, so
 * callers cannot reach them through this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydetia.myapcc.R;

public final class VehicleTypeBinding extends BaseViewBinding
{

    /**
     * Maps rvVehicleType to slot 1 and btnClose to slot 2. The root LinearLayout is slot 0.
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
        ids.put(R.id.rvVehicleType, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
    }

    public VehicleTypeBinding(DataBindingComponent bindingComponent, View view)     {
        // 3 is the size of the views array: the root, the list and the button.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private VehicleTypeBinding(DataBindingComponent bindingComponent, View view, Object[] views)     {
        super(bindingComponent, view);
        // These casts check the view types at construction and throw ClassCastException on a
        // mismatch. The views are not stored.
        AppCompatButton btnClose = (AppCompatButton)views[2];
        RecyclerView rvVehicleType = (RecyclerView)views[1];
        // Starts fully dirty. invalidateAll then narrows the flags to bit 1.
        dirtyFlags = -1L;
        ((LinearLayout)views[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be found again
        // from that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings()     {
        synchronized(this)   {
            // Clearing under the lock makes hasPendingBindings report false once the pass has run.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings()     {
        synchronized(this)    {
            // True only between invalidateAll and the next executeBindings.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll()     {
        synchronized(this)    {
            // A rebind request. executeBindings only clears the flag.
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
