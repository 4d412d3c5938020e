/*
 * Binds the main screen layout and passes its pager and dots indicator to ScreenTabsBinding, which
 * keeps them as fields. The app bar and toolbar are only cast to check their types. There are no
 * variables or observed fields, so a rebind pass only clears the dirty flags and changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.sydetia.myapcc.utils.MyViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class MainScreenBinding extends ScreenTabsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydetia.myapcc.R.id.app_bar, 1);
        sViewsWithIds.put(com.sydetia.myapcc.R.id.toolbar, 2);
        sViewsWithIds.put(com.sydetia.myapcc.R.id.screen_viewpager, 3);
        sViewsWithIds.put(com.sydetia.myapcc.R.id.tab_indicator, 4);
    }

    public MainScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 for the root and 1 to 4 for the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private MainScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the pager and slot 4 the indicator, in the order ScreenTabsBinding takes them.
        super(bindingComponent, root
            , (MyViewPager) bindings[3]
            , (WormDotsIndicator) bindings[4]
            );
        // type checks only; these views get no fields
        AppBarLayout appBar = (AppBarLayout) bindings[1];
        Toolbar toolbar = (Toolbar) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        root.setTag(com.sydetia.myapcc.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the bits is all a pass does; the all-ones start value from the field
            // initializer is replaced by invalidateAll() in the constructor before any pass runs.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The single bit means a full refresh, which runs once and then hasPendingBindings() is false.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
