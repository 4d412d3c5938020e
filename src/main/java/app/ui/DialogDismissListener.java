package app.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Dismisses the dialog on click, whatever the mode value.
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
        // Every mode dismisses the dialog.
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                break;
            default: {
                dialog.dismiss();
                break;
            }
        }
    }
}
