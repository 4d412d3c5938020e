/*
 * Checks the main screen for a logged-in user: the drawer header filled from the server, the home
 * fragment's bottom tabs, logout and the answer to the notification permission. The @Before starts
 * TestServer and writes the login state the login flow leaves, user 201 with role Driver, so
 * MainActivity opens as it would after a login. Tests reach the home fragment through
 * frame_container and its current tab through the child container.
 */
package com.sydetia.myapcc.activity;

import static com.sydetia.myapcc.activity.LoginJobTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.TestServer;
import com.sydetia.myapcc.fragments.HomeFragment;

import app.attendance.AttendanceFragment;
import app.attendance.CitizenComplaintsFragment;
import app.attendance.StaffSummaryFragment;
import app.util.PrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainJobTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void loggedIn() throws Exception {
        TestServer.start();
        // "isLogin" is written to the "pref_apcc" file directly while userId and role go through
        // PrefsHelper, the same ways the login test reads them back.
        app.getSharedPreferences("pref_apcc", Context.MODE_PRIVATE).edit().putBoolean("isLogin", true).commit();
        PrefsHelper.setPreference(app, "userId", "201");
        PrefsHelper.setPreference(app, "role", "Driver");
    }

    @Test
    public void mainShowsTheEmployeeInTheDrawerTheHomeTabAndLogsOut() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView name = main.headerView.findViewById(R.id.tvName);
        // The name arrives from the server, so the test waits until the header shows it.
        waitUntil(() -> "Sunil Jadhav".contentEquals(name.getText()));
        assertEquals("Sunil Jadhav", name.getText().toString());
        // The employee's details are also kept in preferences as JSON text.
        assertTrue(PrefsHelper.getPreference(app, "employeeDetails").contains("\"employee_name\":\"Sunil Jadhav\""));
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        assertTrue(home.getChildFragmentManager().findFragmentById(R.id.container) instanceof AttendanceFragment);

        // Fires the logout menu item as if it were chosen in the drawer; it asks for confirmation
        // first.
        main.binding.navView.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        // The confirmation is an androidx AlertDialog, which is why ShadowDialog finds it and the
        // message is read from its message view.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to logout?", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Running the queued work lets the logout finish before its effects are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(app.getSharedPreferences("pref_apcc", Context.MODE_PRIVATE).getBoolean("isLogin", false));
        // Logging out clears the stored user id as well as the login flag.
        assertEquals("", PrefsHelper.getPreference(app, "userId"));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }

    @Test
    public void bottomTabsSwapTheHomeScreenAndTheNotificationAnswerIsToasted() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        // Each tab click swaps the fragment in the child container; idling lets that fragment
        // transaction commit.
        home.binding.bottomNavigation.findViewById(R.id.navigation_summary).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getChildFragmentManager().findFragmentById(R.id.container) instanceof StaffSummaryFragment);
        home.binding.bottomNavigation.findViewById(R.id.navigation_complaints).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getChildFragmentManager().findFragmentById(R.id.container) instanceof CitizenComplaintsFragment);
        // The map tab opens MapActivity instead of swapping fragments, and the selection stays on
        // the complaints tab.
        home.binding.bottomNavigation.findViewById(R.id.navigation_map).performClick();
        assertEquals(MapActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(R.id.navigation_complaints, home.binding.bottomNavigation.getSelectedItemId());

        // MainActivity asked for POST_NOTIFICATIONS during setup; feeding back a denial makes it
        // show this toast.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("FCM can't post notifications without POST_NOTIFICATIONS permission", ShadowToast.getTextOfLatestToast());
    }
}
