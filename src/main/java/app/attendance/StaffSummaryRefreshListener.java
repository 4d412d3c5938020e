/*
 * Pull-to-refresh handler that reloads the staff summary by calling
 * StaffSummaryFragment.loadStaffSummary on each refresh gesture.
 */
package app.attendance;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class StaffSummaryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final StaffSummaryFragment fragment;

    public StaffSummaryRefreshListener(StaffSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.loadStaffSummary();
    }

}
