package com.sydetia.myapcc.activity;

import android.content.DialogInterface;

// Declare a class that implements the OnClickListener interface
public final class PermissionCancelListener implements DialogInterface.OnClickListener {

    /**
     * Handles the click event for the dialog.
     */
    @Override
    public void onClick(DialogInterface dialog, int id) {
        // Cancel the dialog
        dialog.cancel();
    }
}
