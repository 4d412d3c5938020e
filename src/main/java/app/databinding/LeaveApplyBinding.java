/*
 * Keeps a name text view in two-way sync with a form datum. setDatum stores the datum, sets dirty
 * bit 0x1 and requests a rebind, and executeBindings copies the datum's name into the view. The
 * first pass after invalidateAll, which sets bit 0x2, also attaches a text watcher. Edits in the
 * view then reach the inverse listener, which writes the text back through setName on the current
 * datum.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.sydetia.myapcc.model.TODOFormData;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public final class LeaveApplyBinding extends LeaveApplyBaseBinding  {
    
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydetia.myapcc.R.id.spLeaveType, 2);
        sViewsWithIds.put(com.sydetia.myapcc.R.id.btnApply, 3);
    }
    
    public final TextView nameView;

    public LeaveApplyBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, the name view at 1 found by its binding tag, and the spinner
        // and the button at 2 and 3 found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LeaveApplyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[3], (SearchableSpinner) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        root.setTag(com.sydetia.myapcc.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = DatumModified;
            DatumModified = 0;
        }
        String datumName = null;
        TODOFormData.Datum DatumType = datum;

        // Example: after the constructor the bits are 2, so 2 & 0x3 passes and the name is
        // written, and 2 & 0x2 passes so the watcher is attached. A later setDatum leaves only bit
        // 1 pending, which rewrites the name but skips the watcher.
        if ((dirtyFlags & 0x3L) != 0) {
        if (DatumType != null) {
        datumName = DatumType.getName();
        }
            TextViewBindingAdapter.setText(this.nameView, datumName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The watcher is attached only under bit 0x2, which means on the first pass and on
            // later full invalidations, not on every datum change.
            TextViewBindingAdapter.setTextWatcher(this.nameView, null, null, null, nameViewandroidTextAttrChanged);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return DatumModified != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            DatumModified = 2;
        }
        requestRebind();
    }
    // writes text edited in nameView back into the bound datum
    public final InverseBindingListener nameViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = LeaveApplyBinding.this.nameView.getText().toString();
            TODOFormData.Datum datum = LeaveApplyBinding.this.datum;
            boolean datumJavaLangObjectNull = false;

            // With no datum bound, the edited text is dropped rather than stored.
            datumJavaLangObjectNull = (datum) != (null);
            if (datumJavaLangObjectNull) {
                datum.setName(callbackArg_0);
            }
        }
    };
    // dirty flag
    public long DatumModified = -1;
    @Override
    public final void setDatum(TODOFormData.Datum Datum) {
        this.datum = Datum;
        synchronized (this) {
            DatumModified |= 0x1L;
        }
        notifyPropertyChanged(com.sydetia.myapcc.BR.datum);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the datum variable id is accepted; any other id returns false and leaves the
        // binding unchanged.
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
