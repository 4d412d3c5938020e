/*
 * Cancels the dialog whose button was clicked, through the dialog's own cancel().
 */
package app.attendance;

import android.content.DialogInterface;

public final class GpsDialogCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
