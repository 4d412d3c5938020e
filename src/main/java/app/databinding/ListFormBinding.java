/*
 * Binds the list form layout and shows the given datum's name in labelView, while the list and the
 * button are only located. setDatum(), or setVariable() with the datum id, stores the datum, sets
 * bit 0x1, notifies listeners and schedules a pass; invalidateAll() sets 0x2. executeBindings()
 * copies and clears the bits under the lock and then sets the label text. hasPendingBindings()
 * reports true until a pass has cleared the bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydetia.myapcc.model.TODOFormData;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ListFormBinding extends ListBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydetia.myapcc.R.id.rvList, 2);
        sViewsWithIds.put(com.sydetia.myapcc.R.id.btnApply, 3);
    }

    public ListFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root, 1 is the label found by its tag, and 2 and 3 are the ids in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ListFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order matches ListBinding's parameters: button, list, then label.
        super(bindingComponent, root
            , (AppCompatButton) bindings[3]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        this.labelView.setTag(null);
        root.setTag(com.sydetia.myapcc.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String datumName = null;
        TODOFormData.Datum datum = mDatum;

        // 0x1 comes from setDatum and 0x2 from the full refresh in invalidateAll().
        if ((dirtyFlags & 0x3L) != 0) {
                if (datum != null) {
                    // read datum.name
                    datumName = datum.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a datum whose getName() returns "Tasks" sets the label to "Tasks"; after
            // setDatum(null), datumName stays null and the label is cleared.
            TextViewBindingAdapter.setText(this.labelView, datumName);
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
            // Assignment, not OR, replaces a pending 0x1, which costs nothing because the 0x3 mask
            // in executeBindings() treats both bits alike.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setDatum(TODOFormData.Datum Datum) {
        // Set before the flag so that the next executeBindings() reads this datum.
        this.mDatum = Datum;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.sydetia.myapcc.BR.datum);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.sydetia.myapcc.BR.datum == variableId) {
            // Returns true only for the datum id; a value that is not a datum makes the cast throw
            // ClassCastException, while null is accepted.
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
