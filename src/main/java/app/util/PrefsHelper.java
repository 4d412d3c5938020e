/*
 * Reads and writes string values in the app-private "pref_apcc" preferences file. A missing key
 * reads as an empty string.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences.Editor;

public final class PrefsHelper {
    public static String getPreference(Context context, String key) {
        return context.getSharedPreferences("pref_apcc", Context.MODE_PRIVATE).getString(key, "");
    }

    public static void setPreference(Context context, String key, String value) {
        Editor editor = context.getSharedPreferences("pref_apcc", Context.MODE_PRIVATE).edit();
        // commit writes synchronously on the calling thread before returning.
        editor.putString(key, value).commit();
    }
}
