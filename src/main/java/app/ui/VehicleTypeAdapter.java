/*
 * Shows vehicle types as data-bound rows, each with an image. Binding sets the row's model and
 * then loads the image whose drawable resource id is the model's getId value. Each
 * VehicleViewHolder attaches one shared click handler when it is created, so binding does no
 * listener work.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.VehicleTypeItemBaseBinding;
import app.handlers.IntroSecondClickListener;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.model.VehicleTypeModel;

import java.util.ArrayList;
import java.util.List;

public final class VehicleTypeAdapter extends RecyclerView.Adapter {
    /**
     * Must be non-null, since getItemCount and binding use it with no null or empty check.
     */
    public final List<VehicleTypeModel> vehicles;
    public final Context context;
    public LayoutInflater inflater;


    public VehicleTypeAdapter(FragmentActivity context, ArrayList<VehicleTypeModel> vehicles) {
        this.vehicles = vehicles;
        this.context = context;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        VehicleViewHolder vehicleHolder = (VehicleViewHolder) holder;
        VehicleTypeModel vehicleType = vehicles.get(position);
        vehicleHolder.binding.setVehicleType(vehicleType);
        // The model's id doubles as the drawable resource id for the row image, so each model must
        // carry a valid drawable id.
        vehicleHolder.binding.ivImage.setImageResource(vehicles.get(position).getId());
    }


    @Override
    public final int getItemCount() {
        return vehicles.size();
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());
        VehicleTypeItemBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_vehicle_type, parent, false);
        return new VehicleViewHolder(binding);
    }



    public final class VehicleViewHolder extends RecyclerView.ViewHolder {
        public static final int TYPE_ITEM = 0;
        public final VehicleTypeItemBaseBinding binding;
        /**
         * Gives code that holds only this holder a path back to its adapter.
         */
        public final VehicleTypeAdapter adapter = VehicleTypeAdapter.this;

        public VehicleViewHolder(VehicleTypeItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new IntroSecondClickListener(3, this));
        }
    }
}
