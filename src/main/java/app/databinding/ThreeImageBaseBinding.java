/*
 * Base binding that keeps three image views. Subclass constructors pass them in the order one,
 * three, two, and no local fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeImageBaseBinding extends ViewDataBinding  {

    public final ImageView ivOne;
    public final ImageView ivThree;
    public final ImageView ivTwo;

    public ThreeImageBaseBinding(Object obj, View view, ImageView one, ImageView three, ImageView two)    {
        super(obj, view, 0);
        ivOne = one;
        ivThree = three;
        ivTwo = two;
    }
}
