/*
 * Turns each location result into Coordinates for LocationClient's listeners. Only the newest fix
 * in a result is used. Fixes older than 5 s or with no accuracy are dropped, and fixes whose
 * accuracy is above 10 m are passed on raw. Fixes of 10 m or better go through a one-dimensional
 * Kalman filter kept in LocationClient.filter, and the smoothed point is sent only if it lies
 * within 60 m of the raw fix.
 */
package location;

import android.location.Location;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import helper.LocationFilter;

import java.util.List;

import model.Coordinates;

public final class LocationFilterCallback extends LocationCallback {
    public final LocationClient service;
    public LocationFilterCallback(LocationClient locationClient) {
        service = locationClient;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        List<Location> locations = locationResult.getLocations();
        // Only the last location in the batch is used, because it is the newest.
        Location location = locations.size() == 0 ? null : locations.get(locations.size() - 1);

        // Age is measured on the elapsed-realtime clock, so wall-clock changes do not affect it;
        // for example, a fix taken 6,000 ms ago is dropped.
        if (SystemClock.elapsedRealtimeNanos() / 1000000L - location.getElapsedRealtimeNanos() / 1000000L > 5000L) {
            Log.d("PERMISSION ", "Location is old");
            return;
        }

        // An accuracy of zero or less means the fix has no usable accuracy, so it is not forwarded
        // at all.
        if (location.getAccuracy() <= 0.0F) return;

        LocationClient.ListenerList listeners = service.listeners;
        if (location.getAccuracy() <= 10.0F) {
            long elapsedMs = location.getElapsedRealtimeNanos() / 1000000L - service.startTimeMs;
            LocationFilter filter = service.filter;
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            float accuracy = location.getAccuracy();
            // Clamping to 1 m keeps the measurement variance at least 1 and stops a near-zero
            // accuracy from taking full weight.
            if (accuracy < 1.0F) {
                accuracy = 1.0F;
            }
            // Kalman step: the variance grows with elapsed time, then the new fix is blended in
            float variance = filter.variance;
            // A negative variance is treated as an empty filter, so it is seeded directly with
            // this fix and its squared accuracy.
            if (variance < 0.0F) {
                filter.timestamp = elapsedMs;
                filter.latitude = latitude;
                filter.longitude = longitude;
                filter.variance = accuracy * accuracy;
            } else {
                long timeDelta = elapsedMs - filter.timestamp;
                if (timeDelta > 0L) {
                    // The variance grows by 9 m² per second of elapsed time; for example, 2,000 ms
                    // adds 2000 × 9 / 1000 = 18.
                    filter.variance = timeDelta * 3.0F * 3.0F / 1000.0F + variance;
                    filter.timestamp = elapsedMs;
                }
                float currentVariance = filter.variance;
                // Gain is the share of trust given to the new fix: with variance 16 and accuracy 4
                // (16), gain is 0.5 and the estimate moves halfway toward the fix.
                float gain = currentVariance / (accuracy * accuracy + currentVariance);
                double previousLatitude = filter.latitude;
                double blend = gain;
                filter.latitude = (latitude - previousLatitude) * blend + previousLatitude;
                double previousLongitude = filter.longitude;
                filter.longitude = (longitude - previousLongitude) * blend + previousLongitude;
                filter.variance = (1.0F - gain) * currentVariance;
            }
            Location filteredLocation = new Location("");
            filteredLocation.setLatitude(service.filter.latitude);
            filteredLocation.setLongitude(service.filter.longitude);
            filteredLocation.setAccuracy((float) Math.sqrt(service.filter.variance));
            // The filter state has already absorbed this fix before the distance test, so a
            // rejected fix still shifts the estimate.
            if (filteredLocation.distanceTo(location) > 60.0f) {
                service.filter.rejectCount++;
                // On the fourth rejection in a row the filter is replaced, so the next good fix
                // seeds a fresh estimate.
                if (service.filter.rejectCount > 3) {
                    service.filter = new LocationFilter();
                    return;
                }
                return;
            }
            // Any accepted fix clears the rejection streak.
            service.filter.rejectCount = 0;
            double filteredLatitude = filteredLocation.getLatitude();
            double filteredLongitude = filteredLocation.getLongitude();
            filteredLocation.getAccuracy();
            filteredLocation.getBearing();
            filteredLocation.getAltitude();
            listeners.notifyListeners(new Coordinates(filteredLatitude, filteredLongitude));
            return;
        }
        // Fixes with accuracy above 10 m skip the filter and reach listeners unchanged.
        double rawLatitude = location.getLatitude();
        double rawLongitude = location.getLongitude();
        location.getAccuracy();
        location.getBearing();
        location.getAltitude();
        listeners.notifyListeners(new Coordinates(rawLatitude, rawLongitude));
    }
}
