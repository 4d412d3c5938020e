/*
 * Shows the same four onboarding texts in a pager whose pages the inner IntroPagerAdapter builds
 * from four separate layouts, and replays image animations as each page is selected. onCreate
 * repeats the repeat-visit redirect, binds the layout, installs the adapter and a tab listener,
 * and one second later reveals the start button and both texts. instantiateItem stores the
 * bindings for positions 1 to 3 in activity fields, and the listener reads those fields to restart
 * the slide animations. A page must therefore be built before its tab is selected.
 */
package com.sydetia.myapcc.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import compat.BaseCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.model.ScreenItem;
import com.google.android.material.tabs.TabLayout;

import app.databinding.BaseOnboardingBinding;
import app.databinding.BaseTwoImagesBinding;
import app.databinding.PhotoGridBinding;
import app.databinding.ThreeImageAltBaseBinding;
import app.databinding.ThreeImageBaseBinding;
import app.handlers.IntroSecondClickListener;

import java.util.ArrayList;
import java.util.List;

public class IntroducationActivitySecond extends BaseCompatActivity  {

    /**
     * Loaded in onCreate and attached to the start button when the delayed reveal runs.
     */
    public Animation buttonAnimation;
    /**
     * Shared by every image that slides in, both when a page is built and when a tab is selected,
     * so views given the same instance share one timeline.
     */
    public Animation slideInLeftAnimation, slideInRightAnimation;

    public static final int INITIAL_INDEX = 0 ;

    public BaseOnboardingBinding binding;

    /**
     * introThreeBinding and introFourBinding hold the bindings for pager positions 2 and 3.
     * IntroPagerAdapter.instantiateItem sets them and the tab listener reads them; each stays null
     * until its page is built.
     */
    public ThreeImageAltBaseBinding introThreeBinding;
    public PhotoGridBinding introFourBinding;

    /**
     * Binding for pager position 1, filled the same way. Position 0's binding is kept only as a
     * local inside instantiateItem.
     */
    public BaseTwoImagesBinding introTwoBinding;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // make the activity on full screen
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // when this activity is about to be launch we need to check if its opened before or not
        if (isRestorePrefData()) {


            // The login flag lives in pref_apcc, apart from the myPrefs intro flag; a missing key
            // counts as logged out.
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
            // starts, so Back from it does not return here.
            nextScreen.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TASK );

