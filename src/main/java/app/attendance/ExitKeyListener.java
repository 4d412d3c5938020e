/*
 * Key listener that turns a back key press on the attendance screen into a confirm-exit dialog.
 * Only the key-down event of the back key is consumed. The dialog's yes button goes to
 * DialogActionListener with code 2 and this listener, and its no button goes to DismissListener
 * with code 1.
 */
package app.attendance;

import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.sydetia.myapcc.R;

import app.handlers.DialogActionListener;
import app.handlers.DismissListener;

public final class ExitKeyListener implements View.OnKeyListener {
    public final AttendanceFragment fragment;

    public ExitKeyListener(AttendanceFragment fragment) {
        this.fragment = fragment;
    }

    // Back key pressed: ask for confirmation before leaving
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // The key-up event of the same press also reaches this listener, so checking for
        // ACTION_DOWN keeps one back press from opening two dialogs.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireActivity());
            builder.setTitle(fragment.getString(R.string.str_exit)); // Alert title
            builder.setMessage(fragment.getString(R.string.str_are_sure)); // Alert message
            builder.setPositiveButton(fragment.getString(R.string.str_yes), new DialogActionListener(2, this));

            builder.setNegativeButton(fragment.getString(R.string.str_no), new DismissListener(1));
            builder.create().show();
            return true;
        } else {
            // Other keys, and the back key-up event, are left to the view's normal handling.
            return false;
        }
    }
}
