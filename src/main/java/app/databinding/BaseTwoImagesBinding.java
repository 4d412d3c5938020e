package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the two-image intro page; no variables are bound.
 */
public abstract class BaseTwoImagesBinding extends ViewDataBinding {
    public final ImageView ivOne;
    public final ImageView ivTwo;

    public BaseTwoImagesBinding(Object _bindingComponent, View _root, ImageView ivOne, ImageView ivTwo) {
        // 0 means no observable local fields, since no variables are bound on this page.
        super(_bindingComponent, _root, 0);
        this.ivOne = ivOne;
        this.ivTwo = ivTwo;
    }
}