            startActivity(nextScreen);
            overridePendingTransition(R.anim.enter_right, R.anim.exit_left);
        }
        // Bound after the window feature and fullscreen flags, since requestWindowFeature must
        // precede setting content.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_introducation);
        // Max 4 matches the four entries in screens and the adapter's pageCount; progress runs 1 to
        // 4.
        binding.progressBar.setMax(4);

        // array of screen pages
        final List<ScreenItem> screens = new ArrayList<ScreenItem>();
        screens.add(new ScreenItem("Welcome to BSP" , "Arun Mehta founded the Bright Streets Programme in January 2015." , 1));
        screens.add(new ScreenItem("Purpose" , "To improve Waste Management in Pune." , 1));
        screens.add(new ScreenItem("Resources Deployed" , "260 machines & 500+ employees are part of the initiative." , 1));
        // One entry per pager position; the tab listener reads titles and descriptions by that
        // position.
        screens.add(new ScreenItem("Scope of Work" , "We currently cover around 60% of the city." , 1));

        // setup viewpager
        IntroPagerAdapter introPagerAdapter = new IntroPagerAdapter();
        binding.screenViewpager.setAdapter(introPagerAdapter);
        // Keeps all four pages built: the tab listener below runs before the pager moves, so a
        // tapped tab two pages away must already find its page binding.
        binding.screenViewpager.setOffscreenPageLimit(3);

        // setup tablayout with viewpager
        binding.tabIndicator.setupWithViewPager(binding.screenViewpager);

        // Seeded directly because tab 0 is already selected before the listener is added, so the
        // listener never reports it.
        binding.tvSubTitle.setText(screens.get(0).getTitle());
        binding.tvTitle.setText(screens.get(0).getDescription());

        // Animation
        slideInLeftAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_slide_in_left);
        slideInRightAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_slide_in_right);
        Animation slideInBottomTopAnimation =AnimationUtils.loadAnimation(getApplicationContext(), R.anim.enter_right);
        Animation slideInTopBottomAnimation =AnimationUtils.loadAnimation(getApplicationContext(), R.anim.exit_left);
        Animation truckAnimation =AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake_animation);

        // tab change listener
        binding.tabIndicator.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public final void onTabSelected(TabLayout.Tab tab) {

                Log.e(IntroducationActivitySecond.class.getName(), "onTabSelected: position "+tab.getPosition());
                binding.progressBar.setProgress(tab.getPosition() + 1);
                // The list index comes straight from the tab position, so pageCount must never
                // exceed the size of screens.
                binding.tvSubTitle.setText(screens.get(tab.getPosition()).getTitle());
                binding.tvTitle.setText(screens.get(tab.getPosition()).getDescription());

                // Position 0 has no branch here. Its images animate only once, from the delayed
                // runnable posted when its page is built.
                if (tab.getPosition() == 1){
                    introTwoBinding.ivOne.startAnimation(slideInRightAnimation);
                    introTwoBinding.ivTwo.startAnimation(slideInLeftAnimation);

                }

                if (tab.getPosition() == 2){
                    // One slideInRightAnimation instance drives both ivOne and ivThree, so they
                    // always move in step.
                    introThreeBinding.ivOne.startAnimation(slideInRightAnimation);
                    introThreeBinding.ivTwo.startAnimation(slideInLeftAnimation);
                    introThreeBinding.ivThree.startAnimation(slideInRightAnimation);
                }

                // The fourth page alternates right and left across four images: ivOne and ivThree
                // share one animation, and ivTwo and ivFour share the other.
                if (tab.getPosition() == 3){
                    introFourBinding.ivOne.startAnimation(slideInRightAnimation);
                    introFourBinding.ivTwo.startAnimation(slideInLeftAnimation);
                    introFourBinding.ivThree.startAnimation(slideInRightAnimation);
                    introFourBinding.ivFour.startAnimation(slideInLeftAnimation);
                }

            }

            @Override
            public final void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public final void onTabReselected(TabLayout.Tab tab) {

            }
        });



        // Get Started button click listener

        binding.btnStart.setOnClickListener(new IntroSecondClickListener(0,this));


        // Button animation
        buttonAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_animation);
        // Starts at 1 so the first page counts as one step of four before any selection.
        binding.progressBar.setProgress(1);


        // Showing the Button with Animation
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                // Runs on the main thread one second after onCreate posted it, and makes the
                // button and both texts visible.
                binding.btnStart.setVisibility(View.VISIBLE);
                binding.tvSubTitle.setVisibility(View.VISIBLE);
                binding.tvTitle.setVisibility(View.VISIBLE);

                // setAnimation only attaches buttonAnimation to the button, whereas the text views
                // below use startAnimation.
                binding.btnStart.setAnimation(buttonAnimation);

                // Each text view gets its own newly loaded enter_right instance, unlike the shared
                // slide animations, so their timings are independent.
                binding.tvSubTitle.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.enter_right));
                binding.tvTitle.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.enter_right));

            }
        },1000);
    }

    /**
     * Returns true only when myPrefs holds isIntroOpnend as true; the default false keeps the
     * intro on screen on first launch.
     */
    private boolean isRestorePrefData() {
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("myPrefs", MODE_PRIVATE);
        Boolean isIntroActivityOpnendBefore = preferences.getBoolean("isIntroOpnend", false);
        return isIntroActivityOpnendBefore;
    }

    /**
     * Builds each pager page from the layout chosen by its position and returns the page's root
     * view as its key. pageCount fixes the pager at four pages, matching the four branches in
     * instantiateItem.
     */
    public final class IntroPagerAdapter extends PagerAdapter {

        public int pageCount =  4;
        public final LayoutInflater inflater;
        /**
         * Holder shared across instantiateItem calls for the view built by the latest call.
         */
        public View currentView;

        public IntroPagerAdapter() {
            // Calls the enclosing activity's getSystemService; as an inner class the adapter can
            // also write the activity's binding fields and use its animations.
            this.inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public final int getCount() {
            return pageCount;
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            // Holds because instantiateItem returns the page view itself as its key.
            return view == object;
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {

            // Page 0's binding stays local: its images slide in once, one second after the page is
            // built, and the tab listener never replays them.
            if (position == 0){
                final ThreeImageBaseBinding introOne = DataBindingUtil.inflate(inflater, R.layout.intro_one, container, false);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        introOne.ivOne.startAnimation(slideInRightAnimation);
                        introOne.ivTwo.startAnimation(slideInLeftAnimation);
                        introOne.ivThree.startAnimation(slideInRightAnimation);
                    }
                },1000);
                currentView = introOne.getRoot();

            }
            if (position == 1){
                // Kept in the field so the tab listener can replay these two animations on later
                // selections. They are also started here so the images move when the page is first
                // built.
                introTwoBinding = DataBindingUtil.inflate(inflater, R.layout.intro_two, container, false);
                introTwoBinding.ivOne.startAnimation(slideInRightAnimation);
                introTwoBinding.ivTwo.startAnimation(slideInLeftAnimation);
                currentView = introTwoBinding.getRoot();

            }
            if (position == 2){
                // Stored without starting anything; these images move only when tab 2 is selected.
                introThreeBinding = DataBindingUtil.inflate(inflater, R.layout.intro_three, container, false);
                currentView = introThreeBinding.getRoot();

            }
            if (position ==3 ){
                // Likewise stored without animation; its four images move only when tab 3 is
                // selected.
                introFourBinding = DataBindingUtil.inflate(inflater, R.layout.intro_four, container, false);
                currentView = introFourBinding.getRoot();

            }

            // The same view is added to the container and returned as the key, which
            // isViewFromObject compares by identity.
            container.addView(currentView);

            return currentView;
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem returned as the key; the stored binding fields
            // are left unchanged.
            container.removeView((View) object);
        }
    }


}
