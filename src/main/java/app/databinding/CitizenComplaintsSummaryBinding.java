package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sydetia.myapcc.model.CitizenComplaintsSummaryModel;

/**
 * Binding for the citizen complaints summary; the views are fixed at construction and the model is
 * supplied through setSummary.
 */
public abstract class CitizenComplaintsSummaryBinding extends ViewDataBinding {
    public final ImageView afterImage;
    public final LinearLayout afterLayout;
    public final ImageView beforeImage;
    public final LinearLayout resolvedByLayout;
    public final ProgressBar progressBar;
    public final TextView resolvedByText;
    public final ImageView closeIcon;
    public CitizenComplaintsSummaryModel.CitizenComplaintsSummary summary;

    /**
     * Order is images after, before, then the close icon; then the after and resolved-by layouts;
     * then progress bar and resolved-by text. Every view is stored, including closeIcon last.
     */
    public CitizenComplaintsSummaryBinding(Object _bindingComponent, View _root,
            ImageView afterImage, ImageView beforeImage, ImageView closeIcon,
            LinearLayout afterLayout, LinearLayout resolvedByLayout,
            ProgressBar progressBar, TextView resolvedByText) {
        super(_bindingComponent, _root, 0);
        this.afterImage = afterImage;
        this.beforeImage = beforeImage;
        this.afterLayout = afterLayout;
        this.resolvedByLayout = resolvedByLayout;
        this.progressBar = progressBar;
        this.resolvedByText = resolvedByText;
        this.closeIcon = closeIcon;
    }

    /**
     * Implementations store the summary in summary and schedule a rebind.
     */
    public abstract void setSummary(CitizenComplaintsSummaryModel.CitizenComplaintsSummary summary);
}
