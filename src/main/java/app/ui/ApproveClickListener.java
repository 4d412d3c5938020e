/*
 * Handles the positive button of the leave-status dialog: it sends the trimmed remarks with status
 * "APPROVED" for the captured leave through the adapter, then closes the dialog.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.EditText;

import com.sydetia.myapcc.model.LeaveData;

public final class ApproveClickListener implements DialogInterface.OnClickListener {

    public final EditText input;
    public final LeaveData.Datum datum;
    public final LeaveAdapter adapter;


    public ApproveClickListener(final LeaveAdapter adapter, final LeaveData.Datum datum, final EditText input) {
        this.adapter = adapter;
        this.datum = datum;
        this.input = input;
    }


    @Override
    public final void onClick(final DialogInterface dialog, final int id) {
        // Remarks are read at click time, so the text typed into the dialog's field is what gets
        // sent; an empty field sends an empty string.
        adapter.updateLeaveStatus(datum.getEmployeeId(), datum.getId(), input.getText().toString().trim(), "APPROVED");
        dialog.cancel();
    }
}
