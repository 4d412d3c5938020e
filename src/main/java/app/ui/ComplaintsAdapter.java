/*
 * Shows citizen complaint summaries in a RecyclerView, one data-bound row each. onCreateViewHolder
 * inflates the row layout with an inflater it caches, and each ComplaintViewHolder wires its icon
 * to a shared click handler once, when it is created. onBindViewHolder sets the row's model and
 * then chooses a progress level and tint colors from the complaint's status text.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.ButtonClickListener;
import app.databinding.BaseCitizenSummaryBinding;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.model.CitizenComplaintsSummaryModel;

import java.util.List;

public final class ComplaintsAdapter extends RecyclerView.Adapter {
    public static final int TYPE_ITEM = 0;
    /**
     * Stored as given, not copied; a null list yields zero rows.
     */
    public final List<CitizenComplaintsSummaryModel.CitizenComplaintsSummary> complaints;
    public final FragmentActivity fragment;
    /**
     * Created from the parent's context on the first onCreateViewHolder and reused for every later
     * row.
     */
    public LayoutInflater inflater;

    public ComplaintsAdapter(FragmentActivity fragment, List<CitizenComplaintsSummaryModel.CitizenComplaintsSummary> complaints) {
        this.complaints = complaints;
        this.fragment = fragment;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ComplaintViewHolder complaintViewHolder = (ComplaintViewHolder) holder;
        if (complaints.size() > 0) {
            CitizenComplaintsSummaryModel.CitizenComplaintsSummary summaryItem = complaints.get(position);
            complaintViewHolder.binding.setCitizenSummary(summaryItem);
            // Status matching ignores case, so "resolved" takes this branch. RESOLVED gives 90
            // with green on both bar and label, Reported gives 30 with the resource red, and any
            // other status gives 60. getStatus must not be null here.
            if (complaints.get(position).getStatus().equalsIgnoreCase("RESOLVED")) {
                complaintViewHolder.binding.summaryProgress.setProgress(90);
                ColorStateList progressColor = fragment.getResources().getColorStateList(R.color.color_secondary_green);
                // The bar and the label share one color so they read as a single state.
                complaintViewHolder.binding.summaryProgress.setProgressTintList(progressColor);
                ColorStateList colorStateList = fragment.getResources().getColorStateList(R.color.color_secondary_green);
                complaintViewHolder.binding.tvSummaryValue.setBackgroundTintList(colorStateList);
            } else if (complaints.get(position).getStatus().equalsIgnoreCase("Reported")) {
                complaintViewHolder.binding.summaryProgress.setProgress(30);
                ColorStateList progressColor = fragment.getResources().getColorStateList(R.color.material_red_500);
                complaintViewHolder.binding.summaryProgress.setProgressTintList(progressColor);
                ColorStateList colorStateList = fragment.getResources().getColorStateList(R.color.material_red_500);
                complaintViewHolder.binding.tvSummaryValue.setBackgroundTintList(colorStateList);
            } else {
                complaintViewHolder.binding.summaryProgress.setProgress(60);
                ColorStateList colorStateList = fragment.getResources().getColorStateList(R.color.material_red_500);
                complaintViewHolder.binding.tvSummaryValue.setBackgroundTintList(colorStateList);
                // Unlike the other branches, the bar tint here comes from the Color.RED constant,
                // while the label still uses the red color resource.
                ColorStateList progressColor = ColorStateList.valueOf(Color.RED);
                complaintViewHolder.binding.summaryProgress.setProgressTintList(progressColor);
            }
        }
    }

    @Override
    public final int getItemCount() {
        return complaints == null ? 0 : complaints.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());
        BaseCitizenSummaryBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_citizan_summary, parent, false);
        return new ComplaintViewHolder(binding);
    }

    public final class ComplaintViewHolder extends RecyclerView.ViewHolder {
        public final BaseCitizenSummaryBinding binding;
        /**
         * Gives code that holds only this holder a path back to its adapter.
         */
        public final ComplaintsAdapter adapter = ComplaintsAdapter.this;

        public ComplaintViewHolder(BaseCitizenSummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is set once per holder, not on each bind, so it serves every position
            // the holder is later bound to.
            binding.ivSummaryIcon.setOnClickListener(new ButtonClickListener(3, this));
        }
    }
}
