package com.sydetia.myapcc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoleJobTest {
    @Test
    public void eachRoleCardOpensTheLoginWithItsRole() {
        String[] roles = {"management", "Partner", "staff", "citizen"};
        for (int i = 0; i < roles.length; i++) {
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
}
