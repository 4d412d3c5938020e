/*
 * Drives LeaveActivity under Robolectric against the shared test server or a MockWebServer. It
 * checks the pending leave list a manager decides on, the recent list, and the alerts shown when a
 * request is refused or fails. Every helper works on the one activity built in setUp: open taps an
 * entry of the leave menu fragment and waits for rows or a fresh alert, decide taps a button of
 * the latest update dialog and waits for the outcome, and back returns from the list fragment to
 * the menu. Each open must be followed by back before the next open, because open casts the
 * current fragment to the menu fragment.
 */
package app.attendance;

import static app.attendance.LeaveApplyJobTest.await;
import static app.attendance.LeaveApplyJobTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.TestServer;
import com.sydetia.myapcc.activity.LeaveActivity;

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

import app.network.ApiClient;
import app.util.PrefsHelper;

/** The recent and pending leave lists, and a manager's decision on a pending leave. */
@RunWith(RobolectricTestRunner.class)
public class LeaveListJobTest {
    /**
     * The single activity under test; the tests change the stored role and userId on it between
     * list openings.
     */
    private LeaveActivity activity;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // Stored before the activity is built. Later tests change userId and role after that, and
        // the list they open follows whatever value is stored at that moment.
        PrefsHelper.setPreference(RuntimeEnvironment.getApplication(), "role", "management");
        PrefsHelper.setPreference(RuntimeEnvironment.getApplication(), "userId", "301");
        activity = Robolectric.buildActivity(LeaveActivity.class).setup().get();
    }

    @Test
    public void managerApprovesAPendingLeaveAndTheListsShowTheDecision() throws Exception {
        RecyclerView list = open(false);
        assertEquals("Approve/Reject Leaves", ((LeaveListFragment) current()).binding.tvLeaveTitle.getText().toString());
        // Two pending leaves are expected from the test server's data for this manager; the first
        // row is the one decided below.
        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertTrue(shows(row, "Meena Kamble") && shows(row, "Casual Leave") && shows(row, "2024-05-20 to 2024-05-22"));
        row.performClick();
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Update Leave", shadowOf(update).getTitle().toString());
        ((EditText) shadowOf(update).getView()).setText("Enjoy");
        decide(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Leave approved", message());

        // Returning to the menu is required before open, which casts the current fragment to the
        // menu fragment.
        back();
        list = open(false);
        // After the approval the decided leave is no longer pending, so one row is left.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(shows(list.getChildAt(0), "Imran Shaikh"));
        back();
        // Switching to user 202 makes the recent list load that user's leaves, where the approved
        // one now shows.
        PrefsHelper.setPreference(activity, "userId", "202");
        list = open(true);
        assertEquals("Recent Leaves", ((LeaveListFragment) current()).binding.tvLeaveTitle.getText().toString());
        assertTrue(shows(list.getChildAt(0), "APPROVED"));
        // Asks the API directly and synchronously, so the stored remark is checked apart from what
        // the row displays.
        assertEquals("Enjoy", ApiClient.getInstance().getService().getRecentLeaves("202").execute().body().getData().get(0).getRemark());
    }

    @Test
    public void staffHaveNoPendingLeavesToDecide() throws Exception {
        PrefsHelper.setPreference(activity, "role", "staff");
        PrefsHelper.setPreference(activity, "userId", "201");
        RecyclerView list = open(false);
        assertEquals("There is no data currently..", message());
        // For staff no adapter is attached; only the alert is shown.
        assertNull(list.getAdapter());
    }

    @Test
    public void failedListsAndRefusedDecisionsShowTheirMessages() throws Exception {
        MockWebServer server = new MockWebServer();
        // Replies are used strictly in request order, one per call: pending list, recent list,
        // pending list with one row, reject, approve, then three more list loads.
        System.setProperty("myapcc.baseUrl", server.url("/app/index.php/api/").toString());
        // A 400 whose JSON body has a message shows that message; a 500, a non-JSON body or a
        // dropped connection falls back to the generic something_went text.
        server.enqueue(new MockResponse().setResponseCode(400).setBody("{\"message\":\"Unknown employee\"}"));
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"data\":[{\"id\":\"9\",\"employee_id\":\"5\","
                + "\"from_date\":\"2024-05-20 00:00:00\",\"to_date\":\"2024-05-20 00:00:00\",\"status\":\"Applied\"}]}"));
        server.enqueue(new MockResponse().setBody("{\"success\":false,\"message\":\"Leave not found\"}"));
        server.enqueue(new MockResponse().setResponseCode(400).setBody("{\"message\":\"Missing parameter remark\"}"));
        server.enqueue(new MockResponse().setResponseCode(400).setBody("Bad Request"));
        server.enqueue(new MockResponse().setResponseCode(400).setBody("Bad Request"));
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));

        open(false);
        assertEquals("Unknown employee", message());
        back();
        open(true);
        assertEquals(activity.getString(R.string.something_went), message());
        back();
        RecyclerView list = open(false);
        list.getChildAt(0).performClick();
        decide(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Leave not found", message());
        list.getChildAt(0).performClick();
        // No remark was typed in this new dialog, so the approval is sent without one and the
        // queued 400 message is shown.
        decide(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Missing parameter remark", message());
        back();
        open(true);
        assertEquals(activity.getString(R.string.something_went), message());
        back();
        open(false);
        assertEquals(activity.getString(R.string.something_went), message());
        back();
        open(true);
        assertEquals(activity.getString(R.string.something_went), message());
        // The first three recorded requests are list loads; the fourth and fifth are the reject
        // and the approve, whose form bodies carry the chosen status.
        for (int i = 0; i < 3; i++) server.takeRequest();
        assertTrue(server.takeRequest().getBody().readUtf8().contains("status=REJECTED"));
        assertTrue(server.takeRequest().getBody().readUtf8().contains("status=APPROVED"));
        server.shutdown();
    }

    /**
     * Keeps the dialog from before the tap, so the wait ends only on a different dialog. The
     * ProgressDialog shown while the request runs is skipped, so message() then reads the result
     * alert.
     */
    private static void decide(int button) throws InterruptedException {
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        update.getButton(button).performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != update
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
    }

    private void back() {
        ((LeaveListFragment) current()).binding.llBack.performClick();
    }

    private static String message() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** Opens the recent or the pending list and waits for its rows or its alert. */
    private RecyclerView open(boolean recent) throws InterruptedException {
        // Taken before the tap, so an alert left over from an earlier step is not mistaken for
        // this list's outcome.
        LeaveFragment menu = (LeaveFragment) current();
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        (recent ? menu.binding.llRecent : menu.binding.llPending).performClick();
        RecyclerView list = ((LeaveListFragment) current()).binding.rvLeaves;
        // && binds tighter than ||, so the wait ends when rows appear, or when an alert other than
        // before and not a progress dialog is showing.
        await(() -> list.getChildCount() > 0 || ShadowAlertDialog.getLatestAlertDialog() != before
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        return list;
    }

    private Fragment current() {
        // Idling the main looper first commits pending fragment transactions, so the lookup sees
        // the fragment the last click switched to.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }
}
