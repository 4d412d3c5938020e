/*
 * Handles two kinds of click: kind 0 starts the image step of a form page, and any other kind
 * selects one row of a single-choice option list. The image step stores in the activity which page
 * and which views it concerns. It then either checks permissions or, with GPS off, shows the
 * activity's GPS dialog. The option branch marks the tapped option selected, clears the rest and
 * redraws the list.
 */
package app.handlers;

import android.util.Log;
import android.location.LocationManager;
import android.view.View;
import android.widget.RadioButton;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.activity.TODOActivity;
import com.sydetia.myapcc.model.OptionValuesInfo;

import app.databinding.FormItemBinding;
import app.ui.TodoOptionAdapter;

public final class TodoRadioClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final int position;
    public final Object payload;

    public TodoRadioClickListener(int position, int kind, Object holder, Object payload) {
        this.kind = kind;
        this.holder = holder;
        this.position = position;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                TODOActivity.TodoPageAdapter todoPageAdapter = (TODOActivity.TodoPageAdapter) holder;
                FormItemBinding formItemBinding = (FormItemBinding) payload;
                TODOActivity todoActivity = todoPageAdapter.activity;
                // These activity fields are set before either call, so they describe this page
                // whichever path runs next.
                todoActivity.currentIndex = position;
                todoActivity.imageView = formItemBinding.iconView;
                todoActivity.placeholderLayout = formItemBinding.topLayout;
                // Permissions are checked only when the GPS provider is on; otherwise only the
                // dialog is shown.
                if (todoActivity.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    todoActivity.checkPermissions(false);
                    return;
                } else {
                    todoActivity.showGpsDisabledDialog();
                    return;
                }
            default:
                TodoOptionAdapter todoOptionAdapter = (TodoOptionAdapter) holder;
                TodoOptionAdapter.TodoOptionViewHolder todoOptionViewHolder = (TodoOptionAdapter.TodoOptionViewHolder) payload;
                if (((RadioButton) view).isChecked()) {
                    // Flags follow position: the option at this index becomes selected and each
                    // other one is cleared.
                    for (OptionValuesInfo optionValuesInfo : todoOptionAdapter.options) {
                        if (todoOptionAdapter.options.indexOf(optionValuesInfo) == position) {
                            optionValuesInfo.setSelected(true);
                            Log.e("is true ", "" + optionValuesInfo.isSelected());
                        } else {
                            optionValuesInfo.setSelected(false);
                        }
                    }
                    // Redraw every row so only the chosen option stays checked
                    todoOptionAdapter.notifyDataSetChanged();
                    todoOptionViewHolder.binding.radioButton.setChecked(true);
                    todoOptionViewHolder.binding.optionLayout.setBackgroundResource(R.drawable.rounded_bg_color);
                    return;
                }
                // Unchecked after the click: only the row's radio button and background are reset,
                // and no flag changes.
                todoOptionViewHolder.binding.radioButton.setChecked(false);
                todoOptionViewHolder.binding.optionLayout.setBackgroundResource(R.drawable.rounded_bg);
                return;
        }
    }
}
