package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.activity.LoginActivity;

import app.util.AppUtils;

/**
 * Starts a mobile-number check with the server whenever the field holds exactly 10 characters.
 */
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
        final LoginActivity loginActivity = this.activity;
        // Reads the field itself, not charSequence. Any change that leaves 10 characters, such as
        // replacing one digit, sends another request.
        if (loginActivity.binding.mobileInput.getText().toString().length() == 10) {
            if (AppUtils.isNetworkAvailable(loginActivity)) {
                AppUtils.hideKeyboard(loginActivity);
                AppUtils.showProgress(loginActivity);
                loginActivity.apiService.checkMobile("" + loginActivity.binding.mobileInput.getText().toString()).enqueue(new LoginCallback(loginActivity));
                return;
            }
            // Offline: only a message is shown and no request is made.
            AppUtils.showSuccessSnackbar(loginActivity, loginActivity.getString(R.string.err_internet));
        }
    }
}
