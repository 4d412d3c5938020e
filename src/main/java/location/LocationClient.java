/*
 * Gathers device positions and hands them to registered listeners as Coordinates. Fixes come from
 * the fused location client and, once an Activity is attached and fine location is granted, also
 * from the GPS provider; both pass through LocationFilterCallback, which smooths them and calls
 * ListenerList.notifyListeners. NmeaParser and the satellite status callbacks write
 * dilution-of-precision values and the satellite count into the shared json object. Until
 * attachActivity supplies an Activity, getPermissionHelper yields a NoActivityPermissionHelper,
 * and startLocation uses that type to choose between a direct fused request and the full
 * permission and settings flow.
 */
package location;

import android.app.Activity;
import android.app.Application;
import android.location.GpsStatus;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;

import callback.ResultListener;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import helper.LocationFilter;
import helper.PermissionHelper;

import java.util.ArrayList;
import java.util.Collections;

import model.Coordinates;

import org.json.JSONObject;

public final class LocationClient {
    /**
     * Static, so it is shared by every LocationClient. It is set once fused updates have been
     * requested and reset by each constructor, and attachActivity reads it to avoid starting
     * twice.
     */
    public static boolean requestStarted;

    public final ListenerList listeners = new ListenerList();
    public final LocationManager locationManager;
    public LocationFilterCallback locationCallback;
    public NoOpLocationListener noOpListener = null;
    public LocationRequest locationRequest;
    public LocationSettingsRequest locationSettingsRequest;
    public NmeaParser nmeaListener = null;
    public PermissionHelper permissionHelper;
    public SatelliteStatusCallback satelliteCallback;
    public final FusedLocationProviderClient fusedLocationClient;
    /**
     * Shared output: NmeaParser stores hdop, pdop and vdop here, and SatelliteStatusCallback
     * stores the satellite count.
     */
    public final JSONObject json = new JSONObject();
    public GpsStatus gpsStatus;
    /**
     * Smoothing state read and written by LocationFilterCallback, which swaps in a new
     * LocationFilter after repeated rejected fixes.
     */
    public LocationFilter filter;
    /**
     * Milliseconds of elapsed realtime at construction; LocationFilterCallback subtracts it from
     * fix times to get filter timestamps.
     */
    public long startTimeMs;
    public GpsStatusCallback gpsStatusCallback;
    /**
     * Loop counter used by SatelliteStatusCallback. After each status update it holds the number
     * of satellites walked.
     */
    public int satelliteIndex;
    /** Passes GPS provider fixes through locationCallback; kept so that stopLocation can remove it. */
    public final LocationListener gpsListener = location -> this.locationCallback.onLocationResult(LocationResult.create(Collections.singletonList(location)));

    public final class ListenerList {
        public ArrayList items = new ArrayList();

        /**
         * Calls listeners in the order they were added. The size is read on every pass, so a
         * listener added during a call is also notified. A null list is replaced with an empty one
         * and nobody is notified.
         */
        public final void notifyListeners(Coordinates locationEvent) {
            int index = 0;
            if (items == null) {
                this.items = new ArrayList();
                return;
            }
            while (true) {
                ArrayList arrayList = this.items;
                if (index < arrayList.size()) {
                    ResultListener listener = (ResultListener) arrayList.get(index);
                    listener.onResult(locationEvent);
                    index++;
                } else {
                    return;
                }
            }
        }
    }

    public LocationClient(Application application) {
        // permissionHelper is still null at this point, so each getPermissionHelper call here
        // returns a new NoActivityPermissionHelper.
        if (Build.VERSION.SDK_INT >= 23 && !getPermissionHelper().hasPermission("android.permission.ACCESS_FINE_LOCATION")) {
            if (!(getPermissionHelper() instanceof NoActivityPermissionHelper)) {
                getPermissionHelper().requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"});
            }
        } else {
            startLocation();
        }
        noOpListener = new NoOpLocationListener();
        nmeaListener = new NmeaParser(this);
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(application);
        locationManager = (LocationManager) application.getSystemService("location");
        filter = new LocationFilter();
        locationCallback = new LocationFilterCallback(this);
        // Converts nanoseconds to milliseconds, for example 12,345,000,000 ns to 12,345 ms.
        startTimeMs = SystemClock.elapsedRealtimeNanos() / 1000000;
        LocationRequest locationRequest = new LocationRequest();
        this.locationRequest = locationRequest;
        // setInterval also sets the fastest interval to 5000 / 6, that is 833.
        locationRequest.setInterval(5000);
        locationRequest = this.locationRequest;
        locationRequest.setFastestInterval(2500);
        locationRequest = this.locationRequest;
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        ArrayList arrayList = new ArrayList();
        LocationRequest request = this.locationRequest;
        if (request != null) {
            arrayList.add(request);
        }
        // Wraps the one high-accuracy request so that startLocation's settings check asks for what
        // the fused client will actually use.
        this.locationSettingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(arrayList).build();
        // Every client starts without an Activity; attachActivity replaces this helper with a real
        // one.
        permissionHelper = new NoActivityPermissionHelper();
        requestStarted = false;
    }

