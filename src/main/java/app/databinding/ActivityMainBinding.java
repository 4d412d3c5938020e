/*
 * Builds the binding for activity_main by hand. The drawer is inflated as the root, the included
 * app bar view is found by id and wrapped in its own data binding with the default component, and
 * the navigation view is looked up by id.
 */
package app.databinding;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.sydetia.myapcc.R;

/**
 * View binding of activity_main: the drawer, the app bar included in it and the navigation view.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final DrawerLayout drawerLayout;
    public final AppBarBinding appBar;
    public final NavigationView navView;

    private ActivityMainBinding(DrawerLayout drawerLayout, AppBarBinding appBar, NavigationView navView) {
        this.drawerLayout = drawerLayout;
        this.appBar = appBar;
        this.navView = navView;
    }

    @Override
    public DrawerLayout getRoot() {
        return drawerLayout;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // The layout is inflated without a parent and not attached, so the caller must add the
        // root itself, for example as the activity's content view.
        DrawerLayout root = (DrawerLayout) inflater.inflate(R.layout.activity_main, null, false);
        AppBarBinding appBar = new AppBarBinding(DataBindingUtil.getDefaultComponent(), root.findViewById(R.id.appBar));
        return new ActivityMainBinding(root, appBar, root.findViewById(R.id.nav_view));
    }
}
