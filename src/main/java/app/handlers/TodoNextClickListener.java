/*
 * Records the answer for dropdown and multi-selection pages of the activity's form pager. It also
 * holds dropEarlierAnswer, the helper each page listener in this package calls so that
 * requestModels keeps one answer per page. The constructor used to create a listener fixes which
 * page kind it serves. On click, the answer is built, earlier answers for the same page are
 * removed and the new one is appended. The pager then moves one page forward or, on the last page,
 * hands the collected answers to submitTodo.
 */
package app.handlers;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.activity.TODOActivity;
import com.sydetia.myapcc.model.SelectionModel;
import com.sydetia.myapcc.model.TODORequestModel;

import java.util.ArrayList;
import java.util.Iterator;

import app.attendance.StringUtils;
import app.databinding.LeaveApplyBaseBinding;

public final class TodoNextClickListener implements View.OnClickListener {
    /**
     * Zero for the dropdown page, one for the selection page; set only by the constructors.
     */
    public final int kind;
    public final TODOActivity.TodoPageAdapter holder;
    public final int position;
    /**
     * A LeaveApplyBaseBinding holding the page's spinner, or the list of SelectionModel items for
     * a selection page.
     */
    public final Object payload;

    /**
     * Selection page: the payload is the list whose selected items make up the answer.
     */
    public TodoNextClickListener(TODOActivity.TodoPageAdapter holder, ArrayList payload, int position) {
        this.kind = 1;
        this.holder = holder;
        this.payload = payload;
        this.position = position;
    }

    /**
     * Dropdown page: the payload is the binding whose spinner supplies the answer.
     */
    public TodoNextClickListener(TODOActivity.TodoPageAdapter holder, int position, LeaveApplyBaseBinding payload) {
        this.kind = 0;
        this.holder = holder;
        this.position = position;
        this.payload = payload;
    }

    // Drops an earlier answer to the same page, so that pressing Next there again replaces it.
    static void dropEarlierAnswer(ArrayList<TODORequestModel> answers, TODORequestModel answer) {
        // Walking from the end means a removal never shifts an index not yet visited. Example:
        // entries with page ids 5, 6, 5 and a new answer for id 5 remove index 2, then index 0,
        // leaving only the id 6 entry. TextUtils.equals also matches two null ids.
        for (int index = answers.size() - 1; index >= 0; index--) {
            if (TextUtils.equals(answers.get(index).getMasterTodoFormId(), answer.getMasterTodoFormId()))
                answers.remove(index);
        }
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                LeaveApplyBaseBinding binding = (LeaveApplyBaseBinding) payload;
                // Dropdown answers are never checked as required; whatever item the spinner shows
                // is recorded. getSelectedItem() is null on an empty spinner, which records ""
                // here.
                TODORequestModel dropdownModel = new TODORequestModel();
                dropdownModel.setId("");
                TODOActivity activity = holder.activity;
                dropdownModel.setMasterTodoId(activity.formData.getData().get(position).getTodoId());
                dropdownModel.setTextValue("");
                dropdownModel.setCommentValue("");
                dropdownModel.setType(activity.formData.getData().get(position).getType());
                dropdownModel.setLat("");
                dropdownModel.setLong("");
                dropdownModel.setLocation("");
                dropdownModel.setMasterTodoFormId(activity.formData.getData().get(position).getId());
                dropdownModel.setImgBase64("");
                dropdownModel.setSelectionValue("");
                dropdownModel.setDropdownValue(binding.spLeaveType.getSelectedItem() == null ? "" : binding.spLeaveType.getSelectedItem().toString());
                // Each Next press replaces its page's answer; going back and pressing Next adds no
                // second entry for the same page.
                dropEarlierAnswer(activity.requestModels, dropdownModel);
                activity.requestModels.add(dropdownModel);
                // The last page submits; any earlier page moves the pager to the next item with
                // the enter-right, exit-left transition.
                if (position == activity.formData.getData().size() - 1) {
                    TODOActivity.submitTodo(activity);
                    return;
                } else {
                    activity.binding.viewPager.setCurrentItem(position + 1);
                    activity.overridePendingTransition(R.anim.enter_right, R.anim.exit_left);
                    return;
                }
            default:
                // A raw list; each element is cast to SelectionModel as it is read.
                ArrayList selections = (ArrayList) payload;
                Iterator it = selections.iterator();
                String selectedValues = "";
                while (it.hasNext()) {
                    SelectionModel selectionModel = (SelectionModel) it.next();
                    if (selectionModel.isSelected()) {
                        if (selectedValues.isEmpty()) {
                            // Selected values are joined with commas in list order, so selecting
                            // "A" and "C" out of A, B, C gives "A,C".
                            selectedValues = selectionModel.getSelectionValue();
                        } else {
                            selectedValues = StringUtils.concat(selectedValues, ",").append(selectionModel.getSelectionValue()).toString();
                        }
                    }
                }
                // Logs the joined value at error level, with the activity's class name as the tag.
                Log.e("com.sydetia.myapcc.activity.TODOActivity", "instantiateItem: selecetd value " + selectedValues);
                TODOActivity todoActivity = holder.activity;
                // Any optional value other than "NO", in any case, makes the page optional, and
                // its answer is recorded even when nothing is selected.
                if (!todoActivity.formData.getData().get(position).getOptional().equalsIgnoreCase("NO")) {
                    TODORequestModel optionalModel = new TODORequestModel();
                    optionalModel.setId("");
                    optionalModel.setMasterTodoId(todoActivity.formData.getData().get(position).getTodoId());
                    optionalModel.setTextValue("");
                    optionalModel.setCommentValue("");
                    optionalModel.setType(todoActivity.formData.getData().get(position).getType());
                    optionalModel.setLat("");
                    optionalModel.setLong("");
                    optionalModel.setLocation("");
                    optionalModel.setMasterTodoFormId(todoActivity.formData.getData().get(position).getId());
                    optionalModel.setImgBase64("");
                    optionalModel.setSelectionValue(selectedValues);
                    optionalModel.setDropdownValue("");
                    dropEarlierAnswer(todoActivity.requestModels, optionalModel);
                    todoActivity.requestModels.add(optionalModel);
                    if (position == todoActivity.formData.getData().size() - 1) {
                        TODOActivity.submitTodo(todoActivity);
                        return;
                    } else {
                        todoActivity.binding.viewPager.setCurrentItem(position + 1);
                        todoActivity.overridePendingTransition(R.anim.enter_right, R.anim.exit_left);
                        return;
                    }
                } else if (selectedValues.isEmpty()) {
                    Toast.makeText(todoActivity, "Please Select Options.", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    TODORequestModel requiredModel = new TODORequestModel();
                    requiredModel.setId("");
                    requiredModel.setMasterTodoId(todoActivity.formData.getData().get(position).getTodoId());
                    requiredModel.setTextValue("");
                    requiredModel.setCommentValue("");
                    requiredModel.setType(todoActivity.formData.getData().get(position).getType());
                    requiredModel.setLat("");
                    requiredModel.setLong("");
                    requiredModel.setLocation("");
                    requiredModel.setMasterTodoFormId(todoActivity.formData.getData().get(position).getId());
                    requiredModel.setImgBase64("");
                    // Required answers use the same selection value field as optional ones; only
                    // the empty check differs.
                    requiredModel.setSelectionValue(selectedValues);
                    requiredModel.setDropdownValue("");
                    dropEarlierAnswer(todoActivity.requestModels, requiredModel);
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
        }
    }
}
