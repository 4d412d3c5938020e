/*
 * Static helpers that call one GnssStatus getter for a satellite index, or complete a future
 * exceptionally. Each getter's result is discarded, and the index must be below getSatelliteCount.
 */
package location;

import android.location.GnssStatus;

import java.util.concurrent.CompletableFuture;

public final class GnssHelper {

    public static void readAzimuthDegrees(GnssStatus gnssStatus, int position) {
        gnssStatus.getAzimuthDegrees(position);
    }

    public static void completeExceptionally(CompletableFuture completableFuture, Throwable throwable) {
        completableFuture.completeExceptionally(throwable);
    }

    public static void readSvid(GnssStatus gnssStatus, int position) {
        gnssStatus.getSvid(position);
    }

    public static void hasEphemerisData(GnssStatus gnssStatus, int position) {
        gnssStatus.hasEphemerisData(position);
    }
}
