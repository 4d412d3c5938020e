package helper;

/**
 * Kalman-filter state of LocationFilterCallback: the smoothed position, its variance in m² and the
 * run of rejected fixes.
 */
public final class LocationFilter {
    /** Negative until the first fix seeds the filter. */
    public float variance = -1.0F;
    /**
     * Meaningful only once variance is non-negative.
     */
    public double latitude;
    public double longitude;
    /** Time of the last fix in ms since LocationClient.startTimeMs. */
    public long timestamp;
    public int rejectCount;
}
