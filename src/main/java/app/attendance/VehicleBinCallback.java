/*
 * Turns the vehicle bins reply into RouteMapFragment's card pager. On a 200 reply with the success
 * flag set, it stores the data on the fragment. For each of six categories (bins, chronic spots,
 * water ATMs, ramps, garbage complaints, pothole complaints) that has entries, it counts those
 * with status "completed" and adds a CardItem with a "Clean x of n" summary. The cards fill a
 * CardPagerAdapter; if there are any, the pager is wired with transformers, the first card's
 * markers are shown, and a PageChangeListener follows later selections. Other replies and failures
 * end progress and show an alert.
 */
package app.attendance;

import android.util.Log;

import app.cards.CardFragmentPagerAdapter;
import app.cards.CardItem;
import app.cards.CardPagerAdapter;
import app.cards.CardTransformer;
import app.util.AppUtils;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.model.VehicleTypeBinData;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VehicleBinCallback implements Callback<VehicleTypeBinData> {
    /**
     * This callback replaces the fragment's vehicleTypeBins, markers, cardAdapter and pager setup.
     * The page order comes from the markers list built here.
     */
    public final RouteMapFragment fragment;

    public VehicleBinCallback(RouteMapFragment routeMapFragment) {
        this.fragment = routeMapFragment;
    }

    @Override
    public final void onResponse(Call<VehicleTypeBinData> call, Response<VehicleTypeBinData> response) {
        if (response.raw().code() == 200) {
            VehicleTypeBinData binData = response.body();
            if (binData.getSuccess()) {
                AppUtils.hideProgress();
                RouteMapFragment routeMapFragment = this.fragment;
                // Stored first because every loop below reads the data back through the fragment.
                routeMapFragment.vehicleTypeBins = binData;

                int i = RouteMapFragment.INITIAL_VALUE;

                Log.e("y", "onResponse: size " + this.fragment.vehicleTypeBins.getVehicleTypeData().getRampData().size());

                // A new markers list and a new adapter for each reply, so cards from an earlier
                // reply are not mixed into this one.
                this.fragment.markers = new ArrayList<>();
                this.fragment.cardAdapter = new CardPagerAdapter();
                Log.e("y", "getCardDataDemo: bin " + this.fragment.vehicleTypeBins.getVehicleTypeData().getBinData().size());
                // A category with no entries gets no card, so positions shift: with no bins, the
                // chronic spot card is at index 0.
                if (this.fragment.vehicleTypeBins.getVehicleTypeData().getBinData().size() > 0) {
                    int cleanBins = 0;
                    for (VehicleTypeBinData.BinDatum completed : this.fragment.vehicleTypeBins.getVehicleTypeData().getBinData()) {
                        // The match ignores case, so "Completed" counts too; any other status
                        // counts as not clean.
                        if (completed.getStatus().equalsIgnoreCase("completed")) {
                            cleanBins++;
                        }
                    }
                    RouteMapFragment routeMapFragment2 = this.fragment;
                    // The last argument is true only when every entry is completed, so 3 completed
                    // of 5 bins gives "Clean 3 of 5" and false.
                    routeMapFragment2.markers.add(new CardItem("Bin", "Clean " + cleanBins + " of " + this.fragment.vehicleTypeBins.getVehicleTypeData().getBinData().size(), cleanBins == this.fragment.vehicleTypeBins.getVehicleTypeData().getBinData().size()));
                }
                if (this.fragment.vehicleTypeBins.getVehicleTypeData().getChronicSpotData().size() > 0) {
                    int cleanSpots = 0;
                    for (VehicleTypeBinData.ChronicSpotDatum completed : this.fragment.vehicleTypeBins.getVehicleTypeData().getChronicSpotData()) {
                        if (completed.getStatus().equalsIgnoreCase("completed")) {
                            cleanSpots++;
                        }
                    }
                    RouteMapFragment routeMapFragment3 = this.fragment;
                    routeMapFragment3.markers.add(new CardItem("Chronic Spot", "Clean " + cleanSpots + " of " + this.fragment.vehicleTypeBins.getVehicleTypeData().getChronicSpotData().size(), cleanSpots == this.fragment.vehicleTypeBins.getVehicleTypeData().getChronicSpotData().size()));
                }
                if (this.fragment.vehicleTypeBins.getVehicleTypeData().getWaterAtmData().size() > 0) {
                    int cleanAtms = 0;
                    for (VehicleTypeBinData.WaterAtmDatum completed : this.fragment.vehicleTypeBins.getVehicleTypeData().getWaterAtmData()) {
                        if (completed.getStatus().equalsIgnoreCase("completed")) {
                            cleanAtms++;
                        }
                    }
                    RouteMapFragment routeMapFragment4 = this.fragment;
                    routeMapFragment4.markers.add(new CardItem("Water ATM", "Clean " + cleanAtms + " of " + this.fragment.vehicleTypeBins.getVehicleTypeData().getWaterAtmData().size(), cleanAtms == this.fragment.vehicleTypeBins.getVehicleTypeData().getWaterAtmData().size()));
                }
                if (this.fragment.vehicleTypeBins.getVehicleTypeData().getRampData().size() > 0) {
                    int cleanRamps = 0;
                    for (VehicleTypeBinData.Ramp completed : this.fragment.vehicleTypeBins.getVehicleTypeData().getRampData()) {
                        if (completed.getStatus().equalsIgnoreCase("completed")) {
                            cleanRamps++;
                        }
                    }
                    RouteMapFragment routeMapFragment5 = this.fragment;
                    routeMapFragment5.markers.add(new CardItem("Ramp", "Clean " + cleanRamps + " of " + this.fragment.vehicleTypeBins.getVehicleTypeData().getRampData().size(), cleanRamps == this.fragment.vehicleTypeBins.getVehicleTypeData().getRampData().size()));
                }
                if (this.fragment.vehicleTypeBins.getVehicleTypeData().getCitizenGarbageComplaintsData().size() > 0) {
                    int cleanGarbage = 0;
                    for (VehicleTypeBinData.CitizenGarbageComplaintsDatum completed : this.fragment.vehicleTypeBins.getVehicleTypeData().getCitizenGarbageComplaintsData()) {
                        if (completed.getStatus().equalsIgnoreCase("completed")) {
                            cleanGarbage++;
                        }
                    }
                    RouteMapFragment routeMapFragment6 = this.fragment;
                    routeMapFragment6.markers.add(new CardItem("Garbage Complaints", "Clean " + cleanGarbage + " of " + this.fragment.vehicleTypeBins.getVehicleTypeData().getCitizenGarbageComplaintsData().size(), cleanGarbage == this.fragment.vehicleTypeBins.getVehicleTypeData().getCitizenGarbageComplaintsData().size()));
                }
                if (this.fragment.vehicleTypeBins.getVehicleTypeData().getCitizenPatholeComplaintsData().size() > 0) {
                    int cleanPotholes = 0;
                    for (VehicleTypeBinData.CitizenPatholeComplaintsDatum completed : this.fragment.vehicleTypeBins.getVehicleTypeData().getCitizenPatholeComplaintsData()) {
                        if (completed.getStatus().equalsIgnoreCase("completed")) {
                            cleanPotholes++;
                        }
                    }
                    RouteMapFragment routeMapFragment7 = this.fragment;
                    routeMapFragment7.markers.add(new CardItem("Pothole Complaints", "Clean " + cleanPotholes + " of " + this.fragment.vehicleTypeBins.getVehicleTypeData().getCitizenPatholeComplaintsData().size(), cleanPotholes == this.fragment.vehicleTypeBins.getVehicleTypeData().getCitizenPatholeComplaintsData().size()));
                }

                // Each card gets a null view slot next to its item, which keeps the adapter's
                // views and items the same length and in the same order as markers.
                for (CardItem markersEntry : this.fragment.markers) {
                    CardPagerAdapter cardAdapter = this.fragment.cardAdapter;
                    cardAdapter.views.add(null);
                    cardAdapter.items.add(markersEntry);
                }
                // With no cards the pager gets no new adapter and no listener.
                if (this.fragment.markers.size() > 0) {
                    // The second argument is 2 dp in pixels: on a screen with density 3.0 it is 2
                    // × 3.0 = 6.
                    this.fragment.fragmentCardAdapter = new CardFragmentPagerAdapter(this.fragment.requireContext(), 2.0f * this.fragment.requireActivity().getResources().getDisplayMetrics().density);
                    this.fragment.cardTransformer = new CardTransformer(this.fragment.binding.recyclerView, this.fragment.cardAdapter);
                    this.fragment.fragmentCardTransformer = new CardTransformer(this.fragment.binding.recyclerView, this.fragment.fragmentCardAdapter);
                    this.fragment.binding.recyclerView.setAdapter(this.fragment.cardAdapter);
                    // At most six cards can be added, so a limit of 6 on each side keeps every
                    // card page built.
                    this.fragment.binding.recyclerView.setOffscreenPageLimit(6);
                    this.fragment.binding.recyclerView.setPageTransformer(false, this.fragment.cardTransformer);
                    this.fragment.cardTransformer.enable();
                    this.fragment.fragmentCardTransformer.enable();
                    RouteMapFragment routeMapFragment8 = this.fragment;
                    // Page 0 is shown here directly, since the listener added below fires only on
                    // later page selections.
                    routeMapFragment8.showMarkersOfType(routeMapFragment8.markers.get(0));
                    this.fragment.markerType = this.fragment.markers.get(0).type;
                    this.fragment.binding.recyclerView.addOnPageChangeListener(new PageChangeListener(this.fragment));
                    return;
                }
                return;
            }
            // Reached for a 200 reply whose success flag is false.
            AppUtils.dismissProgress();
            AppUtils.showAlert(this.fragment.requireActivity(), "APCC", "" + "There is no data currently..");

        } else if (response.raw().code() == 400) {
            try {
                // A 400 body must be JSON with a "message" string; otherwise the catch shows the
                // generic error.
                JSONObject jObjError = new JSONObject(response.errorBody().string());
                AppUtils.dismissProgress();
                AppUtils.showAlert(this.fragment.requireActivity(), "APCC", "" + jObjError.getString("message"));
            } catch (IOException | JSONException e) {
                e.printStackTrace();
                AppUtils.dismissProgress();
                AppUtils.showAlert(this.fragment.requireActivity(), this.fragment.getString(R.string.error_message), this.fragment.getString(R.string.something_went));
            }
        } else {
            AppUtils.dismissProgress();
            AppUtils.showAlert(this.fragment.requireActivity(), this.fragment.getString(R.string.error_message), this.fragment.getString(R.string.something_went));
        }
    }

    @Override
    public final void onFailure(Call<VehicleTypeBinData> call, Throwable t) {
        // Transport errors and unparseable bodies land here, and the pager is left as it was.
        AppUtils.dismissProgress();
        AppUtils.showAlert(this.fragment.requireActivity(), this.fragment.getString(R.string.error_message), this.fragment.getString(R.string.something_went));
    }
}
