package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for three-image layouts. The image fields are fixed at construction.
 */
public abstract class ThreeImageBaseBinding extends ViewDataBinding  {

    public final ImageView ivFirst;
    public final ImageView ivSecond;
    public final ImageView ivThird;

    public ThreeImageBaseBinding(Object obj, View view, ImageView first, ImageView second, ImageView third)    {
        // Passes 0, which is no observable fields, to ViewDataBinding.
        super(obj, view, 0);
        ivFirst = first;
        ivSecond = second;
        ivThird = third;
    }
}
