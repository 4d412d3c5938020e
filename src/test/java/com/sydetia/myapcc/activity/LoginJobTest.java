/*
 * Drives the login screen against either TestServer, which serves the shipped data and prints the
 * code it sends, or a MockWebServer with queued answers, both reached through the "myapcc.baseUrl"
 * property. Typing a full number makes the screen look it up and fill the name; the login button
 * then checks the fields locally, sends a citizen or staff login, and opens the OTP screen or
 * shows an alert. The shared waitUntil lets network callbacks land on the main looper;
 * MainJobTest, OtpJobTest and RoleJobTest import it.
 */
package com.sydetia.myapcc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.TestServer;

import java.util.function.BooleanSupplier;

import app.util.AppUtils;
import app.util.PrefsHelper;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Runs before every test, so even the MockWebServer tests start with TestServer up; they then
     * repoint the base URL.
     */
    @Before
    public void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void staffLoginOfAUserOfTheDataGetsACodeThatTheOtpScreenAccepts() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.etMobileNo.setText("9100000001");
        waitUntil(() -> "Sunil Jadhav".equals(login.binding.etFullName.getText().toString()));
        assertEquals("Sunil Jadhav", login.binding.etFullName.getText().toString());
        login.binding.btnLogin.performClick();
        Intent[] otpIntent = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the lambda keeps it in the
        // one-slot array instead of asking twice.
        waitUntil(() -> (otpIntent[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(OtpActivity.class.getName(), otpIntent[0].getComponent().getClassName());
        assertEquals("201", otpIntent[0].getStringExtra("id"));
        assertEquals("Driver", otpIntent[0].getStringExtra("role"));
        assertEquals("9100000001", otpIntent[0].getStringExtra("mobile"));
        assertEquals("Sunil Jadhav", otpIntent[0].getStringExtra("name"));

        OtpActivity otp = Robolectric.buildActivity(OtpActivity.class, otpIntent[0]).setup().get();
        // The code is read back from what TestServer printed when it sent the SMS, so verification
        // uses the code actually issued.
        otp.binding.etPin.setText(TestServer.lastCode("9100000001"));
        otp.binding.btnVerify.performClick();
        waitUntil(otp::isFinishing);
        assertTrue(app.getSharedPreferences("pref_apcc", Context.MODE_PRIVATE).getBoolean("isLogin", false));
        assertEquals("201", PrefsHelper.getPreference(app, "userId"));
        assertEquals("Driver", PrefsHelper.getPreference(app, "role"));
        Intent main = shadowOf(otp).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
    }

    @Test
    public void touchedFieldIsMarkedAndLoginChecksNumberAndNameBeforeAnyRequest() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Each touch is a synthetic ACTION_DOWN at (1, 1); touching a field shows its own
        // underline view and hides the other's.
        login.binding.etFullName.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(View.GONE, login.binding.vMobileNo.getVisibility());
        assertEquals(View.VISIBLE, login.binding.vFullName.getVisibility());
        login.binding.etMobileNo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(View.VISIBLE, login.binding.vMobileNo.getVisibility());
        assertEquals(View.GONE, login.binding.vFullName.getVisibility());

        // Nine digits fail the local check, so the error appears at once, with no wait and no
        // request.
        login.binding.etMobileNo.setText("900000000");
        login.binding.etFullName.setText("Asha Patil");
        login.binding.btnLogin.performClick();
        assertEquals("Please Enter valid Mobile No.", login.binding.etMobileNo.getError().toString());

        login.binding.etMobileNo.setText("9333333333"); // not registered: the server leaves the name to type
        // An unregistered ten-digit number still makes a lookup; once the shared progress dialog
        // handle is cleared, its answer has been handled.
        waitUntil(() -> AppUtils.pd == null);
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        // The latest alert may be the progress dialog itself, since ProgressDialog is an
        // AlertDialog; any other alert would mean the lookup was refused.
        assertTrue(shown == null || shown instanceof ProgressDialog); // no alert for a new number
        login.binding.etFullName.setText("");
        login.binding.btnLogin.performClick();
        assertEquals("Please Enter valid Name.", login.binding.etFullName.getError().toString());
        // Idling flushes anything still queued, so the null check below shows that the empty name
        // stopped the login before any request.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void theLookedUpSubCategoryPicksCitizenOrStaffLoginAndA400ShowsTheServersMessage() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start();
        // Overrides the URL TestServer set, so both requests of each case go to the MockWebServer.
        System.setProperty("myapcc.baseUrl", server.url("/app/index.php/api/").toString());
        // Each pair is a sub-category returned by the lookup and the login path it must select.
        String[][] cases = {{"citizen", "Users/citizenLogin"}, {"Supervisor", "Users/staffLogin"}};
        for (String[] c : cases) {
            server.enqueue(json(200, "{\"success\":true,\"employee_name\":\"Asha\",\"user_sub_category\":\"" + c[0] + "\"}"));
            server.enqueue(json(200, "{\"success\":true,\"employee_id\":\"7\"}"));
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            login.binding.etMobileNo.setText("9000000001");
            waitUntil(() -> login.binding.etFullName.getText().length() > 0);
            login.binding.btnLogin.performClick();
            Intent[] next = new Intent[1];
            waitUntil(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
            assertNotNull(next[0]);
            // The first request taken is the lookup and is dropped; the second is the login whose
            // path is checked.
            server.takeRequest();
            assertTrue(server.takeRequest().getPath().endsWith(c[1]));
        }

        server.enqueue(json(200, "{\"success\":true,\"employee_name\":\"Asha\",\"user_sub_category\":\"Driver\"}"));
        server.enqueue(json(400, "{\"success\":false,\"message\":\"No staff account is registered\"}"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.etMobileNo.setText("9000000001");
        waitUntil(() -> login.binding.etFullName.getText().length() > 0);
        login.binding.btnLogin.performClick();
        // Two cases of two requests each make four, and this login adds its lookup and login, so
        // six requests means the 400 answer has arrived.
        waitUntil(() -> server.getRequestCount() == 6 && ShadowAlertDialog.getLatestAlertDialog() != null
                && "No staff account is registered".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        assertEquals("No staff account is registered", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
        server.shutdown();
    }

    @Test
    public void aLookupWithoutNameAndAnUnreadableLoginRefusalEndInAnAlert() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(json(200, "{\"success\":false,\"message\":\"Not found\"}"));
        // A 400 whose body is HTML carries no server message, so the alert falls back to the app's
        // something_went text.
        server.enqueue(new MockResponse().setResponseCode(400).setBody("<html>Bad gateway</html>"));
        server.start();
        System.setProperty("myapcc.baseUrl", server.url("/app/index.php/api/").toString());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.etMobileNo.setText("9000000001");
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && AppUtils.pd == null);
        assertEquals("Please Enter Valid Mobile Number", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        login.binding.etFullName.setText("Asha Patil");
        login.binding.btnLogin.performClick();
        waitUntil(() -> server.getRequestCount() == 2 && AppUtils.pd == null);
        assertNull(AppUtils.pd);
        assertEquals(login.getString(R.string.something_went), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
        server.shutdown();
    }

    private static MockResponse json(int code, String body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body);
    }

    /**
     * Polls up to 50 times, each round running the main looper's queued work and then sleeping 100
     * ms, about 5 s in all; on timeout it returns quietly and leaves the failure to the assertion
     * that follows.
     */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }
}
