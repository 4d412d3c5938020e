package app.handlers;

import android.view.View;
import android.widget.CheckBox;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.activity.TODOActivity;
import com.sydetia.myapcc.model.OptionValuesInfo;
import com.sydetia.myapcc.model.TODORequestModel;

import app.databinding.FormDatumBinding;
import app.ui.TodoOptionAdapter;

public final class TodoCheckClickListener implements View.OnClickListener {
    /**
     * Zero picks the page branch and every other value picks the option branch; it also decides
     * what holder, position and payload must hold.
     */
    public final int kind;
    public final Object holder;
    /**
     * Index into the form's pages for kind 0, into the adapter's options otherwise.
     */
    public final int position;
    public final Object payload;

    public TodoCheckClickListener(int position, int kind, Object holder, Object payload) {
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
                FormDatumBinding formDatumBinding = (FormDatumBinding) payload;
                TODOActivity todoActivity = todoPageAdapter.activity;
                // Only the value "NO", in any letter case, marks a page as required; any other
                // value takes this optional branch, which records the text even when it is empty.
                if (!todoActivity.formData.getData().get(position).getOptional().equalsIgnoreCase("NO")) {
                    TODORequestModel optionalModel = new TODORequestModel();
                    optionalModel.setId("");
                    optionalModel.setMasterTodoId(todoActivity.formData.getData().get(position).getTodoId());
                    optionalModel.setTextValue("");
                    optionalModel.setCommentValue("" + formDatumBinding.dataEditText.getText().toString());
                    optionalModel.setType(todoActivity.formData.getData().get(position).getType());
                    optionalModel.setLat("");
                    optionalModel.setLong("");
                    optionalModel.setLocation("");
                    optionalModel.setMasterTodoFormId(todoActivity.formData.getData().get(position).getId());
                    optionalModel.setImgBase64("");
                    optionalModel.setSelectionValue("");
                    optionalModel.setDropdownValue("");
                    // Dropping before adding keeps one entry per page id; adding first would let
                    // the new entry be removed along with the old one.
                    TodoNextClickListener.dropEarlierAnswer(todoActivity.requestModels, optionalModel);
                    todoActivity.requestModels.add(optionalModel);
                    // With five pages, position 4 submits and positions 0 to 3 move one page
                    // forward.
                    if (position == todoActivity.formData.getData().size() - 1) {
                        TODOActivity.submitTodo(todoActivity);
                        return;
                    } else {
                        todoActivity.binding.viewPager.setCurrentItem(position + 1);
                        todoActivity.overridePendingTransition(R.anim.enter_right, R.anim.exit_left);
                        return;
                    }
                } else if (formDatumBinding.dataEditText.getText().toString().isEmpty()) {
                    // Required and empty: only the field error is shown, nothing is recorded and
                    // the pager stays put.
                    formDatumBinding.dataEditText.setError("please enter");
                    return;
                } else {
                    TODORequestModel requiredModel = new TODORequestModel();
                    requiredModel.setId("");
                    requiredModel.setMasterTodoId(todoActivity.formData.getData().get(position).getTodoId());
                    requiredModel.setTextValue("");
                    requiredModel.setCommentValue("" + formDatumBinding.dataEditText.getText().toString());
                    requiredModel.setType(todoActivity.formData.getData().get(position).getType());
                    requiredModel.setLat("");
                    requiredModel.setLong("");
                    requiredModel.setLocation("");
                    requiredModel.setMasterTodoFormId(todoActivity.formData.getData().get(position).getId());
                    requiredModel.setImgBase64("");
                    requiredModel.setSelectionValue("");
                    requiredModel.setDropdownValue("");
                    TodoNextClickListener.dropEarlierAnswer(todoActivity.requestModels, requiredModel);
                    todoActivity.requestModels.add(requiredModel);
                    if (position == todoActivity.formData.getData().size() - 1) {
                        TODOActivity.submitTodo(todoActivity);
                        return;
                    } else {
                        todoActivity.binding.viewPager.setCurrentItem(position + 1);
                        todoActivity.overridePendingTransition(R.anim.enter_right, R.anim.exit_left);
                        return;
                    }
                }
            default:
                TodoOptionAdapter todoOptionAdapter = (TodoOptionAdapter) holder;
                TodoOptionAdapter.TodoOptionViewHolder todoOptionViewHolder = (TodoOptionAdapter.TodoOptionViewHolder) payload;
                // The clicked view is the checkbox itself, already toggled when onClick runs, so
                // this is its new state.
                boolean isChecked = ((CheckBox) view).isChecked();
                OptionValuesInfo optionValuesInfo = todoOptionAdapter.options.get(position);
                if (isChecked) {
                    optionValuesInfo.setSelected(true);
                    // The bound checkbox and background are set to match the flag just stored,
                    // highlighted when selected and plain otherwise.
                    todoOptionViewHolder.binding.checkBox.setChecked(true);
                    todoOptionViewHolder.binding.optionLayout.setBackgroundResource(R.drawable.rounded_bg_color);
                    return;
                }
                optionValuesInfo.setSelected(false);
                todoOptionViewHolder.binding.checkBox.setChecked(false);
                todoOptionViewHolder.binding.optionLayout.setBackgroundResource(R.drawable.rounded_bg);
                return;
        }
    }
}
