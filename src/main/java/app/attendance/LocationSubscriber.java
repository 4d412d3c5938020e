package app.attendance;

import app.position.LocationUpdate;
import app.reactive.Subscriber;

/**
 * Publishes each location fix into the static fields that the attendance uploads read.
 */
public final class LocationSubscriber extends Subscriber<LocationUpdate> {
    @Override
    public void onNext(LocationUpdate locationUpdate) {
        AttendanceFragment.latitude = locationUpdate.latitude;
        AttendanceFragment.longitude = locationUpdate.longitude;
    }
}
