/*
 * Abstract binding for a leave list screen holding its back layout, RecyclerView and title
 * TextView. The constructor assigns each argument to two fields, so both names in a pair refer to
 * one view instance.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LeavesBinding extends ViewDataBinding {
    public final LinearLayout llBack;
    public final RecyclerView rvLeaves;
    public final TextView tvLeaveTitle;
    /** The same views under the names the leave list reads them by. */
    public final LinearLayout backLayout;
    public final RecyclerView leavesList;
    public final TextView leaveTitleView;

    /**
     * Arguments come in the order back layout, list, title, which the implementation must match
     * when unpacking its views.
     */
    public LeavesBinding(Object _bindingComponent, View _root, LinearLayout Back, RecyclerView Leaves, TextView LeaveTitle) {
        super(_bindingComponent, _root, 0);
        this.llBack = Back;
        this.rvLeaves = Leaves;
        this.tvLeaveTitle = LeaveTitle;
        this.backLayout = Back;
        this.leavesList = Leaves;
        this.leaveTitleView = LeaveTitle;
    }
}
