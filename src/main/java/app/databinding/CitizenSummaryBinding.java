/*
 * Shows one citizen complaint summary as three texts: the complaint type, its date and its status.
 * setCitizenSummary stores the summary, sets dirty bit 0x1 and requests a rebind. executeBindings
 * then takes the pending bits under the lock, reads the three strings and writes them into the
 * text views. invalidateAll sets bit 0x2 instead, so a full rebind also rewrites the texts from
 * the stored summary.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydetia.myapcc.BR;
import com.sydetia.myapcc.model.CitizenComplaintsSummaryModel;

public final class CitizenSummaryBinding extends BaseCitizenSummaryBinding  {
    
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydetia.myapcc.R.id.pBar, 4);
        sViewsWithIds.put(com.sydetia.myapcc.R.id.ivPreview, 5);
    }
    
    public final TextView complaintTypeView;
    public final TextView complaintDateView;

    public CitizenSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // Only the progress bar and the preview image are found by id; slots 1 to 3 are the bound
        // text views, which mapBindings locates by their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CitizenSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[5], (ProgressBar) bindings[4], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.complaintTypeView = (TextView) bindings[1];
        this.complaintTypeView.setTag(null);
        this.complaintDateView = (TextView) bindings[2];
        this.complaintDateView.setTag(null);
        this.tvSummaryValue.setTag(null);
        root.setTag(com.sydetia.myapcc.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the bits in one synchronized block means that a setter call
            // arriving during the rebind sets a fresh bit and triggers another pass, so the change
            // is not lost.
            dirtyFlags = citizenModified;
            citizenModified = 0;
        }
        String javaLangStringCitizenComplaintType = null;
        String javaLangStringCitizenComplaintDate = null;
        String javaLangStringCitizenStatus = null;
        CitizenComplaintsSummaryModel.CitizenComplaintsSummary citizenCitizenComplaintsSummary = citizenSummary;

        // Mask 0x3 accepts either the setter bit 0x1 or the invalidateAll bit 0x2. With a null
        // summary, all three strings stay null and the views receive null text.
        if ((dirtyFlags & 0x3L) != 0) {
        if (citizenCitizenComplaintsSummary != null) {
        javaLangStringCitizenComplaintType = citizenCitizenComplaintsSummary.getComplaintType();
        javaLangStringCitizenComplaintDate = citizenCitizenComplaintsSummary.getComplaintDate();
        javaLangStringCitizenStatus = citizenCitizenComplaintsSummary.getStatus();
        }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.complaintTypeView, javaLangStringCitizenComplaintType);
            TextViewBindingAdapter.setText(this.complaintDateView, javaLangStringCitizenComplaintDate);
            TextViewBindingAdapter.setText(this.tvSummaryValue, javaLangStringCitizenStatus);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return citizenModified != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            citizenModified = 2;
        }
        requestRebind();
    }
    // dirty flag
    public long citizenModified = -1;
    @Override
    public final void setCitizenSummary(CitizenComplaintsSummaryModel.CitizenComplaintsSummary CitizenSummary) {
        this.citizenSummary = CitizenSummary;
        synchronized (this) {
            // OR-ing keeps any bit already pending; for example, 0x2 from invalidateAll becomes
            // 0x3, and the next pass still rewrites all three texts.
            citizenModified |= 0x1L;
        }
        notifyPropertyChanged(BR.citizenSummary);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the citizenSummary variable id, so a caller setting variables
        // generically learns whether this layout accepted the value.
        if (BR.citizenSummary == variableId) {
            setCitizenSummary((CitizenComplaintsSummaryModel.CitizenComplaintsSummary) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
