package com.sydetia.myapcc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.sydetia.myapcc.R;
import com.sydetia.myapcc.TestServer;
import com.sydetia.myapcc.model.TODOFormData;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.attendance.AttendanceFragment;
import app.attendance.AttendanceJobTest;
import app.databinding.DateFilterBinding;
import app.databinding.FormDatumBinding;
import app.databinding.FormItemBinding;
import app.databinding.LeaveApplyBaseBinding;
import app.network.ApiClient;
import app.util.AppUtils;
import app.util.PrefsHelper;

/** A to-do row opens TODOActivity, whose form pages are answered and submitted to the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TodoFormJobTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // User id 201 is the one the tests later pass to getTodoFormDetails when they read the
        // answers back.
        PrefsHelper.setPreference(app, "userId", "201");
        PrefsHelper.setPreference(app, "role", "staff");
        // These are set before any activity is built, so every screen the tests open sees the
        // permissions already granted and GPS on.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @Test
    public void vehicleCheckPagesAreAnsweredAndSubmitted() throws Exception {
        // Row 0 is the four-page vehicle check, to-do id 11, whose answers are read back at the
        // end of this test.
        TODOActivity activity = openRow(0, 4);
        // Spinner index 1 is what the server later reports as Half.
        this.<LeaveApplyBaseBinding>page(activity, 0).spLeaveType.setSelection(1);
        next(activity, 0);
        assertEquals(1, activity.binding.viewPager.getCurrentItem());

        FormItemBinding upload = page(activity, 1);
        // Tapping the upload area launches the camera; takePhoto answers that request, and the
        // visible icon shows the photo was taken.
        upload.bottomLayout.performClick();
        takePhoto(activity);
        assertEquals(View.VISIBLE, upload.iconView.getVisibility());
        next(activity, 1);
        this.<FormDatumBinding>page(activity, 2).dataEditText.setText("Tyres fine");
        next(activity, 2);

        DateFilterBinding dates = page(activity, 3);
        // The last page's button reads Submit instead of moving on.
        assertEquals("Submit", dates.applyButton.getText().toString());
        // Date picker months are zero-based, so 5 is June: 3 and 17 June 2024 come back as
        // 03/06/2024 to 17/06/2024.
        pickDate(dates.fromDateEdit, 2024, 5, 3);
        pickDate(dates.toDateEdit, 2024, 5, 17);
        dates.applyButton.performClick();
        // Submitting is asynchronous, so the test waits for the activity to finish before it
        // checks the flag and the toast.
        AttendanceJobTest.waitFor(activity::isFinishing);
        assertTrue(activity.submitted);
        assertEquals("To-do submitted successfully", ShadowToast.getTextOfLatestToast());

        // Reads the stored answers for to-do 11 and user 201 in page order; the photo answer is
        // stored as a .png name.
        List<TODOFormData.Datum> saved = ApiClient.getInstance().getService().getTodoFormDetails("11", "201").execute().body().getData();
        assertEquals("Half", saved.get(0).getData());
        assertTrue(saved.get(1).getData().endsWith(".png"));
        assertEquals("Tyres fine", saved.get(2).getData());
        assertEquals("03/06/2024 to 17/06/2024", saved.get(3).getData());
    }

    @Test
    public void requiredPagesRefuseEmptyAnswersAndOptionsAreSent() throws Exception {
        // Page 0 of the vehicle form accepts Next without a choice, but the upload page refuses to
        // move on without a photo.
        TODOActivity vehicle = openRow(0, 4);
        next(vehicle, 0);
        next(vehicle, 1);
        assertEquals("Please UploadImage", ShadowToast.getTextOfLatestToast());
        assertEquals(1, vehicle.binding.viewPager.getCurrentItem());

        // Row 1 is the three-page complaints form, to-do id 12: two option lists followed by a
        // selection list.
        TODOActivity complaints = openRow(1, 3);
        for (int page = 0; page < 3; page++) {
            // Clearing the toasts first makes sure the check sees this page's refusal, not the
            // previous page's.
            ShadowToast.reset();
            next(complaints, page);
            assertEquals("Please Select Options.", ShadowToast.getTextOfLatestToast());
            assertEquals(page, complaints.binding.viewPager.getCurrentItem());
            RecyclerView options = complaints.binding.viewPager.getChildAt(page).findViewById(page < 2 ? R.id.rvList : R.id.rvSelection);
            // Pages after the first pick two rows, and their answers come back comma-joined, as in
            // GC-1001,GC-1002.
            click(options, 0, page);
            if (page > 0) click(options, 1, page);
            next(complaints, page);
        }
        AttendanceJobTest.waitFor(complaints::isFinishing);
        List<TODOFormData.Datum> saved = ApiClient.getInstance().getService().getTodoFormDetails("12", "201").execute().body().getData();
        assertEquals("GC-1001", saved.get(0).getData());
        assertEquals("GC-1001,GC-1002", saved.get(1).getData());
        assertEquals("Karve Nagar,Erandwane", saved.get(2).getData());
    }

    @Test
    public void backStepsBackOnePageThenLeaves() throws Exception {
        TODOActivity activity = openRow(1, 3);
        // Picking row 1 of the first list lets page 0 pass its required-option check, so Next
        // reaches page 1.
        click(activity.binding.viewPager.getChildAt(0).findViewById(R.id.rvList), 1, 0);
        next(activity, 0);
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        activity.onBackPressed();
        assertEquals(0, activity.binding.viewPager.getCurrentItem());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void requiredTextNeedsAnEntryAndARefusedSubmitKeepsTheForm() throws Exception {
        // The intent is taken from the dashboard before myapcc.baseUrl changes, so the dashboard
        // is opened before requests go to the MockWebServer.
        Intent intent = rowIntent(0);
        MockWebServer server = new MockWebServer();
        // The first response is a form with one required TEXT field; the second is a 400 refusal
        // with a JSON message, which the activity shows in an alert.
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"message\":\"To-do form\",\"data\":[{\"id\":\"9\","
                + "\"todo_id\":\"11\",\"name\":\"Remarks\",\"type\":\"TEXT\",\"optional\":\"NO\",\"option_values\":[]}]}"));
        server.enqueue(new MockResponse().setResponseCode(400).setBody("{\"success\":false,\"message\":\"To-do is closed\"}"));
        server.start();
        System.setProperty("myapcc.baseUrl", server.url("/app/index.php/api/").toString());
        TODOActivity activity = start(intent, 1);

        // With only one page, its apply button already reads Submit.
        FormDatumBinding text = page(activity, 0);
        assertEquals("Submit", text.applyButton.getText().toString());
        // An empty required text sets an error on the field instead of sending anything.
        text.applyButton.performClick();
        assertEquals("please enter", text.dataEditText.getError().toString());
        text.dataEditText.setText("Blocked");
        text.applyButton.performClick();
        AttendanceJobTest.waitFor(() -> "To-do is closed".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        assertFalse(activity.isFinishing());
        // The first recorded request is the form load, and the second is the submit, whose body
        // carries the answer.
        assertTrue(server.takeRequest().getPath().contains("getTodoFormDetails"));
        assertTrue(server.takeRequest().getBody().readUtf8().contains("Blocked"));
        text.applyButton.performClick(); // submitting again sends the one answer, not two
        assertEquals(1, activity.requestModels.size());
        server.shutdown();
    }

    @Test
    public void answersAreReplacedRowsShowTheirOwnSelectionAndAnUnreadableRefusalIsShown() throws Exception {
        Intent intent = rowIntent(0);
        MockWebServer server = new MockWebServer();
        // The form holds a DROPDOWN with no options and a two-option SELECTION; the submit then
        // gets an HTML 400 body that cannot be read as the JSON refusal.
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"message\":\"To-do form\",\"data\":["
                + "{\"id\":\"7\",\"todo_id\":\"11\",\"name\":\"Fuel\",\"type\":\"DROPDOWN\",\"optional\":\"NO\",\"option_values\":[]},"
                + "{\"id\":\"8\",\"todo_id\":\"11\",\"name\":\"Areas\",\"type\":\"SELECTION\",\"optional\":\"NO\",\"option_values\":[\"A\",\"B\"]}]}"));
        server.enqueue(new MockResponse().setResponseCode(400).setBody("<html>Bad gateway</html>"));
        server.start();
        System.setProperty("myapcc.baseUrl", server.url("/app/index.php/api/").toString());
        TODOActivity activity = start(intent, 2);

        // Next, back, then Next again on the dropdown page leaves a single answer, whose value is
        // an empty string because there were no options: the second pass replaces the first rather
        // than adding to it.
        next(activity, 0);
        activity.onBackPressed();
        next(activity, 0);
        assertEquals(1, activity.requestModels.size());
        assertEquals("", activity.requestModels.get(0).getDropdownValue());

        RecyclerView options = activity.binding.viewPager.getChildAt(1).findViewById(R.id.rvSelection);
        View row = options.getChildAt(0);
        // Row 0 is selected, then its view holder is rebound to position 1, which must show the
        // unselected white background, so selection follows the position and not the recycled
        // view. Rebinding to 0 restores the row before submitting.
        row.performClick();
        options.getAdapter().bindViewHolder(options.getChildViewHolder(row), 1);
        assertEquals(Color.WHITE, ((ColorDrawable) ((ViewGroup) row).getChildAt(0).getBackground()).getColor());
        options.getAdapter().bindViewHolder(options.getChildViewHolder(row), 0);
        next(activity, 1);
        // Waits until both requests have reached the server and AppUtils.pd is null again before
        // the alert is read.
        AttendanceJobTest.waitFor(() -> server.getRequestCount() == 2 && AppUtils.pd == null);
        // The unreadable body gives the generic something_went message rather than a text from the
        // server.
        assertEquals(activity.getString(R.string.something_went), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(activity.isFinishing());
        server.shutdown();
    }

    /** Taps a to-do row on the dashboard and returns the intent it starts. */
    private static Intent rowIntent(int row) throws Exception {
        AttendanceFragment fragment = AttendanceJobTest.open();
        // Robolectric only records the intent this click starts instead of launching it; the tests
        // launch it themselves.
        fragment.binding.rvTodo.getChildAt(row).performClick();
        return shadowOf(fragment.requireActivity()).getNextStartedActivity();
    }

    private static TODOActivity openRow(int row, int pages) throws Exception {
        return start(rowIntent(row), pages);
    }

    /**
     * Waits for the adapter and for the expected page count, because the pages appear only after
     * the form loads; page and next index ViewPager children directly and need all of them
     * present.
     */
    private static TODOActivity start(Intent intent, int pages) throws Exception {
        TODOActivity activity = Robolectric.buildActivity(TODOActivity.class, intent).setup().get();
        AttendanceJobTest.waitFor(() -> activity.binding.viewPager.getAdapter() != null
                && activity.binding.viewPager.getChildCount() == pages);
        return activity;
    }

    /** The binding of a form page; pages are all built at once, in order. */
    private <T extends ViewDataBinding> T page(TODOActivity activity, int position) {
        return DataBindingUtil.getBinding(activity.binding.viewPager.getChildAt(position));
    }

    private static void next(TODOActivity activity, int position) {
        // Every page layout has its own btnApply; idling afterwards runs the work the click queued
        // on the main looper before the caller checks the result.
        activity.binding.viewPager.getChildAt(position).findViewById(R.id.btnApply).performClick();
        AttendanceJobTest.idle();
    }

    private static void click(RecyclerView options, int row, int page) {
        // Rows on page 0 are answered by their radio button, rows on page 1 by their checkbox and
        // rows on later pages by clicking the whole row, matching the complaints form's layout.
        View item = options.getChildAt(row);
        (page == 0 ? item.findViewById(R.id.radioButton) : page == 1 ? item.findViewById(R.id.checkBox) : item).performClick();
    }

    private static void takePhoto(Activity activity) {
        // Idling first runs any queued work, so the camera request has been started before it is
        // read.
        AttendanceJobTest.idle();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        // The bitmap goes under the data extra, which is how a camera result without an output
        // file returns its thumbnail.
        Intent data = new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, data);
    }

    /** Lifts a finger on the field's calendar icon and sets the date in the picker that opens. */
    private static void pickDate(TextInputEditText field, int year, int month, int day) {
        long now = SystemClock.uptimeMillis();
        // The touch lands one pixel left of getRight() and 5 px down, as a single ACTION_UP with
        // no ACTION_DOWN before it.
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, field.getRight() - 1, 5, 0));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AttendanceJobTest.idle();
    }
}
