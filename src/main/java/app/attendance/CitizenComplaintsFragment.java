/*
 * Shows the current user's complaints summary as a list. On view creation it takes the service
 * from the shared client and, if the network is up, shows progress and queues a summary request
 * keyed by the stored user id. The reply goes to ComplaintsSummaryCallback, which fills this
 * fragment's binding. Without a network no request is sent and only an error snackbar appears.
 */
package app.attendance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.network.ApiClient;
import app.network.ApiService;
import app.databinding.RecyclerBaseBinding;
import app.util.AppUtils;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.apps.ApccApp;

public class CitizenComplaintsFragment extends Fragment {
    /**
     * Public so ComplaintsSummaryCallback can set the recycler view's layout manager and adapter
     * when the reply arrives. It is set in onCreateView, which runs before onViewCreated sends the
     * request.
     */
    public RecyclerBaseBinding binding;
    public ApiService apiService;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_citizen_complaints_summary, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.apiService = ApiClient.getInstance().getService();
        if (AppUtils.isNetworkAvailable(requireActivity())) {
            AppUtils.showProgress(requireActivity());
            AppUtils.hideKeyboard(requireActivity());
            // The empty-string concatenation turns the stored preference value into the String the
            // request takes. The return keeps the no-network snackbar from showing once a request
            // is queued.
            this.apiService.getComplaintsSummary("" + ApccApp.holder.getPreference(requireActivity(), "userId")).enqueue(new ComplaintsSummaryCallback(this));
            return;
        }
        AppUtils.showErrorSnackbar(requireActivity(), getString(R.string.err_internet));
    }
}
