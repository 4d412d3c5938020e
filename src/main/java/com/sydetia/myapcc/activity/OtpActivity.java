/*
 * Shows the one-time-code layout and wires its Verify button. onCreate sets the content through
 * data binding and takes the API service from ApiClient. It then gives the button an
 * IntroSecondClickListener built with code 1 and this activity. The public binding and apiService
 * fields are set before the listener is attached, so both are filled by the time a click can
 * happen.
 */
package com.sydetia.myapcc.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.sydetia.myapcc.R;

import app.databinding.PinEntryBaseBinding;
import app.handlers.IntroSecondClickListener;
import app.network.ApiClient;
import app.network.ApiService;

/**
 * One-time code screen: Verify sends the entered code with the id extra from the login screen.
 */
public class OtpActivity extends AppCompatActivity {

    public PinEntryBaseBinding binding;
    public ApiService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otp);
        apiService = ApiClient.getInstance().getService();
        binding.btnVerify.setOnClickListener(new IntroSecondClickListener(1, this));
    }
}
