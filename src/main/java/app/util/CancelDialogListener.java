/*
 * Dialog click listener that cancels its dialog whichever button triggered it.
 */
package app.util;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
