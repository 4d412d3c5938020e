/*
 * Copies each received location into AttendanceFragment's static latitude and longitude, which
 * both attendance uploads read.
 */
package app.attendance;

import callback.ResultListener;
import model.Coordinates;

public final class LocationSubscriber implements ResultListener<Coordinates> {
    @Override
    public void onResult(Coordinates locationUpdate) {
        AttendanceFragment.latitude = locationUpdate.latitude;
        AttendanceFragment.longitude = locationUpdate.longitude;
    }
}
