/*
 * Exposes the four views of a map marker item, two images and two texts, as final fields, with no
 * layout variable to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MarkerItemBinding extends ViewDataBinding {
    public final ImageView closeIcon;
    public final ImageView markerIcon;
    public final TextView numberText;
    public final TextView typeText;

    /**
     * The parameter order is close icon, marker icon, number text, type text, matching the field
     * order.
     */
    public MarkerItemBinding(Object _bindingComponent, View _root, ImageView closeIcon, ImageView markerIcon,
            TextView numberText, TextView typeText) {
        super(_bindingComponent, _root, 0);
        this.closeIcon = closeIcon;
        this.markerIcon = markerIcon;
        this.numberText = numberText;
        this.typeText = typeText;
    }

}
