/*
 * Dialog button listener that dismisses the dialog it belongs to; every type value, including 0,
 * takes the same action.
 */
package app.handlers;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {

    public final int type;

    public DismissListener(int type) {
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
