package app.handlers;

import android.view.MotionEvent;
import android.view.View;

import com.sydetia.myapcc.activity.TODOActivity;
import com.google.android.material.textfield.TextInputEditText;

import app.databinding.DateFilterBinding;

/**
 * Touch handler that treats a tap on the end icon of the to-date field as an icon click.
 */
public final class TodoTouchListener implements View.OnTouchListener {
    public final TODOActivity.TodoPageAdapter holder;
    public final DateFilterBinding binding;

    public TodoTouchListener(TODOActivity.TodoPageAdapter holder, DateFilterBinding binding) {
        this.holder = holder;
        this.binding = binding;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Action 1 is ACTION_UP.
        if (motionEvent.getAction() == 1) {
            // Finger lifted over the field's end drawable
            if (motionEvent.getRawX() >= this.binding.toDateEdit.getRight() - this.binding.toDateEdit.getCompoundDrawables()[2].getBounds().width()) {
                TODOActivity.TodoPageAdapter todoPageAdapter = this.holder;
                DateFilterBinding dateFilterBinding = this.binding;
                TextInputEditText editText = dateFilterBinding.toDateEdit;
                todoPageAdapter.showDatePicker(editText);
                return true;
            }
        }
        // Other touches are not consumed, so the field still focuses and edits normally.
        return false;
    }
}
