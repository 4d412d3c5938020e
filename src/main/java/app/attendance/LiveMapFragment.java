package app.attendance;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import api.ApiClient;
import api.ApiService;
import databinding.CitizenPopupBinding;
import databinding.FragmentMapsBinding;
import app.ui.DialogDismissListener;
import app.handlers.ButtonClickListener;
import app.handlers.IntroSecondClickListener;
import app.handlers.MultiActionClickListener;

import utils.AppUtils;
import utils.PrefsHelper;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.activity.MapActivity;
import com.sydetia.myapcc.apps.ApccApp;
import com.sydetia.myapcc.model.LiveVehicleModel;
import com.sydetia.myapcc.model.VehicleFilterData;
import com.google.android.gms.internal.measurement.g6_2;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.karumi.dexter.Dexter;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Map screen showing live vehicle positions as markers. Citizens get a reduced layout and a popup
 * per vehicle; other roles open a route view for the tapped vehicle.
 */
public class LiveMapFragment extends androidx.fragment.app.o_2 implements o5.c_2, o5.a_2.a_3, LocationListener {

    public androidx.emoji2.text.l_2 refreshRunnable;
    public static final int ZERO = 0;
    public ArrayAdapter vehicleAdapter;
    public com.google.android.material.bottomsheet.b_2 bottomSheet;
    public ApiService vehicleRepository;

    public static double lastLatitude;
    public static double lastLongitude;
    public boolean awaitingFirstFix = false;
    public double cameraLatitude = 0;
    public double cameraLongitude = 0;

    /**
     * Receives location fixes and stores them in the static lastLatitude/lastLongitude before any
     * other check. They are therefore updated even when the camera does not move.
     */
    public final i9.a_2<c9.b_2> locationListener = new i9.a_2<c9.b_2>() {
        @Override
        public final void a(Object obj) {
            c9.b_2 location = (c9.b_2) obj;
            lastLatitude = location.a;
            lastLongitude = location.b;
            LiveMapFragment liveMapFragment = LiveMapFragment.this;
            LatLng latLng;

            // The first fix after resume always recentres the camera and records where it was
            // centred. awaitingFirstFix is set back to true in M(), so every return to the screen
            // recentres once.
            if (liveMapFragment.awaitingFirstFix) {
                liveMapFragment.cameraLatitude = lastLatitude;
                liveMapFragment.cameraLongitude = lastLongitude;
                liveMapFragment.awaitingFirstFix = false;

                // The fix is already stored as the camera position here, so if the map is not
                // ready the next fix is measured against this point and is not treated as a first
                // fix.
                if (liveMapFragment.googleMap == null) return;
                latLng = new LatLng(lastLatitude, lastLongitude);
            } else {
                // Later fixes move the camera only once the user has drifted more than 10 units
                // from the last centred point, in whatever unit AppUtils.distance returns. Small
                // GPS jitter therefore leaves the view alone.
                double distance = AppUtils.distance(
                        liveMapFragment.cameraLatitude,
                        liveMapFragment.cameraLongitude,
                        lastLatitude,
                        lastLongitude
                );
                // cameraLatitude/cameraLongitude are not updated on this branch. The threshold
                // stays measured from the first-fix point, so once past it every later fix moves
                // the camera.
                if (distance > 10) {
                    if (liveMapFragment.googleMap == null) return;
                    latLng = new LatLng(lastLatitude, lastLongitude);
                } else {
                    return; // No camera move
                }
            }

            // Camera moves to the fix at zoom level 16.
            liveMapFragment.googleMap.b(e7.a_2.x(latLng, 16f));
        }
    };

    public final Handler handler = new Handler();
    /**
     * Delay before refreshRunnable first runs. It is posted once in Q() and removed in K().
     */
    public final int refreshIntervalMs = 60000; // 60 seconds

    public ArrayList<String> vehicleNames = new ArrayList<>();


    public FragmentMapsBinding binding;

    public SupportMapFragment mapFragment;
    public o5.a_2 googleMap;
    public b9.e_2 eventSource;
    public LocationManager locationManager;

