/*
 * Shows one vehicle on a Google map: its route line with a start marker, its live position, and
 * the sites of one chosen category, with a detail dialog when a site marker is tapped.
 * onViewCreated reads the vehicle from the fragment arguments, asks for the map, checks GPS and
 * permissions, and sends the site-data and route requests, whose callbacks are handed this
 * fragment. The map is usable only after onMapReady sets googleMap; drawRoute,
 * addLiveVehicleMarkers and showMarkersOfType draw from the shared public fields routePoints,
 * liveVehicles and vehicleTypeBins. A Handler holds one delayed RefreshRunnable, posted on view
 * creation and on resume and removed on pause.
 */
package app.attendance;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.ComplaintDetailBinding;
import app.databinding.ViewPagerBinding;
import app.handlers.ButtonClickListener;
import app.network.ApiClient;
import app.network.ApiService;
import app.cards.CardFragmentPagerAdapter;
import app.cards.CardItem;
import app.cards.CardPagerAdapter;
import app.cards.CardTransformer;
import app.util.AppUtils;

import callback.ResultListener;
import com.bumptech.glide.Glide;
import com.sydetia.myapcc.R;
import com.sydetia.myapcc.model.LiveVehicleModel;
import com.sydetia.myapcc.model.RoutLatLong;
import com.sydetia.myapcc.model.RouteData;
import com.sydetia.myapcc.model.VehicleFilterData;
import com.sydetia.myapcc.model.VehicleTypeBinData;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.karumi.dexter.Dexter;
import location.LocationClient;
import model.Coordinates;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

