/*
 * Shows one of two leave lists, chosen by the "data" string in the fragment's arguments: "Recent",
 * in any letter case, loads the user's recent leaves, and any other value loads the leaves waiting
 * for approval. onCreateView inflates the binding first. onViewCreated then sets up the
 * RecyclerView and enqueues the request, and the matching callback later fills rvLeaves through
 * the public binding field. The user id comes from a stored preference. With no network only an
 * error snackbar appears and the list stays empty.
 */
package app.attendance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.apps.ApccApp;

import app.databinding.LeavesBinding;
import app.handlers.MultiActionClickListener;
import app.network.ApiClient;
import app.network.ApiService;
import app.util.AppUtils;

public class LeaveListFragment extends Fragment {

    public ApiService apiService;
    /**
     * Set in onCreateView; both leave callbacks reach rvLeaves through it, so it must exist before
     * any reply arrives.
     */
    public LeavesBinding binding;
    public String leaveType;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recent_leave, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The fragment must be created with arguments that hold a "data" string, because leaveType
        // is compared below without a null check.
        leaveType = getArguments().getString("data");
        apiService = ApiClient.getInstance().getService();
        // The result is discarded; the call only throws if the fragment is not attached.
        requireActivity();
        // The layout manager is set before any request, so the adapter that a callback sets later
        // can lay out rows at once.
        binding.rvLeaves.setLayoutManager(new LinearLayoutManager(requireActivity()));
        if (leaveType.equalsIgnoreCase("Recent")) {
            binding.leaveTitleView.setText("Recent Leaves");
            if (AppUtils.isNetworkAvailable(requireActivity())) {
                AppUtils.hideKeyboard(requireActivity());
                AppUtils.showProgress(requireActivity());
                // The user id is turned into a string here, while the approval request below
                // passes the preference value as it is returned.
                apiService.getRecentLeaves("" + ApccApp.holder.getPreference(requireActivity(), "userId")).enqueue(new RecentLeavesCallback(this));
            } else {
                AppUtils.showErrorSnackbar(requireActivity(), getString(R.string.err_internet));
            }
        } else {
            if (AppUtils.isNetworkAvailable(requireActivity())) {
                AppUtils.hideKeyboard(requireActivity());
                AppUtils.showProgress(requireActivity());
                apiService.getApprovalLeaves(ApccApp.holder.getPreference(requireActivity(), "userId")).enqueue(new ApproveLeavesCallback(this));
            } else {
                AppUtils.showErrorSnackbar(requireActivity(), getString(R.string.err_internet));
            }
            // This is set after the request is enqueued, but still before the reply, which
            // Retrofit delivers later on the main thread.
            binding.leaveTitleView.setText("Approve/Reject Leaves");
        }
        binding.backLayout.setOnClickListener(new MultiActionClickListener(5, this));
    }
}
