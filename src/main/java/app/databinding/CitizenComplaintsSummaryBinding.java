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
    public final ImageView pendingIcon;
    public final LinearLayout pendingLayout;
    public final ImageView resolvedIcon;
    public final LinearLayout resolvedLayout;
    public final ProgressBar progressBar;
    public final TextView totalText;
    public final ImageView closedIcon;
    public CitizenComplaintsSummaryModel.CitizenComplaintsSummary summary;

    /**
     * Order is icons pending, resolved, closed; then layouts pending, resolved; then progress bar
     * and total text. Every view is stored, including closedIcon last.
     */
    public CitizenComplaintsSummaryBinding(Object _bindingComponent, View _root,
            ImageView pendingIcon, ImageView resolvedIcon, ImageView closedIcon,
            LinearLayout pendingLayout, LinearLayout resolvedLayout,
            ProgressBar progressBar, TextView totalText) {
        super(_bindingComponent, _root, 0);
        this.pendingIcon = pendingIcon;
        this.resolvedIcon = resolvedIcon;
        this.pendingLayout = pendingLayout;
        this.resolvedLayout = resolvedLayout;
        this.progressBar = progressBar;
        this.totalText = totalText;
        this.closedIcon = closedIcon;
    }

    /**
     * Implementations store the summary in mSummary and schedule a rebind.
     */
    public abstract void setSummary(CitizenComplaintsSummaryModel.CitizenComplaintsSummary summary);
}
