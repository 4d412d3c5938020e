/*
 * Handles the Next button of a checkbox option page. The issue numbers of the page's selected
 * options are joined with commas and recorded as that page's answer in the activity's
 * requestModels, replacing any earlier one. A required page with nothing selected shows a toast
 * instead. After recording, the pager advances one page, or on the last page the form is
 * submitted.
 */
package app.handlers;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.activity.TODOActivity;
import com.sydetia.myapcc.model.OptionValuesInfo;
import com.sydetia.myapcc.model.TODORequestModel;

import java.util.Iterator;

import app.attendance.StringUtils;

public final class TodoOptionsClickListener implements View.OnClickListener {
    public final TODOActivity.TodoPageAdapter holder;
    /**
     * Index of this page in the form's data list.
     */
    public final int position;

    public TodoOptionsClickListener(TODOActivity.TodoPageAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        TODOActivity activity = this.holder.activity;
        // Options are read in list order from the page in formData, so their selected flags must
        // be set before Next is pressed.
        Iterator<OptionValuesInfo> it = activity.formData.getData().get(position).getOptionValuesInfo().iterator();
        String selectedIssues = "";
        while (it.hasNext()) {
            OptionValuesInfo next = it.next();
            if (next.isSelected()) {
                if (selectedIssues.isEmpty()) {
                    selectedIssues = next.getIssueNo();
                } else {
                    // Example: issue numbers 2, 4 and 5 with 2 and 5 selected join to "2,5".
                    selectedIssues = StringUtils.concat(selectedIssues, ",").append(next.getIssueNo()).toString();
                }
            }
        }
        Log.e("com.sydetia.myapcc.activity.TODOActivity", "instantiateItem: selecetd value " + selectedIssues);
        // Pages whose optional value is not "NO", in any case, keep the joined string, even an
        // empty one, in the selection value.
        if (!activity.formData.getData().get(position).getOptional().equalsIgnoreCase("NO")) {
            TODORequestModel optionalModel = new TODORequestModel();
            optionalModel.setId("");
            optionalModel.setMasterTodoId(activity.formData.getData().get(position).getTodoId());
            optionalModel.setTextValue("");
            optionalModel.setCommentValue("");
            optionalModel.setType(activity.formData.getData().get(position).getType());
            optionalModel.setLat("");
            optionalModel.setLong("");
            optionalModel.setLocation("");
            optionalModel.setMasterTodoFormId(activity.formData.getData().get(position).getId());
            optionalModel.setImgBase64("");
            optionalModel.setSelectionValue(selectedIssues);
            optionalModel.setDropdownValue("");
            TodoNextClickListener.dropEarlierAnswer(activity.requestModels, optionalModel);
            activity.requestModels.add(optionalModel);
            if (position == activity.formData.getData().size() - 1) {
                TODOActivity.submitTodo(activity);
                return;
            } else {
                activity.binding.viewPager.setCurrentItem(position + 1);
                activity.overridePendingTransition(R.anim.enter_right, R.anim.exit_left);
                return;
            }
        } else if (selectedIssues.isEmpty()) {
            Toast.makeText(activity, "Please Select Options.", Toast.LENGTH_SHORT).show();
        } else {
            TODORequestModel requiredModel = new TODORequestModel();
            requiredModel.setId("");
            requiredModel.setMasterTodoId(activity.formData.getData().get(position).getTodoId());
            requiredModel.setTextValue("");
            requiredModel.setCommentValue("");
            requiredModel.setType(activity.formData.getData().get(position).getType());
            requiredModel.setLat("");
            requiredModel.setLong("");
            requiredModel.setLocation("");
            requiredModel.setMasterTodoFormId(activity.formData.getData().get(position).getId());
            requiredModel.setImgBase64("");
            // For required pages the joined numbers go into the checkbox values field, and the
            // selection value stays empty.
            requiredModel.setSelectionValue("");
            requiredModel.setCheckboxValues(selectedIssues);
            requiredModel.setDropdownValue("");
            TodoNextClickListener.dropEarlierAnswer(activity.requestModels, requiredModel);
            activity.requestModels.add(requiredModel);
            // The final page submits the collected answers; earlier pages move to the next item.
            if (position == activity.formData.getData().size() - 1) {
                TODOActivity.submitTodo(activity);
            } else {
                activity.binding.viewPager.setCurrentItem(position + 1);
                activity.overridePendingTransition(R.anim.enter_right, R.anim.exit_left);
            }
        }
    }
}
