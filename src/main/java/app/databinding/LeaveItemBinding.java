/*
 * Declares the leave list item binding: one date range text view plus a leaveDatum variable that
 * implementations fill through setLeaveDatum and render.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sydetia.myapcc.model.LeaveData;

public abstract class LeaveItemBinding extends ViewDataBinding {
    public final TextView dateRangeText;
    public LeaveData.Datum leaveDatum;

    public LeaveItemBinding(Object _bindingComponent, View _root, TextView dateRangeText) {
        super(_bindingComponent, _root, 0);
        this.dateRangeText = dateRangeText;
    }

    public abstract void setLeaveDatum(LeaveData.Datum item);
}
