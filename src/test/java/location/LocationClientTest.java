/*
 * Exercises LocationClient in two ways: through Robolectric's LocationManager after attaching an
 * activity, and by calling its LocationFilterCallback directly to check the Kalman filter's
 * weighting, its rejection and reset of far-off fixes, the dropping of stale and accuracy-less
 * fixes, and NMEA GSA parsing. Every Coordinates the client hands to its listener goes into the
 * received list. fix builds a gps Location stamped with the current wall-clock and
 * elapsed-realtime clocks, so the client's age checks see it as fresh until the test advances the
 * clock.
 */
package location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.location.LocationResult;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.Coordinates;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/** LocationClient as a screen uses it, plus its Kalman-filter and NMEA rules. */
@RunWith(RobolectricTestRunner.class)
public class LocationClientTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Coordinates> received = new ArrayList<>();

    public static Location fix(double latitude, double longitude, float accuracy) {
        Location location = new Location("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(accuracy);
        location.setTime(System.currentTimeMillis());
        // Robolectric advances SystemClock only when told, so a fix is fresh when made and ages by
        // exactly what ShadowSystemClock.advanceBy adds afterwards.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    @Test
    public void gpsFixReachesListenerAsCoordinatesOnceAfterASecondStartAndNotAfterStop() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LocationClient client = new LocationClient(app);
        client.addListener(received::add);
        client.attachActivity(activity);
        client.attachActivity(activity); // no fused request started, so it starts again
        LocationManager manager = app.getSystemService(LocationManager.class);

        shadowOf(manager).simulateLocation(fix(18.52, 73.85, 5f));
        // Simulated fixes reach the client through the main looper, so it is idled before
        // counting.
        shadowOf(Looper.getMainLooper()).idle();

        // One Coordinates despite two attachActivity calls: starting a second time adds no
        // duplicate delivery.
        assertEquals(1, received.size());
        assertEquals(18.52, received.get(0).latitude, 1e-9);
        assertEquals(73.85, received.get(0).longitude, 1e-9);
        client.stopLocation();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(6)); // past the GPS request's 5 s interval
        shadowOf(manager).simulateLocation(fix(18.52, 73.85, 5f));
        shadowOf(Looper.getMainLooper()).idle();
        // A fix sent after stopLocation delivers nothing, so stopLocation removed the GPS request.
        assertEquals(1, received.size());
    }

    @Test
    public void filterAndNmeaRules() throws Exception {
        LocationClient client = new LocationClient(app);
        client.addListener(received::add);
        // Calling the callback directly needs no activity or permissions and skips any request
        // interval.
        LocationFilterCallback callback = client.locationCallback;

        // The first fix passes unchanged because the filter has no estimate yet.
        callback.onLocationResult(LocationResult.create(Collections.singletonList(fix(10.0, 20.0, 3f))));
        assertEquals(10.0, received.get(0).latitude, 1e-9);
        // 2 s later: variance 9 + 2000*9/1000 = 27, gain 27/36 = 0.75 toward the new fix.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        callback.onLocationResult(LocationResult.create(Collections.singletonList(fix(10.0001, 20.0, 3f))));
        // The 36 is the 27 built up over the two seconds plus the new fix's own 3 m accuracy
        // squared, so the latitude becomes 10 + 0.75 × 0.0001 = 10.000075.
        assertEquals(10.000075, received.get(1).latitude, 1e-9);
        // An accurate fix about 1 km away leaves the estimate over 60 m off: rejected; the fourth
        // rejection in a row resets the filter.
        for (int i = 1; i <= 4; i++) {
            callback.onLocationResult(LocationResult.create(Collections.singletonList(fix(10.01, 20.0, 3f))));
            // rejectCount climbs 1, 2, 3 and drops to 0 on the fourth rejection, when the filter
            // resets; none of the rejected fixes reaches the listener.
            assertEquals(i == 4 ? 0 : i, client.filter.rejectCount);
        }
        assertEquals(-1.0f, client.filter.variance, 0f);
        // Stale (over 5 s old) and accuracy-less fixes are dropped; coarse ones pass raw.
        Location stale = fix(11.0, 21.0, 3f);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(6));
        callback.onLocationResult(LocationResult.create(Collections.singletonList(stale)));
        // An accuracy of 0 counts as a fix without accuracy and is dropped.
        callback.onLocationResult(LocationResult.create(Collections.singletonList(fix(11.0, 21.0, 0f))));
        callback.onLocationResult(LocationResult.create(Collections.singletonList(fix(12.0, 22.0, 50f))));
        // Three in all: the two filtered fixes from earlier plus the 50 m one, which arrives at
        // its raw 12.0 even though it lies far from the estimate.
        assertEquals(3, received.size());
        assertEquals(12.0, received.get(2).latitude, 1e-9);

        NmeaParser parser = new NmeaParser(client);
        // A GSA sentence ends with PDOP, HDOP and VDOP, here 2.5, 1.3 and 2.1, which end up in
        // client.json.
        parser.onNmeaReceived(0L, "$GPGSA,A,3,04,05,,09,12,,,24,,,,,2.5,1.3,2.1*39");
        // This GNGSA sentence has no *checksum, and its 9.9 values do not replace the first
        // sentence's, as the assertions below show.
        parser.onNmeaReceived(0L, "$GNGSA,A,3,04,05,,09,12,,,24,,,,,9.9,9.9");
        assertEquals(2.5, client.json.getDouble("pdop"), 0);
        assertEquals(1.3, client.json.getDouble("hdop"), 0);
        assertEquals(2.1, client.json.getDouble("vdop"), 0);
    }
}
