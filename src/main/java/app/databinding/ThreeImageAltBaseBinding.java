package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Second base for three-image layouts, with the same field layout as ThreeImageBaseBinding.
 */
public abstract class ThreeImageAltBaseBinding extends ViewDataBinding   {

    public final ImageView ivFirst;
    public final ImageView ivSecond;
    public final ImageView ivThird;

    public ThreeImageAltBaseBinding(Object obj, View view, ImageView first, ImageView second, ImageView third)   {
        // Zero observable fields.
        super(obj, view, 0);
        ivFirst = first;
        ivSecond = second;
        ivThird = third;
    }
}
