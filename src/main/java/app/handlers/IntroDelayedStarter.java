/*
 * Runs delayed work for a target chosen by kind. Kind 0 reveals and animates the intro screen's
 * button and its two views, and any other kind casts the target to DelayedTarget and calls start.
 */
package app.handlers;

import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.activity.IntroducationActivity;

import app.widget.DelayedTarget;

public final class IntroDelayedStarter implements Runnable {
    public final int kind;
    /**
     * Declared as KeyEvent.Callback and cast in run to IntroducationActivity for kind 0, or to
     * DelayedTarget otherwise.
     */
    public final KeyEvent.Callback target;

    public IntroDelayedStarter(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                IntroducationActivity introducationActivity = (IntroducationActivity) target;
                // The views are made visible first so the animations play on views that are shown.
                introducationActivity.binding.animatedButton.setVisibility(View.VISIBLE);
                introducationActivity.binding.firstAnimatedView.setVisibility(View.VISIBLE);
                introducationActivity.binding.secondAnimatedView.setVisibility(View.VISIBLE);
                // The button gets the activity's prepared buttonAnimation through setAnimation,
                // while each of the two views gets its own newly loaded enter_right animation,
                // started at once.
                introducationActivity.binding.animatedButton.setAnimation(introducationActivity.buttonAnimation);
                introducationActivity.binding.firstAnimatedView.startAnimation(AnimationUtils.loadAnimation(introducationActivity.getApplicationContext(), R.anim.enter_right));
                introducationActivity.binding.secondAnimatedView.startAnimation(AnimationUtils.loadAnimation(introducationActivity.getApplicationContext(), R.anim.enter_right));
                return;
            default:
                ((DelayedTarget) target).start();
                return;
        }
    }
}
