package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout with four image views and no bound variables.
 */
public abstract class PhotoGridBinding extends ViewDataBinding {
    public final ImageView firstImage;
    public final ImageView fourthImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;

    /**
     * Parameters run first, second, third, fourth, while the fields are declared alphabetically;
     * keep callers to the parameter order.
     */
    public PhotoGridBinding(Object _bindingComponent, View _root, ImageView firstImage,
            ImageView secondImage, ImageView thirdImage, ImageView fourthImage) {
        super(_bindingComponent, _root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
    }
}
