/*
 * Dialog button handler that cancels the dialog it was clicked in, whichever button was pressed.
 */
package app.attendance;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
