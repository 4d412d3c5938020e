/*
 * Shows a bottom navigation bar over a child container and swaps in a child fragment for each tab,
 * while the map tab launches MapActivity instead. The listener is attached before the home tab is
 * selected in onViewCreated, so that first selection runs it and loads AttendanceFragment.
 * onResume clears the host toolbar's title, which requires the host activity to be MainActivity.
 */
package com.sydetia.myapcc.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.attendance.AttendanceFragment;
import app.attendance.CitizenComplaintsFragment;
import app.attendance.StaffSummaryFragment;
import app.databinding.BaseBottomNavBinding;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.activity.MainActivity;
import com.sydetia.myapcc.activity.MapActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public  class HomeFragment extends Fragment {

    public BaseBottomNavBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_home, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Casting to MainActivity throws ClassCastException if another activity hosts this
        // fragment; the title is cleared on every resume.
        Toolbar toolbar = ((MainActivity) requireActivity()).binding.appBar.getRoot().findViewById(R.id.toolbar);
        if ( toolbar != null) {
            toolbar.setTitle("");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
      binding.bottomNavigation.setOnNavigationItemSelectedListener(this.navListener);
        // Selecting in code runs the listener, so the home tab adds an AttendanceFragment
        // transaction each time the view is created.
        binding.bottomNavigation.setSelectedItemId(R.id.navigation_home);
        Log.e("com.sydetia.myapcc.fragments.HomeFragment", "init: Home Fragment");
    }

    /**
     * Swaps the chosen screen into R.id.container; the live map opens as its own activity and is
     * not shown as selected.
     */
    public final BottomNavigationView.OnNavigationItemSelectedListener navListener = new  BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            int id = item.getItemId();
            if (id == R.id.navigation_home) {
                replaceFragment(new AttendanceFragment());
            } else if (id == R.id.navigation_summary) {
                replaceFragment(new StaffSummaryFragment());
            } else if (id == R.id.navigation_complaints) {
                replaceFragment(new CitizenComplaintsFragment());
            } else if (id == R.id.navigation_map) {
                startActivity(new Intent(requireActivity(), MapActivity.class));
                return false;
            }
            // True marks the tapped item as selected; an id not matched above also returns true
            // without changing the child fragment.
            return true;
        }
    };

    /**
     * Uses the child fragment manager, so R.id.container must be in this fragment's own layout.
     * Each call adds a back-stack entry: after home, summary and complaints, Back pops to
     * StaffSummaryFragment. commit() runs later on the main thread and throws
     * IllegalStateException if called after the state is saved.
     */
    public final void replaceFragment( Fragment fragment) {
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
