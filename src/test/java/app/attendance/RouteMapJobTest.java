/*
 * Tests the route map a staff user reaches by tapping a vehicle on the live map, using
 * LiveMapJobTest's static helpers; openRoute goes through the live map to get there. The first
 * test runs against the shared test server. The others call serveMock, which answers each request
 * from the replies map by the last segment of its path and records that segment in asked. A test
 * can therefore swap a reply mid-test and count calls per endpoint. Checks cover the task cards,
 * their markers, the route line, the refreshed live vehicle, the history dialog and the alerts for
 * refused or failed replies.
 */
package app.attendance;

import static app.attendance.LiveMapJobTest.iconOf;
import static app.attendance.LiveMapJobTest.idle;
import static app.attendance.LiveMapJobTest.open;
import static app.attendance.LiveMapJobTest.text;
import static app.attendance.LiveMapJobTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.MapContents;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.ShapeContents;
import com.sydetia.myapcc.R;

import location.LocationClientTest;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class RouteMapJobTest {
    /**
     * One running GL1001 vehicle at 18.5, 73.8; the second test edits this text to move the
     * vehicle and change its status.
     */
    private static final String LIVE = "{\"status\":true,\"data\":[{\"Vehicle_No\":\"GL1001\",\"Status\":\"RUNNING\","
            + "\"Latitude\":\"18.5\",\"Longitude\":\"73.8\"}]}";
    /** Replies of the mock server by endpoint name: "code body", or "drop" to cut the connection. */
    private final Map<String, String> replies = new ConcurrentHashMap<>();
    /**
     * The last path segment of each request in arrival order. It is appended from server threads
     * and counted from the test thread, hence the concurrent list.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        LiveMapJobTest.startServerWithGpsAndPermissions();
    }

    @After
    public void tearDown() throws Exception {
        // server is set only by serveMock, so it stays null in the first test.
        if (server != null) server.shutdown();
    }

    @Test
    public void routeMapShowsCardsTheirMarkersTheRouteAndTheLiveVehicleAndOpensAHistoryDialog() throws Exception {
        RouteMapFragment route = openRoute("201", 0); // GL1001, vehicle 1
        // Waits for the cards, the live vehicle marker and all five route points, which arrive
        // from separate replies.
        waitFor(() -> route.cardAdapter != null && titles(route).contains("GL1001") && route.routePoints.size() == 5);
        ViewPager pager = route.binding.recyclerView;
        List<String> cards = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View card = pager.getChildAt(i);
            cards.add(((TextView) card.findViewById(R.id.tvTitle)).getText() + ": "
                    + ((TextView) card.findViewById(R.id.tvSubTitle)).getText());
        }
        // One card per task type, showing how many of its tasks are clean out of the total.
        assertEquals(List.of("Bin: Clean 1 of 3", "Chronic Spot: Clean 1 of 2", "Water ATM: Clean 0 of 1",
                "Ramp: Clean 1 of 1", "Garbage Complaints: Clean 1 of 3"), cards);
        List<String> icons = new ArrayList<>();
        for (Marker marker : MapContents.markers(route.googleMap)) icons.add(marker.getTitle() + " " + iconOf(marker));
        // First the markers of the first card's tasks, then the start marker with no title
        // (concatenated as "null"), then the live vehicle.
        assertEquals(List.of("1101 ic_bin_complete", "1102 ic_bin_marker", "1103 ic_bin_marker", "null ic_start",
                "GL1001 ic_glutton"), icons);
        // The route line is the last polyline; its first point, five points, green colour and
        // width 10 are checked.
        List<Polyline> lines = MapContents.polylines(route.googleMap); // the last one: drawn once the route came
        PolylineOptions line = ShapeContents.options(lines.get(lines.size() - 1));
        assertEquals(new LatLng(18.5074, 73.8077), line.getPoints().get(0));
        assertEquals(5, line.getPoints().size());
        assertEquals(Color.GREEN, line.getColor());
        assertEquals(10f, line.getWidth(), 0f);

        // Paging to the second card swaps in that card's task markers and keeps the start and
        // vehicle markers.
        pager.setCurrentItem(1);
        idle();
        assertEquals(List.of("1201", "1202", "null", "GL1001"), titles(route));
        // Advancing the clock a minute triggers the timed refresh. Afterwards the markers and the
        // single polyline must be unchanged, with none duplicated.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        waitFor(() -> titles(route).contains("GL1001"));
        Thread.sleep(300);
        idle();
        assertEquals(List.of("1201", "1202", "null", "GL1001"), titles(route));
        assertEquals(1, MapContents.polylines(route.googleMap).size());
        // Tapping a task marker opens its history dialog, which cannot be cancelled and is closed
        // with ivClose.
        MapContents.markerListener(route.googleMap).onMarkerClick(MapContents.markers(route.googleMap).get(1));
        idle();
        Dialog history = ShadowDialog.getLatestDialog();
        assertEquals("Chronic Spot", text(history, R.id.tvTitleComplaint));
        assertEquals("CS-09", text(history, R.id.tvComplaintId));
        assertEquals("Kothrud market lane", text(history, R.id.tvAddress));
        assertFalse(shadowOf(history).isCancelable());
        history.findViewById(R.id.ivClose).performClick();
        assertFalse(history.isShowing());
    }

    @Test
    public void withoutTasksOrRouteTheLiveVehicleStillShowsAndIsRefreshedEveryMinuteUntilLeft() throws Exception {
        serveMock();
        // Refused task and route replies each raise the same no-data alert, leaving no cards while
        // the live vehicle still shows.
        replies.put("getVehicleData", "200 {\"success\":false}");
        replies.put("getRouteData", "200 {\"success\":false}");
        RouteMapFragment route = openRoute("201", 0);
        waitFor(() -> titles(route).contains("GL1001"));
        assertEquals(List.of("There is no data currently..", "There is no data currently.."), alerts());
        assertNull(route.binding.recyclerView.getAdapter());
        assertEquals(List.of("GL1001"), titles(route));

        // Moves the vehicle to latitude 18.6 and marks it IDLE for the next refresh.
        replies.put("getLiveData", "200 " + LIVE.replace("RUNNING\",\"Latitude\":\"18.5", "IDLE\",\"Latitude\":\"18.6"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        // The two getLiveData calls are the first load and the refresh. More than one title would
        // mean a duplicate, so the wait normally runs its full polling time before the assertion
        // checks for one marker at the new place with the idle icon.
        waitFor(() -> Collections.frequency(asked, "getLiveData") == 2 && titles(route).size() > 1);
        List<String> shown = new ArrayList<>();
        for (Marker marker : MapContents.markers(route.googleMap)) shown.add(marker.getPosition().latitude + " " + iconOf(marker));
        assertEquals(List.of("18.6 ic_glutton_idle"), shown);

        // Leaving the route map must stop location tracking, shown by currentLat staying 0 after a
        // fix. It must also stop the timed refresh, shown by no further getRouteData call over the
        // next minute.
        route.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        idle();
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(LocationClientTest.fix(18.52, 73.85, 5f));
        idle();
        assertEquals(0, route.currentLat, 0);
        int routeAsks = Collections.frequency(asked, "getRouteData");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        Thread.sleep(300);
        assertEquals(routeAsks, Collections.frequency(asked, "getRouteData"));
    }

    @Test
    public void errorAndFailureRepliesShowTheirAlerts() throws Exception {
        serveMock();
        replies.put("getVehicleData", "400 {\"message\":\"Vehicle not found\"}");
        replies.put("getRouteData", "drop");
        replies.put("getLiveData", "400 {\"message\":\"No live position\"}");
        RouteMapFragment route = openRoute("201", 0);
        // The three requests run independently, so the alerts are awaited by count and sorted
        // before they are compared.
        waitFor(() -> alerts().size() == 3);
        List<String> alerts = alerts();
        Collections.sort(alerts);
        assertEquals(List.of("No live position", route.getString(R.string.something_went), "Vehicle not found"), alerts);
        // None of these replies yields a marker, not even the live vehicle.
        assertEquals(List.of(), titles(route));
    }

    @Test
    public void withGpsOffOneDialogShowsAndAnUnreadableRouteReplyAndAnEmptyHistoryAreShown() throws Exception {
        serveMock();
        // One bin with an empty history; every other task list is empty.
        replies.put("getVehicleData", "200 {\"success\":true,\"vehicle_type_data\":{\"bin_data\":[{\"id\":\"1101\","
                + "\"name\":\"BIN-1\",\"lat\":\"18.5\",\"long\":\"73.8\",\"status\":\"\",\"image_url\":\"\",\"history_data\":[]}],"
                + "\"chronic_spot_data\":[],\"water_atm_data\":[],\"ramp_data\":[],\"citizen_garbage_complaints_data\":[],"
                + "\"citizen_pathole_complaints_data\":[]}}");
        // A non-JSON error body falls back to the generic alert.
        replies.put("getRouteData", "400 <html>Bad Request</html>");
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        RouteMapFragment route = openRoute("201", 0);
        // GPS was off for both screens, so each showed its own prompt.
        assertEquals(2, LiveMapJobTest.gpsDialogs()); // the live map's and the route map's
        assertNotNull(route.locationClient);
        waitFor(() -> alerts().contains(route.getString(R.string.something_went)));
        assertTrue(alerts().contains(route.getString(R.string.something_went)));

        waitFor(() -> titles(route).contains("1101"));
        MapContents.markerListener(route.googleMap).onMarkerClick(MapContents.markers(route.googleMap).get(0));
        idle();
        // With no history entries the dialog shows NA for the user who cleared the task.
        assertEquals("NA", text(ShadowDialog.getLatestDialog(), R.id.tvClearUserName));
    }

    /** Serves the replies map from a mock server, with one live GL1001 vehicle that user 201 may see. */
    private void serveMock() throws Exception {
        // Every endpoint the screens call needs an entry in replies. These defaults cover the live
        // map and the vehicle filter when a test sets only the route map's replies.
        replies.put("getLiveVehicleData", "200 " + LIVE);
        replies.put("getLiveData", "200 " + LIVE);
        replies.put("getVehicleFilter", "200 {\"success\":true,\"vehicle_data\":[[{\"id\":\"1\",\"vehicle_id\":\"MH12-GL-1001\","
                + "\"teltonika_vehicle_id\":\"GL1001\",\"vehicle_type\":\"GL\"}]]}");
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only the last segment is used, so the reply depends on the endpoint name alone.
                List<String> path = request.getRequestUrl().pathSegments();
                asked.add(path.get(path.size() - 1));
                String reply = replies.get(path.get(path.size() - 1));
                if (reply.equals("drop")) return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START);
                // The reply is split at fixed places: "400 {...}" gives code 400 from the first
                // three characters and the body from the fifth onward.
                return new MockResponse().setResponseCode(Integer.parseInt(reply.substring(0, 3))).setBody(reply.substring(4));
            }
        });
        // Set after the dispatcher, so the first request to this server is already dispatched.
        System.setProperty("myapcc.baseUrl", server.url("/app/index.php/api/").toString());
    }

    static RouteMapFragment openRoute(String userId, int markerIndex) throws Exception {
        LiveMapFragment map = open(userId, "Driver");
        // Waits for the vehicle filter as well as the markers before tapping; markerIndex picks
        // the vehicle by marker order.
        waitFor(() -> !MapContents.markers(map.googleMap).isEmpty() && map.vehicleFilter != null);
        MapContents.markerListener(map.googleMap).onMarkerClick(MapContents.markers(map.googleMap).get(markerIndex));
        idle();
        RouteMapFragment route = (RouteMapFragment) map.requireActivity().getSupportFragmentManager()
                .findFragmentById(R.id.frame_container);
        // The route map's own map also becomes ready asynchronously.
        waitFor(() -> route.googleMap != null);
        return route;
    }

    /** The messages of the alerts shown so far. */
    static List<String> alerts() {
        List<String> messages = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            String message = text(dialog, android.R.id.message);
            // Dialogs with no message view or with empty message text are left out.
            if (message != null && !message.isEmpty()) messages.add(message);
        }
        return messages;
    }

    static List<String> titles(RouteMapFragment route) {
        List<String> titles = new ArrayList<>();
        // String.valueOf turns the start marker's null title into "null".
        for (Marker marker : MapContents.markers(route.googleMap)) titles.add(String.valueOf(marker.getTitle()));
        return titles;
    }
}
