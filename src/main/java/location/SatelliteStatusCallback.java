package location;

import android.location.GnssStatus;
import android.os.Build;

import androidx.appcompat.widget.b0_2;
import androidx.appcompat.widget.e0_2;
import androidx.appcompat.widget.f0_2;

import org.json.JSONException;

/**
 * Registered on API 24 and above to record how many satellites the latest GNSS status reports.
 */
public final class SatelliteStatusCallback extends GnssStatus.Callback {
    public final LocationClient service;
    public SatelliteStatusCallback(LocationClient locationClient) {
        service = locationClient;
    }

    @Override
    public final void onSatelliteStatusChanged(GnssStatus gnssStatus) {
        LocationClient service = this.service;
        // The loop counter lives on the shared LocationClient, so it must be reset on every status
        // update.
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
            e0_2.i(gnssStatus, service.satelliteIndex);
            f0_2.f(gnssStatus, service.satelliteIndex);
            GnssHelper.hasEphemerisData(gnssStatus, service.satelliteIndex);
            gnssStatus.usedInFix(service.satelliteIndex);
            e0_2.m(gnssStatus, service.satelliteIndex);
            GnssHelper.readAzimuthDegrees(gnssStatus, service.satelliteIndex);
            // hasCarrierFrequencyHz exists only from API 26, hence the version check before the
            // call.
            if (Build.VERSION.SDK_INT >= 26 && gnssStatus.hasCarrierFrequencyHz(service.satelliteIndex)) {
                b0_2.i(gnssStatus, service.satelliteIndex);
            }
            service.satelliteIndex++;
        }
        try {
            // Here index equals satelliteCount, for example 12 for twelve satellites and 0 when
            // none are reported.
            service.json.put("satellieCount", index);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    
}