    public LiveVehicleModel liveVehicles;
    public VehicleFilterData vehicleFilter;
    public q5.e_2 marker;

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding's root view is returned as the fragment's view.
        binding = (FragmentMapsBinding) androidx.databinding.c_2.c(inflater, R.layout.fragment_maps, container);
        return binding.r0;
    }

    @Override
    public final void Q(View view) {
        PrefsHelper prefsHelper = ApccApp.holder;
        androidx.fragment.app.r_2 activity = o();
        // Citizens do not see the search and info controls. A role that is not stored or is null
        // would throw here, because equalsIgnoreCase is called on the result.
        if (prefsHelper.getString(activity, "role").equalsIgnoreCase("citizen")) {
            binding.searchLayout.setVisibility(View.GONE);
            binding.infoLayout.setVisibility(View.GONE);
        }

        mapFragment = (SupportMapFragment) p().D(R.id.google_map);
        vehicleRepository = (ApiService) ApiClient.getInstance().getService();
        locationManager = (LocationManager) o().getSystemService(Context.LOCATION_SERVICE);
        // Check if GPS is enabled
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            showGpsDisabledDialog();
        }

        // Runs before the map callback is registered, so permissions may already be granted when
        // e() checks them.
        requestLocationPermissions();

        // Asks for the map asynchronously. googleMap stays null until e() runs, which is why the
        // camera and marker code checks it first.
        mapFragment.e0(LiveMapFragment.this);

        // Can run before the map is ready; in that case the clear step in fetchVehicles is
        // skipped.
        fetchVehicles();

        // Periodic refresh
        refreshRunnable = new androidx.emoji2.text.l_2(1, this);
        // Schedules the periodic refresh. It is posted only here, so it is only rescheduled again
        // if the runnable itself posts.
        handler.postDelayed(refreshRunnable, refreshIntervalMs);

        binding.infoLayout.setOnClickListener(new MultiActionClickListener(4, this));
        binding.searchLayout.setOnClickListener(new ButtonClickListener(7, this));
        binding.homeLayout.setOnClickListener(new IntroSecondClickListener(7, this));

    }

    /**
     * Resume: registers vehicleTypeReceiver for the "VehicleType" action, then arms the first-fix
     * recentre.
     */
    @Override
    public final void M() {
        // Register the receiver for vehicle type selections
        b1.a_2 broadcastManager = b1.a_2.a(o());
        BroadcastReceiver receiver = this.vehicleTypeReceiver;
        IntentFilter filter = new IntentFilter("VehicleType");
        // Receiver and action tables are changed together under the lock on the receiver map. K()
        // takes the same lock, so the two stay consistent.
        synchronized (broadcastManager.b) {
            b1.a_2.c_2 receiverRecord = new b1.a_2.c_2(receiver, filter);
            ArrayList<b1.a_2.c_2> records = broadcastManager.b.get(receiver);
            if (records == null) {
                records = new ArrayList<>(1);
                broadcastManager.b.put(receiver, records);
            }
            // Each resume appends a new record without checking for an existing one. K() removes
            // every record for this receiver, so paired resume/pause calls keep a single
            // registration.
            records.add(receiverRecord);
            for (int i = 0; i < filter.countActions(); i++) {
                String action = filter.getAction(i);
                ArrayList<b1.a_2.c_2> actionRecords = broadcastManager.c.get(action);
                if (actionRecords == null) {
                    actionRecords = new ArrayList<>(1);
                    broadcastManager.c.put(action, actionRecords);
                }
                actionRecords.add(receiverRecord);
            }
        }
        super.M();
        // Set after super.M() so the next location fix recentres the camera.
        awaitingFirstFix = true;
    }

    /**
     * Pause: stops the periodic refresh first, so it cannot run while the fragment is not resumed,
     * then unregisters the receiver.
     */
    @Override
    public final void K() {
        handler.removeCallbacks(refreshRunnable);
        super.K();
        // Unregister the vehicle type receiver
        b1.a_2 broadcastManager = b1.a_2.a(o());
        BroadcastReceiver receiver = this.vehicleTypeReceiver;
        synchronized (broadcastManager.b) {
            ArrayList<b1.a_2.c_2> records = broadcastManager.b.remove(receiver);
            if (records != null) {
                // Every record for the receiver is flagged as dead so broadcasts already queued
                // skip it, then it is dropped from each action list.
                for (int i = records.size() - 1; i >= 0; i--) {
                    b1.a_2.c_2 receiverRecord = records.get(i);
                    receiverRecord.d = true;
                    for (int j = 0; j < receiverRecord.a.countActions(); j++) {
                        String action = receiverRecord.a.getAction(j);
                        ArrayList<b1.a_2.c_2> actionRecords = broadcastManager.c.get(action);
                        if (actionRecords != null) {
                            // Iterates backwards so remove(k) does not shift indexes that have not
                            // been visited yet.
                            for (int k = actionRecords.size() - 1; k >= 0; k--) {
                                b1.a_2.c_2 record = actionRecords.get(k);
                                if (record.b == receiver) {
                                    record.d = true;
                                    actionRecords.remove(k);
                                }
                            }
                            // Empty action lists are removed so the action table holds no dead
                            // keys.
                            if (actionRecords.size() <= 0) {
                                broadcastManager.c.remove(action);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Map-ready callback. The map is stored first, so the camera and marker code can use it even
     * if location permission is missing.
     */
    @Override
    public final void e(o5.a_2 map) {
        p5.b_2 mapInternals = map.a;
        this.googleMap = map;

        // Check for location permission
        if (z.a_2.a(o(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && z.a_2.a(o(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return; // permission not granted yet
        }

        try {
            // Map remote calls wrap RemoteException in an unchecked exception, so a failure here
            // crashes rather than being ignored.
            mapInternals.C();
        } catch (RemoteException e) {
            throw new g6_2(e);
        }

        try {
            // Registers this fragment as the marker click listener; clicks then arrive in a().
            mapInternals.H(new o5.d(LiveMapFragment.this));
        } catch (RemoteException e) {
            throw new g6_2(e);
        }

    }

    /**
     * Marker tap. Matching is by the marker's title, which addVehicleMarker sets from
     * getVehicleNo(), against each filter entry's getTeltonikaVehicleId(), ignoring case.
     */
    @Override
    public final void a(q5.e_2 clickedMarker) {
        PrefsHelper prefsHelper = ApccApp.holder;
        androidx.fragment.app.r_2 activity = o();
        // Non-citizens open the route view; citizens get a popup dialog
        if (!prefsHelper.getString(activity, "role").equalsIgnoreCase("citizen")) {
            // Only the first group of filter data is searched. Filter data that was never loaded
            // throws here.
            for (VehicleFilterData.VehicleDatum data : vehicleFilter.getVehicleData().get(0)) {
                if (clickedMarker.a().equalsIgnoreCase(data.getTeltonikaVehicleId())) {
                    // A new route fragment is loaded for every matching entry. Duplicate ids
                    // therefore load it more than once.
                    androidx.fragment.app.o_2 routeMapFragment = new RouteMapFragment();

                    Bundle bundle = new Bundle();
                    // The vehicle entry is passed in the bundle as a Serializable under the key
                    // "data".
                    bundle.putSerializable("data", data); // model must be Serializable
                    routeMapFragment.b0(bundle);
                    ((MapActivity) o()).loadFragment(routeMapFragment);
                }
            }

        } else {
            androidx.appcompat.app.b_2.a_2 alertDialog = new androidx.appcompat.app.b_2.a_2(o());
            CitizenPopupBinding viewPopup = (CitizenPopupBinding) androidx.databinding.c_2.c(LayoutInflater.from(o()), R.layout.citizen_popup, null);
            alertDialog.a.o = viewPopup.r0;
            androidx.appcompat.app.b_2 dialog = alertDialog.a();

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The popup cannot be dismissed by back or an outside tap; only the close icon closes
            // it.
            dialog.setCancelable(false);

            VehicleFilterData.VehicleDatum data = null;
            // Find the matching vehicle
            for (VehicleFilterData.VehicleDatum datum : vehicleFilter.getVehicleData().get(0)) {
                if (clickedMarker.a() != null &&  datum.getTeltonikaVehicleId() != null && clickedMarker.a().equalsIgnoreCase(datum.getTeltonikaVehicleId())) {
                    data = datum;
                }
            }
            // If no entry matches, data is still null and this line throws.
            String vehicleId = data.getTeltonikaVehicleId();

            // Set Vehicle ID
            viewPopup.numberText.setText(vehicleId);

            // Handle each vehicle type
            if (data.getVehicleType().equalsIgnoreCase("GL")) {
                viewPopup.typeText.setText("Glutton");
                viewPopup.markerIcon.setImageResource(R.drawable.glutton);

            } else if (data.getVehicleType().equalsIgnoreCase("BT")) {
                viewPopup.typeText.setText("Big Trilo");
                viewPopup.markerIcon.setImageResource(R.drawable.bt);

            } else if (data.getVehicleType().equalsIgnoreCase("ST")) {
                viewPopup.typeText.setText("Small Trilo");
                viewPopup.markerIcon.setImageResource(R.drawable.st);

            } else if (data.getVehicleType().equalsIgnoreCase("TIP")) {
                viewPopup.typeText.setText("Tipper");
                viewPopup.markerIcon.setImageResource(R.drawable.tip);

            } else if (data.getVehicleType().equalsIgnoreCase("SW")) {
                viewPopup.typeText.setText("Sweeper");
                viewPopup.markerIcon.setImageResource(R.drawable.sw);

            } else if (data.getVehicleType().equalsIgnoreCase("POT")) {
                viewPopup.typeText.setText("Pothole Vehicle");
                viewPopup.markerIcon.setImageResource(R.drawable.pt);

            } else if (data.getVehicleType().equalsIgnoreCase("TANK")) {
                viewPopup.typeText.setText("Water Tank");
                viewPopup.markerIcon.setImageResource(R.drawable.tank);

            } else if (data.getVehicleType().equalsIgnoreCase("Ecart")) {
                viewPopup.typeText.setText("E-cart");
                viewPopup.markerIcon.setImageResource(R.drawable.ecart);

            } else if (data.getVehicleType().equalsIgnoreCase("JET")) {
                viewPopup.typeText.setText("Jetting Machine");
                viewPopup.markerIcon.setImageResource(R.drawable.jet);

            } else if (data.getVehicleType().equalsIgnoreCase("COMP")) {
                viewPopup.typeText.setText("Compactor");
                viewPopup.markerIcon.setImageResource(R.drawable.comp);

            } else if (data.getVehicleType().equalsIgnoreCase("HY")) {
                viewPopup.typeText.setText("HyWy");
                viewPopup.markerIcon.setImageResource(R.drawable.hy);
            }

            // Close button
            viewPopup.closeIcon.setOnClickListener(new DialogDismissListener(dialog, 1));

            // Show dialog
            dialog.show();
        }
    }


    /**
     * Offers to open the system location settings. The dialog cannot be dismissed by back or an
     * outside tap, so the user must choose Yes or No.
     */
    public final void showGpsDisabledDialog() {
        androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(o());
        builder.a.f = "Your GPS seems to be disabled, do you want to enable it?";
        builder.a.k = false;
        builder.c("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                d0(intent);
            }
        });
        builder.b("No", new CancelClickListener());
        androidx.appcompat.app.b_2 alert = builder.a();
        alert.show();
    }

    // Request permissions with Dexter
    public final void requestLocationPermissions() {
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            showGpsDisabledDialog();
        } else {

            Dexter.withActivity(o())
                    .withPermissions(
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            android.Manifest.permission.ACCESS_FINE_LOCATION,
                            android.Manifest.permission.ACCESS_COARSE_LOCATION,
                            android.Manifest.permission.CAMERA
                    ).withListener(new MultiplePermissionsHandler(LiveMapFragment.this))
                    .withErrorListener(new PermissionErrorHandler(LiveMapFragment.this)).onSameThread().check();
        }

    }

    /**
     * Clears the map when it is ready, then requests live vehicle data when the network is
     * available. LiveVehicleCallback handles the response.
     */
    public final void fetchVehicles() {
        if (googleMap != null) {
            i7.a_2 mapSettings = googleMap.d();
            try {
                ((p5.d) mapSettings.h).k0();
            } catch (RemoteException e) {
                throw new g6_2(e);
            }
        }

        if (AppUtils.isNetworkAvailable(((MapActivity) o()).context)) {
            // Any progress indicator already showing is hidden first, so repeated calls do not
            // stack them.
            AppUtils.hideProgress(((MapActivity) o()).context);
            AppUtils.showProgress(((MapActivity) o()).context);
            vehicleRepository.getLiveVehicleData().u(new LiveVehicleCallback(this));
        } else {
            // With no network, only a message is shown and the map stays cleared.
            AppUtils.showMessage(o(), t(R.string.err_internet));
        }
    }


    /**
     * Adds a single marker for a live vehicle, choosing the icon from the filter entry's type and
     * the live status. Unknown types or statuses add nothing.
     */
    public final void addVehicleMarker(LiveVehicleModel.Datum liveVehicleModel, VehicleFilterData.VehicleDatum vehicleFilterData) {

        // Clears the map when it is ready. Each call therefore removes markers added by earlier
        // calls, so a loop of calls leaves only the last matching vehicle shown.
        if (googleMap != null) {
            i7.a_2 mapSettings = googleMap.d();
            try {
                ((p5.d) mapSettings.h).k0();
            } catch (RemoteException e) {
                throw new g6_2(e);
            }
        }
        // A non-numeric latitude or longitude throws NumberFormatException, and a null one throws
        // NullPointerException.
        double lat = Double.parseDouble(liveVehicleModel.getLatitude());
        double lng = Double.parseDouble(liveVehicleModel.getLongitude());


        LayoutInflater inflater = (LayoutInflater) o().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        PrefsHelper holder = ApccApp.holder;
        androidx.fragment.app.r_2 requireActivity = o();
        holder.getString(requireActivity, "role");
        // The marker view is inflated without a parent. It is rendered to a bitmap by
        // createMarkerIcon after its image is set, so the image must be set first.
        View customMarkerView = inflater.inflate(R.layout.custom_marker_layout, null);
        TextView markerVehicltxt = customMarkerView.findViewById(R.id.num_txt);
        ImageView markerImage = customMarkerView.findViewById(R.id.ivMarker);

        // The label shows getVehicleId(), while the marker title below uses getVehicleNo(). Marker
        // clicks match on the title.
        markerVehicltxt.setText(vehicleFilterData.getVehicleId());
        if (vehicleFilterData.getVehicleType().equalsIgnoreCase("GL")) {
            // Status groups: RUNNING, IDLE or STOP, and INACTIVE, compared ignoring case. A null
            // status throws.
            if (liveVehicleModel.getStatus().equalsIgnoreCase("RUNNING")) {
                markerImage.setImageResource(R.drawable.ic_glutton);
                // Each branch below follows the same pattern: set the status icon, render the
                // view, then add a marker at (lat, lng).
                o5.a_2 map = googleMap;
                q5.f_2 markerOptions = new q5.f_2();
                markerOptions.h = new LatLng(lat, lng);
                // Anchor (0.5, 0.5) centres the icon on the coordinate.
                markerOptions.l = 0.5f;
                markerOptions.m = 0.5f;
                markerOptions.i = liveVehicleModel.getVehicleNo();
                markerOptions.k = BindingErrorMessages.createMarkerIcon(this, customMarkerView);
                q5.e_2 addedMarker = map.a(markerOptions);
                marker = addedMarker;
            }
            if (liveVehicleModel.getStatus().equalsIgnoreCase("IDLE")
                    || liveVehicleModel.getStatus().equalsIgnoreCase("STOP")) {
                markerImage.setImageResource(R.drawable.ic_glutton_idle);
                o5.a_2 map = googleMap;
                q5.f_2 markerOptions = new q5.f_2();
                markerOptions.h = new LatLng(lat, lng);
                markerOptions.l = 0.5f;
                markerOptions.m = 0.5f;
                markerOptions.i = liveVehicleModel.getVehicleNo();
                markerOptions.k = BindingErrorMessages.createMarkerIcon(this, customMarkerView);
                q5.e_2 addedMarker = map.a(markerOptions);
                marker = addedMarker;
            }
            if (liveVehicleModel.getStatus().equalsIgnoreCase("INACTIVE")) {
                markerImage.setImageResource(R.drawable.ic_glutton_stop);
                o5.a_2 map = googleMap;
                q5.f_2 markerOptions = new q5.f_2();
                markerOptions.h = new LatLng(lat, lng);
                markerOptions.l = 0.5f;
                markerOptions.m = 0.5f;
                markerOptions.i = liveVehicleModel.getVehicleNo();
                markerOptions.k = BindingErrorMessages.createMarkerIcon(this, customMarkerView);
                q5.e_2 addedMarker = map.a(markerOptions);
                marker = addedMarker;
            }
        }

        if (vehicleFilterData.getVehicleType().equalsIgnoreCase("BT")) {
            if (liveVehicleModel.getStatus().equalsIgnoreCase("RUNNING")) {
                markerImage.setImageResource(R.drawable.ic_big_trillo);
                o5.a_2 map = googleMap;
                q5.f_2 markerOptions = new q5.f_2();
                markerOptions.h = new LatLng(lat, lng);
                markerOptions.l = 0.5f;
                markerOptions.m = 0.5f;
                markerOptions.i = liveVehicleModel.getVehicleNo();
                markerOptions.k = BindingErrorMessages.createMarkerIcon(this, customMarkerView);
                q5.e_2 addedMarker = map.a(markerOptions);
                marker = addedMarker;
            }
            if (liveVehicleModel.getStatus().equalsIgnoreCase("IDLE")
                    || liveVehicleModel.getStatus().equalsIgnoreCase("STOP")) {
                markerImage.setImageResource(R.drawable.ic_big_trillo_idle);
                o5.a_2 map = googleMap;
                q5.f_2 markerOptions = new q5.f_2();
                markerOptions.h = new LatLng(lat, lng);
                markerOptions.l = 0.5f;
                markerOptions.m = 0.5f;
                markerOptions.i = liveVehicleModel.getVehicleNo();
                markerOptions.k = BindingErrorMessages.createMarkerIcon(this, customMarkerView);
                q5.e_2 addedMarker = map.a(markerOptions);
                marker = addedMarker;
            }
            if (liveVehicleModel.getStatus().equalsIgnoreCase("INACTIVE")) {
                markerImage.setImageResource(R.drawable.ic_big_trillo_stop);
                o5.a_2 map = googleMap;
                q5.f_2 markerOptions = new q5.f_2();
                markerOptions.h = new LatLng(lat, lng);
                markerOptions.l = 0.5f;
                markerOptions.m = 0.5f;
                markerOptions.i = liveVehicleModel.getVehicleNo();
                markerOptions.k = BindingErrorMessages.createMarkerIcon(this, customMarkerView);
                q5.e_2 addedMarker = map.a(markerOptions);
                marker = addedMarker;
            }
        }

        if (vehicleFilterData.getVehicleType().equalsIgnoreCase("ST")) {
            if (liveVehicleModel.getStatus().equalsIgnoreCase("RUNNING")) {
                markerImage.setImageResource(R.drawable.ic_small_trillo);
                o5.a_2 map = googleMap;
                q5.f_2 markerOptions = new q5.f_2();
                markerOptions.h = new LatLng(lat, lng);
                markerOptions.l = 0.5f;
                markerOptions.m = 0.5f;
                markerOptions.i = liveVehicleModel.getVehicleNo();
                markerOptions.k = BindingErrorMessages.createMarkerIcon(this, customMarkerView);
                q5.e_2 addedMarker = map.a(markerOptions);
                marker = addedMarker;
            }
            if (liveVehicleModel.getStatus().equalsIgnoreCase("IDLE")
                    || liveVehicleModel.getStatus().equalsIgnoreCase("STOP")) {
                markerImage.setImageResource(R.drawable.ic_small_trillo_idle);
                o5.a_2 map = googleMap;
                q5.f_2 markerOptions = new q5.f_2();
                markerOptions.h = new LatLng(lat, lng);
                markerOptions.l = 0.5f;
                markerOptions.m = 0.5f;
                markerOptions.i = liveVehicleModel.getVehicleNo();
                markerOptions.k = BindingErrorMessages.createMarkerIcon(this, customMarkerView);
                q5.e_2 addedMarker = map.a(markerOptions);
                marker = addedMarker;
            }
            if (liveVehicleModel.getStatus().equalsIgnoreCase("INACTIVE")) {
                markerImage.setImageResource(R.drawable.ic_small_trillo_stop);
                o5.a_2 map = googleMap;
                q5.f_2 markerOptions = new q5.f_2();
                markerOptions.h = new LatLng(lat, lng);
                markerOptions.l = 0.5f;
                markerOptions.m = 0.5f;
                markerOptions.i = liveVehicleModel.getVehicleNo();
                markerOptions.k = BindingErrorMessages.createMarkerIcon(this, customMarkerView);
                q5.e_2 addedMarker = map.a(markerOptions);
                marker = addedMarker;
            }
        }

        if (vehicleFilterData.getVehicleType().equalsIgnoreCase("TIP")) {
            if (liveVehicleModel.getStatus().equalsIgnoreCase("RUNNING")) {
                markerImage.setImageResource(R.drawable.ic_tipper);
                o5.a_2 map = googleMap;
                q5.f_2 markerOptions = new q5.f_2();
                markerOptions.h = new LatLng(lat, lng);
                markerOptions.l = 0.5f;
                markerOptions.m = 0.5f;
                markerOptions.i = liveVehicleModel.getVehicleNo();
                markerOptions.k = BindingErrorMessages.createMarkerIcon(this, customMarkerView);
                q5.e_2 addedMarker = map.a(markerOptions);
                marker = addedMarker;
            }
            if (liveVehicleModel.getStatus().equalsIgnoreCase("IDLE")
                    || liveVehicleModel.getStatus().equalsIgnoreCase("STOP")) {
                markerImage.setImageResource(R.drawable.ic_tipper_idle);
                o5.a_2 map = googleMap;
                q5.f_2 markerOptions = new q5.f_2();
                markerOptions.h = new LatLng(lat, lng);
                markerOptions.l = 0.5f;
                markerOptions.m = 0.5f;
                markerOptions.i = liveVehicleModel.getVehicleNo();
                markerOptions.k = BindingErrorMessages.createMarkerIcon(this, customMarkerView);
                q5.e_2 addedMarker = map.a(markerOptions);
                marker = addedMarker;
            }
            if (liveVehicleModel.getStatus().equalsIgnoreCase("INACTIVE")) {
                markerImage.setImageResource(R.drawable.ic_tipper_stop);
                o5.a_2 map = googleMap;
                q5.f_2 markerOptions = new q5.f_2();
                markerOptions.h = new LatLng(lat, lng);
                markerOptions.l = 0.5f;
                markerOptions.m = 0.5f;
                markerOptions.i = liveVehicleModel.getVehicleNo();
                markerOptions.k = BindingErrorMessages.createMarkerIcon(this, customMarkerView);
                q5.e_2 addedMarker = map.a(markerOptions);
                marker = addedMarker;
            }
        }

        if (vehicleFilterData.getVehicleType().equalsIgnoreCase("SW")) {
            if (liveVehicleModel.getStatus().equalsIgnoreCase("RUNNING")) {
                markerImage.setImageResource(R.drawable.ic_sweeper);
                o5.a_2 map = googleMap;
                q5.f_2 markerOptions = new q5.f_2();
                markerOptions.h = new LatLng(lat, lng);
                markerOptions.l = 0.5f;
                markerOptions.m = 0.5f;
                markerOptions.i = liveVehicleModel.getVehicleNo();
                markerOptions.k = BindingErrorMessages.createMarkerIcon(this, customMarkerView);
                q5.e_2 addedMarker = map.a(markerOptions);
                marker = addedMarker;
            }
            if (liveVehicleModel.getStatus().equalsIgnoreCase("IDLE")
                    || liveVehicleModel.getStatus().equalsIgnoreCase("STOP")) {
                markerImage.setImageResource(R.drawable.ic_sweeper_idle);
                o5.a_2 map = googleMap;
                q5.f_2 markerOptions = new q5.f_2();
                markerOptions.h = new LatLng(lat, lng);
                markerOptions.l = 0.5f;
                markerOptions.m = 0.5f;
                markerOptions.i = liveVehicleModel.getVehicleNo();
                markerOptions.k = BindingErrorMessages.createMarkerIcon(this, customMarkerView);
                q5.e_2 addedMarker = map.a(markerOptions);
                marker = addedMarker;
            }
            if (liveVehicleModel.getStatus().equalsIgnoreCase("INACTIVE")) {
                markerImage.setImageResource(R.drawable.ic_sweeper_stop);
                o5.a_2 map = googleMap;
                q5.f_2 markerOptions = new q5.f_2();
                markerOptions.h = new LatLng(lat, lng);
                markerOptions.l = 0.5f;
                markerOptions.m = 0.5f;
                markerOptions.i = liveVehicleModel.getVehicleNo();
                markerOptions.k = BindingErrorMessages.createMarkerIcon(this, customMarkerView);
                q5.e_2 addedMarker = map.a(markerOptions);
                marker = addedMarker;
            }
        }

        if (vehicleFilterData.getVehicleType().equalsIgnoreCase("POT")) {
            if (liveVehicleModel.getStatus().equalsIgnoreCase("RUNNING")) {
                markerImage.setImageResource(R.drawable.ic_potholo_vehicle);
                o5.a_2 map = googleMap;
                q5.f_2 markerOptions = new q5.f_2();
                markerOptions.h = new LatLng(lat, lng);
                markerOptions.l = 0.5f;
                markerOptions.m = 0.5f;
                markerOptions.i = liveVehicleModel.getVehicleNo();
                markerOptions.k = BindingErrorMessages.createMarkerIcon(this, customMarkerView);
                q5.e_2 addedMarker = map.a(markerOptions);
                marker = addedMarker;
            }
            if (liveVehicleModel.getStatus().equalsIgnoreCase("IDLE")
                    || liveVehicleModel.getStatus().equalsIgnoreCase("STOP")) {
                markerImage.setImageResource(R.drawable.ic_potholo_vehicle_idle);
                o5.a_2 map = googleMap;
                q5.f_2 markerOptions = new q5.f_2();
                markerOptions.h = new LatLng(lat, lng);
                markerOptions.l = 0.5f;
                markerOptions.m = 0.5f;
                markerOptions.i = liveVehicleModel.getVehicleNo();
                markerOptions.k = BindingErrorMessages.createMarkerIcon(this, customMarkerView);
                q5.e_2 addedMarker = map.a(markerOptions);
                marker = addedMarker;
            }
            if (liveVehicleModel.getStatus().equalsIgnoreCase("INACTIVE")) {
                markerImage.setImageResource(R.drawable.ic_potholo_vehicle_stop);
                o5.a_2 map = googleMap;
                q5.f_2 markerOptions = new q5.f_2();
                markerOptions.h = new LatLng(lat, lng);
                markerOptions.l = 0.5f;
                markerOptions.m = 0.5f;
                markerOptions.i = liveVehicleModel.getVehicleNo();
                markerOptions.k = BindingErrorMessages.createMarkerIcon(this, customMarkerView);
                // Unlike the other branches, this one does not store the added marker in the
                // marker field.
                map.a(markerOptions);
            }
        }

        if (vehicleFilterData.getVehicleType().equalsIgnoreCase("TANK")) {
            if (liveVehicleModel.getStatus().equalsIgnoreCase("RUNNING")) {
                markerImage.setImageResource(R.drawable.ic_water_tanker);
                o5.a_2 map = googleMap;
                q5.f_2 markerOptions = new q5.f_2();
                markerOptions.h = new LatLng(lat, lng);
                markerOptions.l = 0.5f;
                markerOptions.m = 0.5f;
                markerOptions.i = liveVehicleModel.getVehicleNo();
                markerOptions.k = BindingErrorMessages.createMarkerIcon(this, customMarkerView);
                q5.e_2 addedMarker = map.a(markerOptions);
                marker = addedMarker;
            }
            if (liveVehicleModel.getStatus().equalsIgnoreCase("IDLE")
                    || liveVehicleModel.getStatus().equalsIgnoreCase("STOP")) {
                markerImage.setImageResource(R.drawable.ic_water_tanker_idle);
                o5.a_2 map = googleMap;
                q5.f_2 markerOptions = new q5.f_2();
                markerOptions.h = new LatLng(lat, lng);
                markerOptions.l = 0.5f;
                markerOptions.m = 0.5f;
                markerOptions.i = liveVehicleModel.getVehicleNo();
                markerOptions.k = BindingErrorMessages.createMarkerIcon(this, customMarkerView);
                q5.e_2 addedMarker = map.a(markerOptions);
                marker = addedMarker;
            }
            if (liveVehicleModel.getStatus().equalsIgnoreCase("INACTIVE")) {
                markerImage.setImageResource(R.drawable.ic_water_tanker_stop);
                o5.a_2 map = googleMap;
                q5.f_2 markerOptions = new q5.f_2();
                markerOptions.h = new LatLng(lat, lng);
                markerOptions.l = 0.5f;
                markerOptions.m = 0.5f;
                markerOptions.i = liveVehicleModel.getVehicleNo();
                markerOptions.k = BindingErrorMessages.createMarkerIcon(this, customMarkerView);
                q5.e_2 addedMarker = map.a(markerOptions);
                marker = addedMarker;
            }
        }
        if (vehicleFilterData.getVehicleType().equalsIgnoreCase("Ecart")) {
            if (liveVehicleModel.getStatus().equalsIgnoreCase("RUNNING")) {
                markerImage.setImageResource(R.drawable.ic_e_cart_new);
                o5.a_2 map = googleMap;
                q5.f_2 markerOptions = new q5.f_2();
                markerOptions.h = new LatLng(lat, lng);
                markerOptions.l = 0.5f;
                markerOptions.m = 0.5f;
                markerOptions.i = liveVehicleModel.getVehicleNo();
                markerOptions.k = BindingErrorMessages.createMarkerIcon(this, customMarkerView);
                q5.e_2 addedMarker = map.a(markerOptions);
                marker = addedMarker;
            }
            if (liveVehicleModel.getStatus().equalsIgnoreCase("IDLE")
                    || liveVehicleModel.getStatus().equalsIgnoreCase("STOP")) {
                markerImage.setImageResource(R.drawable.ic_e_cart_idle);
                o5.a_2 map = googleMap;
                q5.f_2 markerOptions = new q5.f_2();
                markerOptions.h = new LatLng(lat, lng);
                markerOptions.l = 0.5f;
                markerOptions.m = 0.5f;
                markerOptions.i = liveVehicleModel.getVehicleNo();
                markerOptions.k = BindingErrorMessages.createMarkerIcon(this, customMarkerView);
                q5.e_2 addedMarker = map.a(markerOptions);
                marker = addedMarker;
            }

            if (liveVehicleModel.getStatus().equalsIgnoreCase("INACTIVE")) {
                markerImage.setImageResource(R.drawable.ic_e_cart_stop);
                o5.a_2 map = googleMap;
                q5.f_2 markerOptions = new q5.f_2();
                markerOptions.h = new LatLng(lat, lng);
                markerOptions.l = 0.5f;
                markerOptions.m = 0.5f;
                markerOptions.i = liveVehicleModel.getVehicleNo();
                markerOptions.k = BindingErrorMessages.createMarkerIcon(this, customMarkerView);
                q5.e_2 addedMarker = map.a(markerOptions);
                marker = addedMarker;
            }
        }

        if (vehicleFilterData.getVehicleType().equalsIgnoreCase("JET")) {
            if (liveVehicleModel.getStatus().equalsIgnoreCase("RUNNING")) {
                markerImage.setImageResource(R.drawable.ic_jetting_machine);
                o5.a_2 map = googleMap;
                q5.f_2 markerOptions = new q5.f_2();
                markerOptions.h = new LatLng(lat, lng);
                markerOptions.l = 0.5f;
                markerOptions.m = 0.5f;
                markerOptions.i = liveVehicleModel.getVehicleNo();
                markerOptions.k = BindingErrorMessages.createMarkerIcon(this, customMarkerView);
                q5.e_2 addedMarker = map.a(markerOptions);
                marker = addedMarker;
            }
            if (liveVehicleModel.getStatus().equalsIgnoreCase("IDLE")
                    || liveVehicleModel.getStatus().equalsIgnoreCase("STOP")) {
                markerImage.setImageResource(R.drawable.ic_jetting_machine_idle);
                o5.a_2 map = googleMap;
                q5.f_2 markerOptions = new q5.f_2();
                markerOptions.h = new LatLng(lat, lng);
                markerOptions.l = 0.5f;
                markerOptions.m = 0.5f;
                markerOptions.i = liveVehicleModel.getVehicleNo();
                markerOptions.k = BindingErrorMessages.createMarkerIcon(this, customMarkerView);
                q5.e_2 addedMarker = map.a(markerOptions);
                marker = addedMarker;
            }

            if (liveVehicleModel.getStatus().equalsIgnoreCase("INACTIVE")) {
                markerImage.setImageResource(R.drawable.ic_jetting_machine_stop);
                o5.a_2 map = googleMap;
                q5.f_2 markerOptions = new q5.f_2();
                markerOptions.h = new LatLng(lat, lng);
                markerOptions.l = 0.5f;
                markerOptions.m = 0.5f;
                markerOptions.i = liveVehicleModel.getVehicleNo();
                markerOptions.k = BindingErrorMessages.createMarkerIcon(this, customMarkerView);
                q5.e_2 addedMarker = map.a(markerOptions);
                marker = addedMarker;
            }
        }
        if (vehicleFilterData.getVehicleType().equalsIgnoreCase("COMP")) {
            if (liveVehicleModel.getStatus().equalsIgnoreCase("RUNNING")) {
                markerImage.setImageResource(R.drawable.ic_compactor);
                o5.a_2 map = googleMap;
                q5.f_2 markerOptions = new q5.f_2();
                markerOptions.h = new LatLng(lat, lng);
                markerOptions.l = 0.5f;
                markerOptions.m = 0.5f;
                markerOptions.i = liveVehicleModel.getVehicleNo();
                markerOptions.k = BindingErrorMessages.createMarkerIcon(this, customMarkerView);
                q5.e_2 addedMarker = map.a(markerOptions);
                marker = addedMarker;
            }
            if (liveVehicleModel.getStatus().equalsIgnoreCase("IDLE")
                    || liveVehicleModel.getStatus().equalsIgnoreCase("STOP")) {
                markerImage.setImageResource(R.drawable.ic_compactor_idle);
                o5.a_2 map = googleMap;
                q5.f_2 markerOptions = new q5.f_2();
                markerOptions.h = new LatLng(lat, lng);
                markerOptions.l = 0.5f;
                markerOptions.m = 0.5f;
                markerOptions.i = liveVehicleModel.getVehicleNo();
                markerOptions.k = BindingErrorMessages.createMarkerIcon(this, customMarkerView);
                q5.e_2 addedMarker = map.a(markerOptions);
                marker = addedMarker;
            }

            if (liveVehicleModel.getStatus().equalsIgnoreCase("INACTIVE")) {
                markerImage.setImageResource(R.drawable.ic_compactor_stop);
                o5.a_2 map = googleMap;
                q5.f_2 markerOptions = new q5.f_2();
                markerOptions.h = new LatLng(lat, lng);
                markerOptions.l = 0.5f;
                markerOptions.m = 0.5f;
                markerOptions.i = liveVehicleModel.getVehicleNo();
                markerOptions.k = BindingErrorMessages.createMarkerIcon(this, customMarkerView);
                q5.e_2 addedMarker = map.a(markerOptions);
                marker = addedMarker;
            }
        }

        if (vehicleFilterData.getVehicleType().equalsIgnoreCase("HY")) {
            if (liveVehicleModel.getStatus().equalsIgnoreCase("RUNNING")) {
                markerImage.setImageResource(R.drawable.ic_hywa_new);
                o5.a_2 map = googleMap;
                q5.f_2 markerOptions = new q5.f_2();
                markerOptions.h = new LatLng(lat, lng);
                markerOptions.l = 0.5f;
                markerOptions.m = 0.5f;
                markerOptions.i = liveVehicleModel.getVehicleNo();
                markerOptions.k = BindingErrorMessages.createMarkerIcon(this, customMarkerView);
                q5.e_2 addedMarker = map.a(markerOptions);
                marker = addedMarker;
            }
            if (liveVehicleModel.getStatus().equalsIgnoreCase("IDLE")
                    || liveVehicleModel.getStatus().equalsIgnoreCase("STOP")) {
                markerImage.setImageResource(R.drawable.ic_hywa_idle);
                o5.a_2 map = googleMap;
                q5.f_2 markerOptions = new q5.f_2();
                markerOptions.h = new LatLng(lat, lng);
                markerOptions.l = 0.5f;
                markerOptions.m = 0.5f;
                markerOptions.i = liveVehicleModel.getVehicleNo();
                markerOptions.k = BindingErrorMessages.createMarkerIcon(this, customMarkerView);
                q5.e_2 addedMarker = map.a(markerOptions);
                marker = addedMarker;
            }

            if (liveVehicleModel.getStatus().equalsIgnoreCase("INACTIVE")) {
                markerImage.setImageResource(R.drawable.ic_hywa_stop);
                o5.a_2 map = googleMap;
                q5.f_2 markerOptions = new q5.f_2();
                markerOptions.h = new LatLng(lat, lng);
                markerOptions.l = 0.5f;
                markerOptions.m = 0.5f;
                markerOptions.i = liveVehicleModel.getVehicleNo();
                markerOptions.k = BindingErrorMessages.createMarkerIcon(this, customMarkerView);
                q5.e_2 addedMarker = map.a(markerOptions);
                marker = addedMarker;
            }
        }

    }

    /**
     * Adds markers for every live vehicle that matches a filter entry, and adds every filter
     * entry's id to vehicleNames whether or not it matched.
     */
    public final void refreshMarkers() {
        VehicleFilterData vehicleFilterData = vehicleFilter;
        // Returns early when filter data has not loaded. liveVehicles, however, is not checked and
        // must already be set.
        if (vehicleFilterData != null) {
            Iterator it = vehicleFilterData.getVehicleData().get(0).iterator();
            while (it.hasNext()) {
                VehicleFilterData.VehicleDatum vehicleFilter1 = (VehicleFilterData.VehicleDatum) it.next();
                Iterator it1 = liveVehicles.getData().iterator();
                while (it1.hasNext()) {
                    LiveVehicleModel.Datum liveVehicleModel = (LiveVehicleModel.Datum) it1.next();
                    if (liveVehicleModel.getVehicleNo().equalsIgnoreCase(vehicleFilter1.getTeltonikaVehicleId())) {
                        addVehicleMarker(liveVehicleModel, vehicleFilter1);
                    }
                }
                // Appends without clearing, so each call grows the list with duplicate ids.
                vehicleNames.add("" + vehicleFilter1.getTeltonikaVehicleId());
            }
        }
    }

    /**
     * Handles a "VehicleType" broadcast: clears the map, then shows only the vehicles whose type
     * matches the "type" extra, ignoring case.
     */
    public final BroadcastReceiver vehicleTypeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("o", "onReceive: back press " + intent.getStringExtra("type"));
            String type = intent.getStringExtra("type");
            if (googleMap != null) {
                googleMap.c();
            }
            int zero = ZERO;
            // The list is rebuilt from scratch with a placeholder first entry, unlike
            // refreshMarkers, which appends.
            vehicleNames = new ArrayList<String>();
            vehicleNames.add("-- Select Vehicle --");
            // zero is 0 here and serves as the group index; the same variable is then reused as
            // the match counter.
            for (VehicleFilterData.VehicleDatum vehicleFilterData : vehicleFilter.getVehicleData().get(zero)) {
                for (LiveVehicleModel.Datum liveVehicleModel : liveVehicles.getData()) {
                    // A broadcast without a "type" extra throws once a vehicle number matches.
                    if (liveVehicleModel.getVehicleNo().equalsIgnoreCase(vehicleFilterData.getTeltonikaVehicleId()) && type.equalsIgnoreCase(vehicleFilterData.getVehicleType())) {
                        zero = zero + 1;
                        addVehicleMarker(liveVehicleModel, vehicleFilterData);
                        vehicleNames.add("" + vehicleFilterData.getTeltonikaVehicleId());
                    }
                }
            }
            // A toast is shown when no vehicle of the chosen type is live.
            if (zero == 0) {
                Toast.makeText(o() ,"No data Found." , Toast.LENGTH_SHORT).show();
            }
            // bottomSheet must already be set when this runs, or this line throws.
            bottomSheet.dismiss();
        }
    };

    /**
     * Intentionally empty: camera updates come from locationListener instead.
     */
    @Override
    public final void onLocationChanged(Location location) {

    }
}
