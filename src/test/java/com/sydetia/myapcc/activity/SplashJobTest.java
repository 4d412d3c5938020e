/*
 * Checks the splash screen's version check: it asks the server for the app version, shows a
 * blocking update dialog when the served version is newer than the installed one, and otherwise
 * moves on to IntroducationActivitySecond. TestServer covers the normal answer; MockWebServer
 * queues the newer, refused, dropped and error answers, each taken by one splash built in order.
 * waitForNext captures the started intent, and a private waitUntil repeats the login test's
 * polling.
 */
package com.sydetia.myapcc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sydetia.myapcc.TestServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashJobTest {
    @Test
    public void versionCheckGetsTheServersAnswerAndMovesOnToTheIntro() throws Exception {
        TestServer.start();
        PrintStream out = System.out;
        ByteArrayOutputStream serverLog = new ByteArrayOutputStream();
        // Output is redirected so the server's request line, printed while the splash runs, can be
        // searched; the finally block restores it so later tests print normally.
        System.setOut(new PrintStream(serverLog, true));
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Intent next = waitForNext(splash);
            assertEquals(IntroducationActivitySecond.class.getName(), next.getComponent().getClassName());
            assertTrue(splash.isFinishing());
            assertTrue(serverLog.toString().contains("GET /app/index.php/api/Users/getVersion [] -> 200"));
        } finally {
            System.setOut(out);
        }
    }

    @Test
    public void olderInstallBlocksOnTheUpdateDialogWhileNoAnswerOrAFailureMovesOn() throws Exception {
        MockWebServer server = new MockWebServer();
        // Three answers serve three splashes in order: version 2.5, success false, then a
        // connection dropped at once.
        server.enqueue(json("{\"success\":true,\"version_data\":[{\"android_version\":\"2.5\"}]}"));
        server.enqueue(json("{\"success\":false,\"message\":\"No version\"}"));
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        server.start();
        System.setProperty("myapcc.baseUrl", server.url("/app/index.php/api/").toString());
        Context app = RuntimeEnvironment.getApplication();
        // A seeded entry shows that the update path empties this preferences file.
        app.getSharedPreferences("PetCareApp", Context.MODE_PRIVATE).edit().putString("cart", "1").commit();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The dialog is an androidx AlertDialog, so the wait uses ShadowDialog rather than
        // ShadowAlertDialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please update your application", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertTrue(app.getSharedPreferences("PetCareApp", Context.MODE_PRIVATE).getAll().isEmpty());
        // The dialog blocks: nothing is started until the user acts.
        assertNull(shadowOf(splash).getNextStartedActivity());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button opens the store page for this package.
        assertEquals("market://details?id=com.sydetia.myapcc", shadowOf(splash).getNextStartedActivity().getDataString());

        // Neither remaining answer gives a version to compare, so each splash goes on to the
        // intro.
        for (int i = 0; i < 2; i++) { // success=false, then a failed call: both go on to the intro
            SplashActivity next = Robolectric.buildActivity(SplashActivity.class).setup().get();
            assertEquals(IntroducationActivitySecond.class.getName(), waitForNext(next).getComponent().getClassName());
        }
        server.shutdown();
    }

    @Test
    public void versionsCompareByPartsAndAnErrorStatusMovesOn() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(json("{\"success\":true,\"version_data\":[{\"android_version\":\"1.9\"}]}"));
        server.enqueue(json("{\"success\":true,\"version_data\":[{\"android_version\":\"1.10.1\"}]}"));
        server.enqueue(new MockResponse().setResponseCode(500).setBody("Server error"));
        server.start();
        System.setProperty("myapcc.baseUrl", server.url("/app/index.php/api/").toString());
        Context app = RuntimeEnvironment.getApplication();
        PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // With 1.10 installed, the check compares part by part: against 1.9, 10 beats 9 so no
        // update is asked, though as text 1.9 would sort after 1.10.
        installed.versionName = "1.10";

        SplashActivity current = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(IntroducationActivitySecond.class.getName(), waitForNext(current).getComponent().getClassName());
        // Against 1.10.1 the first two parts tie and the extra part 1 makes the served version
        // newer, so the update dialog shows.
        SplashActivity older = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("Please update your application",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(older).getNextStartedActivity());
        // The 500 answer is handled like no answer and moves on.
        SplashActivity refused = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(IntroducationActivitySecond.class.getName(), waitForNext(refused).getComponent().getClassName());
        server.shutdown();
    }

    private static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }

    /**
     * Returns the next started intent, kept in an array because getNextStartedActivity removes
     * what it returns, and asserts it arrived within the wait.
     */
    private static Intent waitForNext(SplashActivity splash) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        return next[0];
    }

    /**
     * Same polling as LoginJobTest.waitUntil: up to 50 rounds of idling the main looper and
     * sleeping 100 ms, about 5 s, ending quietly on timeout.
     */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }
}
