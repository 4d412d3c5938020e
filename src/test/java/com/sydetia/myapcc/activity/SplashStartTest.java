/*
 * Starts the app's launcher activity under Robolectric with every network reported as
 * disconnected, and checks that it stays on the splash screen: the logo is visible, the connection
 * message is shown and no other activity is started. The shows helper searches the view tree depth
 * first for a TextView whose text equals the message.
 */
package com.sydetia.myapcc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydetia.myapcc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {
    @Test
    public void launcherShowsTheLogoAndOfflineStaysOnTheSplashWithTheConnectionMessage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Each known network is marked disconnected and the active network is cleared, so the
        // device looks offline whichever of the two the app's connectivity check reads.
        for (NetworkInfo info : connectivity.getAllNetworkInfo()) {
            shadowOf(info).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // The launcher is looked up from the manifest rather than named, so the class assertion
        // below checks that the launcher entry really is SplashActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        // Two seconds of virtual time on the main looper let any delayed step the splash posts run
        // before the checks; the null next-started activity then shows it did not move on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(SplashActivity.class, activity.getClass());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivLogo).getVisibility());
        assertTrue(shows(activity.getWindow().getDecorView(), app.getString(R.string.msg_internet_connection)));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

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
