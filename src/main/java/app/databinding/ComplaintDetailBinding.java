/*
 * Holds the views of a complaint detail layout as final fields so callers can reach them directly.
 * It declares no layout variable, so the binding only locates views and carries no data of its
 * own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ComplaintDetailBinding extends ViewDataBinding {
    public final TextView addedByResText;
    public final TextView addressText;
    public final ImageView afterImage;
    public final TextView afterDateText;
    public final ImageView beforeImage;
    public final TextView beforeDateText;
    public final TextView clearUserNameText;
    public final TextView clearVehicleNameText;
    public final TextView complainTypeText;
    public final TextView complaintIdText;
    public final ImageView closeIcon;
    public final TextView reportedByText;
    public final LinearLayout reportedLayout;
    public final TextView titleText;
    public final TextView typeText;

    /**
     * The parameters take the three images and the reported layout first, then the eleven text
     * views in alphabetical order of their field names. That order differs from the order the
     * fields are declared in, so positional callers must follow the parameter order.
     */
    public ComplaintDetailBinding(Object _bindingComponent, View _root,
            ImageView afterImage, ImageView beforeImage, ImageView closeIcon,
            LinearLayout reportedLayout, TextView addedByResText, TextView addressText, TextView afterDateText, TextView beforeDateText, TextView clearUserNameText, TextView clearVehicleNameText, TextView complainTypeText, TextView complaintIdText, TextView reportedByText, TextView titleText, TextView typeText) {
        // The zero tells ViewDataBinding that no observable fields are tracked for change
        // callbacks.
        super(_bindingComponent, _root, 0);
        this.afterImage = afterImage;
        this.beforeImage = beforeImage;
        this.closeIcon = closeIcon;
        this.reportedLayout = reportedLayout;
        this.addedByResText = addedByResText;
        this.addressText = addressText;
        this.afterDateText = afterDateText;
        this.beforeDateText = beforeDateText;
        this.clearUserNameText = clearUserNameText;
        this.clearVehicleNameText = clearVehicleNameText;
        this.complainTypeText = complainTypeText;
        this.complaintIdText = complaintIdText;
        this.reportedByText = reportedByText;
        this.titleText = titleText;
        this.typeText = typeText;
    }

}
