package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout with four image views and no bound variables.
 */
public abstract class PhotoGridBinding extends ViewDataBinding {
    public final ImageView ivFour;
    public final ImageView ivTwo;
    public final ImageView ivOne;
    public final ImageView ivThree;

    /**
     * Parameters run four, one, three, two (alphabetical by id), not in the order of the images
     * in the layout; keep callers to the parameter order.
     */
    public PhotoGridBinding(Object _bindingComponent, View _root, ImageView ivFour,
            ImageView ivOne, ImageView ivThree, ImageView ivTwo) {
        super(_bindingComponent, _root, 0);
        this.ivFour = ivFour;
        this.ivOne = ivOne;
        this.ivThree = ivThree;
        this.ivTwo = ivTwo;
    }
}
