/*
 * Robolectric tests drive the attendance dashboard through real MainActivity instances. open()
 * builds the activity, finds AttendanceFragment inside HomeFragment, and polls until the employee
 * details and the to-do list have arrived. Each check-in or check-out is a button click followed
 * by takePhoto(), which answers the camera request after feeding in a GPS fix; waitFor() then
 * polls the main looper until the screen changes. Every test starts from the staff preferences,
 * permissions and enabled GPS set in setUp, and results are read back either through ApiClient or
 * by reopening the screen.
 */
package app.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.TestServer;
import com.sydetia.myapcc.activity.LeaveActivity;
import com.sydetia.myapcc.activity.MainActivity;
import com.sydetia.myapcc.activity.TODOActivity;
import com.sydetia.myapcc.fragments.HomeFragment;
import com.sydetia.myapcc.model.EmployeeDetails;
import com.sydetia.myapcc.model.TODOData;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.network.ApiClient;
import app.util.PrefsHelper;

/** The attendance dashboard inside MainActivity → HomeFragment, with the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceJobTest {
    /**
     * The Robolectric application shared by the preferences, the permission grants and the string
     * lookups below.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Started before the preferences and the activity, so every screen opened afterwards has a
        // server to call.
        TestServer.start();
        // User 201 as staff is the identity that open() and every server lookup in these tests
        // rely on; the calendar test later switches the role to citizen.
        PrefsHelper.setPreference(app, "userId", "201");
        PrefsHelper.setPreference(app, "role", "staff");
        // Granting location, camera and notification permissions up front keeps runtime permission
        // prompts from interrupting the clicks.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS);
        // Enables the GPS provider so the fix that takePhoto() simulates through LocationManager
        // is delivered.
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @Test
    public void staffSeesDetailsAndToDosThenChecksInAndOutWithSelfies() throws Exception {
        AttendanceFragment fragment = open();
        assertEquals("Sunil Jadhav", fragment.binding.tvEmployeeName.getText().toString());
        assertEquals("SR-4411", fragment.binding.tvSerumId.getText().toString());
        assertEquals("06:00 AM - 02:00 PM", fragment.binding.tvShift.getText().toString());
        assertTrue(shows(fragment.binding.rvTodo, "Vehicle check"));
        assertTrue(shows(fragment.binding.rvTodo, "Complaints attended"));

        // Check-in needs both a click and a photo; the layout only changes after the camera result
        // comes back.
        fragment.binding.btnAttendance.performClick();
        takePhoto(fragment);
        waitFor(() -> fragment.binding.llEndAttendance.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, fragment.binding.llStartAttendance.getVisibility());
        assertEquals(View.VISIBLE, fragment.binding.btnEndAttendance.getVisibility());
        // A non-empty mainBookImage preference shows that the check-in photo was kept on the
        // device.
        assertFalse(PrefsHelper.getPreference(app, "mainBookImage").isEmpty());
        // Reads the record back through the same API client, so these assertions check what the
        // check-in actually sent, not what the screen shows.
        EmployeeDetails sent = ApiClient.getInstance().getService().getEmployeeDetails("201").execute().body();
        // These values match the fix simulated in takePhoto(), which ties the sent position to the
        // GPS reading taken at photo time.
        assertEquals("18.5074", sent.getEmployeeIn().getLat());
        assertEquals("73.8077", sent.getEmployeeIn().getLong());
        assertTrue(sent.getEmployeeIn().getImg().endsWith(".jpg"));

        fragment.binding.btnEndAttendance.performClick();
        takePhoto(fragment);
        // The shiftEnded flag is polled directly because check-out ends on a state change as well
        // as on a change of text.
        waitFor(() -> fragment.shiftEnded);
        assertEquals("Shift Ended", fragment.binding.btnEndAttendance.getText().toString());
        assertEquals("LOGOUT TIME", fragment.binding.tvLogin.getText().toString());
    }

    @Test
    public void secondCheckInIsRefusedAndTheScreenShowsTheStartedShift() throws Exception {
        AttendanceFragment first = open();
        AttendanceFragment second = open();
        first.binding.btnAttendance.performClick();
        takePhoto(first);
        waitFor(() -> first.binding.llEndAttendance.getVisibility() == View.VISIBLE);

        second.binding.btnAttendance.performClick();
        takePhoto(second);
        waitFor(() -> second.binding.llEndAttendance.getVisibility() == View.VISIBLE);
        // The refused check-in still leaves the second screen in the started-shift layout; only
        // the alert tells the user it was a duplicate.
        assertEquals("Your shift is already started", alertMessage());
        assertEquals(View.GONE, second.binding.llStartAttendance.getVisibility());

        // A fresh activity rebuilds its state from the server, so the check-in made on the first
        // screen shows up here as checked in.
        AttendanceFragment reopened = open();
        assertEquals(View.GONE, reopened.binding.layoutCheckIn.getVisibility());
        assertEquals(View.VISIBLE, reopened.binding.layoutCheckedIn.getVisibility());
        assertEquals(View.VISIBLE, reopened.binding.layoutCheckOut.getVisibility());
    }

    @Test
    public void endAttendanceNeedsAStartedShiftAndIsRefusedOnceTheShiftEnded() throws Exception {
        AttendanceFragment fragment = open();
        fragment.binding.btnEndAttendance.performClick();
        takePhoto(fragment);
        // Compares the constant to alertMessage() because that helper returns null until an alert
        // has been shown.
        waitFor(() -> "Please start your shift first".equals(alertMessage()));
        // The refusal leaves the flag false and the button text unchanged, so the real check-in
        // that follows starts from a clean state.
        assertFalse(fragment.shiftEnded);
        assertEquals("End Attendance", fragment.binding.btnEndAttendance.getText().toString());

        fragment.binding.btnAttendance.performClick();
        takePhoto(fragment);
        waitFor(() -> fragment.binding.llEndAttendance.getVisibility() == View.VISIBLE);
        fragment.binding.btnEndAttendance.performClick();
        takePhoto(fragment);
        waitFor(() -> fragment.shiftEnded);

        // Only idle() is run here, not takePhoto(): the ended shift must stop the click before any
        // camera intent is started, which the null check below confirms.
        fragment.binding.btnEndAttendance.performClick();
        idle();
        assertNull(shadowOf(fragment.requireActivity()).getNextStartedActivityForResult());
        assertTrue(shows(fragment.requireActivity().getWindow().getDecorView(), "Your today's shift has already ended."));

        // Reopening reads the ended shift back from the server and shows the end-of-shift labels
        // with the check-out row hidden.
        AttendanceFragment reopened = open();
        assertTrue(reopened.shiftEnded);
        assertEquals("Shift Ended", reopened.binding.tvShiftStatus.getText().toString());
        assertEquals("LOGOUT TIME", reopened.binding.tvTimeLabel.getText().toString());
        assertEquals(View.GONE, reopened.binding.layoutCheckOut.getVisibility());
    }

    @Test
    public void calendarOpensLeavesForStaffOnlyAndCitizensCannotStartAttendance() throws Exception {
        AttendanceFragment staff = open();
        assertEquals(View.VISIBLE, staff.binding.btnAttendance.getVisibility());
        staff.binding.ivCalendar.performClick();
        // startedClass() takes the next started intent off the queue, so the second call checks
        // only the second icon's click.
        assertEquals(LeaveActivity.class.getName(), startedClass(staff));
        staff.binding.ivCalendarTwo.performClick();
        assertEquals(LeaveActivity.class.getName(), startedClass(staff));

        // Set before open() builds a new MainActivity, so only the citizen screen sees this role.
        PrefsHelper.setPreference(app, "role", "citizen");
        AttendanceFragment citizen = open();
        assertEquals(View.GONE, citizen.binding.btnAttendance.getVisibility());
        citizen.binding.ivCalendar.performClick();
        citizen.binding.ivCalendarTwo.performClick();
        // Both clicks together must leave the started-activity queue empty.
        assertNull(shadowOf(citizen.requireActivity()).getNextStartedActivity());
    }

    @Test
    public void backKeyAsksBeforeLeavingAndTodoRowOpensItsForm() throws Exception {
        AttendanceFragment fragment = open();
        // Dispatched on the activity, so the back handling wired into MainActivity is exercised
        // rather than a direct method call.
        fragment.requireActivity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shows(dialog.getWindow().getDecorView(), app.getString(R.string.str_exit)));
        assertTrue(shows(dialog.getWindow().getDecorView(), app.getString(R.string.str_are_sure)));
        assertFalse(fragment.requireActivity().isFinishing());

        // Index 1 is the second row, which the assertion below ties to the to-do with id "12"
        // passed in the serializable data extra.
        fragment.binding.rvTodo.getChildAt(1).performClick();
        Intent intent = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(TODOActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("12", ((TODOData.Datum) intent.getSerializableExtra("data")).getId());
    }

    @Test
    @Config(shadows = AttendanceJobTest.OneAddressGeocoder.class)
    public void checkedInStaffSeeWhereAndWhenTheyCheckedIn() throws Exception {
        // A one-element array lets the anonymous dispatcher read a value the test changes later,
        // which a reassigned local variable could not do.
        String[] checkIn = {"2024-05-20 12:30:00"};
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Any path containing getTodos gets an empty list; every other request gets
                // employee details whose check-in time comes from checkIn[0].
                return new MockResponse().setBody(request.getPath().contains("getTodos") ? "{\"success\":true,\"data\":[]}"
                        : "{\"success\":true,\"employee\":{\"employee_name\":\"Sunil Jadhav\"},\"employee_out\":{},\"employee_in\":"
                        + "{\"user_id\":\"201\",\"lat\":\"18.5074\",\"long\":\"73.8077\",\"date_time\":\"" + checkIn[0] + "\"}}");
            }
        });
        // Points the base URL property at this local server before open() builds the activity.
        System.setProperty("myapcc.baseUrl", server.url("/app/index.php/api/").toString());
        AttendanceFragment fragment = open();
        assertEquals("Paud Road, Kothrud", fragment.binding.tvLocation.getText().toString());
        // The stored time of 12:30:00 is shown as "12:30 pm".
        assertEquals("12:30 pm", fragment.binding.tvTime.getText().toString());
        // A time with a T separator and no seconds is shown as the raw string, so text that fails
        // to parse falls through unchanged.
        checkIn[0] = "2024-05-20T12:30";
        assertEquals("2024-05-20T12:30", open().binding.tvTime.getText().toString());
        server.shutdown();
    }

    /** A geocoder that finds one address for any position. */
    @Implements(Geocoder.class)
    public static class OneAddressGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.ENGLISH);
            address.setAddressLine(0, "Paud Road, Kothrud");
            return Collections.singletonList(address);
        }
    }

    /** Starts MainActivity as the app does and returns the AttendanceFragment HomeFragment put in R.id.container. */
    public static AttendanceFragment open() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        AttendanceFragment fragment = (AttendanceFragment) home.getChildFragmentManager().findFragmentById(R.id.container);
        // A filled-in name and an attached adapter show that both the details call and the to-do
        // call have been answered.
        waitFor(() -> fragment.binding.tvEmployeeName.getText().length() > 0
                && fragment.binding.rvTodo.getAdapter() != null);
        // A final idle runs any UI work the two replies queued after the condition became true.
        idle();
        return fragment;
    }

    /** Expects the camera request and answers it with a small photo, as the camera app would. */
    private static void takePhoto(AttendanceFragment fragment) throws Exception {
        Activity activity = fragment.requireActivity();
        // Lets the click's posted work run so the camera intent is already recorded.
        idle();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(18.5074);
        fix.setLongitude(73.8077);
        // An accuracy of 5 m, stamped with the current elapsed-realtime clock, gives a precise fix
        // that carries the present time.
        fix.setAccuracy(5f);
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(activity.getSystemService(LocationManager.class)).simulateLocation(fix);
        // Delivers the location before the photo result, so the position is available when the
        // result is handled.
        idle();
        Intent data = new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, data);
    }

    /**
     * Fails when nothing was started; otherwise it pops that intent and returns the target class
     * name.
     */
    private static String startedClass(AttendanceFragment fragment) {
        Intent intent = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertNotNull(intent);
        return intent.getComponent().getClassName();
    }

    /**
     * Returns the latest alert's message, or null when no alert has appeared in this test.
     */
    private static String alertMessage() {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        return alert == null ? null : shadowOf(alert).getMessage().toString();
    }

    /**
     * Searches depth-first for a visible TextView with exactly this text. The search stops at any
     * view that is not VISIBLE, so text inside hidden parents is never found.
     */
    static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Runs every task currently queued on the main looper, including ones the click and network
     * callbacks have posted.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 50 times, idling and sleeping 100 ms each round (about 5 s in all), then fails
     * if the condition still does not hold.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(100);
        }
        assertTrue("condition not met in 5 s", condition.getAsBoolean());
    }
}
