/*
 * Shows a vehicle type's name in a list item text. setVehicleType stores the model, sets dirty bit
 * 0x1 and requests a rebind. executeBindings takes and clears the bits under the lock and writes
 * the model's name into tvName, or null when no model is set. The image view is only captured by
 * id and is never written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydetia.myapcc.BR;
import com.sydetia.myapcc.model.VehicleTypeModel;

public final class VehicleTypeItemBinding extends VehicleTypeItemBaseBinding  {
    
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydetia.myapcc.R.id.ivImage, 2);
    }

    public VehicleTypeItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the name text at 1 found by its binding tag, and the image
        // at 2 found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private VehicleTypeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvName.setTag(null);
        root.setTag(com.sydetia.myapcc.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = VehicleTypeModified;
            VehicleTypeModified = 0;
        }
        String typeName = null;
        VehicleTypeModel VehicleTypeType = vehicleType;

        // Either bit in 0x3 triggers the write, so both the setter's 0x1 and invalidateAll's 0x2
        // refresh the name.
        if ((dirtyFlags & 0x3L) != 0) {
        if (VehicleTypeType != null) {
        typeName = VehicleTypeType.getName();
        }
            TextViewBindingAdapter.setText(this.tvName, typeName);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return VehicleTypeModified != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            VehicleTypeModified = 2;
        }
        requestRebind();
    }
    // dirty flag
    public long VehicleTypeModified = -1;
    @Override
    public final void setVehicleType(VehicleTypeModel VehicleType) {
        this.vehicleType = VehicleType;
        synchronized (this) {
            // OR-ing keeps a pending 0x2, giving 0x3, which still passes the 0x3 check in
            // executeBindings.
            VehicleTypeModified |= 0x1L;
        }
        notifyPropertyChanged(BR.vehicleType);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id other than vehicleType, so a generic caller can tell
        // that the value was not taken.
        if (BR.vehicleType == variableId) {
            setVehicleType((VehicleTypeModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
