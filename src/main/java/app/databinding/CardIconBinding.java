package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.sydetia.myapcc.R;

/**
 * Binding for a card with an icon. It has no variables, so executeBindings only clears the dirty flags.
 */
public final class CardIconBinding extends BaseViewBinding
{

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;


    static  {
        SparseIntArray ids;
        ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.ivType, 2);
    }

    public CardIconBinding(DataBindingComponent bindingComponent, View view)    {
        // The array has 3 slots: root, card and icon. The card and icon are looked up but not kept
        // in fields.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private CardIconBinding(DataBindingComponent bindingComponent, View view, Object views[])    {
        super(bindingComponent, view);
        CardView cardView = (CardView)views[1];
        ImageView ivType = (ImageView)views[2];
        // Starts fully dirty until invalidateAll resets it to the single rebind bit.
        dirtyFlags = -1L;
        ((LinearLayout)views[0]).setTag(null);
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
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll()    {
        synchronized(this)  {
            // Bit 1 requests a rebind. The executeBindings pass has nothing to bind.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
