package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sydetia.myapcc.activity.LoginActivity;

/**
 * Privacy button of the login screen: opens the privacy policy page of the app's site in a browser.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // With no app able to handle the https URI, startActivity throws
        // ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example/app/privacy-policy")));
    }
}
