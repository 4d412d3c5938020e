/*
 * Robolectric tests walk through LeaveActivity's fragments in frame_container: the LeaveFragment
 * menu opens LeaveApplyFragment, whose date pickers, leave-type spinner and description feed the
 * apply button. current() re-reads the shown fragment after idling, pick() answers the latest
 * DatePickerDialog, and await() polls the looper for slow replies. The tests check a successful
 * application end to end, the order of the form's validation messages, and that refused or failed
 * submissions keep the form and show the server's reason or a generic error.
 */
package app.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sydetia.myapcc.TestServer;
import com.sydetia.myapcc.activity.LeaveActivity;
import com.sydetia.myapcc.model.LeaveData;

import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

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
import org.robolectric.shadows.ShadowToast;

import app.network.ApiClient;
import app.util.PrefsHelper;

/** A staff member applies for leave from the leave menu. */
@RunWith(RobolectricTestRunner.class)
public class LeaveApplyJobTest {
    /**
     * A fresh activity built in setUp for each test, so earlier dialogs and fragments never leak
     * in.
     */
    private LeaveActivity activity;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        PrefsHelper.setPreference(RuntimeEnvironment.getApplication(), "userId", "201");
        PrefsHelper.setPreference(RuntimeEnvironment.getApplication(), "role", "staff");
        // Built only after the preferences are stored, so the screen starts as staff user 201.
        activity = Robolectric.buildActivity(LeaveActivity.class).setup().get();
    }

    @Test
    public void staffAppliesForCasualLeaveAndReturnsToTheMenu() throws Exception {
        ((LeaveFragment) current()).binding.llApply.performClick();
        // current() idles first, so the fragment transaction started by the apply tile has
        // committed.
        LeaveApplyFragment form = (LeaveApplyFragment) current();
        Calendar from = Calendar.getInstance();
        // Ten days ahead keeps the start date in the future; the end date is two days later, for
        // example the 15th to the 17th.
        from.add(Calendar.DAY_OF_MONTH, 10);
        form.binding.llFromDate.performClick();
        pick(from);
        Calendar to = (Calendar) from.clone();
        to.add(Calendar.DAY_OF_MONTH, 2);
        form.binding.llToDate.performClick();
        pick(to);
        // Position 1 of the leave-type spinner is the one read back below as "Casual".
        form.binding.spLeaveType.setSelection(1);
        form.binding.tvDesc.setText("Family function");
        form.binding.btnApply.performClick();
        // Returning to the menu is the sign that the application succeeded.
        await(() -> current() instanceof LeaveFragment);

        assertTrue(shows(activity.getWindow().getDecorView(), "Leave applied successfully"));
        List<LeaveData.Datum> mine = ApiClient.getInstance().getService().getRecentLeaves("201").execute().body().getData();
        // The server already holds one leave for user 201, as the validation test shows, so the
        // new one makes two; the newest is at index 0.
        assertEquals(2, mine.size());
        assertEquals("Casual", mine.get(0).getTypeOfLeave());
        // %tF formats a Calendar as yyyy-MM-dd, the form the getters return.
        assertEquals(String.format("%tF", from), mine.get(0).getFromDate());
        assertEquals(String.format("%tF", to), mine.get(0).getToDate());
        assertEquals("Applied", mine.get(0).getStatus());
        // Serialising the record back through Gson exposes the raw reason and date fields, with
        // their " 00:00:00" time part, without needing getters for them.
        JsonObject sent = new Gson().toJsonTree(mine.get(0)).getAsJsonObject();
        assertEquals("Family function", sent.get("reason").getAsString());
        assertEquals(String.format("%tF 00:00:00", from), sent.get("from_date").getAsString());
        assertEquals(String.format("%tF 00:00:00", to), sent.get("to_date").getAsString());
    }

    @Test
    public void applyNeedsFromDateThenToDateNotBeforeItThenADescription() throws Exception {
        ((LeaveFragment) current()).binding.llApply.performClick();
        LeaveApplyFragment form = (LeaveApplyFragment) current();
        form.binding.btnApply.performClick();
        assertEquals("Please select From Date", ShadowToast.getTextOfLatestToast());
        form.binding.llToDate.performClick();
        // Tapping To before choosing From shows this message and opens no picker, as the null
        // dialog check confirms.
        assertEquals("Please select To date", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        Calendar from = Calendar.getInstance();
        from.add(Calendar.DAY_OF_MONTH, 5);
        form.binding.llFromDate.performClick();
        pick(from);
        form.binding.btnApply.performClick();
        // The exact wording differs from the earlier message: this one comes from the apply
        // button.
        assertEquals("Please select To Date", ShadowToast.getTextOfLatestToast());
        form.binding.llToDate.performClick();
        // Reads the To picker's minimum before any date is chosen; it is compared further down
        // with the From day's midnight.
        long toMinimum = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker().getMinDate();
        pick(from);
        // Picking From again resets To to its placeholder, so To has to be chosen once more.
        form.binding.llFromDate.performClick();
        pick(from);
        assertEquals("Select Date", form.binding.tvToDate.getText().toString());
        form.binding.llToDate.performClick();
        // A To date equal to the From date is accepted, which moves validation on to the
        // description.
        pick(from);
        form.binding.btnApply.performClick();
        assertEquals("Please enter Description.", ShadowToast.getTextOfLatestToast());
        assertEquals("Please Enter", form.binding.tvDesc.getError().toString());

        // The expected minimum is the From day at 00:00:00.000 local time, the value the picker
        // was limited to.
        Calendar midnight = (Calendar) from.clone();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        assertEquals(midnight.getTimeInMillis(), toMinimum);
        // Still only the existing leave, so none of the refused attempts were submitted.
        assertEquals(1, ApiClient.getInstance().getService().getRecentLeaves("201").execute().body().getData().size());
    }

    @Test
    public void refusedBadAndFailedApplicationsKeepTheFormAndSayWhy() throws Exception {
        MockWebServer server = new MockWebServer();
        // Pointing the base URL property at this server before the first click means every apply
        // in this test goes to it.
        System.setProperty("myapcc.baseUrl", server.url("/app/index.php/api/").toString());
        server.enqueue(new MockResponse().setBody("{\"success\":false,\"message\":\"No leave left\"}"));
        server.enqueue(new MockResponse().setResponseCode(400).setBody("{\"message\":\"Bad dates\"}"));
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        ((LeaveFragment) current()).binding.llApply.performClick();
        LeaveApplyFragment form = (LeaveApplyFragment) current();
        // Today as both From and To, which the validation test shows is allowed.
        Calendar day = Calendar.getInstance();
        form.binding.llFromDate.performClick();
        pick(day);
        form.binding.llToDate.performClick();
        pick(day);
        form.binding.tvDesc.setText("Fever");

        form.binding.btnApply.performClick();
        // await() does not fail when time runs out, so the next line makes the actual check.
        await(() -> shows(activity.getWindow().getDecorView(), "No leave left"));
        assertTrue(shows(activity.getWindow().getDecorView(), "No leave left"));
        // The message from the 400 reply's JSON body is shown in an alert.
        assertEquals("Bad dates", alertAfterApply(form));
        // The 500 reply and the dropped connection both fall back to the same generic message.
        assertEquals(activity.getString(com.sydetia.myapcc.R.string.something_went), alertAfterApply(form));
        assertEquals(activity.getString(com.sydetia.myapcc.R.string.something_went), alertAfterApply(form));
        // After all four failures the apply form is still the fragment on screen.
        assertSame(form, current());
        server.shutdown();
    }

    /**
     * Alerts stay reachable after they close, so the latest one is recorded before the click and
     * the wait runs until a different one appears.
     */
    private String alertAfterApply(LeaveApplyFragment form) throws InterruptedException {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        form.binding.btnApply.performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /**
     * Idling first commits pending fragment transactions before the container is read.
     */
    private Fragment current() {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(com.sydetia.myapcc.R.id.frame_container);
    }

    /**
     * Assumes the latest dialog is the DatePickerDialog the last tap opened. Calendar's zero-based
     * month matches what DatePicker expects, so the fields pass straight through.
     */
    private static void pick(Calendar date) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        // Pressing the positive button fires the date-set listener; the idle lets its effect on
        // the form run.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Up to 50 rounds of idling and 100 ms sleeps (about 5 s), with no assertion, then one final
     * idle so late results are applied.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean shows(View view, String text) {
        // isShown() also requires every ancestor to be visible, so hidden groups are skipped even
        // though the search still descends into them.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
