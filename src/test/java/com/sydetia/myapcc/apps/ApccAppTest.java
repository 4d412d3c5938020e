/*
 * Checks that starting the application under Robolectric creates notification channels CHANNEL_1
 * and CHANNEL_2, both with high importance, and sets the static ApccApp.holder, which reports an
 * empty userId on a fresh start.
 */
package com.sydetia.myapcc.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApccAppTest {
    @Test
    public void startRegistersChannelsAndPrefsHolder() {
        ApccApp app = (ApccApp) RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("CHANNEL_1").getImportance());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("CHANNEL_2").getImportance());
        assertNotNull(ApccApp.holder);
        // The holder returns an empty string, not null, for a userId that was never set; otherwise
        // isEmpty would throw here.
        assertTrue(ApccApp.holder.getPreference(app, "userId").isEmpty());
    }
}
