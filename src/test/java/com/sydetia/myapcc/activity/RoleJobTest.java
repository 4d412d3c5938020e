/*
 * Checks the role chooser: each of its four cards opens the login with its role extra and finishes
 * the chooser, and the staff role carries into a login that TestServer refuses for an unknown
 * number.
 */
package com.sydetia.myapcc.activity;

import static com.sydetia.myapcc.activity.LoginJobTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.sydetia.myapcc.TestServer;

import app.util.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RoleJobTest {
    @Test
    public void eachRoleCardOpensTheLoginWithItsRole() {
        // Roles line up by index with the cards built below, spelled and cased as the app sends
        // them.
        String[] roles = {"management", "Partner", "staff", "citizen"};
        for (int i = 0; i < roles.length; i++) {
            // A fresh chooser is built each round, since a click finishes the one before.
            RoleActivity chooser = Robolectric.buildActivity(RoleActivity.class).setup().get();
            View[] cards = {chooser.binding.cvManagement, chooser.binding.cvPartner, chooser.binding.cvStaff,
                    chooser.binding.cvCitizen};
            cards[i].performClick();
            Intent next = shadowOf(chooser).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(roles[i], next.getStringExtra("role"));
            assertTrue(chooser.isFinishing());
        }
    }

    @Test
    public void afterTheStaffCardAnUnknownNumberTriesTheStaffLogin() throws Exception {
        TestServer.start();
        RoleActivity chooser = Robolectric.buildActivity(RoleActivity.class).setup().get();
        chooser.binding.cvStaff.performClick();
        // The chooser's intent, with its staff role, builds the login screen.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(chooser).getNextStartedActivity()).setup().get();
        login.binding.etMobileNo.setText("9555500077");
        // Waits for the lookup of the new number to finish before a name is typed.
        waitUntil(() -> AppUtils.pd == null);
        login.binding.etFullName.setText("Ravi Kale");
        login.binding.btnLogin.performClick();
        // TestServer's refusal text for a number with no staff account, expected as the alert's
        // message.
        String refusal = "No staff account is registered with this mobile number";
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && refusal.contentEquals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        assertEquals(refusal, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
