/*
 * Binds the upload form layout and shows the given datum's name in tvName. The button, the preview
 * image and two linear layouts go to FormItemBinding's constructor, the upload icon is only cast,
 * and tvName is kept as a field here. setDatum() sets dirty bit 0x1 and invalidateAll() sets 0x2;
 * either one schedules a pass that clears the bits under the lock and writes the name.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.sydetia.myapcc.model.TODOFormData;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class UploadBinding extends FormItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydetia.myapcc.R.id.llUpload, 2);
        sViewsWithIds.put(com.sydetia.myapcc.R.id.ivPreview, 3);
        sViewsWithIds.put(com.sydetia.myapcc.R.id.llImageKit, 4);
        sViewsWithIds.put(com.sydetia.myapcc.R.id.viUpload, 5);
        sViewsWithIds.put(com.sydetia.myapcc.R.id.btnApply, 6);
    }
    public final TextView tvName;

    public UploadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 for the root, 1 for tvName located by its tag, and 2 to 6 for the ids in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private UploadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order given to the parent: the button (slot 6), the preview image (slot 3), then the
        // layouts with ids llImageKit (slot 4) and llUpload (slot 2).
        super(bindingComponent, root
            , (AppCompatButton) bindings[6]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            );
        // type check only; this view gets no field
        ImageView uploadIcon = (ImageView) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvName = (TextView) bindings[1];
        // The tag that let mapBindings find tvName is cleared once the view is held in its field.
        this.tvName.setTag(null);
        root.setTag(com.sydetia.myapcc.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setDatum() arriving during the text
            // update below leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String datumName = null;
        TODOFormData.Datum datum = mDatum;

        // Bit 0x1 is a new datum and 0x2 is the full refresh from invalidateAll(); either one means the name
        // text must be set again.
        if ((dirtyFlags & 0x3L) != 0) {
                if (datum != null) {
                    // read datum.name
                    datumName = datum.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a datum whose getName() returns "Receipt" shows "Receipt"; a null datum
            // keeps datumName null and empties tvName.
            TextViewBindingAdapter.setText(this.tvName, datumName);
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
            // Assignment drops any pending 0x1, which is harmless since both bits lead to the same
            // name update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setDatum(TODOFormData.Datum Datum) {
        // The field is written before the bit is set, so executeBindings() always reads the new datum once it
        // sees 0x1.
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
            // Only the datum id is accepted; the cast throws ClassCastException for a value of
            // another type.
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