    public final void startLocation() {
        // Without an Activity, fused updates are requested directly. Any exception, for instance
        // from a missing permission, leaves requestStarted false so that a later attachActivity
        // tries again.
        if (getPermissionHelper() instanceof NoActivityPermissionHelper) {
            try {
                requestLocationUpdates();
            } catch (Exception e) {
                requestStarted = false;
            }
        } else if (!getPermissionHelper().hasPermission("android.permission.ACCESS_FINE_LOCATION")) {
        } else {
            // The GPS provider runs every 5000 ms with no minimum distance. Its fixes go through
            // locationCallback too, so positions arrive where the fused provider cannot answer.
            // A start that runs again (the settings check failed and attachActivity ran again)
            // first removes the earlier registrations, so they do not stack.
            stopLocation();
            this.locationManager.requestLocationUpdates("gps", 5000, 0.0f, this.gpsListener);
            this.locationManager.addNmeaListener(this.nmeaListener);
            if (Build.VERSION.SDK_INT >= 24) {
                this.satelliteCallback = new SatelliteStatusCallback(this);
                // The permission is checked again right before registering, because the
                // registration calls need it.
                if (getPermissionHelper().hasPermission("android.permission.ACCESS_FINE_LOCATION")) {
                    this.locationManager.registerGnssStatusCallback(this.satelliteCallback);
                }
            } else {
                this.gpsStatusCallback = new GpsStatusCallback(this);
                if (getPermissionHelper().hasPermission("android.permission.ACCESS_FINE_LOCATION")) {
                    this.locationManager.addGpsStatusListener(this.gpsStatusCallback);
                }
            }
            // Runs the location settings check. Fused updates start only after it succeeds, and
            // only if coarse location is granted at that moment.
            this.getPermissionHelper().requestPermissionTask(LocationClient.this.locationSettingsRequest).addOnSuccessListener(new OnSuccessListener<Object>() {
                @Override
                public final void onSuccess(Object locationSettingsResponse) {
                    final LocationClient locationClient = LocationClient.this;
                    if (locationClient.getPermissionHelper().hasPermission("android.permission.ACCESS_COARSE_LOCATION")) {
                        locationClient.requestLocationUpdates();
                    }
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public final void onFailure(Exception exception) {
                    // Status code 6 leads to the enable-GPS dialog
                    if (((ApiException) exception).getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                        LocationClient locationClient = LocationClient.this;
                        PermissionHelper helper = locationClient.getPermissionHelper();
                        if (!(helper instanceof NoActivityPermissionHelper)) {
                            locationClient.getPermissionHelper().showEnableGpsDialog(exception);
                        }
                    }
                }
            });
        }
    }

    /**
     * Removes the GPS, NMEA and satellite-status listeners that startLocation registered. A screen
     * calls it when it is done with this client.
     */
    public final void stopLocation() {
        this.locationManager.removeUpdates(this.gpsListener);
        this.locationManager.removeNmeaListener(this.nmeaListener);
        if (this.satelliteCallback != null) {
            this.locationManager.unregisterGnssStatusCallback(this.satelliteCallback);
        }
        if (this.gpsStatusCallback != null) {
            this.locationManager.removeGpsStatusListener(this.gpsStatusCallback);
        }
    }

    /**
     * Updates are delivered on the Looper of the calling thread, so this must run on a thread that
     * has one, such as the main thread. requestStarted is set only after the call returns without
     * throwing.
     */
    public final void requestLocationUpdates() {
        FusedLocationProviderClient client = this.fusedLocationClient;
        LocationRequest locationRequest = this.locationRequest;
        LocationFilterCallback locationCallback = this.locationCallback;
        Looper looper = Looper.myLooper();
        client.requestLocationUpdates(locationRequest, locationCallback, looper);
        requestStarted = true;
    }


    /**
     * Replaces the permission helper on every call, but restarts only while no fused request has
     * succeeded.
     */
    public final void attachActivity(Activity activity) {
        permissionHelper = new PermissionHelper(activity);
        if (requestStarted) {
            return;
        }
        startLocation();
    }

    /**
     * With no helper set, a new NoActivityPermissionHelper is returned each time. Callers
     * therefore compare by type, never by identity.
     */
    public final PermissionHelper getPermissionHelper() {
        PermissionHelper helper = permissionHelper;
        return helper == null ? new NoActivityPermissionHelper() : helper;
    }

    /**
     * Null listeners are ignored. The same listener added twice is notified twice for each fix.
     */
    public final void addListener(ResultListener<Coordinates> listener) {
        ListenerList listenerList = listeners;
        if (listenerList.items == null) {
            listenerList.items = new ArrayList();
        }
        if (listener != null) {
            listenerList.items.add(listener);
        }
    }
}
