package app.attendance;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.model.TODOData;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.TodoAdapter;
import app.util.AppUtils;
import net.Call;
import net.Callback;
import net.Response;

/**
 * Handles the to-do list reply by filling the fragment's to-do list view.
 */
public final class TodoCallback implements Callback<TODOData> {
    public final AttendanceFragment fragment;

    public TodoCallback(AttendanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call<TODOData> call, Throwable t) {
        AppUtils.cancelLoading();
        AppUtils.showAlert(fragment.o(), fragment.t(R.string.error_message), fragment.t(R.string.something_went));
    }

    @Override
    public final void onResponse(Call<TODOData> call, Response<TODOData> response) {
        Log.e("a4.d", "onResponse: todo call details " + call.e());
        // Same status handling as the other callbacks: 200 reads the body, 400 reads the error
        // "message", anything else shows a fixed alert.
        if (response.a.k == 200) {
            TODOData attendance = response.b;

            if (attendance.getSuccess()) {
                AppUtils.finishLoading();
                RecyclerView view = fragment.binding.rvTodo;
                fragment.o();
                // A fresh layout manager and adapter are set on each success, replacing any
                // earlier list.
                view.setLayoutManager(new LinearLayoutManager(1));
                fragment.binding.rvTodo.setAdapter(new TodoAdapter(fragment.o(), attendance.getData()));
            } else {
                AppUtils.cancelLoading();
                // An unsuccessful reply is shown as having no data rather than as an error.
                AppUtils.showAlert(fragment.o(), "APCC", "" + "There is no data currently..");
            }

        } else if (response.a.k == 400) {

            try {
                JSONObject jObjError = new JSONObject(response.c.f());
                AppUtils.cancelLoading();
                AppUtils.showAlert(fragment.o(), "APCC", "" + jObjError.getString("message"));
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
        } else {
            AppUtils.cancelLoading();
            AppUtils.showAlert(fragment.o(), "APCC", "Please Enter Valid Mobile Number");

        }
    }
}
