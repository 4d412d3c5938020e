/*
 * A plain view binding that pairs the slideshow's root ConstraintLayout with its text view. The
 * caller supplies both views already found, and getRoot returns the stored root.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_slideshow: its root layout and text view.
 */
public final class FragmentSlideshowBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView textSlideshow;

    /**
     * Neither view is checked for null.
     */
    public FragmentSlideshowBinding(ConstraintLayout rootView, TextView textSlideshow) {
        this.rootView = rootView;
        this.textSlideshow = textSlideshow;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
