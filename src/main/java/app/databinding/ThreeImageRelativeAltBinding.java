package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.sydetia.myapcc.R;

/**
 * Variable-free binding for three images on the alternate base.
 */
public final class ThreeImageRelativeAltBinding extends ThreeImageAltBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray ids;
        ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(R.id.ivOne, 1);
        sViewsWithIds.put(R.id.ivTwo, 2);
        sViewsWithIds.put(R.id.ivThree, 3);
    }

    public ThreeImageRelativeAltBinding(b_2 bindingComponent, View view)   {
        Object views[] = ViewDataBinding.Q(bindingComponent, view, 4, null, sViewsWithIds);
        ImageView ivOne = (ImageView)views[1];
        ImageView ivThree = (ImageView)views[3];
        ImageView ivTwo = (ImageView)views[2];
        // The order is one, three, two, so ivSecond holds ivThree and ivThird holds ivTwo.
        super(bindingComponent, view, ivOne, ivThree, ivTwo);
        // Starts fully dirty until O sets the single rebind bit.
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
            // Bit 1 requests a rebind. J binds nothing.
            dirtyFlags = 1;
        }
        R();
    }
}
