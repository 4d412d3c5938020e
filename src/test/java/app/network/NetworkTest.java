/*
 * Each test starts a MockWebServer and points the myapcc.baseUrl system property at its
 * /app/index.php/api/ path, restoring the earlier value afterwards. Requests go through
 * ApiClient's Retrofit service or through UploadRequest, and the test reads what the server
 * recorded. Asynchronous replies land in AtomicReferences and are awaited by idling the
 * Robolectric main looper, so a reply only counts once it has run on the main thread. The last
 * test parses replies synchronously and writes each with Java serialization.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sydetia.myapcc.model.UserName;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.errors.ApiError;
import app.listeners.ResponseListener;
import app.upload.UploadRequest;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The network layer against a local MockWebServer: the base-URL setting, form and multipart
 * requests, and replies delivered on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own server, shut down in
     * tearDown.
     */
    private final MockWebServer server = new MockWebServer();
    private String savedBaseUrl;

    @Before
    public void setUp() throws Exception {
        server.start();
        // The earlier value is saved so tearDown can put it back and leave other tests unaffected.
        savedBaseUrl = System.getProperty("myapcc.baseUrl");
        // The URL ends in a slash, as Retrofit requires of a base URL; the path assertions check
        // requests land under it.
        System.setProperty("myapcc.baseUrl", server.url("/app/index.php/api/").toString());
    }

    @After
    public void tearDown() throws Exception {
        // System.setProperty rejects a null value, so an absent earlier value is restored by
        // clearing the property.
        if (savedBaseUrl == null) System.clearProperty("myapcc.baseUrl");
        else System.setProperty("myapcc.baseUrl", savedBaseUrl);
        server.shutdown();
    }

    @Test
    public void serviceCallGoesToBaseUrlAndAnswersOnMainThread() throws Exception {
        // One queued response answers the one request this test makes.
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"employee_id\":\"7\",\"employee_name\":\"Asha\"}"));
        AtomicReference<UserName> body = new AtomicReference<>();
        AtomicReference<Thread> thread = new AtomicReference<>();
        ApiClient.getInstance().getService().citizenLogin("9876543210", "Asha").enqueue(new Callback<UserName>() {
            @Override
            public void onResponse(Call<UserName> call, Response<UserName> response) {
                thread.set(Thread.currentThread());
                body.set(response.body());
            }

            @Override
            public void onFailure(Call<UserName> call, Throwable t) {
                thread.set(Thread.currentThread());
            }
        });

        // takeRequest waits up to 5 s and returns null on timeout, making the next line fail.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        assertEquals("/app/index.php/api/Users/citizenLogin", request.getPath());
        // The form body lists mobile then name, URL-encoded.
        assertEquals("mobile=9876543210&name=Asha", request.getBody().readUtf8());
        // Retrofit posts its callback to the main looper, which only runs it while awaitMain idles
        // it.
        awaitMain(thread);
        assertEquals(Looper.getMainLooper().getThread(), thread.get());
        assertTrue(body.get().isSuccess());
        assertEquals("7", body.get().getEmployee_id());
    }

    @Test
    public void uploadSendsMultipartAndAnswersOnMainThread() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"message\":\"ok\"}"));
        // The server answers in queue order, so the first upload gets the JSON and the second the
        // 500.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("down"));
        File photo = File.createTempFile("selfie", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // baseUrl() reflects the property set in setUp, so the upload targets the mock server.
        String url = ApiClient.baseUrl() + "Users/recordAttendanceIn";

        AtomicReference<Object> first = new AtomicReference<>();
        upload(url, photo, first);
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        String sent = request.getBody().readUtf8();
        assertEquals("/app/index.php/api/Users/recordAttendanceIn", request.getPath());
        assertTrue(request.getHeader("Content-Type").startsWith("multipart/form-data"));
        // The id part carries its header, a blank line and "42", with Content-Length 2 for the two
        // characters.
        assertTrue(sent.contains("name=\"id\"\r\nContent-Length: 2\r\n\r\n42"));
        assertTrue(sent.contains("name=\"imagePath\"; filename=\"" + photo.getName() + "\""));
        // The photo part is sent as image/jpeg.
        assertTrue(sent.contains("Content-Type: image/jpeg"));
        awaitMain(first);
        // A successful reply reaches onResponse parsed as a JSONObject.
        assertEquals("ok", ((JSONObject) first.get()).getString("message"));

        AtomicReference<Object> second = new AtomicReference<>();
        upload(url, photo, second);
        awaitMain(second);
        // A 500 reaches onError as an ApiError with detail "responseFromServerError" and the raw
        // body "down" as message.
        assertEquals("responseFromServerError", ((ApiError) second.get()).detail);
        assertEquals("down", ((ApiError) second.get()).message);
    }

    @Test
    public void parsedRepliesWithNestedItemsPassJavaSerialization() throws Exception {
        ApiService service = ApiClient.getInstance().getService();
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"version_data\":[{\"android_version\":\"1.0\"}]}"));
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"vehicle_routes\":{\"id\":\"1\"}}"));
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"data\":[{\"name\":\"Bin\",\"option_values_info\":[{\"id\":\"1\"}]}]}"));
        // The six list names under vehicle_type_data, each given one item holding a history_data
        // list.
        String[] lists = {"bin_data", "chronic_spot_data", "citizen_garbage_complaints_data",
                "citizen_pathole_complaints_data", "ramp_data", "water_atm_data"};
        StringBuilder bins = new StringBuilder("{\"success\":true,\"vehicle_type_data\":{");
        // Each list becomes "name":[{"id":"1","history_data":[{}]}], followed by a comma.
        for (String list : lists) bins.append('"').append(list).append("\":[{\"id\":\"1\",\"history_data\":[{}]}],");
        // The trailing "x":0 absorbs the last comma so the JSON stays valid, e.g.
        // ...[{}]}],"x":0}}.
        server.enqueue(new MockResponse().setBody(bins.append("\"x\":0}}").toString()));
        // execute() runs each call on the test thread, taking the four queued responses in this
        // order.
        Object[] replies = {service.getVersion().execute().body(), service.getRouteData("1").execute().body(),
                service.getTodoFormDetails("1", "7").execute().body(), service.getVehicleData("1").execute().body()};
        for (Object reply : replies) {
            // writeObject throws NotSerializableException if any nested parsed object is not
            // Serializable, which fails the test.
            new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(reply);
        }
    }

    /** Uploads id=42 and the photo; the listener keeps what it gets, and only on the main thread. */
    private static void upload(String url, File photo, AtomicReference<Object> result) {
        // The builder is typed Object, since the listener receives the reply as a JSONObject or
        // ApiError.
        UploadRequest.Builder<Object> builder = new UploadRequest.Builder<>(url);
        builder.addParam("id", "42");
        builder.addParam("imagePath", photo);
        new UploadRequest<>(builder).enqueue(new ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                // Replies delivered off the main thread are dropped, so awaitMain then times out
                // and fails.
                if (Looper.myLooper() == Looper.getMainLooper()) result.set(response);
            }

            @Override
            public void onError(ApiError error) {
                if (Looper.myLooper() == Looper.getMainLooper()) result.set(error);
            }
        });
    }

    /** Runs the main looper until the reply has arrived there (or 5 s passed). */
    private static void awaitMain(AtomicReference<?> result) throws InterruptedException {
        // A 5000 ms deadline bounds the wait.
        long end = System.currentTimeMillis() + 5000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            // The sleep gives the network thread time; idle then runs any callback already posted
            // to the main looper.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Null here means no reply reached the main thread within the 5 s.
        assertNotNull(result.get());
    }
}
