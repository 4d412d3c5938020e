/*
 * Handles the negative button of the leave-status dialog: it sends the trimmed remarks with status
 * "REJECTED" for the captured leave, then closes the dialog.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.EditText;

import com.sydetia.myapcc.model.LeaveData;

public final class RejectClickListener implements DialogInterface.OnClickListener {

    public final EditText input;
    public final LeaveData.Datum datum;
    public final LeaveAdapter adapter;


    public RejectClickListener(final LeaveAdapter adapter, final LeaveData.Datum datum, final EditText input) {
        this.adapter = adapter;
        this.datum = datum;
        this.input = input;
    }


    @Override
    public final void onClick(final DialogInterface dialog, final int id) {
        // Same call as the approve handler apart from the status string; the result arrives later
        // as an alert from the adapter.
        adapter.updateLeaveStatus(datum.getEmployeeId(), datum.getId(), input.getText().toString().trim(), "REJECTED");
        dialog.cancel();
    }
}
