/*
 * Lists leave requests and sends approve or reject decisions to the server. Each bind attaches a
 * LeaveClickListener for the row's position. That listener opens a dialog whose Approve and Reject
 * handlers call updateLeaveStatus back on this adapter. updateLeaveStatus checks connectivity,
 * enqueues an asynchronous Retrofit call, and turns each response code into an alert shown on the
 * held activity. The leaves list and the activity are read directly by those listeners, so they
 * share this adapter's state.
 */
package app.ui;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiClient;
import app.network.ApiService;
import app.databinding.LeaveItemBinding;
import app.util.AppUtils;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.model.LeaveData;
import com.sydetia.myapcc.model.ResposeData;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LeaveAdapter extends RecyclerView.Adapter {
    public static final String TAG = LeaveAdapter.class.getName();
    /**
     * LeaveClickListener reads this list at click time, using the position captured at bind. It
     * must be non-null, since getItemCount calls size() on it.
     */
    public final List<LeaveData.Datum> leaves;
    public final FragmentActivity fragment;
    public LayoutInflater inflater;


    public LeaveAdapter(FragmentActivity fragment, List<LeaveData.Datum> leaves) {
        this.leaves = leaves;
        this.fragment = fragment;
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        LeaveViewHolder leaveHolder = (LeaveViewHolder) holder;
        if (leaves.size() > 0) {
            LeaveData.Datum leaveDatum = leaves.get(position);
            leaveHolder.binding.setLeaveDatum(leaveDatum);
        }
        // A fresh listener is set on every bind because a recycled row view moves between
        // positions, and the captured position must match the row it now shows.
        leaveHolder.binding.getRoot().setOnClickListener(new LeaveClickListener(this,position));
    }


    @Override
    public final int getItemCount() {
        // Equals the list size; an empty list yields zero rows, so onBindViewHolder is never
        // called for it.
        return leaves.size() > 0 ? leaves.size() : 0;
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());
        LeaveItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.leave_item, parent, false);
        return new LeaveViewHolder(binding);
    }



    /**
     * Returns as soon as the request is enqueued; the outcome is reported only through alerts from
     * the callback. With no network, no request is made and only the offline alert appears. The
     * service receives employee id, leave id, status and then comment, an order that differs from
     * this method's parameters.
     */
    public final void updateLeaveStatus(String employeeId, String leaveId, String comment, String status) {
        if (AppUtils.isNetworkAvailable(fragment)) {
            AppUtils.showProgress(fragment);
            AppUtils.hideProgress();
            (ApiClient.getInstance().getService()).updateLeave(employeeId, leaveId, status, comment).enqueue(new Callback<ResposeData>() {
                @Override
                public final void onResponse(Call<ResposeData> call, Response<ResposeData> response) {
                    Log.e(TAG, "onResponse: call " + call.request());
                    // Only 200 reads the typed body. A 400 parses the raw error body as JSON for
                    // its "message" field. Any other code shows the generic error alert.
                    switch (response.code()) {
                        case 200: {
                            ResposeData responseObj = response.body();
                            if (responseObj.getSuccess())
                                AppUtils.hideProgress();
                            else
                                AppUtils.hideProgress();
                            // The server's message is shown whether success is true or false.
                            AppUtils.showAlert(fragment, "Contoso", responseObj.getMessage());
                            break;
                        }
                        case 400: {
                            try {
                                // The error body can be read only once. A body that is not JSON,
                                // or has no "message" key, lands in the catch below and shows the
                                // generic error instead.
                                JSONObject jObjError = new JSONObject(response.errorBody().string());
                                AppUtils.hideProgress();
                                AppUtils.showAlert(fragment, "Contoso", "" + jObjError.getString("message"));
                            } catch (IOException | JSONException e) {
                                e.printStackTrace();
                                AppUtils.hideProgress();
                                AppUtils.showAlert(fragment, fragment.getString(R.string.error_message), fragment.getString(R.string.something_went));
                            }
                            break;
                        }
                        default:
                            AppUtils.hideProgress();
                            AppUtils.showAlert(fragment, fragment.getString(R.string.error_message), fragment.getString(R.string.something_went));
                            break;
                    }
                }


                @Override
                public final void onFailure(Call<ResposeData> call, Throwable t) {
                    // Reached for transport failures such as a lost connection or a timeout, where
                    // there is no HTTP code.
                    AppUtils.hideProgress();
                    AppUtils.showAlert(fragment, fragment.getString(R.string.error_message), fragment.getString(R.string.something_went));
                }
            });
        } else {
            AppUtils.showAlert(fragment, "Contoso", fragment.getString(R.string.err_internet));
        }
    }

    public final class LeaveViewHolder extends RecyclerView.ViewHolder {
        public final LeaveItemBinding binding;

        public LeaveViewHolder(LeaveItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
