/*
 * Switches the login screen to its primary panel on touch: the secondary panel is hidden, and the
 * primary one is shown and animated.
 */
package app.handlers;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;

import com.sydetia.myapcc.activity.LoginActivity;

public final class LoginTouchListener implements View.OnTouchListener {
    public final LoginActivity activity;
    public final Animation animation;

    public LoginTouchListener(LoginActivity activity, Animation animation) {
        this.activity = activity;
        this.animation = animation;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        activity.binding.primaryPanel.setVisibility(View.VISIBLE);
        activity.binding.secondaryPanel.setVisibility(View.GONE);
        activity.binding.primaryPanel.startAnimation(this.animation);
        // Returning false leaves the event unconsumed, so the touched view still handles it, for
        // example focus or click.
        return false;
    }
}
