/*
 * A data binding for the onboarding layout with no variables. Six ids map to slots, mapBindings
 * fills a 7-entry array from the root, and the private constructor reorders those slots into the
 * base class's parameter order. The dirty-flag methods only track whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of activity_introducation: the onboarding views by id, nothing bound.
 */
public final class OnboardingBinding extends BaseOnboardingBinding {

    /**
     * The slot numbers here do not follow the base constructor's order. For example, btnStart sits
     * in slot 6 but is the first view argument.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydetia.myapcc.R.id.progressBar, 1);
        sViewsWithIds.put(com.sydetia.myapcc.R.id.screen_viewpager, 2);
        sViewsWithIds.put(com.sydetia.myapcc.R.id.tvSubTitle, 3);
        sViewsWithIds.put(com.sydetia.myapcc.R.id.tvTitle, 4);
        sViewsWithIds.put(com.sydetia.myapcc.R.id.tab_indicator, 5);
        sViewsWithIds.put(com.sydetia.myapcc.R.id.btnStart, 6);
    }
    /**
     * -1 sets every bit, so the binding counts as pending from the start. The constructor's
     * invalidateAll then narrows this to 1.
     */
    public long dirtyFlags = -1L;

    public OnboardingBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 7 covers the root at slot 0 plus the six ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 1, 2, 5, 3, 4 map to button, progress bar, pager, tab indicator, subtitle and
        // title, which is the order BaseOnboardingBinding expects.
        super(bindingComponent, root, (Button) bindings[6], (ProgressBar) bindings[1], (ViewPager) bindings[2], (TabLayout) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // The tag lets the data-binding library find this binding from its root view, and it is
        // set before the first rebind is requested.
        root.setTag(com.sydetia.myapcc.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so this only clears the pending flag under the same lock
            // the other flag methods use.
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending stays true until executeBindings has run once.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit marks a full rebind, because there are no per-variable flags.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false reports that no variable with that id exists in this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so nothing here ever triggers a rebind.
        return false;
    }
}
