package com.sydetia.myapcc.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.attendance.LiveMapFragment;

import com.sydetia.myapcc.R;

/**
 * Hosts the live vehicle map (LiveMapFragment) and the screens opened from it in its frame.
 */
public class MapActivity extends AppCompatActivity {

    /**
     * Null until onCreate runs.
     */
    public Context context;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout's binding is HeaderBinding (app bar, toolbar, frame_container).
        DataBindingUtil.setContentView(this, R.layout.activity_map);
        context = this;

        // The map goes in without a back-stack entry, so back from it closes the activity.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new LiveMapFragment()).commit();
    }

    /**
     * Shows the fragment in the frame and keeps the one before it on the back stack.
     */
    public final void loadFragment(final Fragment fragment) {
        // Each call adds an unnamed entry, so back steps through earlier screens and ends at the
        // map.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).addToBackStack(null).commit();
    }
}
