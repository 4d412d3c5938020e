package com.sydetia.myapcc.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import bindings.AppBarBinding;
import app.databinding.BaseBottomNavBinding;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.activity.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Home screen hosting a bottom navigation bar and swapping child screens into R.id.container.
 */
public  class HomeFragment extends Fragment {

    public BaseBottomNavBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        // Inflates fragment_home through data binding; the binding is kept so later callbacks can
        // reach the navigation view.
        binding = (BaseBottomNavBinding) androidx.databinding.c_2.c(layoutInflater, R.layout.fragment_home, container);
        return binding.root;
    }

    @Override
    public final void M() {
        L = true;
        // Assumes the host is MainActivity with an app bar binding; any other host activity makes
        // the cast throw.
        Toolbar toolbar = ((AppBarBinding)((MainActivity) o()).binding.appBar).toolbar;
        if ( toolbar != null) {
            // Sets an empty title, clearing whatever the previous screen showed.
            toolbar.setTitle("".toUpperCase());
        }
    }

    @Override
    public final void Q(View view) {
      // The listener must be attached before selecting an item so that the selection below is
      // delivered to it.
      binding.bottomNavigation.setOnNavigationItemSelectedListener(this.navListener);
        binding.bottomNavigation.setSelectedItemId(R.id.navigation_home);
        new HomeFragment();
        Log.e("com.sydetia.myapcc.fragments.HomeFragment", "init: Home Fragment");
    }

    /**
     * Accepts every item so it is shown as selected, but performs no navigation itself.
     */
    public final BottomNavigationView.OnNavigationItemSelectedListener navListener = new  BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            return true;
        }
    };

    /**
     * Puts the fragment into R.id.container and adds the transaction to the back stack, so Back
     * returns to the previous child.
     */
    public final void replaceFragment( Fragment fragment) {
        FragmentManager manager = A;
        BackStackRecord fragmentTransaction = new BackStackRecord(manager);
        fragmentTransaction.e(R.id.container, fragment);
        fragmentTransaction.c(null);
        fragmentTransaction.g();
    }
}
