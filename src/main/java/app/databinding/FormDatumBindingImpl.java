/*
 * Binds a form datum both ways: executeBindings copies its name, data and description into three
 * text views, and two text-change listeners copy what the user types back into the datum. In
 * dirtyFlags, bit 1 means setDatum was called and bit 2 means a full invalidation. requestRebind
 * schedules executeBindings. The listeners are attached only on a pass carrying bit 2, so typed
 * text reaches the datum only after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

import com.sydetia.myapcc.BR;
import com.sydetia.myapcc.R;
import com.sydetia.myapcc.model.TODOFormData;

public final class FormDatumBindingImpl extends FormDatumBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the button is found by id, at slot 4; slots 1 to 3 are views mapBindings finds
        // through their binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.btnApply, 4);
    }

    /**
     * Writes dataEditText's text into the current datum on each change; with no datum set, the
     * typed text is kept only in the view.
     */
    public final InverseBindingListener dataEditTextandroidTextAttrChanged =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String s = dataEditText.getText().toString();
                    TODOFormData.Datum datum = FormDatumBindingImpl.this.datum;
                    if (datum != null) {
                        datum.setData(s);
                    }

                }
            };
    public final InverseBindingListener descriptionEditTextandroidTextAttrChanged =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String s = descriptionEditText.getText().toString();
                    TODOFormData.Datum datum = FormDatumBindingImpl.this.datum;
                    if (datum != null) {
                        datum.setDescription(s);
                    }

                }
            };
    public final TextView nameView;
    /**
     * Read and changed under this binding's lock once the constructor has run.
     */
    public long dirtyFlags;

    public FormDatumBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, (IncludedLayouts) null, sViewsWithIds));
    }

    private FormDatumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot 4 is the apply button, slot 3 the data field and slot 2 the description field, in
        // the base constructor's order.
        super(bindingComponent, root, (AppCompatButton) views[4], (EditText) views[3], (EditText) views[2]);
        dirtyFlags = -1L;
        dataEditText.setTag(null);
        descriptionEditText.setTag(null);
        LinearLayout rootLayout = (LinearLayout) views[0];
        rootLayout.setTag(null);
        nameView = (TextView) views[1];
        nameView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 2, replacing the -1 above, so the first pass both fills the texts and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing may drop a pending bit 1, which loses nothing because
            // bit 2 alone makes executeBindings refresh every text.
            dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void setDatum(TODOFormData.Datum Datum) {
        this.datum = Datum;
        synchronized (this) {
            // OR keeps a pending bit 2, so calling setDatum before the first pass still attaches
            // the listeners.
            dirtyFlags |= 1L;
        }

        notifyPropertyChanged(BR.datum);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copying and clearing in one locked step means a setDatum that arrives during this
            // pass sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        TODOFormData.Datum datum = this.datum;
        String description = null;
        String name = null;
        String data = null;
        // Mask 3 matches a new datum or a full invalidation; a null datum leaves all three strings
        // null, and null is what each view is given.
        if ((dirtyFlags & 3L) != 0L) {
            if (datum != null) {
                description = datum.getDescription();
                name = datum.getName();
                data = datum.getData();
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(dataEditText, data);
            TextViewBindingAdapter.setText(descriptionEditText, description);
            TextViewBindingAdapter.setText(nameView, name);
        }

        // Only full invalidations attach the watchers: flags of 1 from setDatum update the texts
        // and leave the listeners already attached in place.
        if ((dirtyFlags & 2L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(dataEditText, null, null, null, dataEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(descriptionEditText, null, null, null, descriptionEditTextandroidTextAttrChanged);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false and changes nothing; a value of the wrong type makes the cast
        // throw ClassCastException.
        if (BR.datum == variableId) {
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
