/*
 * Runs the screen shown after login. onCreate sets up the toolbar and drawer toggle, routes drawer
 * taps to onDrawerItemSelected and puts HomeFragment in the frame. It then gets the API service
 * and requests the employee record for the saved userId. On Android 13 and later it also asks for
 * the notification permission if it is not yet granted. Fragments replace each other in
 * frame_container without a back stack, and logout goes through a confirmation dialog.
 */
package com.sydetia.myapcc.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.activity.ui.gallery.GalleryFragment;
import com.sydetia.myapcc.activity.ui.slideshow.SlideshowFragment;
import com.sydetia.myapcc.apps.ApccApp;
import com.sydetia.myapcc.fragments.HomeFragment;
import com.sydetia.myapcc.model.EmployeeDetails;

import app.databinding.ActivityMainBinding;
import app.handlers.DialogActionListener;
import app.handlers.EmployeeDetailsCallback;
import app.handlers.NotificationPermissionCallback;
import app.network.ApiClient;
import app.network.ApiService;
import app.util.AppUtils;

/**
 * Main screen after login: navigation drawer with the employee's header, app bar, and HomeFragment
 * in its frame.
 */
public class MainActivity extends AppCompatActivity {

    public ActivityMainBinding binding;
    public EmployeeDetails employeeDetails;
    public View headerView;
    public ImageView profileImage;
    public ApiService apiService;
    /**
     * Registered in a field initializer, before the activity is started, as the Activity Result
     * API requires; the result goes to NotificationPermissionCallback.
     */
    public final ActivityResultLauncher<String> notificationPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new NotificationPermissionCallback(this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toggle ties the toolbar's navigation button to the drawer; syncState shows the icon
        // for the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        headerView = binding.navView.getHeaderView(0);
        binding.navView.setNavigationItemSelectedListener(this::onDrawerItemSelected);
        loadFragment(new HomeFragment());

        // Must be set before getEmployeeDetails below, which uses it.
        apiService = ApiClient.getInstance().getService();
        // The user id comes from the preference stored under "userId".
        getEmployeeDetails(ApccApp.holder.getPreference(this, "userId"));

        // Android 13 and later ask for the right to post notifications at run time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        }
    }

    /**
     * Loads the employee for the drawer header; EmployeeDetailsCallback fills it.
     */
    public void getEmployeeDetails(String userId) {
        // With no network nothing is sent and a snackbar shows err_internet; otherwise the
        // progress indicator is shown before the call is queued.
        if (AppUtils.isNetworkAvailable(this)) {
            AppUtils.showProgress(this);
            apiService.getEmployeeDetails(userId).enqueue(new EmployeeDetailsCallback(this));
        } else {
            AppUtils.showErrorSnackbar(this, getString(R.string.err_internet));
        }
    }

    public boolean onDrawerItemSelected(MenuItem item) {
        // Each branch matches one drawer id; any other id only closes the drawer and is still
        // reported as handled.
        int id = item.getItemId();
        if (id == R.id.nav_home) {
            loadFragment(new HomeFragment());
        } else if (id == R.id.nav_gallery) {
            loadFragment(new GalleryFragment());
        } else if (id == R.id.nav_slideshow) {
            loadFragment(new SlideshowFragment());
        } else if (id == R.id.nav_logout) {
            // Logout only opens the dialog: Yes is handled by DialogActionListener with code 0,
            // and No just dismisses it.
            new AlertDialog.Builder(this)
                    .setTitle("Logout")
                    .setMessage("Are you sure you want to logout?")
                    .setPositiveButton(R.string.str_yes, new DialogActionListener(0, this))
                    .setNegativeButton(R.string.str_no, null)
                    .show();
        }
        // Runs after every choice, logout included, so the drawer closes while the dialog stays
        // up.
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        // Returning true makes the drawer show the tapped item as selected.
        return true;
    }

    public void loadFragment(Fragment fragment) {
        // Without addToBackStack the former fragment is removed, so Back leaves the activity
        // instead of returning to it.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();
    }
}
