/*
 * Abstract base for a vehicle type item binding with an image view, a name text and the vehicle
 * type model that setVehicleType implementations store.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sydetia.myapcc.model.VehicleTypeModel;

public abstract class VehicleTypeItemBaseBinding extends ViewDataBinding {
    public final ImageView ivImage;
    public final TextView tvName;
    public VehicleTypeModel vehicleType;
    
    public VehicleTypeItemBaseBinding(Object _bindingComponent, View _root, ImageView ivImage, TextView tvName) {
        // The 0 means that no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.ivImage = ivImage;
        this.tvName = tvName;
    }

    public abstract void setVehicleType(VehicleTypeModel VehicleType);
}
