/*
 * Shows live vehicle positions as markers on a Google map and keeps them current. fetchVehicles()
 * clears the map and enqueues a live-data request whose response goes to LiveVehicleCallback.
 * refreshMarkers() and addVehicleMarker() pair each vehicle-filter entry with the live record that
 * shares its id, and draw one status-specific icon per pair. A Handler reruns the fetch every 60
 * seconds between onResume() and onPause(), and a local broadcast narrows the markers to one
 * vehicle type. Marker clicks open a route screen or, for the citizen role, a details popup.
 * googleMap stays null until onMapReady(), and vehicleFilter and liveVehicles must be set before
 * markers, clicks or type filtering can use them.
 */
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

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.network.ApiClient;
import app.network.ApiService;
import app.databinding.MarkerItemBinding;
import app.databinding.SearchSpinnerBinding;
import app.ui.DialogDismissListener;
import app.handlers.ButtonClickListener;
import app.handlers.IntroSecondClickListener;
import app.handlers.MultiActionClickListener;

import app.util.AppUtils;
import app.util.PrefsHelper;
import callback.ResultListener;
import location.LocationClient;
import model.Coordinates;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.activity.MapActivity;
import com.sydetia.myapcc.apps.ApccApp;
import com.sydetia.myapcc.model.LiveVehicleModel;
import com.sydetia.myapcc.model.VehicleFilterData;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.karumi.dexter.Dexter;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Also registered as a LocationListener, but onLocationChanged() is empty. The position updates
 * that move the camera arrive through the locationListener field instead.
 */
public class LiveMapFragment extends Fragment implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener, LocationListener {

    /**
     * Built in onViewCreated(). It reposts itself each time it runs, so one post keeps the refresh
     * going until onPause() removes it with removeCallbacks().
     */
    public Runnable refreshRunnable;
    /**
     * vehicleTypeReceiver uses this both as the index of the vehicle-data group it reads and as
     * the start value of its match counter.
     */
    public static final int ZERO = 0;
    public ArrayAdapter vehicleAdapter;
    /**
     * Dismissed by vehicleTypeReceiver after every type broadcast, including ones that draw
     * nothing, so it must be set before the first broadcast arrives.
     */
    public BottomSheetDialog bottomSheet;
    /**
     * Set in onViewCreated() from the ApiClient singleton. fetchVehicles() calls it without a null
     * check, so it must be set before any fetch.
     */
    public ApiService vehicleRepository;

    /**
     * Static, so the latest fix is shared by every instance and outlives a rebuilt view.
     * locationListener overwrites both values on every fix, even when the camera does not move.
     */
    public static double lastLatitude;
    public static double lastLongitude;
    /**
     * True means the next fix recentres the camera whatever its distance. onResume() sets it, and
     * locationListener clears it only once a map was there to move.
     */
    public boolean awaitingFirstFix = false;
    /**
     * Point the camera was last centred on. locationListener measures each new fix from here to
     * decide whether to move. Both values are 0 until the first fix arrives.
     */
    public double cameraLatitude = 0;
    public double cameraLongitude = 0;

