/*
 * Shows the options of a RADIO or CHECKBOX to-do page in a RecyclerView. Each row is inflated as
 * an OptionItemBinding. onBindViewHolder shows one of the two buttons by page type, and sets its
 * text, checked state and the row background from the option. It also attaches click listeners
 * that get the position, this adapter and the holder. The inflater is made on the first
 * onCreateViewHolder and reused.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OptionItemBinding;
import app.handlers.TodoCheckClickListener;
import app.handlers.TodoRadioClickListener;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.activity.TODOActivity;
import com.sydetia.myapcc.model.OptionValuesInfo;

import java.util.List;

/**
 * Option list of a RADIO or CHECKBOX to-do page. The choice lives in each OptionValuesInfo.
 */
public final class TodoOptionAdapter extends RecyclerView.Adapter {
    public final TODOActivity activity;
    /**
     * Not final, so it can be replaced; getItemCount treats null as empty.
     */
    public List<OptionValuesInfo> options;
    /**
     * Only "RADIO", in any letter case, shows radio buttons; any other value shows check boxes.
     */
    public final String type;
    public LayoutInflater inflater;

    public TodoOptionAdapter(TODOActivity activity, List<OptionValuesInfo> options, String type) {
        this.activity = activity;
        this.options = options;
        this.type = type;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TodoOptionViewHolder optionHolder = (TodoOptionViewHolder) holder;
        OptionValuesInfo option = options.get(position);
        // RADIO pages show the radio button, CHECKBOX pages the check box.
        boolean isRadio = type.equalsIgnoreCase("RADIO");
        optionHolder.binding.radioButton.setVisibility(isRadio ? View.VISIBLE : View.GONE);
        optionHolder.binding.checkBox.setVisibility(isRadio ? View.GONE : View.VISIBLE);
        // Both buttons get the same text and checked state; only their visibility depends on the
        // page type.
        optionHolder.binding.radioButton.setText(option.getIssueNo());
        optionHolder.binding.checkBox.setText(option.getIssueNo());
        optionHolder.binding.radioButton.setChecked(option.isSelected());
        optionHolder.binding.checkBox.setChecked(option.isSelected());
        // The background follows the same flag: rounded_bg_color for a selected option, rounded_bg
        // otherwise.
        optionHolder.binding.optionLayout.setBackgroundResource(option.isSelected() ? R.drawable.rounded_bg_color : R.drawable.rounded_bg);
        // Each bind sets new listeners, replacing the ones from the row's earlier position; each
        // holds the position bound now and the value 1.
        optionHolder.binding.radioButton.setOnClickListener(new TodoRadioClickListener(position, 1, this, optionHolder));
        optionHolder.binding.checkBox.setOnClickListener(new TodoCheckClickListener(position, 1, this, optionHolder));
    }

    @Override
    public final int getItemCount() {
        // A null list yields 0 rows instead of failing.
        return options == null ? 0 : options.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Created from the parent's context on first use and kept for later rows.
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row itself.
        OptionItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_checkbox, parent, false);
        return new TodoOptionViewHolder(binding);
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter; it carries the row's
     * binding.
     */
    public final class TodoOptionViewHolder extends RecyclerView.ViewHolder {
        public final OptionItemBinding binding;

        public TodoOptionViewHolder(OptionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
