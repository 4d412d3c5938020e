package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds the home screen's bottom navigation bar; no variables are bound.
 */
public abstract class BaseBottomNavBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNavigation;

    /**
     * 0 means no observable local fields, since no variables are bound on this layout.
     */
    public BaseBottomNavBinding(Object _bindingComponent, View _root, BottomNavigationView bottomNavigation) {
        super(_bindingComponent, _root, 0);
        this.bottomNavigation = bottomNavigation;
    }
}
