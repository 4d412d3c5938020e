/*
 * An abstract binding base for the onboarding screen. It keeps the six views passed by a subclass
 * and, besides them, three aliases to the start button, the subtitle and the title. Passing zero
 * to ViewDataBinding means no fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the onboarding screen's views: pager, tab indicator, progress, texts and start button.
 */
public abstract class BaseOnboardingBinding extends ViewDataBinding {
    public final Button btnStart;
    public final ProgressBar progressBar;
    public final ViewPager screenViewpager;
    public final TabLayout tabIndicator;
    public final TextView tvSubTitle;
    public final TextView tvTitle;
    /** The views the delayed reveal animates: the start button, the subtitle and the title. */
    public final Button animatedButton;
    /**
     * These are the same objects as tvSubTitle and tvTitle, not copies, so a change made through
     * either reference affects the same view.
     */
    public final TextView firstAnimatedView;
    public final TextView secondAnimatedView;

    /**
     * The parameters are positional, and the two TextViews are neighbours, so passing title and
     * subtitle in reverse still compiles but swaps both the fields and the aliases.
     */
    public BaseOnboardingBinding(Object _bindingComponent, View _root, Button btnStart, ProgressBar progressBar, ViewPager screenViewpager, TabLayout tabIndicator, TextView tvSubTitle, TextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.btnStart = btnStart;
        this.progressBar = progressBar;
        this.screenViewpager = screenViewpager;
        this.tabIndicator = tabIndicator;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        // The aliases are filled from the parameters just stored, so they are never looked up
        // separately.
        this.animatedButton = btnStart;
        this.firstAnimatedView = tvSubTitle;
        this.secondAnimatedView = tvTitle;
    }
}
