/*
 * Opens the date picker for the to-date field when a touch ends on the field's right-hand
 * drawable, and otherwise leaves the touch to the field.
 */
package app.handlers;

import android.view.MotionEvent;
import android.view.View;

import com.sydetia.myapcc.activity.TODOActivity;

import app.databinding.DateFilterBinding;

public final class TodoTouchListener implements View.OnTouchListener {
    public final TODOActivity.TodoPageAdapter holder;
    public final DateFilterBinding binding;

    public TodoTouchListener(TODOActivity.TodoPageAdapter holder, DateFilterBinding binding) {
        this.holder = holder;
        this.binding = binding;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // Finger lifted over the field's end drawable
            if (motionEvent.getRawX() >= this.binding.toDateEdit.getRight() - this.binding.toDateEdit.getCompoundDrawables()[2].getBounds().width()) {
                this.holder.showDatePicker(this.binding.toDateEdit);
                return true;
            }
        }
        return false;
    }
}
