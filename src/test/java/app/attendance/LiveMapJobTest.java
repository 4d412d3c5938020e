/*
 * Tests the live vehicle map of MapActivity for staff and citizen users, and holds static helpers
 * that the route map tests reuse. open stores the user and role, builds the activity and waits
 * until the fragment's map is ready. Markers are then read through MapContents and tapped through
 * its marker listener, while waitFor and idle run the main looper as background replies arrive.
 * startServerWithGpsAndPermissions sets the state every test starts from: the test server running,
 * location, camera and storage permissions granted, and the GPS provider on. Results are read from
 * the markers, the spinner, toasts and the dialogs Robolectric has recorded.
 */
package app.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import app.util.PrefsHelper;

import com.google.android.gms.maps.MapContents;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.ShapeContents;
import com.sydetia.myapcc.R;
import com.sydetia.myapcc.TestServer;
import com.sydetia.myapcc.activity.MapActivity;
import com.sydetia.myapcc.model.VehicleFilterData;

import location.LocationClientTest;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class LiveMapJobTest {
    @Before
    public void setUp() throws Exception {
        startServerWithGpsAndPermissions();
    }

    /**
     * Static, so RouteMapJobTest's setUp can start from the same state; tests that need GPS off
     * turn the provider off afterwards.
     */
    static void startServerWithGpsAndPermissions() throws Exception {
        TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @Test
    public void staffSeesLiveVehiclesFiltersThemByTypeAndOpensTheRouteMapOfATappedOne() throws Exception {
        LiveMapFragment map = open("201", "Driver");
        // Markers come from a background reply after the map is ready, so their count is awaited
        // before titles are compared.
        waitFor(() -> titles(map).size() == 3);
        // User 201 works at Kothrud: its vehicles GL1001, BT2002 and COMP5005.
        assertEquals(List.of("GL1001", "BT2002", "COMP5005"), titles(map));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < map.binding.vehicleSpinner.getAdapter().getCount(); i++) {
            names.add(map.binding.vehicleSpinner.getAdapter().getItem(i).toString());
        }
        // Entry 0 is the placeholder, so spinner position 3 is COMP5005, the third vehicle.
        assertEquals(List.of("-- Select Vehicle --", "GL1001", "BT2002", "COMP5005"), names);
        map.binding.searchLayout.performClick();
        assertEquals(View.VISIBLE, map.binding.staffControls.getVisibility());
        // Selecting a vehicle narrows the markers to that vehicle alone; position 0 brings all of
        // them back.
        map.binding.vehicleSpinner.setSelection(3);
        idle();
        assertEquals(List.of("COMP5005"), titles(map));
        map.binding.vehicleSpinner.setSelection(0);
        idle();
        assertEquals(List.of("GL1001", "BT2002", "COMP5005"), titles(map));

        // pickType taps the row at that adapter position in the type sheet; the sheet is dismissed
        // once a type is chosen, as the next lines check.
        pickType(map, 1); // Big Trilo
        assertEquals(List.of("BT2002"), titles(map));
        assertFalse(map.bottomSheet.isShowing());
        pickType(map, 2); // Small Trilo: none of them
        assertEquals(List.of(), titles(map));
        // An empty filtered result also raises this toast.
        assertEquals("No data Found.", ShadowToast.getTextOfLatestToast());

        // The home button reloads every vehicle from the server.
        map.binding.homeLayout.performClick();
        waitFor(() -> titles(map).size() == 3);
        // The sleep and idle let any reply still in flight land, so markers added twice or dropped
        // late would show in the assertion below.
        Thread.sleep(300);
        idle();
        assertEquals(List.of("GL1001", "BT2002", "COMP5005"), titles(map));
        // For staff, tapping the second marker (BT2002) replaces the map with the route map, which
        // receives that vehicle's datum under the key "data".
        MapContents.markerListener(map.googleMap).onMarkerClick(MapContents.markers(map.googleMap).get(1));
        idle();
        RouteMapFragment route = (RouteMapFragment) map.requireActivity().getSupportFragmentManager()
                .findFragmentById(R.id.frame_container);
        assertEquals("BT2002", ((VehicleFilterData.VehicleDatum) route.requireArguments().getSerializable("data"))
                .getTeltonikaVehicleId());
    }

    @Test
    public void citizenHasNoStaffControlsGetsAPopupAndTheStatusPicksTheIcon() throws Exception {
        LiveMapFragment map = open("101", "citizen");
        waitFor(() -> titles(map).size() == 5);
        assertEquals(View.GONE, map.binding.searchLayout.getVisibility());
        assertEquals(View.GONE, map.binding.infoLayout.getVisibility());
        // Both controls are hidden for a citizen, and tapping them creates no bottom sheet.
        map.binding.infoLayout.performClick();
        map.binding.searchLayout.performClick();
        assertNull(map.bottomSheet);
        assertEquals(View.GONE, map.binding.staffControls.getVisibility());

        // A citizen sees every vehicle: running, idle, stopped, inactive and running.
        List<String> icons = new ArrayList<>();
        // Status picks the drawable. Per the expected list, running vehicles get the plain
        // drawable, idle and stopped ones an _idle variant, and the inactive one a _stop variant.
        for (Marker marker : MapContents.markers(map.googleMap)) icons.add(iconOf(marker));
        assertEquals(List.of("ic_glutton", "ic_big_trillo_idle", "ic_potholo_vehicle_idle", "ic_water_tanker_stop",
                "ic_compactor"), icons);

        // For a citizen a tap opens an info popup instead of the route map; the last assertion
        // checks the frame still holds this fragment.
        MapContents.markerListener(map.googleMap).onMarkerClick(MapContents.markers(map.googleMap).get(0));
        idle();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("GL1001", text(popup, R.id.tv_number));
        assertEquals("Glutton", text(popup, R.id.tvType));
        assertFalse(shadowOf(popup).isCancelable());
        popup.findViewById(R.id.ivClose).performClick();
        assertFalse(popup.isShowing());
        assertTrue(map.requireActivity().getSupportFragmentManager().findFragmentById(R.id.frame_container) == map);
    }

    @Test
    public void noDataErrorAndFailureRepliesShowTheirAlerts() throws Exception {
        MockWebServer server = new MockWebServer();
        System.setProperty("myapcc.baseUrl", server.url("/app/index.php/api/").toString());
        // Replies are handed out in request order to whatever calls the screen makes. The loop
        // below expects four alerts: one from the first load and one after each reload.
        server.enqueue(new MockResponse().setBody("{\"status\":false,\"data\":[]}"));
        server.enqueue(new MockResponse().setResponseCode(400).setBody("{\"message\":\"Tracker offline\"}"));
        server.enqueue(new MockResponse().setBody("{\"status\":true,\"data\":[]}"));
        server.enqueue(new MockResponse().setBody("{\"success\":false}"));
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        LiveMapFragment map = open("201", "Driver");
        String[] alerts = {"There is no data currently.", "Tracker offline", "No Data Found.",
                map.getString(R.string.something_went)};
        for (String alert : alerts) {
            // A reference comparison that is true for every element after the first, so only the
            // later alerts are preceded by a reload from the home button.
            if (alert != alerts[0]) map.binding.homeLayout.performClick();
            // waitFor gives up quietly after its polls, so the assertEquals that follows is what
            // reports a missing alert.
            waitFor(() -> alert.equals(text(ShadowDialog.getLatestDialog(), android.R.id.message)));
            assertEquals(alert, text(ShadowDialog.getLatestDialog(), android.R.id.message));
        }
        server.shutdown();
    }

    @Test
    public void withGpsOffOneDialogShowsLocationStartsAPauseKeepsTheRefreshAndLeavingStopsGps() throws Exception {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        LiveMapFragment map = open("201", "Driver");
        // Exactly one GPS prompt must be shown, and the location client is still created while GPS
        // is off.
        assertEquals(1, gpsDialogs());
        assertNotNull(map.locationClient);

        FragmentManager fragments = map.getParentFragmentManager();
        // Capping the lifecycle at STARTED pauses the fragment, and raising it to RESUMED resumes
        // it; the refresh runnable must still be scheduled on the handler after that.
        fragments.beginTransaction().setMaxLifecycle(map, Lifecycle.State.STARTED).commitNow();
        fragments.beginTransaction().setMaxLifecycle(map, Lifecycle.State.RESUMED).commitNow();
        assertTrue(map.handler.hasCallbacks(map.refreshRunnable));

        waitFor(() -> titles(map).size() == 3);
        // Tapping a marker leaves the live map for the route map.
        MapContents.markerListener(map.googleMap).onMarkerClick(MapContents.markers(map.googleMap).get(0));
        idle();
        // Static, so it is reset before the fix; if it stays 0, the fragment that was left no
        // longer takes location updates.
        LiveMapFragment.lastLatitude = 0;
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(LocationClientTest.fix(18.52, 73.85, 5f));
        idle();
        assertEquals(0, LiveMapFragment.lastLatitude, 0);
    }

    /** How many of the dialogs shown so far offer to turn GPS on. */
    static int gpsDialogs() {
        int count = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if ("Your GPS seems to be disabled, do you want to enable it?".equals(text(dialog, android.R.id.message))) count++;
        }
        return count;
    }

    /**
     * Preferences are written before the activity is built. googleMap is awaited because the map
     * becomes ready asynchronously, and callers tap its markers.
     */
    static LiveMapFragment open(String userId, String role) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PrefsHelper.setPreference(app, "userId", userId);
        PrefsHelper.setPreference(app, "role", role);
        MapActivity activity = Robolectric.buildActivity(MapActivity.class, new Intent(app, MapActivity.class)).setup().get();
        LiveMapFragment map = (LiveMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        waitFor(() -> map.googleMap != null);
        return map;
    }

    /** Opens the vehicle-type sheet with the info button and taps the row at that position. */
    static void pickType(LiveMapFragment map, int position) {
        map.binding.infoLayout.performClick();
        idle();
        // The sheet exists only after the info button was tapped, and a citizen never gets one, so
        // pickType works for staff only.
        RecyclerView types = map.bottomSheet.findViewById(R.id.rvVehicleType);
        types.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    static List<String> titles(LiveMapFragment map) {
        List<String> titles = new ArrayList<>();
        // Titles keep the order of MapContents.markers, and the tests compare them as ordered
        // lists.
        for (Marker marker : MapContents.markers(map.googleMap)) titles.add(marker.getTitle());
        return titles;
    }

    /** The drawable the marker's icon shows, or "outside" when it is drawn outside the icon's bitmap. */
    static String iconOf(Marker marker) {
        Bitmap icon = ShapeContents.icon(marker);
        // Matches "drawable/name" with an optional " at (x,y)" in the shadow bitmap's description.
        // For example, "drawable/ic_glutton at (5,5)" on a 32 by 32 icon gives ic_glutton, while
        // "at (40,5)" gives "outside".
        Matcher m = Pattern.compile("drawable/(\\w+)(?: at \\((\\d+),(\\d+)\\))?").matcher(shadowOf(icon).getDescription());
        // Null when the description names no drawable.
        if (!m.find()) return null;
        // The ternary binds last: the name is returned when there are no coordinates, or when both
        // lie inside the bitmap's width and height.
        return m.group(2) == null || Integer.parseInt(m.group(2)) < icon.getWidth()
                && Integer.parseInt(m.group(3)) < icon.getHeight() ? m.group(1) : "outside";
    }

    static String text(Dialog dialog, int id) {
        // Null-safe for a missing dialog or for a dialog without that view, so waitFor conditions
        // can call it before any dialog exists.
        TextView view = dialog == null ? null : dialog.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 50 times with 100 ms sleeps, about 5 seconds. It never fails by itself,
        // and it ends with one more idle so the caller's assertions see the settled state.
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(100);
        }
        idle();
    }
}
