package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.sydetia.myapcc.R;

/**
 * Four-image grid binding with no variables, so J only clears the dirty flags.
 */
public final class FourImageBinding extends PhotoGridBinding    {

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

    /**
     * The views array has 5 slots. Slot 0 is the root and slots 1 to 4 are the images.
     */
    public FourImageBinding(b_2 bindingComponent, View view)    {
        Object views[] = ViewDataBinding.Q(bindingComponent, view, 5, null, sViewsWithIds);
        ImageView ivFour = (ImageView)views[4];
        ImageView ivOne = (ImageView)views[1];
        ImageView ivThree = (ImageView)views[3];
        ImageView ivTwo = (ImageView)views[2];
        super(bindingComponent, view, ivFour, ivOne, ivThree, ivTwo);
        dirtyFlags = -1L;
        ((RelativeLayout)views[0]).setTag(null);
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
            // Bit 1 is the only flag, and it stands for a full rebind.
            dirtyFlags = 1;
        }
        R();
    }
}
