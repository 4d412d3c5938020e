/*
 * Handles GNSS status updates by walking each satellite, using LocationClient.satelliteIndex as
 * the loop counter. It then stores the satellite count in the shared json under the key
 * "satellieCount".
 */
package location;

import android.location.GnssStatus;
import android.os.Build;

import org.json.JSONException;

public final class SatelliteStatusCallback extends GnssStatus.Callback {
    public final LocationClient service;
    public SatelliteStatusCallback(LocationClient locationClient) {
        service = locationClient;
    }

    @Override
    public final void onSatelliteStatusChanged(GnssStatus gnssStatus) {
        LocationClient service = this.service;
        // The counter lives on LocationClient, so it is reset at the start of each update before
        // the walk begins.
        service.satelliteIndex = 0;
        int satelliteCount = gnssStatus.getSatelliteCount();
        int index;
        // Every satellite is read, but only the count is stored
        while (true) {
            index = service.satelliteIndex;
            if (index >= satelliteCount) {
                break;
            }
            GnssHelper.readSvid(gnssStatus, index);
            gnssStatus.getConstellationType(service.satelliteIndex);
            gnssStatus.hasAlmanacData(service.satelliteIndex);
            gnssStatus.getCn0DbHz(service.satelliteIndex);
            GnssHelper.hasEphemerisData(gnssStatus, service.satelliteIndex);
            gnssStatus.usedInFix(service.satelliteIndex);
            gnssStatus.getElevationDegrees(service.satelliteIndex);
            GnssHelper.readAzimuthDegrees(gnssStatus, service.satelliteIndex);
            // Carrier frequency exists only from API 26, and is read only when the satellite
            // reports it.
            if (Build.VERSION.SDK_INT >= 26 && gnssStatus.hasCarrierFrequencyHz(service.satelliteIndex)) {
                gnssStatus.getCarrierFrequencyHz(service.satelliteIndex);
            }
            service.satelliteIndex++;
        }
        try {
            // After the loop, index equals getSatelliteCount, so an update with no satellites
            // stores 0.
            service.json.put("satellieCount", index);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    
}
