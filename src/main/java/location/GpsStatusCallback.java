package location;

import android.location.GpsSatellite;
import android.location.GpsStatus;

import org.json.JSONException;

/**
 * Registered below API 24 in place of SatelliteStatusCallback to record how many satellites the
 * latest GPS status reports.
 */
public final class GpsStatusCallback implements GpsStatus.Listener {
    public final LocationClient service;
    public GpsStatusCallback(LocationClient locationClient) {
        service = locationClient;
    }

    @Override
    public final void onGpsStatusChanged(int event) {
        // Start, stop and first-fix events carry no satellite list and are ignored.
        if (event != GpsStatus.GPS_EVENT_SATELLITE_STATUS) {
            return;
        }
        // The status object is kept on the client and refilled on every update.
        service.gpsStatus = service.locationManager.getGpsStatus(service.gpsStatus);
        int count = 0;
        // getSatellites() is an Iterable without a size, so it is walked to count. The count
        // covers every satellite reported, used in the fix or not.
        for (GpsSatellite satellite : service.gpsStatus.getSatellites()) {
            count++;
        }
        try {
            // The key is "satellieCount"; readers must use the same string.
            service.json.put("satellieCount", count);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
