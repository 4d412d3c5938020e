/*
 * Holds the pager and dots indicator that a subclass finds in its layout as public final fields,
 * and passes 0 observed fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sydetia.myapcc.utils.MyViewPager;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public abstract class ScreenTabsBinding extends ViewDataBinding {
    public final MyViewPager viewPager;
    public final WormDotsIndicator dotsIndicator;

    public ScreenTabsBinding(Object _bindingComponent, View _root, MyViewPager screenViewpager
        , WormDotsIndicator tabIndicator) {
        super(_bindingComponent, _root, 0);
        this.viewPager = screenViewpager;
        this.dotsIndicator = tabIndicator;
    }

}