    /**
     * Receives location fixes as Coordinates and stores them in the statics. It moves the camera
     * only on the first fix after resume, or when a fix lies more than 10 from the last centre as
     * measured by AppUtils.distanceKm(). For example, if distanceKm() returns 4 for a new fix,
     * nothing moves. If it returns 12, the camera jumps to the fix and that fix becomes the new
     * reference point.
     */
    public final ResultListener<Coordinates> locationListener = new ResultListener<Coordinates>() {
        @Override
        public final void onResult(Coordinates location) {
            lastLatitude = location.latitude;
            lastLongitude = location.longitude;
            LiveMapFragment liveMapFragment = LiveMapFragment.this;
            LatLng latLng;

            // The first fix after resume always recentres the camera and records where it was
            // centred. awaitingFirstFix is set back to true in onResume(), so every return to the screen
            // recentres once.
            if (liveMapFragment.awaitingFirstFix) {
                liveMapFragment.cameraLatitude = lastLatitude;
                liveMapFragment.cameraLongitude = lastLongitude;
                liveMapFragment.awaitingFirstFix = liveMapFragment.googleMap == null;

                // The fix is already stored as the camera position here, so if the map is not
                // ready the flag stays set and the next fix is treated as the first one again.
                if (liveMapFragment.googleMap == null) return;
                latLng = new LatLng(lastLatitude, lastLongitude);
            } else {
                // Compared below with a strict greater-than, so a result of exactly 10 leaves both
                // the camera and its reference point unchanged.
                double distance = AppUtils.distanceKm(
                        liveMapFragment.cameraLatitude,
                        liveMapFragment.cameraLongitude,
                        lastLatitude,
                        lastLongitude
                );
                // Once past the threshold the camera moves, and the threshold is measured from
                // the new point.
                if (distance > 10) {
                    // Returns before the reference point is updated, so while the map is missing,
                    // distance is still measured from the old centre.
                    if (liveMapFragment.googleMap == null) return;
                    liveMapFragment.cameraLatitude = lastLatitude;
                    liveMapFragment.cameraLongitude = lastLongitude;
                    latLng = new LatLng(lastLatitude, lastLongitude);
                } else {
                    return; // No camera move
                }
            }

            // Both paths that reach here use zoom 16. moveCamera() jumps straight to the point
            // without animating.
            liveMapFragment.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f));
        }
    };

    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * constructed the fragment. refreshRunnable, and the fetchVehicles() call inside it, run on
     * that thread.
     */
    public final Handler handler = new Handler();
    /**
     * Delay before refreshRunnable first runs. It is posted in onViewCreated() and onResume() and removed in onPause().
     */
    public final int refreshIntervalMs = 60000; // 60 seconds

    /**
     * Vehicle ids offered for selection. refreshMarkers() appends every filter entry's id to this
     * list. vehicleTypeReceiver replaces it with a new list that starts with the "-- Select
     * Vehicle --" entry.
     */
    public ArrayList<String> vehicleNames = new ArrayList<>();


    /**
     * Inflated from fragment_maps in onCreateView(). The role check and the click listeners in
     * onViewCreated() work on its layouts.
     */
    public SearchSpinnerBinding binding;

    public SupportMapFragment mapFragment;
    /**
     * Null until onMapReady(). fetchVehicles(), vehicleTypeReceiver and locationListener check it
     * before use. addVehicleMarker() uses it directly whenever a status matches.
     */
    public GoogleMap googleMap;
    /**
     * Stopped in onDestroyView() only when it is non-null.
     */
    public LocationClient locationClient;
    public LocationManager locationManager;

    /**
     * Live positions, paired by vehicle number with vehicleFilter entries. refreshMarkers() is the
     * only method here that null-checks vehicleFilter, and none checks liveVehicles. Both must
     * therefore be set before markers, clicks or type filtering run.
     */
    public LiveVehicleModel liveVehicles;
    public VehicleFilterData vehicleFilter;
    /**
     * Holds the marker most recently added by addVehicleMarker().
     */
    public Marker marker;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment returns the root view and the framework
        // attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_maps, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        PrefsHelper prefsHelper = ApccApp.holder;
        FragmentActivity activity = requireActivity();
        // Citizens get only the map: the search and info layouts are hidden. getPreference() must
        // return non-null for "role", because its result is compared without a check.
        if (prefsHelper.getPreference(activity, "role").equalsIgnoreCase("citizen")) {
            binding.searchLayout.setVisibility(View.GONE);
            binding.infoLayout.setVisibility(View.GONE);
        }

        // Looked up through the child fragment manager, so the map fragment must belong to this
        // fragment's own children. The layout it lives in is inflated by onCreateView().
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.google_map);
        vehicleRepository = (ApiService) ApiClient.getInstance().getService();
        // Used here only to test whether the GPS provider is enabled.
        locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        // Check if GPS is enabled
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // Only offers the settings screen. Setup carries on at once without waiting for the
            // user's answer.
            showGpsDisabledDialog();
        }

        // Runs before the map callback is registered, so permissions may already be granted when
        // onMapReady() checks them.
        requestLocationPermissions();

        // Asks for the map asynchronously. googleMap stays null until onMapReady() runs, which is why the
        // camera and marker code checks it first.
        mapFragment.getMapAsync(LiveMapFragment.this);

        // First load happens immediately. If onMapReady() has not run yet, googleMap is null here
        // and fetchVehicles() skips clearing it.
        fetchVehicles();

        // Periodic refresh
        refreshRunnable = () -> {
            // Posts the next run before fetching. The 60-second cadence is therefore already
            // queued, and only removeCallbacks() stops it.
            handler.postDelayed(refreshRunnable, refreshIntervalMs);
            fetchVehicles();
        };
        // Schedules the periodic refresh; onResume posts it again after a pause.
        handler.postDelayed(refreshRunnable, refreshIntervalMs);

        binding.infoLayout.setOnClickListener(new MultiActionClickListener(4, this));
        binding.searchLayout.setOnClickListener(new ButtonClickListener(7, this));
        binding.homeLayout.setOnClickListener(new IntroSecondClickListener(7, this));

    }

    /**
     * Registers the type receiver, arms the camera recentre and re-posts the refresh. onPause()
     * undoes the receiver registration and the refresh. Because onViewCreated() also posts the
     * refresh, the removeCallbacks() below keeps exactly one run pending.
     */
    @Override
    public final void onResume() {
        // Register the receiver for vehicle type selections
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(requireActivity());
        BroadcastReceiver receiver = this.vehicleTypeReceiver;
        // Only local broadcasts whose action is exactly "VehicleType" reach vehicleTypeReceiver.
        IntentFilter filter = new IntentFilter("VehicleType");
        broadcastManager.registerReceiver(receiver, filter);
        super.onResume();
        // Set after super.onResume() so the next location fix recentres the camera.
        awaitingFirstFix = true;
        // onPause removed the periodic refresh: post it again, once.
        handler.removeCallbacks(refreshRunnable);
        // The first run after a resume comes a full 60 seconds later, not immediately.
        handler.postDelayed(refreshRunnable, refreshIntervalMs);
    }

    @Override
    public final void onPause() {
        // Removed first, so no fetch is queued while the fragment is paused.
        handler.removeCallbacks(refreshRunnable);
        super.onPause();
        // Unregister the vehicle type receiver
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(requireActivity());
        BroadcastReceiver receiver = this.vehicleTypeReceiver;
        // Balances the registration in onResume(). Each pause follows a resume, so the receiver is
        // registered whenever this runs.
        broadcastManager.unregisterReceiver(receiver);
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

    /**
     * Stores the map for all later drawing. If neither fine nor coarse permission is granted, it
     * returns early, leaving My Location off and no marker click listener set. Either permission
     * alone is enough to continue.
     */
    @Override
    public final void onMapReady(GoogleMap map) {
        this.googleMap = map;

        // Check for location permission
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return; // permission not granted yet
        }

        // Needs one of the two location permissions, which is why the check comes first.
        map.setMyLocationEnabled(true);

        // Registers this fragment as the marker click listener; clicks then arrive in onMarkerClick().
        map.setOnMarkerClickListener(LiveMapFragment.this);

    }

    /**
     * Matches the clicked marker's title against filter entry ids, ignoring case. For other roles
     * it replaces the screen with RouteMapFragment, which carries the matched entry. Citizens see
     * a non-cancelable popup with the id, a type label and an icon. Both paths read vehicleFilter
     * without a null check.
     */
    @Override
    public final boolean onMarkerClick(Marker clickedMarker) {
        PrefsHelper prefsHelper = ApccApp.holder;
        FragmentActivity activity = requireActivity();
        // Non-citizens open the route view; citizens get a popup dialog
        if (!prefsHelper.getPreference(activity, "role").equalsIgnoreCase("citizen")) {
            // Each matching entry in the first data group triggers its own loadFragment() call.
            // When ids repeat, several route fragments are loaded in turn.
            for (VehicleFilterData.VehicleDatum data : vehicleFilter.getVehicleData().get(0)) {
                if (clickedMarker.getTitle().equalsIgnoreCase(data.getTeltonikaVehicleId())) {
                    // The cast below requires this fragment to be hosted by MapActivity.
                    Fragment routeMapFragment = new RouteMapFragment();

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", data); // model must be Serializable
                    routeMapFragment.setArguments(bundle);
                    ((MapActivity) requireActivity()).loadFragment(routeMapFragment);
                }
            }

        } else {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireActivity());
            // Inflated with no parent; the dialog hosts the view once setView() is called.
            MarkerItemBinding viewPopup = DataBindingUtil.inflate(LayoutInflater.from(requireActivity()), R.layout.citizen_popup, null, false);
            alertDialog.setView(viewPopup.getRoot());
            AlertDialog dialog = alertDialog.create();

            // Requested before show(), because window features must be set before the dialog
            // builds its content.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Back presses and outside touches do not close it; the close icon's
            // DialogDismissListener is the way out.
            dialog.setCancelable(false);

            // Keeps the last matching entry. A match is required, because the lines below read
            // data without a null check.
            VehicleFilterData.VehicleDatum data = null;
            // Find the matching vehicle
            for (VehicleFilterData.VehicleDatum datum : vehicleFilter.getVehicleData().get(0)) {
                if (clickedMarker.getTitle() != null &&  datum.getTeltonikaVehicleId() != null && clickedMarker.getTitle().equalsIgnoreCase(datum.getTeltonikaVehicleId())) {
                    data = datum;
                }
            }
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
        // Returning false lets the map's default marker handling run as well. The camera moves to
        // the marker, and its info window opens if it has one.
        return false;
    }


    /**
     * Not cancelable, so the user must pick a button. Yes opens the system location settings, and
     * No cancels through CancelClickListener. Either button also dismisses the dialog.
     */
    public final void showGpsDisabledDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setMessage("Your GPS seems to be disabled, do you want to enable it?");
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens the system screen where location sources are switched on; nothing waits
                // for a result.
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("No", new CancelClickListener());
        AlertDialog alert = builder.create();
        alert.show();
    }

    // Request permissions with Dexter
    public final void requestLocationPermissions() {
        // Asked whether or not GPS is on; onViewCreated has already offered the GPS settings.
        Dexter.withActivity(requireActivity())
                .withPermissions(
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.ACCESS_FINE_LOCATION,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION,
                        android.Manifest.permission.CAMERA
                ).withListener(new MultiplePermissionsHandler(LiveMapFragment.this))
                .withErrorListener(new PermissionErrorHandler(LiveMapFragment.this)).onSameThread().check();

    }

    /**
     * Clears every marker first. Then it either starts the request with a progress indicator or,
     * with no network, shows a snackbar. In the offline case the map stays empty until a later
     * refresh gets a response.
     */
    public final void fetchVehicles() {
        if (googleMap != null) {
            googleMap.clear();
        }

        // The network check and the progress indicator use MapActivity's context, so the cast
        // throws ClassCastException under any other host activity.
        if (AppUtils.isNetworkAvailable(((MapActivity) requireActivity()).context)) {
            AppUtils.hideProgress();
            AppUtils.showProgress(((MapActivity) requireActivity()).context);
            // enqueue() returns immediately. LiveVehicleCallback receives the response and is
            // given this fragment to act on it.
            vehicleRepository.getLiveVehicleData().enqueue(new LiveVehicleCallback(this));
        } else {
            AppUtils.showErrorSnackbar(requireActivity(), getString(R.string.err_internet));
        }
    }


    /**
     * Draws one marker for a vehicle: the filter entry's type picks the icon family and the live
     * status picks the variant. RUNNING uses the base icon, IDLE and STOP share the idle icon, and
     * INACTIVE uses the stop icon. Any other status or type adds nothing. The checks are separate
     * ifs, but each compares against distinct strings, so at most one marker is added per call.
     */
    public final void addVehicleMarker(LiveVehicleModel.Datum liveVehicleModel, VehicleFilterData.VehicleDatum vehicleFilterData) {
        // Double.parseDouble throws on a null or non-numeric coordinate, so such a live record
        // stops this call before anything is drawn.
        double lat = Double.parseDouble(liveVehicleModel.getLatitude());
        double lng = Double.parseDouble(liveVehicleModel.getLongitude());


        LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        PrefsHelper holder = ApccApp.holder;
        FragmentActivity requireActivity = requireActivity();
        holder.getPreference(requireActivity, "role");
        // Inflated without a parent. In this method the view is only passed to
        // ImageUtils.createMarkerIcon().
        View customMarkerView = inflater.inflate(R.layout.custom_marker_layout, null);
        TextView markerText = customMarkerView.findViewById(R.id.num_txt);
        ImageView markerImage = customMarkerView.findViewById(R.id.ivMarker);

        // Set once before any branch. Every icon variant shows the filter entry's vehicle id,
        // while the marker title carries the live vehicle number.
        markerText.setText(vehicleFilterData.getVehicleId());
        // Example: type "gl" with status "Idle" skips the RUNNING block and enters the IDLE/STOP
        // block. It adds one marker with ic_glutton_idle.
        if (vehicleFilterData.getVehicleType().equalsIgnoreCase("GL")) {
            if (liveVehicleModel.getStatus().equalsIgnoreCase("RUNNING")) {
                // The image is set before createMarkerIcon() below, so the icon is built from the
                // view with this image already in place.
                markerImage.setImageResource(R.drawable.ic_glutton);
                GoogleMap map = googleMap;
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(lat, lng));
                // An anchor of 0.5, 0.5 centres the icon on the vehicle position instead of the
                // default bottom-centre point.
                markerOptions.anchor(0.5f, 0.5f);
                // onMarkerClick() matches this title back to a filter entry's id, ignoring case.
                markerOptions.title(liveVehicleModel.getVehicleNo());
                markerOptions.icon(ImageUtils.createMarkerIcon(this, customMarkerView));
                // googleMap is used without a null check, so onMapReady() must have run before any
                // status matches.
                Marker addedMarker = map.addMarker(markerOptions);
                marker = addedMarker;
            }
            // IDLE and STOP are drawn the same way.
            if (liveVehicleModel.getStatus().equalsIgnoreCase("IDLE")
                    || liveVehicleModel.getStatus().equalsIgnoreCase("STOP")) {
                markerImage.setImageResource(R.drawable.ic_glutton_idle);
                GoogleMap map = googleMap;
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(lat, lng));
                markerOptions.anchor(0.5f, 0.5f);
                markerOptions.title(liveVehicleModel.getVehicleNo());
                markerOptions.icon(ImageUtils.createMarkerIcon(this, customMarkerView));
                Marker addedMarker = map.addMarker(markerOptions);
                marker = addedMarker;
            }
            // INACTIVE gets the stop variant of the icon.
            if (liveVehicleModel.getStatus().equalsIgnoreCase("INACTIVE")) {
                markerImage.setImageResource(R.drawable.ic_glutton_stop);
                GoogleMap map = googleMap;
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(lat, lng));
                markerOptions.anchor(0.5f, 0.5f);
                markerOptions.title(liveVehicleModel.getVehicleNo());
                markerOptions.icon(ImageUtils.createMarkerIcon(this, customMarkerView));
                Marker addedMarker = map.addMarker(markerOptions);
                marker = addedMarker;
            }
        }

        // BT follows the same three-status scheme with the ic_big_trillo icons.
        if (vehicleFilterData.getVehicleType().equalsIgnoreCase("BT")) {
            if (liveVehicleModel.getStatus().equalsIgnoreCase("RUNNING")) {
                markerImage.setImageResource(R.drawable.ic_big_trillo);
                GoogleMap map = googleMap;
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(lat, lng));
                markerOptions.anchor(0.5f, 0.5f);
                markerOptions.title(liveVehicleModel.getVehicleNo());
                markerOptions.icon(ImageUtils.createMarkerIcon(this, customMarkerView));
                Marker addedMarker = map.addMarker(markerOptions);
                marker = addedMarker;
            }
            if (liveVehicleModel.getStatus().equalsIgnoreCase("IDLE")
                    || liveVehicleModel.getStatus().equalsIgnoreCase("STOP")) {
                markerImage.setImageResource(R.drawable.ic_big_trillo_idle);
                GoogleMap map = googleMap;
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(lat, lng));
                markerOptions.anchor(0.5f, 0.5f);
                markerOptions.title(liveVehicleModel.getVehicleNo());
                markerOptions.icon(ImageUtils.createMarkerIcon(this, customMarkerView));
                Marker addedMarker = map.addMarker(markerOptions);
                marker = addedMarker;
            }
            if (liveVehicleModel.getStatus().equalsIgnoreCase("INACTIVE")) {
                markerImage.setImageResource(R.drawable.ic_big_trillo_stop);
                GoogleMap map = googleMap;
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(lat, lng));
                markerOptions.anchor(0.5f, 0.5f);
                markerOptions.title(liveVehicleModel.getVehicleNo());
                markerOptions.icon(ImageUtils.createMarkerIcon(this, customMarkerView));
                Marker addedMarker = map.addMarker(markerOptions);
                marker = addedMarker;
            }
        }

        // ST uses the ic_small_trillo icons under the same status rules.
        if (vehicleFilterData.getVehicleType().equalsIgnoreCase("ST")) {
            if (liveVehicleModel.getStatus().equalsIgnoreCase("RUNNING")) {
                markerImage.setImageResource(R.drawable.ic_small_trillo);
                GoogleMap map = googleMap;
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(lat, lng));
                markerOptions.anchor(0.5f, 0.5f);
                markerOptions.title(liveVehicleModel.getVehicleNo());
                markerOptions.icon(ImageUtils.createMarkerIcon(this, customMarkerView));
                Marker addedMarker = map.addMarker(markerOptions);
                marker = addedMarker;
            }
            if (liveVehicleModel.getStatus().equalsIgnoreCase("IDLE")
                    || liveVehicleModel.getStatus().equalsIgnoreCase("STOP")) {
                markerImage.setImageResource(R.drawable.ic_small_trillo_idle);
                GoogleMap map = googleMap;
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(lat, lng));
                markerOptions.anchor(0.5f, 0.5f);
                markerOptions.title(liveVehicleModel.getVehicleNo());
                markerOptions.icon(ImageUtils.createMarkerIcon(this, customMarkerView));
                Marker addedMarker = map.addMarker(markerOptions);
                marker = addedMarker;
            }
            if (liveVehicleModel.getStatus().equalsIgnoreCase("INACTIVE")) {
                markerImage.setImageResource(R.drawable.ic_small_trillo_stop);
                GoogleMap map = googleMap;
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(lat, lng));
                markerOptions.anchor(0.5f, 0.5f);
                markerOptions.title(liveVehicleModel.getVehicleNo());
                markerOptions.icon(ImageUtils.createMarkerIcon(this, customMarkerView));
                Marker addedMarker = map.addMarker(markerOptions);
                marker = addedMarker;
            }
        }

        // TIP uses the ic_tipper icons.
        if (vehicleFilterData.getVehicleType().equalsIgnoreCase("TIP")) {
            if (liveVehicleModel.getStatus().equalsIgnoreCase("RUNNING")) {
                markerImage.setImageResource(R.drawable.ic_tipper);
                GoogleMap map = googleMap;
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(lat, lng));
                markerOptions.anchor(0.5f, 0.5f);
                markerOptions.title(liveVehicleModel.getVehicleNo());
                markerOptions.icon(ImageUtils.createMarkerIcon(this, customMarkerView));
                Marker addedMarker = map.addMarker(markerOptions);
                marker = addedMarker;
            }
            if (liveVehicleModel.getStatus().equalsIgnoreCase("IDLE")
                    || liveVehicleModel.getStatus().equalsIgnoreCase("STOP")) {
                markerImage.setImageResource(R.drawable.ic_tipper_idle);
                GoogleMap map = googleMap;
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(lat, lng));
                markerOptions.anchor(0.5f, 0.5f);
                markerOptions.title(liveVehicleModel.getVehicleNo());
                markerOptions.icon(ImageUtils.createMarkerIcon(this, customMarkerView));
                Marker addedMarker = map.addMarker(markerOptions);
                marker = addedMarker;
            }
            if (liveVehicleModel.getStatus().equalsIgnoreCase("INACTIVE")) {
                markerImage.setImageResource(R.drawable.ic_tipper_stop);
                GoogleMap map = googleMap;
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(lat, lng));
                markerOptions.anchor(0.5f, 0.5f);
                markerOptions.title(liveVehicleModel.getVehicleNo());
                markerOptions.icon(ImageUtils.createMarkerIcon(this, customMarkerView));
                Marker addedMarker = map.addMarker(markerOptions);
                marker = addedMarker;
            }
        }

        // SW uses the ic_sweeper icons.
        if (vehicleFilterData.getVehicleType().equalsIgnoreCase("SW")) {
            if (liveVehicleModel.getStatus().equalsIgnoreCase("RUNNING")) {
                markerImage.setImageResource(R.drawable.ic_sweeper);
                GoogleMap map = googleMap;
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(lat, lng));
                markerOptions.anchor(0.5f, 0.5f);
                markerOptions.title(liveVehicleModel.getVehicleNo());
                markerOptions.icon(ImageUtils.createMarkerIcon(this, customMarkerView));
                Marker addedMarker = map.addMarker(markerOptions);
                marker = addedMarker;
            }
            if (liveVehicleModel.getStatus().equalsIgnoreCase("IDLE")
                    || liveVehicleModel.getStatus().equalsIgnoreCase("STOP")) {
                markerImage.setImageResource(R.drawable.ic_sweeper_idle);
                GoogleMap map = googleMap;
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(lat, lng));
                markerOptions.anchor(0.5f, 0.5f);
                markerOptions.title(liveVehicleModel.getVehicleNo());
                markerOptions.icon(ImageUtils.createMarkerIcon(this, customMarkerView));
                Marker addedMarker = map.addMarker(markerOptions);
                marker = addedMarker;
            }
            if (liveVehicleModel.getStatus().equalsIgnoreCase("INACTIVE")) {
                markerImage.setImageResource(R.drawable.ic_sweeper_stop);
                GoogleMap map = googleMap;
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(lat, lng));
                markerOptions.anchor(0.5f, 0.5f);
                markerOptions.title(liveVehicleModel.getVehicleNo());
                markerOptions.icon(ImageUtils.createMarkerIcon(this, customMarkerView));
                Marker addedMarker = map.addMarker(markerOptions);
                marker = addedMarker;
            }
        }

        // POT uses the ic_potholo_vehicle icons.
        if (vehicleFilterData.getVehicleType().equalsIgnoreCase("POT")) {
            if (liveVehicleModel.getStatus().equalsIgnoreCase("RUNNING")) {
                markerImage.setImageResource(R.drawable.ic_potholo_vehicle);
                GoogleMap map = googleMap;
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(lat, lng));
                markerOptions.anchor(0.5f, 0.5f);
                markerOptions.title(liveVehicleModel.getVehicleNo());
                markerOptions.icon(ImageUtils.createMarkerIcon(this, customMarkerView));
                Marker addedMarker = map.addMarker(markerOptions);
                marker = addedMarker;
            }
            if (liveVehicleModel.getStatus().equalsIgnoreCase("IDLE")
                    || liveVehicleModel.getStatus().equalsIgnoreCase("STOP")) {
                markerImage.setImageResource(R.drawable.ic_potholo_vehicle_idle);
                GoogleMap map = googleMap;
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(lat, lng));
                markerOptions.anchor(0.5f, 0.5f);
                markerOptions.title(liveVehicleModel.getVehicleNo());
                markerOptions.icon(ImageUtils.createMarkerIcon(this, customMarkerView));
                Marker addedMarker = map.addMarker(markerOptions);
                marker = addedMarker;
            }
            if (liveVehicleModel.getStatus().equalsIgnoreCase("INACTIVE")) {
                markerImage.setImageResource(R.drawable.ic_potholo_vehicle_stop);
                GoogleMap map = googleMap;
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(lat, lng));
                markerOptions.anchor(0.5f, 0.5f);
                markerOptions.title(liveVehicleModel.getVehicleNo());
                markerOptions.icon(ImageUtils.createMarkerIcon(this, customMarkerView));
                map.addMarker(markerOptions);
            }
        }

        // TANK uses the ic_water_tanker icons.
        if (vehicleFilterData.getVehicleType().equalsIgnoreCase("TANK")) {
            if (liveVehicleModel.getStatus().equalsIgnoreCase("RUNNING")) {
                markerImage.setImageResource(R.drawable.ic_water_tanker);
                GoogleMap map = googleMap;
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(lat, lng));
                markerOptions.anchor(0.5f, 0.5f);
                markerOptions.title(liveVehicleModel.getVehicleNo());
                markerOptions.icon(ImageUtils.createMarkerIcon(this, customMarkerView));
                Marker addedMarker = map.addMarker(markerOptions);
                marker = addedMarker;
            }
            if (liveVehicleModel.getStatus().equalsIgnoreCase("IDLE")
                    || liveVehicleModel.getStatus().equalsIgnoreCase("STOP")) {
                markerImage.setImageResource(R.drawable.ic_water_tanker_idle);
                GoogleMap map = googleMap;
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(lat, lng));
                markerOptions.anchor(0.5f, 0.5f);
                markerOptions.title(liveVehicleModel.getVehicleNo());
                markerOptions.icon(ImageUtils.createMarkerIcon(this, customMarkerView));
                Marker addedMarker = map.addMarker(markerOptions);
                marker = addedMarker;
            }
            if (liveVehicleModel.getStatus().equalsIgnoreCase("INACTIVE")) {
                markerImage.setImageResource(R.drawable.ic_water_tanker_stop);
                GoogleMap map = googleMap;
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(lat, lng));
                markerOptions.anchor(0.5f, 0.5f);
                markerOptions.title(liveVehicleModel.getVehicleNo());
                markerOptions.icon(ImageUtils.createMarkerIcon(this, customMarkerView));
                Marker addedMarker = map.addMarker(markerOptions);
                marker = addedMarker;
            }
        }
        // Matched ignoring case, so "ECART" and "ecart" also land here.
        if (vehicleFilterData.getVehicleType().equalsIgnoreCase("Ecart")) {
            if (liveVehicleModel.getStatus().equalsIgnoreCase("RUNNING")) {
                markerImage.setImageResource(R.drawable.ic_e_cart_new);
                GoogleMap map = googleMap;
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(lat, lng));
                markerOptions.anchor(0.5f, 0.5f);
                markerOptions.title(liveVehicleModel.getVehicleNo());
                markerOptions.icon(ImageUtils.createMarkerIcon(this, customMarkerView));
                Marker addedMarker = map.addMarker(markerOptions);
                marker = addedMarker;
            }
            if (liveVehicleModel.getStatus().equalsIgnoreCase("IDLE")
                    || liveVehicleModel.getStatus().equalsIgnoreCase("STOP")) {
                markerImage.setImageResource(R.drawable.ic_e_cart_idle);
                GoogleMap map = googleMap;
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(lat, lng));
                markerOptions.anchor(0.5f, 0.5f);
                markerOptions.title(liveVehicleModel.getVehicleNo());
                markerOptions.icon(ImageUtils.createMarkerIcon(this, customMarkerView));
                Marker addedMarker = map.addMarker(markerOptions);
                marker = addedMarker;
            }

            if (liveVehicleModel.getStatus().equalsIgnoreCase("INACTIVE")) {
                markerImage.setImageResource(R.drawable.ic_e_cart_stop);
                GoogleMap map = googleMap;
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(lat, lng));
                markerOptions.anchor(0.5f, 0.5f);
                markerOptions.title(liveVehicleModel.getVehicleNo());
                markerOptions.icon(ImageUtils.createMarkerIcon(this, customMarkerView));
                Marker addedMarker = map.addMarker(markerOptions);
                marker = addedMarker;
            }
        }

        // JET uses the ic_jetting_machine icons.
        if (vehicleFilterData.getVehicleType().equalsIgnoreCase("JET")) {
            if (liveVehicleModel.getStatus().equalsIgnoreCase("RUNNING")) {
                markerImage.setImageResource(R.drawable.ic_jetting_machine);
                GoogleMap map = googleMap;
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(lat, lng));
                markerOptions.anchor(0.5f, 0.5f);
                markerOptions.title(liveVehicleModel.getVehicleNo());
                markerOptions.icon(ImageUtils.createMarkerIcon(this, customMarkerView));
                Marker addedMarker = map.addMarker(markerOptions);
                marker = addedMarker;
            }
            if (liveVehicleModel.getStatus().equalsIgnoreCase("IDLE")
                    || liveVehicleModel.getStatus().equalsIgnoreCase("STOP")) {
                markerImage.setImageResource(R.drawable.ic_jetting_machine_idle);
                GoogleMap map = googleMap;
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(lat, lng));
                markerOptions.anchor(0.5f, 0.5f);
                markerOptions.title(liveVehicleModel.getVehicleNo());
                markerOptions.icon(ImageUtils.createMarkerIcon(this, customMarkerView));
                Marker addedMarker = map.addMarker(markerOptions);
                marker = addedMarker;
            }

            if (liveVehicleModel.getStatus().equalsIgnoreCase("INACTIVE")) {
                markerImage.setImageResource(R.drawable.ic_jetting_machine_stop);
                GoogleMap map = googleMap;
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(lat, lng));
                markerOptions.anchor(0.5f, 0.5f);
                markerOptions.title(liveVehicleModel.getVehicleNo());
                markerOptions.icon(ImageUtils.createMarkerIcon(this, customMarkerView));
                Marker addedMarker = map.addMarker(markerOptions);
                marker = addedMarker;
            }
        }
        // COMP uses the ic_compactor icons.
        if (vehicleFilterData.getVehicleType().equalsIgnoreCase("COMP")) {
            if (liveVehicleModel.getStatus().equalsIgnoreCase("RUNNING")) {
                markerImage.setImageResource(R.drawable.ic_compactor);
                GoogleMap map = googleMap;
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(lat, lng));
                markerOptions.anchor(0.5f, 0.5f);
                markerOptions.title(liveVehicleModel.getVehicleNo());
                markerOptions.icon(ImageUtils.createMarkerIcon(this, customMarkerView));
                Marker addedMarker = map.addMarker(markerOptions);
                marker = addedMarker;
            }
            if (liveVehicleModel.getStatus().equalsIgnoreCase("IDLE")
                    || liveVehicleModel.getStatus().equalsIgnoreCase("STOP")) {
                markerImage.setImageResource(R.drawable.ic_compactor_idle);
                GoogleMap map = googleMap;
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(lat, lng));
                markerOptions.anchor(0.5f, 0.5f);
                markerOptions.title(liveVehicleModel.getVehicleNo());
                markerOptions.icon(ImageUtils.createMarkerIcon(this, customMarkerView));
                Marker addedMarker = map.addMarker(markerOptions);
                marker = addedMarker;
            }

            if (liveVehicleModel.getStatus().equalsIgnoreCase("INACTIVE")) {
                markerImage.setImageResource(R.drawable.ic_compactor_stop);
                GoogleMap map = googleMap;
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(lat, lng));
                markerOptions.anchor(0.5f, 0.5f);
                markerOptions.title(liveVehicleModel.getVehicleNo());
                markerOptions.icon(ImageUtils.createMarkerIcon(this, customMarkerView));
                Marker addedMarker = map.addMarker(markerOptions);
                marker = addedMarker;
            }
        }

        // HY uses the ic_hywa icons, the last type with a marker. Other type codes draw nothing.
        if (vehicleFilterData.getVehicleType().equalsIgnoreCase("HY")) {
            if (liveVehicleModel.getStatus().equalsIgnoreCase("RUNNING")) {
                markerImage.setImageResource(R.drawable.ic_hywa_new);
                GoogleMap map = googleMap;
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(lat, lng));
                markerOptions.anchor(0.5f, 0.5f);
                markerOptions.title(liveVehicleModel.getVehicleNo());
                markerOptions.icon(ImageUtils.createMarkerIcon(this, customMarkerView));
                Marker addedMarker = map.addMarker(markerOptions);
                marker = addedMarker;
            }
            if (liveVehicleModel.getStatus().equalsIgnoreCase("IDLE")
                    || liveVehicleModel.getStatus().equalsIgnoreCase("STOP")) {
                markerImage.setImageResource(R.drawable.ic_hywa_idle);
                GoogleMap map = googleMap;
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(lat, lng));
                markerOptions.anchor(0.5f, 0.5f);
                markerOptions.title(liveVehicleModel.getVehicleNo());
                markerOptions.icon(ImageUtils.createMarkerIcon(this, customMarkerView));
                Marker addedMarker = map.addMarker(markerOptions);
                marker = addedMarker;
            }

            if (liveVehicleModel.getStatus().equalsIgnoreCase("INACTIVE")) {
                markerImage.setImageResource(R.drawable.ic_hywa_stop);
                GoogleMap map = googleMap;
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(lat, lng));
                markerOptions.anchor(0.5f, 0.5f);
                markerOptions.title(liveVehicleModel.getVehicleNo());
                markerOptions.icon(ImageUtils.createMarkerIcon(this, customMarkerView));
                Marker addedMarker = map.addMarker(markerOptions);
                marker = addedMarker;
            }
        }

    }

    /**
     * Loops every filter entry in the first data group over every live record. It draws a marker
     * for each pair whose ids match, ignoring case. Each filter entry's id is appended to
     * vehicleNames whether or not it matched, and "" + id turns a null id into the string "null".
     * It does not clear the map itself. Example: filter ids A and B with one live record "a" draws
     * one marker and appends A and B.
     */
    public final void refreshMarkers() {
        VehicleFilterData vehicleFilterData = vehicleFilter;
        if (vehicleFilterData != null) {
            Iterator it = vehicleFilterData.getVehicleData().get(0).iterator();
            while (it.hasNext()) {
                VehicleFilterData.VehicleDatum vehicleDatum = (VehicleFilterData.VehicleDatum) it.next();
                // liveVehicles must be set whenever vehicleFilter is, since only vehicleFilter is
                // checked above.
                Iterator it1 = liveVehicles.getData().iterator();
                while (it1.hasNext()) {
                    LiveVehicleModel.Datum liveVehicleModel = (LiveVehicleModel.Datum) it1.next();
                    if (liveVehicleModel.getVehicleNo().equalsIgnoreCase(vehicleDatum.getTeltonikaVehicleId())) {
                        addVehicleMarker(liveVehicleModel, vehicleDatum);
                    }
                }
                vehicleNames.add("" + vehicleDatum.getTeltonikaVehicleId());
            }
        }
    }

    /**
     * Handles a vehicle-type selection. It clears the map and rebuilds vehicleNames, starting with
     * the placeholder entry. It then draws only vehicles that have a live record and a filter
     * entry of the requested type. If nothing matched it shows a toast, and in every case it
     * dismisses bottomSheet.
     */
    public final BroadcastReceiver vehicleTypeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("o", "onReceive: back press " + intent.getStringExtra("type"));
            // The type extra must be present, because it is compared with equalsIgnoreCase()
            // without a null check.
            String type = intent.getStringExtra("type");
            if (googleMap != null) {
                googleMap.clear();
            }
            // Starts at ZERO and then counts the markers drawn.
            int zero = ZERO;
            vehicleNames = new ArrayList<String>();
            vehicleNames.add("-- Select Vehicle --");
            // get(zero) is evaluated once, before the loop body runs, while zero is still 0. The
            // first group is read even after the counter grows.
            for (VehicleFilterData.VehicleDatum vehicleFilterData : vehicleFilter.getVehicleData().get(zero)) {
                for (LiveVehicleModel.Datum liveVehicleModel : liveVehicles.getData()) {
                    if (liveVehicleModel.getVehicleNo().equalsIgnoreCase(vehicleFilterData.getTeltonikaVehicleId()) && type.equalsIgnoreCase(vehicleFilterData.getVehicleType())) {
                        zero = zero + 1;
                        addVehicleMarker(liveVehicleModel, vehicleFilterData);
                        vehicleNames.add("" + vehicleFilterData.getTeltonikaVehicleId());
                    }
                }
            }
            // Still zero after the loops means no vehicle of that type had a matching live record.
            if (zero == 0) {
                Toast.makeText(requireActivity() ,"No data Found." , Toast.LENGTH_SHORT).show();
            }
            // Dismissed whether or not any marker was drawn.
            bottomSheet.dismiss();
        }
    };

    /**
     * Empty body, so fixes delivered through the LocationListener interface change nothing. Camera
     * handling happens in locationListener.
     */
    @Override
    public final void onLocationChanged(Location location) {

    }
}
