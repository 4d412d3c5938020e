package com.sydetia.myapcc.activity;

import app.attendance.LeaveFragment;

import android.os.Bundle;
import android.util.Log;

import compat.BaseCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sydetia.myapcc.R;

public class LeaveActivity extends BaseCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave);

        LeaveFragment leaveFragment = new LeaveFragment();

        loadFragment(leaveFragment);

    }

    @Override
    public final void onBackPressed() {
        int entryCount = getSupportFragmentManager().getBackStackEntryCount();

        // The first entry holds the initial fragment, so one entry or fewer finishes the activity
        // instead of leaving an empty container.
        if (entryCount > 1){
            // pop the top back stack entry
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.popBackStack();
        }else finish();
    }

    public final void loadFragment(final Fragment fragment) {
        Log.e(LeaveActivity.class.getName(), "loadFragment: " + fragment.getClass().getSimpleName());
        // Update frameLayout with fragment
        // Adds to the back stack under a null name, which is why onBackPressed counts the initial
        // fragment as one entry.
        getSupportFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.frame_container, fragment).commit();
    }
}
