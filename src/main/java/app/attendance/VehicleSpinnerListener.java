/*
 * Reacts to LiveMapFragment's vehicle spinner. When a vehicle name is picked, it looks up the
 * filter entry at position minus one, because position 0 holds the placeholder, and draws a marker
 * for each live vehicle whose number matches that entry's id, ignoring case. When the placeholder
 * is picked, it clears the map, empties vehicleNames and calls refreshMarkers. It needs both
 * liveVehicles and vehicleFilter to be set first, as the two load callbacks do.
 */
package app.attendance;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.sydetia.myapcc.model.LiveVehicleModel;

import java.util.ArrayList;

public final class VehicleSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final LiveMapFragment fragment;

    public VehicleSpinnerListener(LiveMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        Log.e("o", "spinner: postion " + position);
        // The selection is recognised by its text, not by its position.
        if (!fragment.binding.vehicleSpinner.getSelectedItem().toString().equalsIgnoreCase("-- Select Vehicle --")) {
            for (LiveVehicleModel.Datum liveVehicle : fragment.liveVehicles.getData()) {
                // Example: position 3 selects index 2 of the first list in getVehicleData(); only
                // that first list, get(0), is searched.
                if (liveVehicle.getVehicleNo().equalsIgnoreCase(fragment.vehicleFilter.getVehicleData().get(0).get(position - 1).getTeltonikaVehicleId())) {
                    Log.e("o", "onResponse: matched " + fragment.vehicleFilter.getVehicleData().get(0).get(position - 1).getTeltonikaVehicleId() + "--" + liveVehicle.getVehicleNo());
                    if (fragment.marker != null) {
                        fragment.googleMap.clear();
                    }
                    fragment.addVehicleMarker(liveVehicle, fragment.vehicleFilter.getVehicleData().get(0).get(position - 1));
                }
            }
            // Nothing else runs after the loop, so if no live vehicle matches, the map keeps what
            // it already showed.
            return;
        }
        // The map is cleared first, so each vehicle redrawn below is shown once.
        if (fragment.marker != null) {
            fragment.googleMap.clear();
        }
        // Here vehicleNames starts empty, without the placeholder, before refreshMarkers runs.
        fragment.vehicleNames = new ArrayList<>();
        fragment.refreshMarkers();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
