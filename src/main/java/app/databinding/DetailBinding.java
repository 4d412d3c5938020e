/*
 * Binds a scroll view holding nine text views and keeps each one as a public field. The
 * constructor clears the tag on slot 0 and on every text view, stores itself on the root and calls
 * invalidateAll(), which sets bit 0x2 and schedules a pass. Each pass with bit 0x1 or 0x2 set
 * writes null into all nine views, so whatever text they hold is replaced with empty text. There
 * are no variables or observed fields, so setVariable and onFieldChange always return false.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Detail layout with nine text views that have no ids; mapBindings is passed no id map, so they are found by
 * slot alone.
 */
public final class DetailBinding extends BaseBinding {

    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;

    public DetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: slot 0 is the scroll view root and slots 1 to 9 are the text views, in the
        // order their fields are set below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null));
    }
    private DetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // BaseBinding takes the root first and reorders the two arguments for ViewDataBinding.
        super(root, bindingComponent);
        ((ScrollView) bindings[0]).setTag(null);
        this.textView1 = (TextView) bindings[1];
        this.textView1.setTag(null);
        this.textView2 = (TextView) bindings[2];
        this.textView2.setTag(null);
        this.textView3 = (TextView) bindings[3];
        this.textView3.setTag(null);
        this.textView4 = (TextView) bindings[4];
        this.textView4.setTag(null);
        this.textView5 = (TextView) bindings[5];
        this.textView5.setTag(null);
        this.textView6 = (TextView) bindings[6];
        this.textView6.setTag(null);
        this.textView7 = (TextView) bindings[7];
        this.textView7.setTag(null);
        this.textView8 = (TextView) bindings[8];
        this.textView8.setTag(null);
        this.textView9 = (TextView) bindings[9];
        this.textView9.setTag(null);
        root.setTag(com.sydetia.myapcc.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step lets an invalidateAll() that arrives
            // during the updates below set a bit that survives this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2, and 0x2 & 0x3 = 2, which is nonzero, so the first
        // pass clears all nine views.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView1, null);
            TextViewBindingAdapter.setText(this.textView2, null);
            TextViewBindingAdapter.setText(this.textView3, null);
            TextViewBindingAdapter.setText(this.textView4, null);
            TextViewBindingAdapter.setText(this.textView5, null);
            TextViewBindingAdapter.setText(this.textView6, null);
            TextViewBindingAdapter.setText(this.textView7, null);
            TextViewBindingAdapter.setText(this.textView8, null);
            TextViewBindingAdapter.setText(this.textView9, null);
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
            // This is the bit that executeBindings() finds inside its 0x3 mask after construction.
            mDirtyFlags = 0x2L;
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
