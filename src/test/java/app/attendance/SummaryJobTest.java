/*
 * Tests the summary and complaints tabs of MainActivity's home screen, and the alerts both screens
 * show when their data is refused, empty or fails. tab stores the user and role, builds the
 * activity and taps a bottom navigation item, then returns the screen shown in the home fragment's
 * child manager. Counts are read by label with valueOf. The error test hosts the fragments in a
 * bare FragmentActivity and drives them with alertAfter, pairing each queued reply with one
 * action.
 */
package app.attendance;

import static app.attendance.LeaveApplyJobTest.await;
import static app.attendance.LeaveApplyJobTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.TestServer;
import com.sydetia.myapcc.activity.MainActivity;
import com.sydetia.myapcc.fragments.HomeFragment;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.util.PrefsHelper;

/** The summary and complaints tabs of the home screen's bottom navigation in MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class SummaryJobTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS);
    }

    @Test
    public void managerSeesTheCountsRefreshesThemAndOpensTheComplaintsTab() throws Exception {
        StaffSummaryFragment summary = (StaffSummaryFragment) tab("301", "management", R.id.navigation_summary);
        View root = summary.requireView();
        // The counts come from a background reply, so one of them is awaited before the rest are
        // read.
        await(() -> "5".equals(valueOf(root, "Bins")));
        assertEquals("0", valueOf(root, "Staff attendance"));
        assertEquals("2", valueOf(root, "Active vehicles"));
        assertEquals("2", valueOf(root, "Chronic spots"));
        assertEquals("5", valueOf(root, "Bins"));
        assertEquals("2", valueOf(root, "Potholes"));
        assertEquals("3", valueOf(root, "Water ATMs"));
        assertEquals("3", valueOf(root, "Garbage"));
        assertEquals("1", valueOf(root, "E-waste"));
        assertEquals("2", valueOf(root, "Appreciation letters"));

        SwipeRefreshLayout swipe = summary.binding.swipeRefresh;
        // pullDown drags far enough down to start a refresh, which the next line checks.
        pullDown(swipe);
        assertTrue(swipe.isRefreshing());
        // Robolectric does not draw, so the end of the spinner's animation is delivered by hand.
        Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        animationEnd.setAccessible(true);
        for (int i = 0; i < swipe.getChildCount(); i++) {
            // The spinner is found by simple class name because its class is not public in the
            // swipe refresh library.
            if (swipe.getChildAt(i).getClass().getSimpleName().equals("CircleImageView")) animationEnd.invoke(swipe.getChildAt(i));
        }
        // Refreshing is expected to turn off once the reload has finished.
        await(() -> !swipe.isRefreshing());
        assertFalse(swipe.isRefreshing());

        // The second item loads the complaints into rvStuff: six are expected, the first a
        // reported E-Waste one.
        root.findViewById(R.id.item2).performClick();
        RecyclerView list = summary.binding.rvStuff;
        await(() -> list.getChildCount() > 0);
        assertEquals(View.VISIBLE, summary.binding.layoutFirst.getVisibility());
        assertEquals(View.GONE, summary.binding.layoutSecond.getVisibility());
        assertEquals(6, list.getAdapter().getItemCount());
        assertTrue(shows(list.getChildAt(0), "E-Waste") && shows(list.getChildAt(0), "Reported"));
    }

    @Test
    public void citizenOpensResolvedAndOpenComplaintsFromTheirList() throws Exception {
        CitizenComplaintsFragment complaints = (CitizenComplaintsFragment) tab("101", "citizen", R.id.navigation_complaints);
        RecyclerView list = complaints.binding.recyclerView;
        await(() -> list.getChildCount() > 0);
        assertEquals(4, list.getAdapter().getItemCount());

        // Position 2 is a resolved complaint with progress 90 and its resolver named; position 3
        // is in progress at 30, with no resolver line.
        Dialog resolved = detail(list, 2);
        assertTrue(shows(resolved.getWindow().getDecorView(), "GC-0990") && shows(resolved.getWindow().getDecorView(), "RESOLVED"));
        assertTrue(shows(resolved.getWindow().getDecorView(), "Resolved By CityCare User \nSunil Jadhav"));
        assertEquals(90, ((ProgressBar) resolved.findViewById(R.id.pBar)).getProgress());
        resolved.findViewById(R.id.ivClose).performClick();
        assertFalse(resolved.isShowing());

        Dialog reported = detail(list, 3);
        assertTrue(shows(reported.getWindow().getDecorView(), "GC-1001"));
        assertTrue(shows(reported.getWindow().getDecorView(), "In Progress"));
        assertFalse(shows(reported.getWindow().getDecorView(), "Resolved By CityCare User \nNA"));
        assertEquals(30, ((ProgressBar) reported.findViewById(R.id.pBar)).getProgress());
    }

    @Test
    public void refusedEmptyAndFailedSummariesShowAnAlert() throws Exception {
        MockWebServer server = new MockWebServer();
        System.setProperty("myapcc.baseUrl", server.url("/app/index.php/api/").toString());
        // The eight replies pair in order with the eight actions below, each making one request:
        // adding the summary, reloading it, three taps on item2, then three new citizen complaint
        // screens.
        server.enqueue(new MockResponse().setBody("{\"success\":false}"));
        server.enqueue(new MockResponse().setResponseCode(400).setBody("{\"message\":\"Unknown user\"}"));
        // An empty list under success true shows the same text as a refusal.
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"citizen_complaints_summary\":[]}"));
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setResponseCode(400).setBody("Bad Request"));
        server.enqueue(new MockResponse().setBody("{\"success\":false}"));
        server.enqueue(new MockResponse().setResponseCode(400).setBody("{\"message\":\"Unknown user\"}"));
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        PrefsHelper.setPreference(RuntimeEnvironment.getApplication(), "userId", "301");
        // A plain host, so that no other screen's requests take the queued replies.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StaffSummaryFragment summary = new StaffSummaryFragment();
        String none = "You have not reported any complaint yet";

        // Adding the fragment starts its first load, which gets the first reply.
        assertEquals(none, alertAfter(() -> host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, summary).commit()));
        // loadStaffSummary is called directly to send the second request without any tap.
        assertEquals("Unknown user", alertAfter(summary::loadStaffSummary));
        assertEquals(none, alertAfter(() -> summary.requireView().findViewById(R.id.item2).performClick()));
        assertEquals(host.getString(R.string.something_went), alertAfter(() -> summary.requireView().findViewById(R.id.item2).performClick()));
        assertEquals(host.getString(R.string.something_went), alertAfter(() -> summary.requireView().findViewById(R.id.item2).performClick()));
        // Each replace creates a fresh CitizenComplaintsFragment, whose first load takes the next
        // reply.
        for (String expected : new String[] {none, "Unknown user", host.getString(R.string.something_went)}) {
            assertEquals(expected, alertAfter(() -> host.getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new CitizenComplaintsFragment()).commit()));
        }
        server.shutdown();
    }

    private static String alertAfter(Runnable action) throws InterruptedException {
        // Taken before the action, so an alert from an earlier step does not count; progress
        // dialogs are skipped while waiting.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        action.run();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != before
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** Starts MainActivity for the user and taps the bottom navigation item; returns the child screen. */
    static Fragment tab(String userId, String role, int item) throws InterruptedException {
        PrefsHelper.setPreference(RuntimeEnvironment.getApplication(), "userId", userId);
        PrefsHelper.setPreference(RuntimeEnvironment.getApplication(), "role", role);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home fragment sits in frame_container and hosts each tab in its child manager's
        // container.
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        home.binding.bottomNavigation.findViewById(item).performClick();
        // Idling commits the child transaction that the tap starts, before the child is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return home.getChildFragmentManager().findFragmentById(R.id.container);
    }

    private static Dialog detail(RecyclerView list, int position) {
        // Scrolling first makes the RecyclerView bind that position, so
        // findViewHolderForAdapterPosition returns a holder.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivPreview).performClick();
        // Advancing 100 ms lets the dialog from the preview tap be shown before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return ShadowDialog.getLatestDialog();
    }

    private static void pullDown(View view) {
        // A drag from y 10 to 800 in steps of 50, timed at one millisecond per pixel, so the last
        // move is at t+800 and the release at t+900.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 50; y <= 800; y += 50) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_UP, 100, 800, 0));
    }

    /** The value shown beside a label of the summary. */
    static String valueOf(View root, String label) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT also matches labels that merely contain the text, ignoring case, so
        // the loop keeps only the exact label.
        root.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (label.contentEquals(((TextView) view).getText())) {
                // Assumes each label sits in a row whose second child holds the value; null is
                // returned when no view has the exact label.
                return ((TextView) ((ViewGroup) view.getParent()).getChildAt(1)).getText().toString();
            }
        }
        return null;
    }
}
