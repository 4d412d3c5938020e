/*
 * Closes the dialog it belongs to, whichever button triggered the click.
 */
package app.attendance;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
