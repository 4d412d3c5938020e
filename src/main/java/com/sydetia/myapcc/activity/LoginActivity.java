/*
 * Sets up the login form. It binds the layout, takes the user type from the launching intent's
 * role extra or keeps citizen, obtains the shared API service, and attaches touch, text-change and
 * click handlers to the form's fields and buttons. Each handler receives this activity, whose
 * binding, userType and apiService fields are public.
 */
package com.sydetia.myapcc.activity;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import compat.BaseCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.sydetia.myapcc.R;

import app.databinding.LoginFormBaseBinding;
import app.handlers.ButtonClickListener;
import app.handlers.LoginClickListener;
import app.handlers.LoginTouchListener;
import app.handlers.SecondTouchListener;
import app.handlers.UsernameTextWatcher;
import app.network.ApiClient;
import app.network.ApiService;

public class LoginActivity extends BaseCompatActivity {


    public LoginFormBaseBinding binding;
    public static final int INITIAL_INDEX = 0 ;
    /**
     * Default used when the launching intent carries no role extra.
     */
    public String userType = "citizen";

    public ApiService apiService;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_login);
        // The role card that opened this screen picks the login; the number's lookup may still change it.
        if (getIntent().getStringExtra("role") != null) {
            userType = getIntent().getStringExtra("role");
        }

        // This one Animation instance is passed to both touch listeners below, so they share it.
        Animation slideInRight = AnimationUtils.loadAnimation(this, R.anim.anim_slide_in_right);
        // Built before the listeners below, which receive this activity and may reach apiService
        // through it.
        apiService=ApiClient.getInstance().getService();
        binding.etMobileNo.setOnTouchListener(new LoginTouchListener(this, slideInRight));

        binding.etFullName.setOnTouchListener(new SecondTouchListener(0,this, slideInRight));
        binding.etMobileNo.addTextChangedListener(new UsernameTextWatcher(this));


        // The same listener class is built with 0 on the intro screen; here its first argument is
        // 1.
        binding.btnLogin.setOnClickListener(new ButtonClickListener(1,this));


        binding.btnPrivacy.setOnClickListener(new LoginClickListener(this));

    }


}
