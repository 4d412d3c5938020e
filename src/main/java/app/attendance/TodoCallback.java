package app.attendance;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.model.TODOData;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.TodoAdapter;
import app.util.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TodoCallback implements Callback<TODOData> {
    public final AttendanceFragment fragment;

    public TodoCallback(AttendanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call<TODOData> call, Throwable t) {
        AppUtils.hideProgress();
        AppUtils.showAlert(fragment.requireActivity(), fragment.getString(R.string.error_message), fragment.getString(R.string.something_went));
    }

    @Override
    public final void onResponse(Call<TODOData> call, Response<TODOData> response) {
        Log.e("AttendanceFragment", "onResponse: todo call details " + call.request());
        if (response.code() == 200) {
            TODOData todoData = response.body();

            if (todoData.getSuccess()) {
                AppUtils.hideProgress();
                fragment.requireActivity();
                // The layout manager and adapter are replaced on each successful reply, so the
                // list shows only the latest data.
                fragment.binding.rvTodo.setLayoutManager(new LinearLayoutManager(fragment.requireActivity()));
                fragment.binding.rvTodo.setAdapter(new TodoAdapter(fragment.requireActivity(), todoData.getData()));
            } else {
                AppUtils.hideProgress();
                AppUtils.showAlert(fragment.requireActivity(), "APCC", "There is no data currently..");
            }

        } else if (response.code() == 400) {

            try {
                // The error body must be a JSON object with a "message" string; a read failure or
                // a missing key falls to the generic alert in the catch.
                JSONObject jObjError = new JSONObject(response.errorBody().string());
                AppUtils.hideProgress();
                AppUtils.showAlert(fragment.requireActivity(), "APCC", "" + jObjError.getString("message"));
            } catch (IOException | JSONException e) {
                e.printStackTrace();
                AppUtils.hideProgress();
                AppUtils.showAlert(fragment.requireActivity(), fragment.getString(R.string.error_message), fragment.getString(R.string.something_went));
            }
        } else {
            AppUtils.hideProgress();
            AppUtils.showAlert(fragment.requireActivity(), fragment.getString(R.string.error_message), fragment.getString(R.string.something_went));

        }
    }
}
