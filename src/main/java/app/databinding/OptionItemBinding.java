/*
 * Maps an inflated option row onto typed fields and binds no variables. The public constructor has
 * ViewDataBinding.mapBindings collect three views. The private constructor casts slot 0 as the row
 * layout and slots 1 and 2, taken from the id table, as the check box and radio button. It then
 * tags the root with this binding and schedules a rebind. executeBindings only clears the dirty
 * flags, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydetia.myapcc.R;

/**
 * One option row of a to-do page (view_checkbox): the row layout with a check box and a radio button.
 */
public final class OptionItemBinding extends BaseViewBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These numbers are slots in the array mapBindings returns; they must match the indexes
        // the private constructor reads and stay below the size 3 passed there.
        sViewsWithIds.put(R.id.checkBox, 1);
        sViewsWithIds.put(R.id.radioButton, 2);
    }

    public final LinearLayout optionLayout;
    public final CheckBox checkBox;
    public final RadioButton radioButton;

    public OptionItemBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the array size: slot 0 for the layout plus the two id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private OptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.optionLayout = (LinearLayout) bindings[0];
        this.checkBox = (CheckBox) bindings[1];
        this.radioButton = (RadioButton) bindings[2];
        // Storing the binding on the root under R.id.dataBinding lets data-binding lookups on this
        // view return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks the binding pending; requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
