/*
 * Handles the neutral dialog button by closing the dialog without sending any leave update.
 */
package app.ui;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(final DialogInterface dialog, final int id) {
        dialog.cancel();
    }
}
