/*
 * Starts a mobile-number check while the login number is typed. Whenever the mobile field holds
 * exactly 10 characters after a change, it requests checkMobile and passes the result to
 * LoginCallback.
 */
package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.activity.LoginActivity;

import app.util.AppUtils;

public final class UsernameTextWatcher implements TextWatcher {
    public final LoginActivity activity;

    public UsernameTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Reads the field itself rather than the changed text, so any change that leaves 10
        // characters sends a request, including deleting from 11.
        if (activity.binding.mobileInput.getText().toString().length() == 10) {
            if (AppUtils.isNetworkAvailable(activity)) {
                AppUtils.hideKeyboard(activity);
                AppUtils.showProgress(activity);
                activity.apiService.checkMobile("" + activity.binding.mobileInput.getText().toString()).enqueue(new LoginCallback(activity));
                return;
            }
            // Without a network, a 10-character number shows the no-internet snackbar instead of
            // sending a request.
            AppUtils.showSuccessSnackbar(activity, activity.getString(R.string.err_internet));
        }
    }
}
