/*
 * Binds the card item layout. mapBindings fills an eight-slot array with the root and the seven
 * views listed by id, and the constructor only casts each slot to check its type, so no view is
 * kept as a field. With no variables and no observed fields, setVariable and onFieldChange always
 * return false, and executeBindings() does nothing but clear the dirty flags set by
 * invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public final class CardItemBinding extends BaseViewBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydetia.myapcc.R.id.cardViewBtm, 1);
        sViewsWithIds.put(com.sydetia.myapcc.R.id.tvType, 2);
        sViewsWithIds.put(com.sydetia.myapcc.R.id.ivTypeIv, 3);
        sViewsWithIds.put(com.sydetia.myapcc.R.id.cardView, 4);
        sViewsWithIds.put(com.sydetia.myapcc.R.id.ivType, 5);
        sViewsWithIds.put(com.sydetia.myapcc.R.id.tvTitle, 6);
        sViewsWithIds.put(com.sydetia.myapcc.R.id.tvSubTitle, 7);
    }

    public CardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: slot 0 for the root and slots 1 to 7 for the ids put in sViewsWithIds; an
        // id not found in the layout leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private CardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // type checks only; these views get no fields
        CardView cardView = (CardView) bindings[4];
        CardView bottomCard = (CardView) bindings[1];
        ImageView typeImage = (ImageView) bindings[5];
        ImageView typeIconImage = (ImageView) bindings[3];
        TextView subTitleText = (TextView) bindings[7];
        TextView titleText = (TextView) bindings[6];
        TextView typeText = (TextView) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(com.sydetia.myapcc.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
