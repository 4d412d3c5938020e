/*
 * Handles touches by kind. Kind 0 swaps the login screen to its secondary panel with the given
 * animation. Any other kind opens the to-do page's date picker when a release lands on the end
 * icon of fromDateEdit.
 */
package app.handlers;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;

import com.sydetia.myapcc.activity.LoginActivity;
import com.sydetia.myapcc.activity.TODOActivity;

import app.databinding.DateFilterBinding;

public final class SecondTouchListener implements View.OnTouchListener {

    public final Object target;
    /**
     * Holds the Animation for kind 0, or the DateFilterBinding for other kinds.
     */
    public final Object extra;
    public final int kind;


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        switch (this.kind) {

            case 0:
                LoginActivity loginActivity = (LoginActivity) target;
                Animation animation = (Animation) extra;

                loginActivity.binding.primaryPanel.setVisibility(View.GONE);
                loginActivity.binding.secondaryPanel.setVisibility(View.VISIBLE);
                loginActivity.binding.secondaryPanel.startAnimation(animation);
                // Returning false lets the view keep handling the touch.
                return false;

            default:
                TODOActivity.TodoPageAdapter adapter = (TODOActivity.TodoPageAdapter) target;
                DateFilterBinding binding = (DateFilterBinding) extra;

                // Only ACTION_UP is acted on, so the picker opens once per tap. Index 2 of
                // getCompoundDrawables is the right drawable: with a right edge of 900 and an icon
                // width of 60, a raw X of 840 or more opens the picker and consumes the event.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // Touch released over the end (right) drawable of the field
                    if (motionEvent.getRawX() >= (binding.fromDateEdit.getRight() - binding.fromDateEdit.getCompoundDrawables()[2].getBounds().width())) {
                        adapter.showDatePicker(binding.fromDateEdit);
                        return true;
                    }
                }
                return false;
        }

    }

    public SecondTouchListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }
}
