/*
 * Checks the two intro screens: paging by tab, the start button that records the intro as seen and
 * opens the login, and the redirect a seen intro takes straight to main or login. Each test builds
 * a fresh activity, runs the main looper so posted work has happened, then reads the binding's
 * views and the next started intent. The third test writes to "myPrefs" and "pref_apcc" before
 * building, because the redirect is decided while setup runs.
 */
package com.sydetia.myapcc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IntroJobTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void getStartedRemembersTheIntroAndOpensTheLogin() {
        IntroducationActivitySecond intro = Robolectric.buildActivity(IntroducationActivitySecond.class).setup().get();
        // Advancing the paused main looper by one second runs anything the screen posted with a
        // delay before the first assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Welcome to BSP", intro.binding.tvSubTitle.getText().toString());
        assertEquals(View.VISIBLE, intro.binding.btnStart.getVisibility());
        // Clicking the third tab (index 2) moves to that page; the progress bar here reads 3.
        intro.binding.tabIndicator.getTabAt(2).view.performClick();
        assertEquals("Resources Deployed", intro.binding.tvSubTitle.getText().toString());
        assertEquals(3, intro.binding.progressBar.getProgress());

        intro.binding.btnStart.performClick();
        // The seen flag lives in the "myPrefs" file under the key spelled as the app spells it;
        // the third test presets the same key.
        assertTrue(app.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getBoolean("isIntroOpnend", false));
        assertEquals(LoginActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void theOlderIntroOpensOnItsFirstPageAndGetStartedOpensTheLogin() {
        IntroducationActivity intro = Robolectric.buildActivity(IntroducationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The older intro pages through an adapter of four pages and opens on the first.
        assertEquals(4, intro.binding.screenViewpager.getAdapter().getCount());
        assertEquals("Welcome to BSP", intro.binding.tvSubTitle.getText().toString());
        assertEquals("Arun Mehta founded the Bright Streets Programme in January 2015.", intro.binding.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, intro.binding.btnStart.getVisibility());
        intro.binding.tabIndicator.getTabAt(1).view.performClick();
        assertEquals("Purpose", intro.binding.tvSubTitle.getText().toString());

        intro.binding.btnStart.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void aSeenIntroSkipsToMainWhenLoggedInElseToLoginAsANewTask() {
        // The flag is written before any activity is built so that setup already finds it and no
        // intro page is expected.
        app.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit().putBoolean("isIntroOpnend", true).commit();
        for (boolean loggedIn : new boolean[] {false, true}) {
            app.getSharedPreferences("pref_apcc", Context.MODE_PRIVATE).edit().putBoolean("isLogin", loggedIn).commit();
            IntroducationActivitySecond intro = Robolectric.buildActivity(IntroducationActivitySecond.class).setup().get();
            // No idling is needed: the redirect starts while setup runs, so the intent is already
            // queued.
            Intent next = shadowOf(intro).getNextStartedActivity();
            assertEquals((loggedIn ? MainActivity.class : LoginActivity.class).getName(), next.getComponent().getClassName());
            // Both destinations clear the task, so going back cannot return to the intro.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        }
    }
}
