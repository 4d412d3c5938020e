package app.attendance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.apps.ApccApp;

import app.databinding.LeavesBinding;
import app.handlers.MultiActionClickListener;
import app.network.ApiClient;
import app.network.ApiService;
import app.util.AppUtils;

/**
 * Lists either recent leaves or leaves to approve, chosen by the "data" argument.
 */
public class LeaveListFragment extends androidx.fragment.app.o_2 {

    public ApiService apiService;
    public LeavesBinding binding;
    public String leaveType;

    @Override
    public final View D(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        binding = (LeavesBinding) androidx.databinding.c_2.c(inflater, R.layout.fragment_recent_leave, viewGroup);
        return binding.root;
    }

    @Override
    public final void Q(View view) {
        // Requires a "data" string argument; any value other than "Recent", ignoring case, selects
        // the approval list.
        leaveType = n.getString("data");
        apiService = (ApiService) ApiClient.getClient().create();
        o();
        // The layout manager must be set before either callback attaches an adapter.
        binding.leavesList.setLayoutManager(new LinearLayoutManager(1));
        if (leaveType.equalsIgnoreCase("Recent")) {
            binding.leaveTitleView.setText("Recent Leaves");
            if (AppUtils.isOnline(o())) {
                AppUtils.clearCache(o());
                AppUtils.refreshSession(o());
                // The user id is turned into a string here, while the approval call below gets the
                // preference value as it is.
                apiService.getRecentLeaves("" + ApccApp.holder.getPreference(o(), "userId")).u(new RecentLeavesCallback(this));
            } else {
                AppUtils.showToast(o(), t(R.string.err_internet));
            }
        } else {
            if (AppUtils.isOnline(o())) {
                AppUtils.clearCache(o());
                AppUtils.refreshSession(o());
                apiService.getApprovalLeaves(ApccApp.holder.getPreference(o(), "userId")).u(new ApproveLeavesCallback(this));
            } else {
                AppUtils.showToast(o(), t(R.string.err_internet));
            }
            // The title is set after the request is sent, unlike the recent branch, which sets it
            // first.
            binding.leaveTitleView.setText("Approve/Reject Leaves");
        }
        // Action code 5 tells the shared click listener which action to perform.
        binding.backLayout.setOnClickListener(new MultiActionClickListener(5, this));
    }
}
