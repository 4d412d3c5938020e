package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;
import androidx.recyclerview.widget.RecyclerView;

import com.sydetia.myapcc.R;

/**
 * Binding for the vehicle type list and its close button, with no variables.
 */
public final class VehicleTypeBinding extends BaseViewBinding
{

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;



    static   {
        SparseIntArray ids;
        ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(R.id.rvVehicleType, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
    }

    public VehicleTypeBinding(b_2 bindingComponent, View view)     {
        // The array has 3 slots: root, list and button. Neither child view is stored in a field.
        Object views[] = ViewDataBinding.Q(bindingComponent, view, 3, null, sViewsWithIds);
        AppCompatButton btnClose = (AppCompatButton)views[2];
        RecyclerView rvVehicleType = (RecyclerView)views[1];
        super(bindingComponent, view);
        // Starts fully dirty. O then narrows the flags to bit 1.
        dirtyFlags = -1L;
        ((LinearLayout)views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        O();
    }

    @Override
    public final void J()     {
        synchronized(this)   {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean N()     {
        synchronized(this)    {
            boolean pending = dirtyFlags != 0L;
            return pending;
        }
    }

    @Override
    public final void O()     {
        synchronized(this)    {
            // A rebind request. J only clears the flag.
            dirtyFlags = 1;
        }
        R();
    }

}
