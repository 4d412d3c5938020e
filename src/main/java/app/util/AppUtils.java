/*
 * Static helpers for activities: a network check, date-string conversions, a view snapshot,
 * great-circle distance, reverse geocoding, colored snackbars, alert dialogs, keyboard hiding and
 * a shared progress dialog. The progress dialog lives in the static pd field. showProgress creates
 * it only when pd is null, and dismissProgress or hideProgress clear it, so through these methods
 * at most one exists at a time. The static addresses list is overwritten by ReverseGeocodeTask
 * from its background thread.
 */
package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.sydetia.myapcc.R;
import com.google.android.material.snackbar.Snackbar;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class AppUtils {

    /**
     * Shared by showProgress, dismissProgress and hideProgress. It stays non-null until one of the
     * dismiss methods succeeds.
     */
    public static ProgressDialog pd;

    /**
     * Replaced, not appended to, each time a ReverseGeocodeTask finishes its lookup.
     */
    public static List<Address> addresses = new ArrayList<>();

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // A connected network counts as available whether or not it can actually reach the
        // internet.
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        return false;
    }

    /**
     * Parses "dd/MM/yyyy" strictly, so "31/02/2021" fails and yields "". The HH pattern is a
     * 24-hour clock: "05/03/2021" becomes "2021-03-05 00:00:00".
     */
    public static String convertDateFormat(String oldDate) {
        SimpleDateFormat sourceFormat = new SimpleDateFormat("dd/MM/yyyy");

        String newFormat = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat destFormat = new SimpleDateFormat(newFormat);
        sourceFormat.setLenient(false);
        try {
            Date parsed = sourceFormat.parse(oldDate);
            // The value is logged at error level and then formatted a second time for the return
            // value.
            Log.e("AppUtils", "CovertDateFormat: " + destFormat.format(parsed));
            return destFormat.format(parsed);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Replaces the view's layout params with wrap_content and lays the view out at screen
     * size. ARGB_8888 takes 4 bytes per pixel, so 1080x1920 needs about 8.3 MB. createBitmap
     * throws if the measured width or height is 0.
     */
    public static Bitmap captureViewBitmap(FragmentActivity activity, View view) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        // The view is then laid out to fill the full screen rectangle from the origin, regardless
        // of its measured size.
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.buildDrawingCache();
        // The bitmap takes the measured size, not the laid-out screen size.
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * For example, 180 degrees gives π and 90 degrees gives π/2.
     */
    public static double toRadians(double deg) {
        return ((Math.PI * deg) / 180.0d);
    }

    // Great-circle distance between two coordinates, in kilometres.
    public static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        // Spherical law of cosines. The central angle is converted to degrees, then to nautical
        // miles (60 per degree), then to statute miles (×1.1515), then to km (×1.609344). One
        // degree of latitude along a meridian gives 60 × 1.1515 × 1.609344 ≈ 111.19 km.
        return (Math.acos((Math.sin(toRadians(lat1)) * Math.sin(toRadians(lat2))) + (Math.cos(toRadians(lat1)) * Math.cos(toRadians(lat2)) * Math.cos(toRadians(lon1 - lon2)))) * 180.0d / Math.PI) * 60.0d * 1.1515d * 1.609344d;
    }

    public static void showErrorSnackbar(FragmentActivity activity, String message) {
        Snackbar snackbar =
                Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);

        // material_red_500 is used as the background for error messages.
        int colorError = activity.getResources().getColor(R.color.material_red_500);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(colorError);
        snackbar.show();
    }

    public static String getAddressLine(FragmentActivity activity, double latitude, double longitude) {
        try {
            Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
            // This local list shadows the static addresses field and leaves it untouched. At most
            // one result is requested.
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);

            if (addresses.size() > 0) {
                // Returns the first address line. With no match or an IOException, the method
                // returns null.
                return addresses.get(0).getAddressLine(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void reverseGeocodeAsync(FragmentActivity activity, double latitude, double longitude) {
        ReverseGeocodeTask task = new ReverseGeocodeTask(activity, latitude, longitude);
        // Returns at once. The lookup runs on a background thread and only updates
        // AppUtils.addresses, so no result comes back to the caller.
        task.execute();
    }

    public static String currentDate() {
        Date currentTime = Calendar.getInstance().getTime();
        System.out.println("Current time => " + currentTime);
        // The month name follows the default locale, for example "05 Mar 2021" in English.
        return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(currentTime);
    }

    /**
     * Expects "yyyy-MM-dd HH:mm:ss". If parsing fails, the input is returned unchanged.
     */
    public static String formatTime(String date) {
        DateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        try {
            d = sf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
        SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm aaa");
        String output = outputFormat.format(d);
        System.out.println(output);
        // "hh:mm aaa" is a 12-hour clock, so "2021-03-05 17:04:00" becomes "05:04 pm" in an
        // English locale once lowercased.
        return output.toLowerCase(Locale.ROOT);
    }

    public static void hideKeyboard(Context context) {
        // The context must be an Activity, or the cast below throws.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focusView = ((Activity) context).getCurrentFocus();
        if (focusView != null) {
            // Without a focused view there is no window token to use, and nothing is hidden.
            imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }
    }

    public static void showAlert(FragmentActivity activity, String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(msg);
        // Pressing OK cancels the dialog through CancelDialogListener.
        builder.setPositiveButton(activity.getString(R.string.str_ok), new CancelDialogListener());
        AlertDialog dialog = builder.create();
        // The animation style is set on the window before show so that it applies when the dialog
        // opens.
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        dialog.show();
    }

    public static void showSuccessSnackbar(Activity activity, String message) {
        Snackbar snackbar =
                Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);

        int colorSuccess = activity.getResources().getColor(R.color.material_green_500);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(colorSuccess);
        snackbar.show();
    }

    public static void showProgress(Context activity) {
        if (activity == null) {
            return;
        }
        try {
            if (pd == null) {
                // The dialog is indeterminate and not cancelable, so the user cannot dismiss it
                // with back. Only dismissProgress or hideProgress close it.
                pd = ProgressDialog.show(activity, "", "", true, false);
            }
            // The transparent background leaves only the progress_loader layout visible.
            pd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Replaces the default title and message layout after the dialog is shown. Repeated
            // calls restyle the existing dialog instead of opening a second one.
            pd.setContentView(R.layout.progress_loader);
            pd.getWindow().setGravity(Gravity.BOTTOM);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void dismissProgress() {
        try {
            if (pd != null) {
                pd.dismiss();
            }
            // If dismiss throws, this line is skipped and pd stays set, so the next showProgress
            // reuses that dialog.
            pd = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void hideProgress() {
        try {
            if (pd != null) {
                pd.dismiss();
            }
            // Same behavior as dismissProgress: pd is cleared only after dismiss returns normally.
            pd = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