public class RouteMapFragment extends Fragment implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

    /**
     * Child map fragment looked up by R.id.google_map in onViewCreated; its getMapAsync call is
     * what later delivers onMapReady.
     */
    public SupportMapFragment mapFragment;
    /**
     * Root binding inflated from R.layout.fragment_rout_map in onCreateView; its root view is what
     * the fragment returns as its view.
     */
    public ViewPagerBinding binding;
    /**
     * Captured in onCreateView with getContext(), so it is null before that call.
     */
    public Context context;
    /**
     * Vehicle passed in the "data" argument; its getId() keys the site, route and live requests,
     * its vehicle type code picks the live marker icon family, and getVehicleId() labels that
     * marker.
     */
    public VehicleFilterData.VehicleDatum vehicle;
    /**
     * Service from the ApiClient singleton, set in onViewCreated and used by fetchRoutes and
     * refreshData, so neither may run before the view is created.
     */
    public ApiService vehicleApi;
    public RouteData routeData;


    /**
     * Starting value of the coordinate fields, so before the first fix both the current point and
     * the anchor read (0,0).
     */
    public static final int INITIAL_VALUE = 0;
    /**
     * onDestroyView stops this client's GPS listeners; the null check there lets the view be
     * destroyed when no client was ever assigned.
     */
    public LocationClient locationClient;
    /**
     * Used to ask whether the GPS provider is enabled when the view is created.
     */
    public LocationManager locationManager;
    public CardPagerAdapter cardAdapter;
    public CardTransformer cardTransformer, fragmentCardTransformer;
    public CardFragmentPagerAdapter fragmentCardAdapter;

    /**
     * Latest fix written by locationListener; onMapReady centres on it when a fix has already
     * arrived.
     */
    public double currentLat = INITIAL_VALUE, currentLng = INITIAL_VALUE;
    /**
     * Set in onResume() so that the next location update recentres the camera once, whatever the distance
     * moved.
     */
    public boolean needsCentering = false;
    /**
     * Anchor of the last camera recentre; each later fix is measured against it to decide whether
     * the camera follows.
     */
    public double lastLat = INITIAL_VALUE, lastLng = INITIAL_VALUE;

    /**
     * Map handed over in onMapReady and null until then; drawRoute and locationListener check for
     * null, while addLiveVehicleMarkers and the marker adds in showMarkersOfType call it directly,
     * so those must run after onMapReady.
     */
    public GoogleMap googleMap;
    /**
     * Live positions; addLiveVehicleMarkers does nothing while this is null.
     */
    public LiveVehicleModel liveVehicles;
    /**
     * Site lists per category; showMarkersOfType and onMarkerClick read them without a null check,
     * so they must be set before either runs.
     */
    public VehicleTypeBinData vehicleTypeBins;
    /**
     * Category name that onMarkerClick compares, ignoring case, to choose which site list to
     * search; with the initial empty string no list matches and no dialog opens.
     */
    public String markerType="";
    /**
     * Delay before the pending RefreshRunnable runs, used for the post in onViewCreated and again
     * in onResume.
     */
    public final int refreshIntervalMs = 60_000;    // 60 000 ms = 1 min
    /**
     * Built with the no-argument constructor, so it is tied to the looper of the thread that
     * constructs the fragment and posted runnables run on that thread.
     */
    public final Handler handler = new Handler();
    /**
     * Held so that onPause() can remove it from the handler. It is reassigned on every onViewCreated(), so only the
     * latest instance is removed.
     */
    public RefreshRunnable refreshRunnable;


    /**
     * Receives each Coordinates fix and stores it as the current position. Right after a resume
     * the first fix becomes the anchor and centres the camera at zoom 12 regardless of distance.
     * After that the camera moves only when AppUtils.distanceKm between anchor and fix exceeds 10:
     * a fix 9 away leaves camera and anchor alone, so slow drift adds up until a fix 11 from the
     * anchor moves the camera and resets the anchor there.
     */
    public final ResultListener<Coordinates> locationListener = new ResultListener<Coordinates>() {
        @Override
        public final void onResult(Coordinates value) {
            currentLat = value.latitude;
            currentLng = value.longitude;
            LatLng latLng = new LatLng(currentLat, currentLng);

            // The flag is cleared and the anchor set before the null check, so a fix that arrives
            // before the map is ready is used up without moving the camera; later moves then wait
            // for the distance rule.
            if (needsCentering) {
                lastLat = currentLat;
                lastLng = currentLng;
                needsCentering = false;
                if (googleMap == null) {
                    return;
                }
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lastLat, lastLng), 12f));
            } else {
                // Once the device is more than 10 units from the anchor, the camera moves and the
                // anchor becomes the new position.
                if (AppUtils.distanceKm(lastLat, lastLng, currentLat, currentLng) > 10) {
                    // Here the null check comes before the anchor update, so without a map the
                    // anchor stays put and the next fix is measured from the old point again.
                    if (googleMap == null) {
                        return;
                    }
                    lastLat = currentLat;
                    lastLng = currentLng;
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(currentLat, currentLng), 12f));
                }
            }
        }
    };
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         // attachToRoot is false because the fragment manager adds the returned root to the
         // container itself.
         binding= DataBindingUtil.inflate(inflater, R.layout.fragment_rout_map, container, false);
         context = getContext();

         return  binding.getRoot();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Removing the pending run stops further refresh requests and redraws while the fragment
        // is not resumed.
        handler.removeCallbacks(refreshRunnable);   // clean up
    }

    /**
     * Route vertices consumed by drawRoute in list order; the element at index 0 is where the
     * start marker goes and where the camera jumps when drawRoute is asked to.
     */
    public ArrayList<RoutLatLong> routePoints = new ArrayList<>(); // list to hold decoded route points

    @Override
    public final void onResume() {
        super.onResume();
        // Forces the next fix to recentre the camera, even if the device is close to the old
        // anchor.
        needsCentering = true;
        // onPause removed the pending refresh: post it again, once.
        handler.removeCallbacks(refreshRunnable);
        // On the first resume onViewCreated has already posted this same runnable; the removal
        // above drops that post, so only this one is pending and its delay counts from the resume.
        handler.postDelayed(refreshRunnable, refreshIntervalMs);
    }

    /**
     * Removes the location client's GPS listeners; the next view asks for permissions again and
     * starts a new client.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // The fragment must be created with arguments holding a serialized VehicleDatum under
        // "data"; without arguments getArguments() returns null and this line throws.
        vehicle = (VehicleFilterData.VehicleDatum) getArguments().getSerializable("data");

        // The layout must hold a SupportMapFragment with id google_map; otherwise the lookup
        // yields null and getMapAsync below throws.
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.google_map);
        // The cast assumes the client's service object is an ApiService.
        vehicleApi = (ApiService) ApiClient.getInstance().getService();
        locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);

        // With GPS off the user is offered the location settings, once.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // The dialog does not block: the map, permission and network steps below run while it
            // is showing.
            promptEnableGps();
        }

        // onMapReady arrives later on the main thread; until then googleMap stays null.
        mapFragment.getMapAsync(this);

        // Permissions are requested whether or not GPS is on.
        Dexter.withActivity(requireActivity())
                .withPermissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.CAMERA
                )
                .withListener(new PermissionsListener(this))
                .withErrorListener(new PermissionErrorListener(this))
                .onSameThread()
                .check();

        // With a network the keyboard is hidden, AppUtils.showProgress is called and the site-data
        // request is queued; VehicleBinCallback gets this fragment so it can act on the response.
        // Without one only an error snackbar appears and no site data is requested.
        if (AppUtils.isNetworkAvailable(requireActivity())) {
            AppUtils.hideKeyboard(requireActivity());
            AppUtils.showProgress(requireActivity());
            // Appending "" turns the id into the string the API call takes; enqueue returns at
            // once and the response arrives later through the callback.
            vehicleApi.getVehicleData(vehicle.getId()+"").enqueue(new VehicleBinCallback(this));


        } else {
            AppUtils.showErrorSnackbar(requireActivity(), getString(R.string.err_internet));
        }
        // The route is requested even when offline; fetchRoutes repeats the network check itself
        // and shows its own snackbar in that case.
        fetchRoutes();
        // The field is assigned inside the call so onPause and onResume can later remove this
        // exact instance; each new view replaces it with a fresh runnable.
        handler.postDelayed(refreshRunnable = new RefreshRunnable(this), refreshIntervalMs); // schedule refresh
    }

    /**
     * Opens a detail dialog for a tapped site marker. The marker title is matched, ignoring case,
     * against the record ids in the vehicleTypeBins list for the current markerType;
     * showMarkersOfType uses those ids as titles, which links each marker back to its record. For
     * example, with markerType "Ramp" and a marker titled "r12", a ramp with id "R12" fills and
     * shows the dialog. A title that matches no record, such as the live vehicle number or the
     * route start address, leaves the dialog unshown.
     */
    @Override
    public final boolean onMarkerClick(Marker marker) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());

        // The dialog content comes from R.layout.history_layout through a ComplaintDetailBinding;
        // its fields are filled below once a matching record is found.
        ComplaintDetailBinding complaintDetailBinding=DataBindingUtil.inflate(LayoutInflater.from(requireActivity()), R.layout.history_layout, null, false);
        View dialogView = complaintDetailBinding.getRoot();
        builder.setView(dialogView);
        Dialog dialog = builder.create();
        // Must be called before the dialog is shown, since the window features are fixed when the
        // dialog first builds its window.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable: back presses and outside taps do not close it, so the close icon's
        // listener is the way out.
        dialog.setCancelable(false);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

        // The type line shows the category name itself for every category.
        complaintDetailBinding.typeText.setText(markerType);
        ButtonClickListener onDismiss = new ButtonClickListener(8, dialog);
        complaintDetailBinding.closeIcon.setOnClickListener(onDismiss);
        Log.e("y", "onMarkerClick: seleceted "+markerType );
        // The category checks are separate ifs, but the names differ even ignoring case, so at
        // most one branch runs per tap.
        if (markerType.equalsIgnoreCase("Bin")){
            for (VehicleTypeBinData.BinDatum data:vehicleTypeBins.getVehicleTypeData().getBinData()) {
               if (marker.getTitle().equalsIgnoreCase(data.getId())){

                   // show() comes before the fields are filled; setText on the bound views still
                   // updates the visible dialog, because they are the dialog's own views.
                   dialog.show();
                   complaintDetailBinding.titleText.setText("Bin Code");
                   complaintDetailBinding.complaintIdText.setText(data.getName());
                   complaintDetailBinding.addressText.setText(data.getLocation());
                   // Only the first history entry is used; an empty history list counts as none.
                   if (data.getHistoryDataModels()!=null && !data.getHistoryDataModels().isEmpty()){
                       Glide.with(requireActivity())
                               .load(data.getHistoryDataModels().get(0).getBeforeCleaningImg().replace("\\",""))
                               .into(complaintDetailBinding.beforeImage);
                       Glide.with(requireActivity())
                               .load (data.getHistoryDataModels().get(0).getAfterCleaningImg().replace("\\",""))
                               .into (complaintDetailBinding.afterImage);

                       // The after-date text shows getCreatedBy and the before-date text
                       // getUpdatedBy, each as "NA" when null; prefixing "" turns any non-null
                       // value into text.
                       complaintDetailBinding.afterDateText.setText(data.getHistoryDataModels().get(0).getCreatedBy()==null?"NA":""+data.getHistoryDataModels().get(0).getCreatedBy());
                       complaintDetailBinding.beforeDateText.setText(data.getHistoryDataModels().get(0).getUpdatedBy()==null?"NA":""+data.getHistoryDataModels().get(0).getUpdatedBy());
                       // Clearing user and vehicle names are passed as they come, with no "NA"
                       // fallback.
                       complaintDetailBinding.clearUserNameText.setText(data.getHistoryDataModels().get(0).getClearingUserName());
                       complaintDetailBinding.clearVehicleNameText.setText(data.getHistoryDataModels().get(0).getClearingVehicleName());

                   }else{
                       // With no history the record's own image fills the before slot and its
                       // creation time the before date, while the clearing fields read "NA"; the
                       // after image keeps whatever the layout gives it.
                       Glide.with(requireActivity()).load(data.getImageUrl().replace("\\",""))
                               .into(complaintDetailBinding.beforeImage);
                       complaintDetailBinding.beforeDateText.setText(data.getCreatedAt()==null?"NA":""+data.getCreatedAt());

                       complaintDetailBinding.afterDateText.setText("NA");
                       complaintDetailBinding.clearUserNameText.setText("NA");
                       complaintDetailBinding.clearVehicleNameText.setText("NA");
                   }
                 // Set for each matched bin, with or without history.
                 complaintDetailBinding.addedByResText.setText("NA");
               }
            }
        }


        // Chronic spots are matched on getId but show getSpotId as their code.
        if (markerType.equalsIgnoreCase("Chronic Spot")){
            for (VehicleTypeBinData.ChronicSpotDatum data:vehicleTypeBins.getVehicleTypeData().getChronicSpotData()) {
                if (marker.getTitle().equalsIgnoreCase(data.getId())){

                    dialog.show();
                    complaintDetailBinding.titleText.setText("Chronic Spot");
                    complaintDetailBinding.complaintIdText.setText(data.getSpotId());
                    complaintDetailBinding.addressText.setText(data.getLocation());
                    complaintDetailBinding.addedByResText.setText("NA");
                    // Same first-history-entry rule and "NA" fallbacks as for bins.
                    if (data.getHistoryDataModels()!=null && !data.getHistoryDataModels().isEmpty()){
                        Glide.with(requireActivity()).load(data.getHistoryDataModels().get(0).getBeforeCleaningImg().replace("\\",""))
                                .into(complaintDetailBinding.beforeImage);
                        Glide.with(requireActivity()).load (data.getHistoryDataModels().get(0).getAfterCleaningImg().replace("\\",""))
                                .into (complaintDetailBinding.afterImage);
                        complaintDetailBinding.afterDateText.setText(data.getHistoryDataModels().get(0).getCreatedBy()==null?"NA":""+data.getHistoryDataModels().get(0).getCreatedBy());
                        complaintDetailBinding.beforeDateText.setText(data.getHistoryDataModels().get(0).getUpdatedBy()==null?"NA":""+data.getHistoryDataModels().get(0).getUpdatedBy());

                        complaintDetailBinding.clearUserNameText.setText(data.getHistoryDataModels().get(0).getClearingUserName());
                        complaintDetailBinding.clearVehicleNameText.setText(data.getHistoryDataModels().get(0).getClearingVehicleName());

                    }else{
                        Glide.with(requireActivity()).load(data.getImageUrl().replace("\\",""))
                                .into(complaintDetailBinding.beforeImage);
                        complaintDetailBinding.beforeDateText.setText(data.getCreatedAt()==null?"NA":""+data.getCreatedAt());

                        complaintDetailBinding.afterDateText.setText("NA");
                        complaintDetailBinding.clearUserNameText.setText("NA");
                        complaintDetailBinding.clearVehicleNameText.setText("NA");
                    }

                }
            }
        }



        if (markerType.equalsIgnoreCase("Water ATM")){
            for (VehicleTypeBinData.WaterAtmDatum data:vehicleTypeBins.getVehicleTypeData().getWaterAtmData()) {
                if (marker.getTitle().equalsIgnoreCase(data.getId())){
                    dialog.show();
                    // The second setText below replaces this one, so the title reads "Water ATM
                    // Code".
                    complaintDetailBinding.titleText.setText("Water ATM");
                    complaintDetailBinding.titleText.setText("Water ATM Code");
                    complaintDetailBinding.complaintIdText.setText(data.getName());
                    complaintDetailBinding.addressText.setText(data.getLocation());
                    complaintDetailBinding.addedByResText.setText("NA");
                    if (data.getHistoryDataModels()!=null && !data.getHistoryDataModels().isEmpty()){
                        Glide.with(requireActivity()).load(data.getHistoryDataModels().get(0).getBeforeCleaningImg().replace("\\",""))
                                .into(complaintDetailBinding.beforeImage);
                        Glide.with(requireActivity()).load (data.getHistoryDataModels().get(0).getAfterCleaningImg().replace("\\",""))
                                .into (complaintDetailBinding.afterImage);
                        complaintDetailBinding.afterDateText.setText(data.getHistoryDataModels().get(0).getCreatedBy()==null?"NA":""+data.getHistoryDataModels().get(0).getCreatedBy());
                        complaintDetailBinding.beforeDateText.setText(data.getHistoryDataModels().get(0).getUpdatedBy()==null?"NA":""+data.getHistoryDataModels().get(0).getUpdatedBy());

                        complaintDetailBinding.clearUserNameText.setText(data.getHistoryDataModels().get(0).getClearingUserName());
                        complaintDetailBinding.clearVehicleNameText.setText(data.getHistoryDataModels().get(0).getClearingVehicleName());

                    }else{
                        // Without history the water ATM image comes from getWaterAtmImage instead
                        // of a generic image URL getter.
                        Glide.with(requireActivity()).load(data.getWaterAtmImage().replace("\\",""))
                                .into(complaintDetailBinding.beforeImage);
                        complaintDetailBinding.beforeDateText.setText(data.getCreatedAt()==null?"NA":""+data.getCreatedAt());

                        complaintDetailBinding.afterDateText.setText("NA");
                        complaintDetailBinding.clearUserNameText.setText("NA");
                        complaintDetailBinding.clearVehicleNameText.setText("NA");
                    }


                }
            }
        }

        // Ramps use the before and after ramp image fields of the history entry and show
        // getRampName as their code.
        if (markerType.equalsIgnoreCase("Ramp")){
            for (VehicleTypeBinData.Ramp data:vehicleTypeBins.getVehicleTypeData().getRampData()) {
                if (marker.getTitle().equalsIgnoreCase(data.getId())){

                    dialog.show();
                    complaintDetailBinding.titleText.setText("Ramp Id");
                    complaintDetailBinding.complaintIdText.setText(data.getRampName());
                    complaintDetailBinding.addressText.setText(data.getLocation());

                    complaintDetailBinding.addedByResText.setText("NA");
                    if(data.getHistoryDataModels()!=null && !data.getHistoryDataModels().isEmpty()){
                        Glide.with(requireActivity()).load(data.getHistoryDataModels().get(0).getBeforeRampImage().replace("\\",""))
                                .into(complaintDetailBinding.beforeImage);
                        Glide.with(requireActivity()).load (data.getHistoryDataModels().get(0).getAfterRampImage().replace("\\",""))
                                .into (complaintDetailBinding.afterImage);
                        complaintDetailBinding.clearUserNameText.setText(data.getHistoryDataModels().get(0).getClearingUserName());
                        complaintDetailBinding.afterDateText.setText(data.getHistoryDataModels().get(0).getCreatedBy()==null?"NA":""+data.getHistoryDataModels().get(0).getCreatedBy());
                        complaintDetailBinding.beforeDateText.setText(data.getHistoryDataModels().get(0).getUpdatedBy()==null?"NA":""+data.getHistoryDataModels().get(0).getUpdatedBy());
                        complaintDetailBinding.clearVehicleNameText.setText(data.getHistoryDataModels().get(0).getClearingVehicleName());
                    }else{
                        Glide.with(requireActivity()).load(data.getRampImageUrl().replace("\\",""))
                                .into(complaintDetailBinding.beforeImage);
                        // Without history the before-date text comes from getCreatedBy, with "NA"
                        // when null.
                        complaintDetailBinding.beforeDateText.setText(data.getCreatedBy()==null?"NA":""+data.getCreatedBy());

                        complaintDetailBinding.afterDateText.setText("NA");
                        complaintDetailBinding.clearUserNameText.setText("NA");
                        complaintDetailBinding.clearVehicleNameText.setText("NA");
                    }

                }
            }
        }

        // Garbage complaints show the issue number and an address looked up from the pickup
        // coordinates; both strings go through Double.parseDouble, which throws
        // NumberFormatException on non-numeric text and NullPointerException on null.
        if (markerType.equalsIgnoreCase("Garbage Complaints")){
            for (VehicleTypeBinData.CitizenGarbageComplaintsDatum data:vehicleTypeBins.getVehicleTypeData().getCitizenGarbageComplaintsData()) {
                if (marker.getTitle().equalsIgnoreCase(data.getId())){
                    dialog.show();
                    complaintDetailBinding.titleText.setText("Complaint ID");
                    complaintDetailBinding.complaintIdText.setText(data.getIssueNo());
                    complaintDetailBinding.addressText.setText(AppUtils.getAddressLine(requireActivity(), Double.parseDouble(data.getPickupLat()),Double.parseDouble( data.getPickupLong())));
                    // This creation time is overwritten by the history entry's getUpdatedBy when
                    // history exists.
                    complaintDetailBinding.beforeDateText.setText(data.getCreatedAt());
                    complaintDetailBinding.addedByResText.setText(data.getReportedBy()!=null?data.getReportedBy():"NA");
                    if (data.getHistoryDataModels()!=null && !data.getHistoryDataModels().isEmpty()){
                        Glide.with(requireActivity()).load(data.getHistoryDataModels().get(0).getBeforeCleaningImg().replace("\\",""))
                                .into(complaintDetailBinding.beforeImage);
                        Glide.with(requireActivity()).load (data.getHistoryDataModels().get(0).getAfterCleaningImg().replace("\\",""))
                                .into (complaintDetailBinding.afterImage);
                        complaintDetailBinding.afterDateText.setText(data.getHistoryDataModels().get(0).getCreatedBy()==null?"NA":""+data.getHistoryDataModels().get(0).getCreatedBy());
                        complaintDetailBinding.beforeDateText.setText(data.getHistoryDataModels().get(0).getUpdatedBy()==null?"NA":""+data.getHistoryDataModels().get(0).getUpdatedBy());
                    }else{
                        // Without history both images come from the complaint record: the
                        // complaint photo in the before slot and the pickup photo in the after
                        // slot.
                        Glide.with(requireActivity()).load(data.getCompalintImage().replace("\\",""))
                                .into(complaintDetailBinding.beforeImage);
                        Glide.with(requireActivity()).load (data.getAfterPickupPhoto().replace("\\",""))
                                .into (complaintDetailBinding.afterImage);
                        complaintDetailBinding.afterDateText.setText(data.getUpdatedAt()==null?"NA":""+data.getUpdatedAt());
                    }

                    // Only this category makes the reported section visible; each tap inflates a
                    // fresh binding, so other categories show it as the layout defines it.
                    complaintDetailBinding.reportedLayout.setVisibility(View.VISIBLE);
                    String reportedBY = data.getReportedBy()==null?"NA":data.getReportedBy();
                    complaintDetailBinding.reportedByText.setText(reportedBY);
                    complaintDetailBinding.complainTypeText.setText(data.getComplaintType());

                    // The clearing user shown is the reporter, "NA" when null, whether or not
                    // history exists.
                    complaintDetailBinding.clearUserNameText.setText(data.getReportedBy()==null?"NA":data.getReportedBy()+"");

                    // Falls back to "NA" when history is null or empty or the first entry has no
                    // vehicle name; the checks short-circuit left to right, so get(0) runs only on
                    // a non-empty list.
                    complaintDetailBinding.clearVehicleNameText.setText(data.getHistoryDataModels()==null||data.getHistoryDataModels().isEmpty()||data.getHistoryDataModels().get(0).getClearingVehicleName()==null?"NA":data.getHistoryDataModels().get(0).getClearingVehicleName());

                }
            }
        }


        // Pothole complaints take the dialog address from getLattitude and getLongitude, while
        // showMarkersOfType places their markers at the pickup coordinates.
        if (markerType.equalsIgnoreCase("Pothole Complaints")){
            for (VehicleTypeBinData.CitizenPatholeComplaintsDatum data:vehicleTypeBins.getVehicleTypeData().getCitizenPatholeComplaintsData()) {
                if (marker.getTitle().equalsIgnoreCase(data.getId())){
                    dialog.show();
                    complaintDetailBinding.titleText.setText("Complaint ID");
                    complaintDetailBinding.complaintIdText.setText(data.getIssueNo());
                    complaintDetailBinding.addressText.setText(AppUtils.getAddressLine(requireActivity(), Double.parseDouble(data.getLattitude()),Double.parseDouble( data.getLongitude())));
                    complaintDetailBinding.beforeDateText.setText(data.getCreatedAt());
                    complaintDetailBinding.addedByResText.setText(data.getReportedBy()!=null?data.getReportedBy():"NA");
                    if (data.getHistoryDataModels()!=null && !data.getHistoryDataModels().isEmpty()){
                        Glide.with(requireActivity()).load(data.getHistoryDataModels().get(0).getBeforeCleaningImg().replace("\\",""))
                                .into(complaintDetailBinding.beforeImage);
                        Glide.with(requireActivity()).load (data.getHistoryDataModels().get(0).getAfterCleaningImg().replace("\\",""))
                                .into (complaintDetailBinding.afterImage);
                        // In this branch the dates are set without an "NA" fallback, and the
                        // clearing user and vehicle fields keep the layout's text.
                        complaintDetailBinding.afterDateText.setText(data.getHistoryDataModels().get(0).getCreatedBy());
                        complaintDetailBinding.beforeDateText.setText(data.getHistoryDataModels().get(0).getUpdatedBy());
                    }else{
                        Glide.with(requireActivity()).load(data.getCompalintImage().replace("\\",""))
                                .into(complaintDetailBinding.beforeImage);
                        Glide.with(requireActivity()).load (data.getAfterPickupPhoto().replace("\\",""))
                                .into (complaintDetailBinding.afterImage);
                        complaintDetailBinding.afterDateText.setText(data.getUpdatedAt()==null?"NA":""+data.getUpdatedAt());
                        // Without history the clearing user is the reporter and the clearing
                        // vehicle is getPickupByUserId, each "NA" when null.
                        complaintDetailBinding.clearUserNameText.setText(data.getReportedBy()==null?"NA":""+data.getReportedBy());
                        complaintDetailBinding.clearVehicleNameText.setText(data.getPickupByUserId()==null?"NA":""+data.getPickupByUserId());

                    }
                }
            }
        }
        // The tap is not consumed, so the map also handles it in its default way.
        return false;
    }

    /**
     * Stores the map and registers this fragment as its marker-click handler before the permission
     * check, so marker taps work even without location permission. With neither fine nor coarse
     * location granted it stops there; otherwise the my-location layer is turned on, which is why
     * the MissingPermission lint warning is suppressed. The camera moves to the current fix only
     * when needsCentering is false, meaning onResume has not set it or a fix has cleared it since.
     */
    @SuppressLint("MissingPermission")
    @Override
    public final void onMapReady(@NonNull GoogleMap googleMap) {



        this.googleMap = googleMap;
        googleMap.setOnMarkerClickListener(this);

        // Check if location permissions are granted
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        googleMap.setMyLocationEnabled(true);
        // Before the first fix there is no position yet (0,0); that fix recentres the camera.
        if (needsCentering) {
            return;
        }

        // Move the camera to the current location
        LatLng currentLatLng = new LatLng( currentLat, currentLng);

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(currentLatLng);
        markerOptions.title("Here I am");

        CameraUpdate moveUpdate;
        moveUpdate = CameraUpdateFactory.newLatLng(currentLatLng);
        googleMap.moveCamera(moveUpdate);

        CameraUpdate secondUpdate;
        secondUpdate = CameraUpdateFactory.newLatLng(currentLatLng);
        googleMap.moveCamera(secondUpdate);

        // newLatLngZoom sets position and zoom together; as the last of the three moves it decides
        // the final view, the current fix at zoom 11.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(currentLatLng, 11f);
        googleMap.moveCamera(cameraUpdate);
    }

    /**
     * Shows a non-cancelable question: Yes opens the system location settings screen through
     * ACTION_LOCATION_SOURCE_SETTINGS, No cancels the dialog through GpsDialogCancelListener.
     * AlertDialog buttons close the dialog either way, and the provider is not checked again here
     * afterwards.
     */
    public final void promptEnableGps() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setMessage("Your GPS seems to be disabled, do you want to enable it?");
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                });
        builder.setNegativeButton("No", new GpsDialogCancelListener());
        builder.create().show();
    }


    /**
     * Adds a marker for each live record whose vehicle number equals, ignoring case, the id the
     * selected vehicle uses for live tracking. The icon comes from the vehicle type code and the
     * live status, the label from getVehicleId and the title from the vehicle number. For example,
     * a "TIP" vehicle reporting "Idle" gets ic_tipper_idle. A status other than RUNNING, IDLE,
     * STOP or INACTIVE, or a type code outside the listed ones, adds no marker. googleMap must be
     * set before this runs.
     */
    public final void addLiveVehicleMarkers(){
        if (liveVehicles!=null){
            for (LiveVehicleModel.Datum dtm:liveVehicles.getData() ) {
                // Several matching records each get their own marker, and earlier markers are not
                // removed here, so callers clear the map first as showMarkersOfType does.
                if (dtm.getVehicleNo().equalsIgnoreCase(vehicle.getTeltonikaVehicleId())){
                    Log.e("y", "onResponse: matched "+vehicle.getVehicleId()+"--"+dtm.getVehicleNo());
                    // This local variable refers to the same object as the field.
                    VehicleFilterData.VehicleDatum vehicle = this.vehicle;
                    // Coordinates arrive as strings; parseDouble throws on null or non-numeric
                    // values.
                    double lat = Double.parseDouble(dtm.getLatitude());
                    double lng = Double.parseDouble(dtm.getLongitude());

                    // set custom icon based on status
                    LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // A fresh view is inflated per record; with a null parent it gets no layout
                    // params, hence the InflateParams suppression.
                    @SuppressLint("InflateParams") View customMarkerView = inflater.inflate(R.layout.custom_marker_layout, null);
                    TextView markerText = customMarkerView.findViewById(R.id.num_txt);
                    ImageView markerImage = customMarkerView.findViewById(R.id.ivMarker);


                    // The label shows getVehicleId, while the marker title below holds the vehicle
                    // number.
                    markerText.setText(vehicle.getVehicleId());
                    Log.e("y", "setMarker: vehicle datum "+dtm.getStatus() );
                    // Type codes are compared ignoring case in separate ifs; the codes are
                    // distinct, so at most one type branch runs.
                    if (vehicle.getVehicleType().equalsIgnoreCase("GL")) {

                        // Status picks the icon variant: RUNNING uses the plain icon, IDLE and
                        // STOP share the idle icon, INACTIVE uses the stop icon. For example,
                        // status "stop" on this type gives ic_glutton_idle, not ic_glutton_stop.
                        if (dtm.getStatus().equalsIgnoreCase("RUNNING")) {
                            markerImage.setImageResource(R.drawable.ic_glutton);

                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(new LatLng(lat, lng));
                            // Anchor (0.5, 0.5) centres the icon on the position instead of the
                            // default bottom-centre point.
                            markerOptions.anchor(0.5f, 0.5f);
                            markerOptions.title(dtm.getVehicleNo());
                            // The icon is made from customMarkerView after the image above is set,
                            // so each marker carries the image for its own status.
                            markerOptions.icon(MarkerUtils.createMarkerIcon(this, customMarkerView));

                            googleMap.addMarker(markerOptions);
                        }

                        if (dtm.getStatus().equalsIgnoreCase("IDLE") || dtm.getStatus().equalsIgnoreCase("STOP")) {
                            // Idle status logic
                            markerImage.setImageResource(R.drawable.ic_glutton_idle);

                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(new LatLng(lat, lng));
                            markerOptions.anchor(0.5f, 0.5f);
                            markerOptions.title(dtm.getVehicleNo());
                            markerOptions.icon(MarkerUtils.createMarkerIcon(this, customMarkerView));

                            googleMap.addMarker(markerOptions);

                        }

                        if (dtm.getStatus().equalsIgnoreCase("INACTIVE")) {
                            // Stop status logic
                            markerImage.setImageResource(R.drawable.ic_glutton_stop);

                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(new LatLng(lat, lng));
                            markerOptions.anchor(0.5f, 0.5f);
                            markerOptions.title(dtm.getVehicleNo());
                            markerOptions.icon(MarkerUtils.createMarkerIcon(this, customMarkerView));

                            googleMap.addMarker(markerOptions);

                        }
                    }

                    // Same three-way status mapping; only the drawable family differs.
                    if (vehicle.getVehicleType().equalsIgnoreCase("BT")) {

                        if (dtm.getStatus().equalsIgnoreCase("RUNNING")) {
                            markerImage.setImageResource(R.drawable.ic_big_trillo);

                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(new LatLng(lat, lng));
                            markerOptions.anchor(0.5f, 0.5f);
                            markerOptions.title(dtm.getVehicleNo());
                            markerOptions.icon(MarkerUtils.createMarkerIcon(this, customMarkerView));

                            googleMap.addMarker(markerOptions);
                        }

                        if (dtm.getStatus().equalsIgnoreCase("IDLE") || dtm.getStatus().equalsIgnoreCase("STOP")) {
                            // Idle status logic
                            markerImage.setImageResource(R.drawable.ic_big_trillo_idle);

                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(new LatLng(lat, lng));
                            markerOptions.anchor(0.5f, 0.5f);
                            markerOptions.title(dtm.getVehicleNo());
                            markerOptions.icon(MarkerUtils.createMarkerIcon(this, customMarkerView));

                            googleMap.addMarker(markerOptions);

                        }

                        if (dtm.getStatus().equalsIgnoreCase("INACTIVE")) {
                            // Stop status logic
                            markerImage.setImageResource(R.drawable.ic_big_trillo_stop);

                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(new LatLng(lat, lng));
                            markerOptions.anchor(0.5f, 0.5f);
                            markerOptions.title(dtm.getVehicleNo());
                            markerOptions.icon(MarkerUtils.createMarkerIcon(this, customMarkerView));

                            googleMap.addMarker(markerOptions);

                        }
                    }

                    // Same status mapping, with the small vehicle drawables.
                    if (vehicle.getVehicleType().equalsIgnoreCase("ST")) {

                        if (dtm.getStatus().equalsIgnoreCase("RUNNING")) {
                            markerImage.setImageResource(R.drawable.ic_small_trillo);

                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(new LatLng(lat, lng));
                            markerOptions.anchor(0.5f, 0.5f);
                            markerOptions.title(dtm.getVehicleNo());
                            markerOptions.icon(MarkerUtils.createMarkerIcon(this, customMarkerView));

                            googleMap.addMarker(markerOptions);
                        }

                        if (dtm.getStatus().equalsIgnoreCase("IDLE") || dtm.getStatus().equalsIgnoreCase("STOP")) {
                            // Idle status logic
                            markerImage.setImageResource(R.drawable.ic_small_trillo_idle);

                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(new LatLng(lat, lng));
                            markerOptions.anchor(0.5f, 0.5f);
                            markerOptions.title(dtm.getVehicleNo());
                            markerOptions.icon(MarkerUtils.createMarkerIcon(this, customMarkerView));

                            googleMap.addMarker(markerOptions);

                        }

                        if (dtm.getStatus().equalsIgnoreCase("INACTIVE")) {
                            // Stop status logic
                            markerImage.setImageResource(R.drawable.ic_small_trillo_stop);

                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(new LatLng(lat, lng));
                            markerOptions.anchor(0.5f, 0.5f);
                            markerOptions.title(dtm.getVehicleNo());
                            markerOptions.icon(MarkerUtils.createMarkerIcon(this, customMarkerView));

                            googleMap.addMarker(markerOptions);

                        }
                    }

                    // Same status mapping for this type code.
                    if (vehicle.getVehicleType().equalsIgnoreCase("TIP")) {


                        if (dtm.getStatus().equalsIgnoreCase("RUNNING")) {
                            markerImage.setImageResource(R.drawable.ic_tipper);

                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(new LatLng(lat, lng));
                            markerOptions.anchor(0.5f, 0.5f);
                            markerOptions.title(dtm.getVehicleNo());
                            markerOptions.icon(MarkerUtils.createMarkerIcon(this, customMarkerView));

                            googleMap.addMarker(markerOptions);
                        }

                        if (dtm.getStatus().equalsIgnoreCase("IDLE") || dtm.getStatus().equalsIgnoreCase("STOP")) {
                            // Idle status logic
                            markerImage.setImageResource(R.drawable.ic_tipper_idle);

                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(new LatLng(lat, lng));
                            markerOptions.anchor(0.5f, 0.5f);
                            markerOptions.title(dtm.getVehicleNo());
                            markerOptions.icon(MarkerUtils.createMarkerIcon(this, customMarkerView));

                            googleMap.addMarker(markerOptions);

                        }

                        if (dtm.getStatus().equalsIgnoreCase("INACTIVE")) {
                            // Stop status logic
                            markerImage.setImageResource(R.drawable.ic_tipper_stop);

                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(new LatLng(lat, lng));
                            markerOptions.anchor(0.5f, 0.5f);
                            markerOptions.title(dtm.getVehicleNo());
                            markerOptions.icon(MarkerUtils.createMarkerIcon(this, customMarkerView));

                            googleMap.addMarker(markerOptions);

                        }
                    }
                    // Same status mapping for this type code.
                    if (vehicle.getVehicleType().equalsIgnoreCase("SW")) {

                        if (dtm.getStatus().equalsIgnoreCase("RUNNING")) {
                            markerImage.setImageResource(R.drawable.ic_sweeper);

                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(new LatLng(lat, lng));
                            markerOptions.anchor(0.5f, 0.5f);
                            markerOptions.title(dtm.getVehicleNo());
                            markerOptions.icon(MarkerUtils.createMarkerIcon(this, customMarkerView));

                            googleMap.addMarker(markerOptions);

                        }

                        if (dtm.getStatus().equalsIgnoreCase("IDLE") || dtm.getStatus().equalsIgnoreCase("STOP")) {
                            // Idle status logic
                            markerImage.setImageResource(R.drawable.ic_sweeper_idle);

                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(new LatLng(lat, lng));
                            markerOptions.anchor(0.5f, 0.5f);
                            markerOptions.title(dtm.getVehicleNo());
                            markerOptions.icon(MarkerUtils.createMarkerIcon(this, customMarkerView));

                            googleMap.addMarker(markerOptions);

                        }

                        if (dtm.getStatus().equalsIgnoreCase("INACTIVE")) {
                            // Stop status logic
                            markerImage.setImageResource(R.drawable.ic_sweeper_stop);

                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(new LatLng(lat, lng));
                            markerOptions.anchor(0.5f, 0.5f);
                            markerOptions.title(dtm.getVehicleNo());
                            markerOptions.icon(MarkerUtils.createMarkerIcon(this, customMarkerView));

                            googleMap.addMarker(markerOptions);
                        }
                    }

                    // Same status mapping for this type code.
                    if (vehicle.getVehicleType().equalsIgnoreCase("POT")) {

                        if (dtm.getStatus().equalsIgnoreCase("RUNNING")) {
                            markerImage.setImageResource(R.drawable.ic_potholo_vehicle);

                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(new LatLng(lat, lng));
                            markerOptions.anchor(0.5f, 0.5f);
                            markerOptions.title(dtm.getVehicleNo());
                            markerOptions.icon(MarkerUtils.createMarkerIcon(this, customMarkerView));

                            googleMap.addMarker(markerOptions);
                        }

                        if (dtm.getStatus().equalsIgnoreCase("IDLE") || dtm.getStatus().equalsIgnoreCase("STOP")) {
                            // Idle status logic
                            markerImage.setImageResource(R.drawable.ic_potholo_vehicle_idle);

                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(new LatLng(lat, lng));
                            markerOptions.anchor(0.5f, 0.5f);
                            markerOptions.title(dtm.getVehicleNo());
                            markerOptions.icon(MarkerUtils.createMarkerIcon(this, customMarkerView));

                            googleMap.addMarker(markerOptions);

                        }

                        if (dtm.getStatus().equalsIgnoreCase("INACTIVE")) {
                            // Stop status logic
                            markerImage.setImageResource(R.drawable.ic_potholo_vehicle_stop);

                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(new LatLng(lat, lng));
                            markerOptions.anchor(0.5f, 0.5f);
                            markerOptions.title(dtm.getVehicleNo());
                            markerOptions.icon(MarkerUtils.createMarkerIcon(this, customMarkerView));

                            googleMap.addMarker(markerOptions);

                        }
                    }

                    // Same status mapping for this type code.
                    if (vehicle.getVehicleType().equalsIgnoreCase("TANK")) {

                        if (dtm.getStatus().equalsIgnoreCase("RUNNING")) {
                            markerImage.setImageResource(R.drawable.ic_water_tanker);

                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(new LatLng(lat, lng));
                            markerOptions.anchor(0.5f, 0.5f);
                            markerOptions.title(dtm.getVehicleNo());
                            markerOptions.icon(MarkerUtils.createMarkerIcon(this, customMarkerView));

                            googleMap.addMarker(markerOptions);
                        }

                        if (dtm.getStatus().equalsIgnoreCase("IDLE") || dtm.getStatus().equalsIgnoreCase("STOP")) {
                            // Idle status logic
                            markerImage.setImageResource(R.drawable.ic_water_tanker_idle);

                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(new LatLng(lat, lng));
                            markerOptions.anchor(0.5f, 0.5f);
                            markerOptions.title(dtm.getVehicleNo());
                            markerOptions.icon(MarkerUtils.createMarkerIcon(this, customMarkerView));

                            googleMap.addMarker(markerOptions);

                        }

                        if (dtm.getStatus().equalsIgnoreCase("INACTIVE")) {
                            // Stop status logic
                            markerImage.setImageResource(R.drawable.ic_water_tanker_stop);

                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(new LatLng(lat, lng));
                            markerOptions.anchor(0.5f, 0.5f);
                            markerOptions.title(dtm.getVehicleNo());
                            markerOptions.icon(MarkerUtils.createMarkerIcon(this, customMarkerView));

                            googleMap.addMarker(markerOptions);

                        }
                    }

                    // Same status mapping; the running icon is the _new drawable, the other two
                    // use the idle and stop drawables.
                    if (vehicle.getVehicleType().equalsIgnoreCase("Ecart")){

                        if (dtm.getStatus().equalsIgnoreCase("RUNNING")) {
                            markerImage.setImageResource(R.drawable.ic_e_cart_new);

                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(new LatLng(lat, lng));
                            markerOptions.anchor(0.5f, 0.5f);
                            markerOptions.title(dtm.getVehicleNo());
                            markerOptions.icon(MarkerUtils.createMarkerIcon(this, customMarkerView));

                            googleMap.addMarker(markerOptions);
                        }

                        if (dtm.getStatus().equalsIgnoreCase("IDLE") || dtm.getStatus().equalsIgnoreCase("STOP")) {
                            // Idle status logic
                            markerImage.setImageResource(R.drawable.ic_e_cart_idle);

                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(new LatLng(lat, lng));
                            markerOptions.anchor(0.5f, 0.5f);
                            markerOptions.title(dtm.getVehicleNo());
                            markerOptions.icon(MarkerUtils.createMarkerIcon(this, customMarkerView));

                            googleMap.addMarker(markerOptions);

                        }

                        if (dtm.getStatus().equalsIgnoreCase("INACTIVE")) {
                            // Stop status logic
                            markerImage.setImageResource(R.drawable.ic_e_cart_stop);

                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(new LatLng(lat, lng));
                            markerOptions.anchor(0.5f, 0.5f);
                            markerOptions.title(dtm.getVehicleNo());
                            markerOptions.icon(MarkerUtils.createMarkerIcon(this, customMarkerView));

                            googleMap.addMarker(markerOptions);

                        }

                    }

                    // Same status mapping for this type code.
                    if (vehicle.getVehicleType().equalsIgnoreCase("JET")){

                        if (dtm.getStatus().equalsIgnoreCase("RUNNING")) {
                            markerImage.setImageResource(R.drawable.ic_jetting_machine);

                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(new LatLng(lat, lng));
                            markerOptions.anchor(0.5f, 0.5f);
                            markerOptions.title(dtm.getVehicleNo());
                            markerOptions.icon(MarkerUtils.createMarkerIcon(this, customMarkerView));

                            googleMap.addMarker(markerOptions);
                        }

                        if (dtm.getStatus().equalsIgnoreCase("IDLE") || dtm.getStatus().equalsIgnoreCase("STOP")) {
                            // Idle status logic
                            markerImage.setImageResource(R.drawable.ic_jetting_machine_idle);

                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(new LatLng(lat, lng));
                            markerOptions.anchor(0.5f, 0.5f);
                            markerOptions.title(dtm.getVehicleNo());
                            markerOptions.icon(MarkerUtils.createMarkerIcon(this, customMarkerView));

                            googleMap.addMarker(markerOptions);

                        }

                        if (dtm.getStatus().equalsIgnoreCase("INACTIVE")) {
                            // Stop status logic
                            markerImage.setImageResource(R.drawable.ic_jetting_machine_stop);

                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(new LatLng(lat, lng));
                            markerOptions.anchor(0.5f, 0.5f);
                            markerOptions.title(dtm.getVehicleNo());
                            markerOptions.icon(MarkerUtils.createMarkerIcon(this, customMarkerView));

                            googleMap.addMarker(markerOptions);

                        }

                    }
                    // Same status mapping for this type code.
                    if (vehicle.getVehicleType().equalsIgnoreCase("COMP")){

                        if (dtm.getStatus().equalsIgnoreCase("RUNNING")) {
                            markerImage.setImageResource(R.drawable.ic_compactor);

                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(new LatLng(lat, lng));
                            markerOptions.anchor(0.5f, 0.5f);
                            markerOptions.title(dtm.getVehicleNo());
                            markerOptions.icon(MarkerUtils.createMarkerIcon(this, customMarkerView));

                            googleMap.addMarker(markerOptions);
                        }

                        if (dtm.getStatus().equalsIgnoreCase("IDLE") || dtm.getStatus().equalsIgnoreCase("STOP")) {
                            // Idle status logic
                            markerImage.setImageResource(R.drawable.ic_compactor_idle);

                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(new LatLng(lat, lng));
                            markerOptions.anchor(0.5f, 0.5f);
                            markerOptions.title(dtm.getVehicleNo());
                            markerOptions.icon(MarkerUtils.createMarkerIcon(this, customMarkerView));

                            googleMap.addMarker(markerOptions);

                        }

                        if (dtm.getStatus().equalsIgnoreCase("INACTIVE")) {
                            // Stop status logic
                            markerImage.setImageResource(R.drawable.ic_compactor_stop);

                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(new LatLng(lat, lng));
                            markerOptions.anchor(0.5f, 0.5f);
                            markerOptions.title(dtm.getVehicleNo());
                            markerOptions.icon(MarkerUtils.createMarkerIcon(this, customMarkerView));

                            googleMap.addMarker(markerOptions);

                        }
                    }

                    // Same status mapping; the running icon is the _new drawable here too.
                    if (vehicle.getVehicleType().equalsIgnoreCase("HY")){

                        if (dtm.getStatus().equalsIgnoreCase("RUNNING")) {
                            markerImage.setImageResource(R.drawable.ic_hywa_new);

                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(new LatLng(lat, lng));
                            markerOptions.anchor(0.5f, 0.5f);
                            markerOptions.title(dtm.getVehicleNo());
                            markerOptions.icon(MarkerUtils.createMarkerIcon(this, customMarkerView));

                            googleMap.addMarker(markerOptions);
                        }

                        if (dtm.getStatus().equalsIgnoreCase("IDLE") || dtm.getStatus().equalsIgnoreCase("STOP")) {
                            // Idle status logic
                            markerImage.setImageResource(R.drawable.ic_hywa_idle);

                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(new LatLng(lat, lng));
                            markerOptions.anchor(0.5f, 0.5f);
                            markerOptions.title(dtm.getVehicleNo());
                            markerOptions.icon(MarkerUtils.createMarkerIcon(this, customMarkerView));

                            googleMap.addMarker(markerOptions);

                        }

                        if (dtm.getStatus().equalsIgnoreCase("INACTIVE")) {
                            // Stop status logic
                            markerImage.setImageResource(R.drawable.ic_hywa_stop);

                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(new LatLng(lat, lng));
                            markerOptions.anchor(0.5f, 0.5f);
                            markerOptions.title(dtm.getVehicleNo());
                            markerOptions.icon(MarkerUtils.createMarkerIcon(this, customMarkerView));

                            googleMap.addMarker(markerOptions);

                        }
                    }
                }

            }
        }

    }

    /**
     * Public no-argument constructor, which the fragment framework needs to recreate the fragment
     * from saved state; the vehicle then comes back through the arguments read in onViewCreated.
     */
    public RouteMapFragment() {
    }


    /**
     * Draws the stored route as a green polyline through the non-null points in list order and,
     * when the list is not empty, a start marker at its first point titled with the address
     * AppUtils.getAddressLine returns there. With progress true the camera also jumps to that
     * first point at zoom 16. Nothing happens while googleMap is null. The camera jump reads index
     * 0 before the size check, so progress must only be true when routePoints is non-empty and its
     * first element is non-null.
     */
    public final void drawRoute(boolean progress) {
        if (googleMap != null) {
            PolylineOptions polylineOptions = new PolylineOptions();
            // Width is in screen pixels.
            polylineOptions.width(10); // Set the line width
            polylineOptions.color(Color.GREEN); // Set the color of the line

            // Iterate through the routePoints list and add each latitude and longitude as a vertex
            for (RoutLatLong point : routePoints) {
                // A null entry is skipped, so the line joins its neighbours directly.
                if (point != null) {
                    LatLng vertex = new LatLng(point.getLat(), point.getLng());
                    // Vertices go into the list from getPoints(); checkNotNull throws
                    // NullPointerException with the given message if that list is null.
                    List points = polylineOptions.getPoints();
                    Preconditions.checkNotNull(points, "point must not be null.");
                    points.add(vertex);
                }
            }

            // Add the polyline to the googleMap
            googleMap.addPolyline(polylineOptions);


            if (progress) {
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(routePoints.get(0).getLat(), routePoints.get(0).getLng()), 16f);
                googleMap.moveCamera(cameraUpdate);
            }

            if (routePoints.size() > 0) {
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(routePoints.get(0).getLat(), routePoints.get(0).getLng()));
                markerOptions.anchor(0.5f, 0.5f);

                // The reverse-geocoded address becomes the start marker's title.
                String location = AppUtils.getAddressLine(requireActivity(), routePoints.get(0).getLat(), routePoints.get(0).getLng());

                markerOptions.title(location);

                // Convert the vector drawable to a Bitmap for custom marker icon
                Drawable vectorDrawable = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_start);
                // Bounds must be set before draw(); a drawable with empty bounds draws nothing
                // onto the canvas.
                vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
                // The bitmap takes the drawable's intrinsic size, in ARGB_8888 so transparent
                // areas stay transparent.
                Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                vectorDrawable.draw(canvas);

                // Set the custom marker icon
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));

                googleMap.addMarker(markerOptions);
            }
        }
    }

    public ArrayList<CardItem> markers = new ArrayList<>();

    /**
     * Redraws the map for one site category: clear() removes all markers and polylines, then one
     * marker is added per record of the category named by type.name, followed by the route
     * (without a camera jump) and the live vehicle marker, since clear() removed those too. One
     * inflated marker view is reused: before each icon is made its label is set to the record's
     * name or code and its image to the open or completed icon. Each marker's title is the record
     * id, which onMarkerClick matches.
     */
    public final void showMarkersOfType(CardItem type) {
        if (googleMap != null) {
            // clear() runs only with a map, but the addMarker and moveCamera calls below use
            // googleMap directly, so this must run after onMapReady whenever the category has
            // records.
            googleMap.clear();
        }
        LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View customMarkerView = inflater.inflate(R.layout.custom_marker_layout, null);
        TextView markerText = customMarkerView.findViewById(R.id.num_txt);
        ImageView markerImage = customMarkerView.findViewById(R.id.ivMarker);
        if (type.name.equalsIgnoreCase("Bin")){
            for (VehicleTypeBinData.BinDatum dtm:vehicleTypeBins.getVehicleTypeData().getBinData()) {
                markerText.setText(dtm.getName());
                // An empty status gives the open icon and any other value the completed one; a
                // null status throws.
                markerImage.setImageResource(dtm.getStatus().isEmpty() ? R.drawable.ic_bin_marker : R.drawable.ic_bin_complete);

                Log.e("y", "setVehicleMarker: times bin ");

                MarkerOptions markerOptions = new MarkerOptions();
                LatLng latLng = new LatLng(Double.parseDouble(dtm.getLat()),Double.parseDouble(dtm.getLong()));
                markerOptions.position(latLng);
                markerOptions.anchor(0.5f, 0.5f);

                // A null id becomes "-", so the title is never null.
                String title = dtm.getId() == null ? "-":dtm.getId();
                AppUtils.getAddressLine(requireActivity(), Double.parseDouble(dtm.getLat()),Double.parseDouble(dtm.getLong()));
                markerOptions.title(title);
                markerOptions.snippet(null);
                markerOptions.icon(MarkerUtils.createMarkerIcon(this, customMarkerView));


                googleMap.addMarker(markerOptions);
                // The camera moves for each record in turn, so it ends on the last one at zoom 12;
                // with three bins it settles on the third.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(dtm.getLat()),Double.parseDouble(dtm.getLong())),12f));

            }
        }


        if (type.name.equalsIgnoreCase("Chronic Spot")){
            for (VehicleTypeBinData.ChronicSpotDatum dtm:vehicleTypeBins.getVehicleTypeData().getChronicSpotData()) {
                markerText.setText(dtm.getSpotId());
                // Chronic spots are labelled with getSpotId but titled with getId.
                markerImage.setImageResource(dtm.getStatus().isEmpty() ? R.drawable.ic_chornic_marker : R.drawable.ic_chronic_complete);

                MarkerOptions markerOptions = new MarkerOptions();
                LatLng latLng = new LatLng(Double.parseDouble(dtm.getLat()),Double.parseDouble(dtm.getLong()));
                markerOptions.position(latLng);
                markerOptions.anchor(0.5f, 0.5f);
                String title = dtm.getId() == null ? "-":dtm.getId();
                AppUtils.getAddressLine(requireActivity(), Double.parseDouble(dtm.getLat()),Double.parseDouble(dtm.getLong()));
                markerOptions.title(title);
                markerOptions.snippet(null);
                markerOptions.icon(MarkerUtils.createMarkerIcon(this, customMarkerView));

                googleMap.addMarker(markerOptions);
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(dtm.getLat()),Double.parseDouble(dtm.getLong())),12f));
            }
        }


        if (type.name.equalsIgnoreCase("Water ATM")){
            for (VehicleTypeBinData.WaterAtmDatum dtm:vehicleTypeBins.getVehicleTypeData().getWaterAtmData()) {
                markerText.setText(dtm.getName());
                markerImage.setImageResource(dtm.getStatus().isEmpty() ? R.drawable.ic_water_maeker : R.drawable.ic_water_complete);


                MarkerOptions markerOptions = new MarkerOptions();
                LatLng latLng = new LatLng(Double.parseDouble(dtm.getLat()),Double.parseDouble(dtm.getLong()));
                markerOptions.position(latLng);
                markerOptions.anchor(0.5f, 0.5f);
                String title = dtm.getId() == null ? "-":dtm.getId();
                AppUtils.getAddressLine(requireActivity(), Double.parseDouble(dtm.getLat()),Double.parseDouble(dtm.getLong()));
                markerOptions.title(title);
                markerOptions.snippet(null);
                markerOptions.icon(MarkerUtils.createMarkerIcon(this, customMarkerView));

                googleMap.addMarker(markerOptions);
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(dtm.getLat()),Double.parseDouble(dtm.getLong())),12f));

            }
        }


        if (type.name.equalsIgnoreCase("Ramp")){
            for (VehicleTypeBinData.Ramp dtm:vehicleTypeBins.getVehicleTypeData().getRampData()) {
                markerText.setText(dtm.getRampName());
                markerImage.setImageResource(dtm.getStatus().isEmpty() ? R.drawable.ic_ramp_marker : R.drawable.ic_ramp_complete);


                MarkerOptions markerOptions = new MarkerOptions();
                // Ramps read their coordinates from getLatitude and getLogitude instead of getLat
                // and getLong.
                LatLng latLng = new LatLng(Double.parseDouble(dtm.getLatitude()),Double.parseDouble(dtm.getLogitude()));
                markerOptions.position(latLng);
                markerOptions.anchor(0.5f, 0.5f);
                String title = dtm.getId() == null ? "-":dtm.getId();
                AppUtils.getAddressLine(requireActivity(), Double.parseDouble(dtm.getLatitude()),Double.parseDouble(dtm.getLogitude()));
                markerOptions.title(title);
                markerOptions.snippet(null);
                markerOptions.icon(MarkerUtils.createMarkerIcon(this, customMarkerView));

                googleMap.addMarker(markerOptions);
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(dtm.getLatitude()),Double.parseDouble(dtm.getLogitude())),12f));
            }
        }


        if (type.name.equalsIgnoreCase("Garbage Complaints")){
            for (VehicleTypeBinData.CitizenGarbageComplaintsDatum dtm:vehicleTypeBins.getVehicleTypeData().getCitizenGarbageComplaintsData()) {
                // Complaints are labelled with their issue number.
                markerText.setText(dtm.getIssueNo());
                markerImage.setImageResource(dtm.getStatus().isEmpty() ? R.drawable.ic_grab_marker : R.drawable.ic_grab_complete);


                MarkerOptions markerOptions = new MarkerOptions();
                LatLng latLng = new LatLng(Double.parseDouble(dtm.getPickupLat()),Double.parseDouble(dtm.getPickupLong()));
                markerOptions.position(latLng);
                markerOptions.anchor(0.5f, 0.5f);
                // For complaints a null id becomes an empty title instead of "-".
                String title = dtm.getId() == null ? "":dtm.getId();
                AppUtils.getAddressLine(requireActivity(), Double.parseDouble(dtm.getPickupLat()),Double.parseDouble(dtm.getPickupLong()));
                markerOptions.title(title);
                markerOptions.snippet(null);
                markerOptions.icon(MarkerUtils.createMarkerIcon(this, customMarkerView));

                googleMap.addMarker(markerOptions);
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(dtm.getPickupLat()),Double.parseDouble(dtm.getPickupLong())),12f));

            }
        }

        if (type.name.equalsIgnoreCase("Pothole Complaints")){
            for (VehicleTypeBinData.CitizenPatholeComplaintsDatum dtm:vehicleTypeBins.getVehicleTypeData().getCitizenPatholeComplaintsData()) {
                markerText.setText(dtm.getIssueNo());
                markerImage.setImageResource(dtm.getStatus().isEmpty() ? R.drawable.ic_pothol_marker : R.drawable.ic_pothol_complete);


                MarkerOptions markerOptions = new MarkerOptions();
                // Pothole markers are placed at the pickup coordinates.
                LatLng latLng = new LatLng(Double.parseDouble(dtm.getPickupLat()),Double.parseDouble(dtm.getPickupLong()));
                markerOptions.position(latLng);
                markerOptions.anchor(0.5f, 0.5f);
                String title = dtm.getId() == null ? "":dtm.getId();

                AppUtils.getAddressLine(requireActivity(), Double.parseDouble(dtm.getPickupLat()),Double.parseDouble(dtm.getPickupLong()));
                markerOptions.title(title);
                markerOptions.snippet(null);
                markerOptions.icon(MarkerUtils.createMarkerIcon(this, customMarkerView));

                googleMap.addMarker(markerOptions);
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(dtm.getPickupLat()),Double.parseDouble(dtm.getPickupLong())),12f));
            }
        }



        // progress false keeps the camera where the category loop left it.
        drawRoute(false);
        // Restores the live vehicle marker that clear() removed; it adds nothing while
        // liveVehicles is null.
        addLiveVehicleMarkers();
    }


    /**
     * Requests fresh live positions for the fragment's vehicle and hands the fragment to
     * VehicleDetailsCallback for the response; offline it only shows the error snackbar. It is
     * static and takes the fragment explicitly; requireActivity() throws IllegalStateException
     * when the fragment is not attached, so calls must happen while it is attached, as between
     * onResume and onPause.
     */
    public static void refreshData(RouteMapFragment fragment) {
        if (AppUtils.isNetworkAvailable(fragment.requireActivity())) {
            AppUtils.hideKeyboard(fragment.requireActivity());
            AppUtils.showProgress(fragment.requireActivity());

            fragment.vehicleApi.getLiveData(fragment.vehicle.getId() + "").enqueue(new VehicleDetailsCallback(fragment));
        } else {
            AppUtils.showErrorSnackbar(fragment.requireActivity(), fragment.getString(R.string.err_internet));
        }
    }

    /**
     * Replaces the content of fileName.txt in a fixed absolute files directory with the given
     * text: the directory is created if missing, an existing file is deleted and recreated, and
     * the text is written in the platform default charset. Any exception is caught and logged, so
     * callers get no signal of failure.
     */
    public static void writeToFile(String fileContent) {

        Log.e("y", "writeToFile: path /data/data/com.sydetia.myapcc/files");

        try {
            File root = new File("/data/data/com.sydetia.myapcc/files");
            if (!root.exists()) {
                root.mkdirs();
            }
            File file = new File("/data/data/com.sydetia.myapcc/files", "fileName.txt");
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();

            FileOutputStream fos = new FileOutputStream(file);
            OutputStreamWriter osw = new OutputStreamWriter(fos);
            // Closing the writer flushes its buffer and closes the underlying stream, so the
            // stream's flush and close that follow have nothing left to do.
            osw.append(fileContent);
            osw.close();
            fos.flush();
            fos.close();
        } catch (Exception e) {
            Log.e("saveToExternalStorage()", e.getMessage());
        }
    }

    /**
     * Queues the route request for the selected vehicle when a network is available, after hiding
     * the keyboard and calling AppUtils.showProgress; RouteCallback gets this fragment to handle
     * the response. Offline it shows the error snackbar and sends nothing.
     */
    public final void fetchRoutes() {
        if (AppUtils.isNetworkAvailable(requireActivity())) {
            AppUtils.hideKeyboard(requireActivity());
            AppUtils.showProgress(requireActivity());

            vehicleApi.getRouteData(vehicle.getId()+"").enqueue(new RouteCallback(this));

        } else {
            AppUtils.showErrorSnackbar(requireActivity(), getString(R.string.err_internet));
        }
    }
}
