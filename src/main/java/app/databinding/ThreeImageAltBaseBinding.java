/*
 * Base binding that holds three image views, set by the subclass constructor in the order one,
 * three, two, with no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeImageAltBaseBinding extends ViewDataBinding   {

    public final ImageView ivOne;
    public final ImageView ivThree;
    public final ImageView ivTwo;

    /**
     * The parameters come in the order one, three, two. Subclasses must pass their views in this
     * order.
     */
    public ThreeImageAltBaseBinding(Object obj, View view, ImageView one, ImageView three, ImageView two)   {
        super(obj, view, 0);
        ivOne = one;
        ivThree = three;
        ivTwo = two;
    }
}
