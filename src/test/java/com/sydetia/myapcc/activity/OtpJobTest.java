/*
 * Checks the OTP screen's two refusals: a three-digit code is stopped on screen without a request,
 * and a wrong four-digit code is sent to TestServer and answered with an alert. The intent carries
 * only the id and role extras.
 */
package com.sydetia.myapcc.activity;

import static com.sydetia.myapcc.activity.LoginJobTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class OtpJobTest {
    @Test
    public void aShortCodeIsRefusedOnTheScreenAndAWrongCodeGetsTheInvalidOtpAlert() throws Exception {
        TestServer.start();
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, OtpActivity.class).putExtra("id", "201").putExtra("role", "Driver");
        OtpActivity otp = Robolectric.buildActivity(OtpActivity.class, intent).setup().get();
        otp.binding.etPin.setText("123");
        otp.binding.btnVerify.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The enterotp message is found by searching the whole window's views, not one known
        // field.
        assertTrue(shows(otp.getWindow().getDecorView(), app.getString(R.string.enterotp)));
        // Nothing was sent, so not even the progress dialog, itself an AlertDialog, has appeared.
        assertNull(ShadowAlertDialog.getLatestAlertDialog()); // no request, so no progress either

        otp.binding.etPin.setText("0000"); // no code was sent to user 201, so any code is wrong
        otp.binding.btnVerify.performClick();
        // The progress dialog is an AlertDialog too, so the wait skips it and holds out for the
        // alert that answers the request.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please Enter Valid OTP", shadowOf(alert).getMessage().toString());
        // A refused code leaves the login flag unset and the screen open for another try.
        assertFalse(app.getSharedPreferences("pref_apcc", Context.MODE_PRIVATE).getBoolean("isLogin", false));
        assertFalse(otp.isFinishing());
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the string exactly;
     * contentEquals compares across CharSequence types such as styled text.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
