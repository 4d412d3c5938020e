package com.sydetia.myapcc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.sydetia.myapcc.R;

import app.databinding.SplashBinding;
import app.handlers.SplashCheckRunnable;
import app.network.ApiClient;
import app.network.ApiService;

/**
 * Launcher screen: animates the logo, checks the network and the app version, then opens the intro.
 */
public class SplashActivity extends AppCompatActivity {

    public SplashBinding binding;
    public ApiService apiService;
    public View rootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen);
        rootView = binding.getRoot();
        apiService = ApiClient.getInstance().getService();
        // post() defers the check until the logo view is attached, so the animation runs on a
        // laid-out view.
        findViewById(R.id.ivLogo).post(new SplashCheckRunnable(this, AnimationUtils.loadAnimation(this, R.anim.button_animation)));
    }

    /**
     * Opens the intro, which itself goes on to the main or login screen once it has been seen.
     */
    public void navigateNext() {
        startActivity(new Intent(this, IntroducationActivitySecond.class));
        // finish() keeps back on the intro from returning to the splash.
        finish();
    }
}
