package location;

import android.app.Activity;
import android.app.Application;
import android.location.GpsStatus;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.appcompat.widget.f0_2;

import callback.ResultListener;

import com.google.android.gms.location.LocationRequest;

import helper.LocationFilter;
import helper.PermissionHelper;

import java.util.ArrayList;

import k5.s_2;

import model.Coordinates;

import n5.v;
import n5.w_2;

import org.json.JSONObject;

import u4.i0_2;
import u4.j0_2;
import u4.q0;

import v4.l_2;
import v4.n_2;

import w5.j_2;

/**
 * Combines fused location updates with LocationManager GPS, NMEA and satellite callbacks. Fix
 * metadata lands in json, and coordinates go to listeners.
 */
public final class LocationClient {
    /**
     * Static, so it is shared by all instances; attachActivity skips startLocation while it is
     * true.
     */
    public static boolean requestStarted;

    public final ListenerList listeners = new ListenerList();
    public final LocationManager locationManager;
    public LocationFilterCallback locationCallback;
    public NoOpLocationListener locationListener = null;
    public LocationRequest locationRequest;
    public n5.d locationSettingsRequest;
    public NmeaParser nmeaListener = null;
    public PermissionHelper permissionHelper;
    public SatelliteStatusCallback satelliteCallback;
    public final n5.a_2 apiClient;
    public final JSONObject json = new JSONObject();
    public GpsStatus gps;
    public LocationFilter filter;
    public long startTimeMs;
    public GpsStatusCallback gpsStatusCallback;
    public int satelliteIndex;

    public final class ListenerList {
        public ArrayList items = new ArrayList();

        /**
         * Listeners run on the calling thread in insertion order. A null list is recreated and
         * nobody is notified.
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
        // permissionHelper is not assigned yet, so getPermissionHelper yields a
        // NoActivityPermissionHelper whose hasPermission is false.
        if (Build.VERSION.SDK_INT >= 23 && !getPermissionHelper().hasPermission("android.permission.ACCESS_FINE_LOCATION")) {
            if (!(getPermissionHelper() instanceof NoActivityPermissionHelper)) {
                getPermissionHelper().requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"});
            }
        } else {
            startLocation();
        }
        locationListener = new NoOpLocationListener();
        nmeaListener = new NmeaParser(this);
        t4.a_2 api = n5.c_2.a;
        apiClient = new n5.a_2(application);
        locationManager = (LocationManager) application.getSystemService("location");
        filter = new LocationFilter();
        locationCallback = new LocationFilterCallback(this);
        // Uses the same elapsed-realtime ms base that LocationFilterCallback subtracts from fix
        // times.
        startTimeMs = SystemClock.elapsedRealtimeNanos() / 1000000;
        LocationRequest locationRequest = new LocationRequest();
        this.locationRequest = locationRequest;
        LocationRequest.f(5000L);
        locationRequest.i = 5000;
        if (!locationRequest.k) {
            // Here 5000 / 6.0 truncates to 833.
            locationRequest.j = (long) (((double) 5000) / 6.0d);
        }
        locationRequest = this.locationRequest;
        LocationRequest.f(2500L);
        locationRequest.k = true;
        // 2500 replaces the 833 computed above.
        locationRequest.j = 2500;
        locationRequest = this.locationRequest;
        locationRequest.h = 100;
        ArrayList arrayList = new ArrayList();
        LocationRequest locationRequest2 = this.locationRequest;
        if (locationRequest2 != null) {
            arrayList.add(locationRequest2);
        }
        this.locationSettingsRequest = new n5.d(arrayList, false, false, null);
        // Until attachActivity supplies an Activity, permission checks report false and requests
        // are only logged.
        permissionHelper = new NoActivityPermissionHelper();
        // Cleared after construction, so attachActivity calls startLocation unless a request has
        // started since.
        requestStarted = false;
    }

    /**
     * With no Activity it goes straight to fused updates, and any failure leaves requestStarted
     * false. With an Activity it needs fine location before registering GPS listeners and checking
     * settings.
     */
    public final void startLocation() {
        if (getPermissionHelper() instanceof NoActivityPermissionHelper) {
            try {
                requestLocationUpdates();
            } catch (Exception e) {
                requestStarted = false;
            }
        } else if (!getPermissionHelper().hasPermission("android.permission.ACCESS_FINE_LOCATION")) {
        } else {
            // The GPS provider runs every 5000 ms with no minimum distance. NoOpLocationListener
            // discards these fixes, and data is taken from the NMEA and status callbacks.
            this.locationManager.requestLocationUpdates("gps", 5000, 0.0f, this.locationListener);
            this.locationManager.addNmeaListener(this.nmeaListener);
            // GnssStatus.Callback exists from API 24; older releases use the GpsStatus listener.
            if (Build.VERSION.SDK_INT >= 24) {
                this.satelliteCallback = new SatelliteStatusCallback(this);
                if (getPermissionHelper().hasPermission("android.permission.ACCESS_FINE_LOCATION")) {
                    f0_2.g(this.locationManager, this.satelliteCallback);
                }
            } else {
                this.gpsStatusCallback = new GpsStatusCallback(this);
                if (getPermissionHelper().hasPermission("android.permission.ACCESS_FINE_LOCATION")) {
                    this.locationManager.addGpsStatusListener(this.gpsStatusCallback);
                }
            }
            // Fused updates start only after the settings check succeeds and coarse location is
            // granted.
            this.getPermissionHelper().requestPermissionTask(LocationClient.this.locationSettingsRequest).d(new w5.f_2() {
                @Override
                public final void c(Object locationSettingsResponse) {
                    final LocationClient locationClient = LocationClient.this;
                    if (locationClient.getPermissionHelper().hasPermission("android.permission.ACCESS_COARSE_LOCATION")) {
                        locationClient.requestLocationUpdates();
                    }
                }
            }).p(new w5.e_2() {
                @Override
                public final void d(Exception exception) {
                    // Status code 6 leads to the enable-GPS dialog
                    if (((t4.b_2) exception).h.i == 6) {
                        LocationClient locationClient2 = LocationClient.this;
                        PermissionHelper permissionHelper2 = locationClient2.getPermissionHelper();
                        if (!(permissionHelper2 instanceof NoActivityPermissionHelper)) {
                            locationClient2.getPermissionHelper().showEnableGpsDialog(exception);
                        }
                    }
                }
            });
        }
    }

