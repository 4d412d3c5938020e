/*
 * Binds the login layout, which has no variables, to a PIN entry field and a login button found by
 * id. The constructor hands the button from slot 3 and the PIN field from slot 2 to the base
 * binding. It then tags the root with this binding and requests a first pass. executeBindings only
 * clears mDirtyFlags, since there is no data to copy.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.sydetia.myapcc.R;

public final class LoginBindingImpl extends PinEntryBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tvDesc, 1);
        sViewsWithIds.put(R.id.txt_pin_entry, 2);
        sViewsWithIds.put(R.id.btnLogin, 3);
    }

    public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                (IncludedLayouts) null, sViewsWithIds));
    }

    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (AppCompatButton) views[3],
                (PinEntryEditText) views[2]);
        TextView descriptionView = (TextView) views[1];
        mDirtyFlags = -1L;
        RelativeLayout rootLayout = (RelativeLayout) views[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses; it stays set until executeBindings runs,
            // and hasPendingBindings reports exactly that.
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
