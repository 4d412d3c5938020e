/*
 * Binds the date filter form and shows, in nameView, the name of the datum given through
 * setDatum(). setDatum() stores the datum, sets dirty bit 0x1 and schedules a pass;
 * invalidateAll() sets 0x2 for a full refresh. executeBindings() takes and clears the bits under
 * the lock, then writes the name if either bit was set. The date fields and apply button are only
 * located, never given values here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.sydetia.myapcc.model.TODOFormData;
import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class DateFilterFormBinding extends DateFilterBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydetia.myapcc.R.id.edtFromDate, 2);
        sViewsWithIds.put(com.sydetia.myapcc.R.id.edtToDate, 3);
        sViewsWithIds.put(com.sydetia.myapcc.R.id.btnApply, 4);
    }

    public DateFilterFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 for the root, 1 for the name view, and 2 to 4 for the ids in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DateFilterFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatButton) bindings[4]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[3]
            , (TextView) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // The name view is not in the id map, so mapBindings located it by its tag, which is
        // cleared once the view is held.
        this.nameView.setTag(null);
        root.setTag(com.sydetia.myapcc.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so a setDatum() during the
            // view update below sets a bit that stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String datumName = null;
        TODOFormData.Datum datum = mDatum;

        // Bit 0x1 is set by setDatum and 0x2 by invalidateAll(); either means the name is read again.
        if ((dirtyFlags & 0x3L) != 0) {
                if (datum != null) {
                    // read datum.name
                    datumName = datum.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a datum whose getName() returns "March" puts "March" in nameView; a null
            // datum leaves datumName null and the text is cleared.
            TextViewBindingAdapter.setText(this.nameView, datumName);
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
            // Assigned rather than ORed, so a pending 0x1 is dropped; executeBindings() treats 0x1
            // and 0x2 the same, so the name is still refreshed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setDatum(TODOFormData.Datum Datum) {
        this.mDatum = Datum;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies the base class, then schedules the pass in which executeBindings() applies the change.
        notifyPropertyChanged(com.sydetia.myapcc.BR.datum);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.sydetia.myapcc.BR.datum == variableId) {
            setDatum((TODOFormData.Datum) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
