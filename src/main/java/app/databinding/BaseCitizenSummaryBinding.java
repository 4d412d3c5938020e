/*
 * An abstract binding for one citizen complaint row. It holds the row's icon, progress bar and
 * value text, plus the summary variable. A subclass must implement setCitizenSummary to store the
 * summary and push it into those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sydetia.myapcc.model.CitizenComplaintsSummaryModel;

/**
 * Base for one citizen complaint row: its preview icon, status progress and status value.
 */
public abstract class BaseCitizenSummaryBinding extends ViewDataBinding {
    public final ImageView ivSummaryIcon;
    public final ProgressBar summaryProgress;
    public final TextView tvSummaryValue;
    /**
     * This starts as null and is public and mutable; the base class never reads it.
     */
    public CitizenComplaintsSummaryModel.CitizenComplaintsSummary citizenSummary;

    public BaseCitizenSummaryBinding(Object _bindingComponent, View _root, ImageView ivSummaryIcon, ProgressBar summaryProgress, TextView tvSummaryValue) {
        super(_bindingComponent, _root, 0);
        this.ivSummaryIcon = ivSummaryIcon;
        this.summaryProgress = summaryProgress;
        this.tvSummaryValue = tvSummaryValue;
    }

    /**
     * This is abstract, so the subclass decides how the summary reaches the three views and when a
     * rebind is requested.
     */
    public abstract void setCitizenSummary(CitizenComplaintsSummaryModel.CitizenComplaintsSummary CitizenSummary);
}
