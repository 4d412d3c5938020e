/*
 * Staff summary screen with two tabs over one layout: item1 shows layoutSecond, which holds the
 * summary and is visible first, and item2 shows layoutFirst, which holds the citizen complaints
 * list. When the view is created it loads the staff summary, binds the result into the layout, and
 * enables pull-to-refresh, which reloads the same summary through StaffSummaryRefreshListener.
 * Switching to item2 starts a complaints request that CitizenComplaintsCallback answers by filling
 * this fragment's list. Both requests need a network connection, show a progress indicator first,
 * and send the stored userId preference.
 */
package app.attendance;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.apps.ApccApp;
import com.sydetia.myapcc.model.StuffSummaryModel;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.ApiClient;
import app.network.ApiService;
import app.databinding.StuffListBaseBinding;
import app.util.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StaffSummaryFragment extends Fragment implements View.OnClickListener {
    /**
     * The two tab labels and the sliding selector are looked up by id in onViewCreated, not taken
     * from the binding.
     */
    public TextView tv_first, tv_second, tv_select;
    /**
     * These are the text colours that onClick restores on whichever tab is not selected.
     */
    public ColorStateList defaultColor;


    public StuffListBaseBinding binding;
    public ApiService apiService;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_staff_summary, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        apiService = ApiClient.getInstance().getService();
        tv_first = binding.getRoot().findViewById(R.id.item1);
        tv_second = binding.getRoot().findViewById(R.id.item2);
        tv_select = binding.getRoot().findViewById(R.id.select);
        tv_first.setOnClickListener(this);
        tv_second.setOnClickListener(this);
        // Captured before any setTextColor call, so it holds the colours from the layout.
        defaultColor = tv_second.getTextColors();
        binding.layoutSecond.setVisibility(View.VISIBLE);
        binding.layoutFirst.setVisibility(View.GONE);
        loadStaffSummary();
        // layoutSecond has just been made visible, so this check passes and the refresh listener
        // is attached.
        if (binding.layoutSecond.getVisibility() == View.VISIBLE) {
            binding.swipeRefresh.setOnRefreshListener(new StaffSummaryRefreshListener(this));
        }
    }

    @Override
    public void onClick(View view) {
        // item1 slides the selector to x 0 and shows layoutSecond without making a request, since
        // the summary was loaded on creation or on refresh.
        if (view.getId() == R.id.item1) {
            tv_select.animate().x(0).setDuration(100);
            tv_first.setTextColor(Color.WHITE);
            tv_second.setTextColor(defaultColor);
            binding.layoutSecond.setVisibility(View.VISIBLE);
            binding.layoutFirst.setVisibility(View.GONE);
        } else if (view.getId() == R.id.item2) {
            tv_first.setTextColor(defaultColor);
            tv_second.setTextColor(Color.WHITE);
            // The selector's x is set to the second tab's width; for example, a 360-pixel tab
            // moves it to x 360.
            int x = tv_second.getWidth();
            tv_select.animate().x(x).setDuration(100);
            binding.layoutSecond.setVisibility(View.GONE);
            binding.layoutFirst.setVisibility(View.VISIBLE);
            // The complaints are requested again on every switch to this tab; nothing is cached.
            if (AppUtils.isNetworkAvailable(requireActivity())) {
                AppUtils.hideKeyboard(requireActivity());
                AppUtils.showProgress(requireActivity());
                apiService.getCitizenComplaintsSummary(ApccApp.holder.getPreference(requireActivity(), "userId") + "").enqueue(new CitizenComplaintsCallback(this));
            } else {
                AppUtils.showErrorSnackbar(requireActivity(), getString(R.string.err_internet));
            }
        }
    }

    /**
     * Loads the staff summary and is also called by the swipe refresh listener. It returns at
     * once, and the result arrives later in the anonymous callback.
     */
    public void loadStaffSummary() {
        if (AppUtils.isNetworkAvailable(requireActivity())) {
            AppUtils.hideKeyboard(requireActivity());
            // The progress shown here is hidden in each response branch and in onFailure.
            AppUtils.showProgress(requireActivity());
            apiService.getStaffSummary(ApccApp.holder.getPreference(requireActivity(), "userId") + "").enqueue(new Callback<StuffSummaryModel>() {
                @Override
                public void onResponse(Call<StuffSummaryModel> call, Response<StuffSummaryModel> response) {
                    Log.e("StaffSummaryFragment", "onResponse: todo call details " + call.request());
                    if (response.code() == 200) {
                        StuffSummaryModel stuffSummaryModel = response.body();
                        if (stuffSummaryModel.getSuccess()) {
                            AppUtils.hideProgress();
                            // Data binding pushes the whole summary model into the layout
                            // variable. The refresh spinner is stopped only on this success path.
                            binding.setStuff(stuffSummaryModel);
                            SwipeRefreshLayout swipeRefreshLayout = binding.swipeRefresh;
                            if (swipeRefreshLayout.isRefreshing()) swipeRefreshLayout.setRefreshing(false);
                        } else {
                            AppUtils.hideProgress();
                            AppUtils.showAlert(requireActivity(), "", "You have not reported any complaint yet");
                        }

                    } else if (response.code() == 400) {
                        try {
                            // A 400 body must be a JSON object with "message"; otherwise the
                            // generic error is shown.
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            AppUtils.hideProgress();
                            AppUtils.showAlert(requireActivity(), "APCCI", jObjError.getString("message"));
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                            AppUtils.hideProgress();
                            AppUtils.showAlert(requireActivity(), getString(R.string.error_message), getString(R.string.something_went));
                        }


                    } else {
                        AppUtils.hideProgress();
                        AppUtils.showAlert(requireActivity(), getString(R.string.error_message), getString(R.string.something_went));
                    }
                }

                @Override
                public void onFailure(Call<StuffSummaryModel> call, Throwable t) {
                    AppUtils.hideProgress();
                    AppUtils.showAlert(requireActivity(), getString(R.string.error_message), getString(R.string.something_went));
                }
            });
        } else {
            // With no connection, nothing is requested and progress is never shown.
            AppUtils.showErrorSnackbar(requireActivity(), getString(R.string.err_internet));
        }
    }
}
