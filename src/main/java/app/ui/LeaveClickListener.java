/*
 * Opens a confirmation dialog for one leave row, with a remarks field and Approve, Reject and
 * Cancel buttons. The leave is looked up at click time by the position captured at bind. The same
 * EditText goes to both decision handlers, so whichever button is pressed reads what was typed.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.model.LeaveData;

public final class LeaveClickListener implements View.OnClickListener {

    public final int position;
    public final LeaveAdapter adapter;


    public LeaveClickListener(final LeaveAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public final void onClick(final View v) {
        // The captured position must still be within the list when the row is clicked.
        LeaveData.Datum datum = adapter.leaves.get(position);
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.fragment);
        builder.setTitle("Update Leave");
        builder.setIcon(R.drawable.ic_logo);
        builder.setMessage("Do you want to change leave status?");
        final EditText input = new EditText(adapter.fragment);
        input.setHint("Enter remarks");
        builder.setView(input);
        builder.setPositiveButton("Approve", new ApproveClickListener(adapter, datum, input));
        builder.setNegativeButton("Reject", new RejectClickListener(adapter, datum, input));
        builder.setNeutralButton("Cancel", new CancelClickListener());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
