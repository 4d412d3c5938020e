package com.sydetia.myapcc.activity;

import app.attendance.LeaveFragment;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManagerImpl;

import com.sydetia.myapcc.R;

import compat.BaseCompatActivity;

public class LeaveActivity extends BaseCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave);

        LeaveFragment attendanceFragment = new LeaveFragment();

        loadFragment(attendanceFragment);

    }

    @Override
    public final void onBackPressed() {
        // A null back stack counts as zero entries, so the activity closes.
        int entryCount = getSupportFragmentManager().mBackStack != null ? getSupportFragmentManager().mBackStack.size(): 0;

        // The first entry holds the initial fragment, so one entry or fewer finishes the activity
        // instead of leaving an empty container.
        if (entryCount > 1){
            // pop the top back stack entry
            FragmentManager fragmentManager = getSupportFragmentManager();
            // A null name with -1 and flags 0 pops only the top entry, queued to run later instead
            // of at once.
            fragmentManager.enqueueAction(fragmentManager.new PopBackStackState(null, -1, 0), false);
        }else finish();
    }

    public final void loadFragment(final Fragment fragment) {
        Log.e(LeaveActivity.class.getName(), "loadFragment: " + fragment.getClass().getSimpleName());
        // Update frameLayout with fragment
        FragmentManagerImpl transaction = getSupportFragmentManager();
        BackStackRecord backStackRecord = new BackStackRecord(transaction);
        // Adds to the back stack under a null name, which is why onBackPressed counts the initial
        // fragment as one entry.
        backStackRecord.c(null);
        backStackRecord.e(R.id.frame_container, fragment);
        backStackRecord.g();
    }
}
