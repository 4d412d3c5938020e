/*
 * Shows the role layout and gives each of its four cards its own click listener. onCreate binds
 * activity_role and attaches listeners from four handler classes. Each is built with a code and
 * this activity, and the codes 2, 0, 2 and 0 are passed on unchanged.
 */
package com.sydetia.myapcc.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.sydetia.myapcc.R;

import app.databinding.ManagementCardsBinding;
import app.handlers.ButtonClickListener;
import app.handlers.IntroSecondClickListener;
import app.handlers.MultiActionClickListener;
import app.handlers.ViewActionListener;

/**
 * Role chooser: each of the four cards opens the login screen with its role.
 */
public class RoleActivity extends AppCompatActivity {

    public ManagementCardsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_role);
        // Each card gets a fresh listener; its class and code together decide what a click on that
        // card does.
        binding.cvManagement.setOnClickListener(new ButtonClickListener(2, this));
        binding.cvPartner.setOnClickListener(new MultiActionClickListener(0, this));
        binding.cvStaff.setOnClickListener(new IntroSecondClickListener(2, this));
        binding.cvCitizen.setOnClickListener(new ViewActionListener(0, this));
    }
}