    /**
     * The callback is bound to the calling thread's Looper, so this must run on a thread that has
     * one.
     */
    public final void requestLocationUpdates() {
        n5.a_2 client = this.apiClient;
        LocationRequest locationRequest = this.locationRequest;
        LocationFilterCallback locationCallback = this.locationCallback;
        Looper looper = Looper.myLooper();
        s_2 request = new s_2(locationRequest, s_2.o, null, false, false, false, null);
        if (looper == null) {
            n_2.j("Can't create handler inside thread that has not called Looper.prepare()", Looper.myLooper() != null);
            looper = Looper.myLooper();
        }
        String simpleName = n5.b_2.class.getSimpleName();
        n_2.i(locationCallback, "Listener must not be null");
        n_2.i(looper, "Looper must not be null");
        u4.h_2 listenerHolder = new u4.h_2<>(looper, locationCallback, simpleName);
        v registration = new v(listenerHolder, request, listenerHolder);
        u4.h_2.a_2 listenerKey = listenerHolder.c;
        w_2 unregistration = new w_2(client, listenerKey);
        n_2.i(listenerHolder.c, "Listener has already been released.");
        n_2.i(listenerKey, "Listener has already been released.");
        // Registration and unregistration share one listener key, which this check requires.
        n_2.a("Listener registration and unregistration methods must be constructed with the same ListenerHolder.", l_2.a(listenerHolder.c, listenerKey));
        u4.e_2 apiManager = client.j;
        j_2<Void> taskSource = new j_2<>();
        apiManager.f(taskSource, 0, client);
        q0 call = new q0(new j0_2(registration, unregistration), taskSource);
        Handler handler = apiManager.n;
        handler.sendMessage(handler.obtainMessage(8, new i0_2(call, apiManager.i.get(), client)));
        // Set as soon as the request is posted, before any result arrives.
        requestStarted = true;
    }


    /**
     * Binds permission handling to the Activity and starts location unless a request has already
     * begun.
     */
    public final void attachActivity(Activity activity) {
        permissionHelper = new PermissionHelper(activity);
        if (requestStarted) {
            return;
        }
        startLocation();
    }

    /**
     * Never returns null: without a helper, each call returns a fresh NoActivityPermissionHelper.
     */
    public final PermissionHelper getPermissionHelper() {
        PermissionHelper helper = permissionHelper;
        return helper == null ? new NoActivityPermissionHelper() : helper;
    }

    /**
     * Null listeners are ignored. Duplicates are kept and notified once per entry.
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
