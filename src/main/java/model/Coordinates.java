package model;

/**
 * A latitude/longitude pair in degrees, as LocationClient hands it to its listeners.
 */
public final class Coordinates {
    public final double latitude;
    public final double longitude;

    /**
     * Stored as given, with no range check.
     */
    public Coordinates(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
