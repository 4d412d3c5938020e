package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Shared base for layouts that expose a single ViewPager.
 */
public abstract class ViewPagerBinding extends ViewDataBinding {
    public final ViewPager pager;
    /** The same pager under the name the card callbacks read it by. */
    public final ViewPager recyclerView;

    public ViewPagerBinding(Object _bindingComponent, View _root, ViewPager pager) {
        // The first argument is 0 observable fields, so no observed field can trigger a rebind.
        super(_bindingComponent, _root, 0);
        this.pager = pager;
        this.recyclerView = pager;
    }
}
