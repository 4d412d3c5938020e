/*
 * AsyncTask that reverse-geocodes one coordinate off the main thread and stores the Geocoder
 * results in the static AppUtils.addresses list.
 */
package app.util;

import android.content.Context;
import android.location.Geocoder;
import android.os.AsyncTask;

import androidx.fragment.app.FragmentActivity;

import java.io.IOException;
import java.util.Locale;

public final class ReverseGeocodeTask extends AsyncTask<Void, Void, String> {
    /**
     * Holds the activity passed in for as long as the task object lives.
     */
    public final Context context;
    public final double longitude;

    public ReverseGeocodeTask(FragmentActivity context, double latitude, double longitude) {
        this.context = context;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final double latitude;

    @Override 
    public final String doInBackground(Void[] voids) {
        try {
            Geocoder geocoder = new Geocoder(this.context, Locale.getDefault());
            // Replaces the shared static list from the background thread.
            AppUtils.addresses = geocoder.getFromLocation(this.latitude, this.longitude, 1);
            if (AppUtils.addresses.size() > 0) {
                // Builds "locality, postal code". A missing part appears as the text "null",
                // because concatenation turns null into "null".
                return AppUtils.addresses.get(0).getLocality() + ", " + AppUtils.addresses.get(0).getPostalCode();
            }
        } catch (IOException ignored) {
        }
        // Both an IOException and an empty result end here with null.
        return null;
    }

    @Override
    public final void onPostExecute(String str) {
        
    }
}
