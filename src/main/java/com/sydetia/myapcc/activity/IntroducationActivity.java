/*
 * Shows a four-page onboarding pager with a tab indicator, a progress bar and two text views that
 * follow the selected page. On a repeat visit it also launches the next screen. onCreate first
 * reads the intro flag through isRestorePrefData; when that flag is set, the login flag in a
 * separate preferences file chooses MainActivity or LoginActivity. The layout is then bound and
 * the page list built, and the tab listener keeps the progress and text in step with the pager
 * position. The start button listener and the delayed starter both receive this activity, whose
 * binding and buttonAnimation fields are public.
 */
package com.sydetia.myapcc.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import compat.BaseCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.model.ScreenItem;
import com.google.android.material.tabs.TabLayout;

import app.databinding.BaseOnboardingBinding;
import app.handlers.ButtonClickListener;
import app.handlers.IntroDelayedStarter;
import app.ui.OnboardingPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class IntroducationActivity extends BaseCompatActivity  {

    public Animation buttonAnimation;
    public static final int INITIAL_INDEX = 0 ;

    public BaseOnboardingBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // make the activity on full screen
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // when this activity is about to be launch we need to check if its opened before or not
        if (isRestorePrefData()) {


            // Read from pref_apcc, not from the myPrefs file that holds the intro flag; a missing
            // key counts as logged out.
            boolean isLogged= getSharedPreferences("pref_apcc", MODE_PRIVATE).getBoolean("isLogin",false);

            Log.e("test", "run:boolean value  "+isLogged );

            Intent nextScreen;

            if (isLogged){

                nextScreen= new Intent(this, MainActivity.class);

            }else {

                nextScreen = new Intent(this, LoginActivity.class);

            }



            nextScreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            nextScreen.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK);
            // Adding CLEAR_TASK alongside NEW_TASK empties the current task before the target
            // starts, so Back from the target does not return here.
            nextScreen.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TASK );

            startActivity(nextScreen);
            // Replaces the default transition for the launch just made with the enter_right and
            // exit_left animations.
            overridePendingTransition(R.anim.enter_right, R.anim.exit_left);
        }
        // Bound only after the window feature and fullscreen flags above, since
        // requestWindowFeature has to run before any content is set.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_introducation);
        // Max 4 matches the four pages in screens; progress runs 1 to 4 as tab position plus one.
        binding.progressBar.setMax(4);

        // Button animation
        buttonAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_animation);
        // Starts at 1 so the first page shows one step of four before any tab is picked.
        binding.progressBar.setProgress(1);


        // Showing the Button with Animation
        new Handler().postDelayed(new IntroDelayedStarter(this,0),1000);



        // array of screen pages
        final List<ScreenItem> screens = new ArrayList<ScreenItem>();
        // Each entry supplies the title and description for the page at the same index, so order
        // matters: tab positions index this list directly.
        screens.add(new ScreenItem("Welcome to BSP" , "Arun Mehta founded the Bright Streets Programme in January 2015." , 1));
        screens.add(new ScreenItem("Purpose" , "To improve Waste Management in Pune." , 1));
        screens.add(new ScreenItem("Resources Deployed" , "260 machines & 500+ employees are part of the initiative." , 1));
        screens.add(new ScreenItem("Scope of Work" , "We currently cover around 60% the City" , 1));

        // setup viewpager
        final OnboardingPagerAdapter onboardingPagerAdapter = new OnboardingPagerAdapter(this, screens);
        // The adapter is given the same list that the tab listener indexes.
        binding.screenViewpager.setAdapter(onboardingPagerAdapter);

        // setup tablayout with viewpager
        binding.tabIndicator.setupWithViewPager(binding.screenViewpager);

        // Page 0's texts are seeded here because the listener is added after setupWithViewPager
        // has already selected tab 0, so it never reports that first selection. The title goes
        // into tvSubTitle and the description into tvTitle.
        binding.tvSubTitle.setText(screens.get(0).getTitle());
        binding.tvTitle.setText(screens.get(0).getDescription());

        // tab change listener
        binding.tabIndicator.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public final void onTabSelected(TabLayout.Tab tab) {

                Log.e(IntroducationActivity.class.getName(), "onTabSelected: position "+tab.getPosition());
                // The list index comes straight from the tab position, so the pager must never
                // hold more pages than screens.
                binding.progressBar.setProgress(tab.getPosition() + 1);
                binding.tvSubTitle.setText(screens.get(tab.getPosition()).getTitle());
                binding.tvTitle.setText(screens.get(tab.getPosition()).getDescription());

            }

            @Override
            public final void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public final void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // Get Started button click listener

        binding.btnStart.setOnClickListener(new ButtonClickListener(0,this));

    }

    /**
     * Returns true only when myPrefs holds isIntroOpnend as true. On first launch the key is
     * absent, and the default false keeps the intro on screen.
     */
    private boolean isRestorePrefData() {
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("myPrefs", MODE_PRIVATE);
        Boolean isIntroActivityOpnendBefore = preferences.getBoolean("isIntroOpnend", false);
        return isIntroActivityOpnendBefore;
    }

}
