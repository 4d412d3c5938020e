package app.ui;

import app.attendance.LiveMapFragment;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Dismisses the dialog on click. The mode value picks whether extra work runs first.
 */
public final class DialogDismissListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final  int mode;


    public DialogDismissListener(final AlertDialog dialog, final int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(final View view) {
        // Mode 0 only dismisses. Any other value touches LiveMapFragment before dismissing.
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                break;
            default: {
                // reading the static field makes sure LiveMapFragment is initialized
                int state = LiveMapFragment.ZERO;
                dialog.dismiss();
                break;
            }
        }
    }
}
