package app.handlers;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.activity.TODOActivity;
import com.sydetia.myapcc.model.OptionValuesInfo;
import com.sydetia.myapcc.model.TODORequestModel;

import java.util.Iterator;

import app.attendance.StringUtils;
import app.util.AppUtils;

public final class TodoImageClickListener implements View.OnClickListener {
    /**
     * Zero selects the image branch; every other value selects the option-list branch.
     */
    public final int kind;
    public final TODOActivity.TodoPageAdapter holder;
    /**
     * Index of the page in the form's data list, which is also the pager item that the next page
     * follows.
     */
    public final int position;

    public TodoImageClickListener(TODOActivity.TodoPageAdapter holder, int position, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TODOActivity activity = holder.activity;
                // Required pages are those whose optional value equals "NO", ignoring case.
                if (activity.formData.getData().get(position).getOptional().equalsIgnoreCase("NO")) {
                    // The page's data field holds the image as a string; when it is null or empty,
                    // a toast asks for an upload and nothing is recorded.
                    if (TextUtils.isEmpty(activity.formData.getData().get(position).getData())) {
                        Toast.makeText(activity, "Please UploadImage", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    TODORequestModel imageModel = new TODORequestModel();
                    imageModel.setId("");
                    imageModel.setMasterTodoId(activity.formData.getData().get(position).getTodoId());
                    imageModel.setTextValue("");
                    imageModel.setCommentValue("");
                    imageModel.setType(activity.formData.getData().get(position).getType());
                    // String forms of the activity's latitude and longitude as they stand when
                    // Next is clicked.
                    imageModel.setLat("" + activity.latitude);
                    imageModel.setLong("" + activity.longitude);
                    // An address line that AppUtils derives from the same coordinates, stored
                    // alongside them.
                    imageModel.setLocation(AppUtils.getAddressLine(activity, activity.latitude, activity.longitude));
                    imageModel.setMasterTodoFormId(activity.formData.getData().get(position).getId());
                    // The page's stored image string goes out as the base64 image field.
                    imageModel.setImgBase64(activity.formData.getData().get(position).getData());
                    imageModel.setSelectionValue("");
                    imageModel.setDropdownValue("");
                    // Removal comes before the add, so the answer just built is the one that
                    // survives for this page id.
                    TodoNextClickListener.dropEarlierAnswer(activity.requestModels, imageModel);
                    activity.requestModels.add(imageModel);
                    // The last index is size minus one; only that page calls submitTodo, and every
                    // other page advances by one.
                    if (position == activity.formData.getData().size() - 1) {
                        TODOActivity.submitTodo(activity);
                        return;
                    } else {
                        activity.binding.viewPager.setCurrentItem(position + 1);
                        activity.overridePendingTransition(R.anim.enter_right, R.anim.exit_left);
                        return;
                    }
                } else {
                    // Optional image pages are recorded even when no image is stored, with the
                    // same fields as the required case.
                    TODORequestModel optionalImageModel = new TODORequestModel();
                    optionalImageModel.setId("");
                    optionalImageModel.setMasterTodoId(activity.formData.getData().get(position).getTodoId());
                    optionalImageModel.setTextValue("");
                    optionalImageModel.setCommentValue("");
                    optionalImageModel.setType(activity.formData.getData().get(position).getType());
                    optionalImageModel.setLat("" + activity.latitude);
                    optionalImageModel.setLong("" + activity.longitude);
                    optionalImageModel.setLocation(AppUtils.getAddressLine(activity, activity.latitude, activity.longitude));
                    optionalImageModel.setMasterTodoFormId(activity.formData.getData().get(position).getId());
                    optionalImageModel.setImgBase64(activity.formData.getData().get(position).getData());
                    optionalImageModel.setSelectionValue("");
                    optionalImageModel.setDropdownValue("");
                    TodoNextClickListener.dropEarlierAnswer(activity.requestModels, optionalImageModel);
                    activity.requestModels.add(optionalImageModel);
                    if (position == activity.formData.getData().size() - 1) {
                        TODOActivity.submitTodo(activity);
                        return;
                    } else {
                        activity.binding.viewPager.setCurrentItem(position + 1);
                        activity.overridePendingTransition(R.anim.enter_right, R.anim.exit_left);
                        return;
                    }
                }
            default:
                TODOActivity todoActivity = holder.activity;
                // Walks the page's own option list and joins the issue numbers of the selected
                // options in list order.
                Iterator<OptionValuesInfo> it = todoActivity.formData.getData().get(position).getOptionValuesInfo().iterator();
                String selectedIssues = "";
                while (it.hasNext()) {
                    OptionValuesInfo next = it.next();
                    if (next.isSelected()) {
                        if (selectedIssues.isEmpty()) {
                            selectedIssues = next.getIssueNo();
                        } else {
                            // Example: options with issue numbers 3, 7 and 9, where 3 and 9 are
                            // selected, give "3,9"; with none selected the string stays "".
                            selectedIssues = StringUtils.concat(selectedIssues, ",").append(next.getIssueNo()).toString();
                        }
                    }
                }
                Log.e("com.sydetia.myapcc.activity.TODOActivity", "instantiateItem: selecetd value " + selectedIssues);
                // Optional pages keep the joined numbers, possibly empty, in the selection value.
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
                    optionalModel.setSelectionValue(selectedIssues);
                    optionalModel.setDropdownValue("");
                    TodoNextClickListener.dropEarlierAnswer(todoActivity.requestModels, optionalModel);
                    todoActivity.requestModels.add(optionalModel);
                    // Same last-page rule as the image branch: submit on the final page, otherwise
                    // move to position + 1 with the enter-right, exit-left animation pair.
                    if (position == todoActivity.formData.getData().size() - 1) {
                        TODOActivity.submitTodo(todoActivity);
                        return;
                    } else {
                        todoActivity.binding.viewPager.setCurrentItem(position + 1);
                        todoActivity.overridePendingTransition(R.anim.enter_right, R.anim.exit_left);
                        return;
                    }
                } else if (selectedIssues.isEmpty()) {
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
                    // Here the joined numbers go into the radio value instead, and the selection
                    // value is left empty.
                    requiredModel.setSelectionValue("");
                    requiredModel.setRadioValue(selectedIssues);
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
        }
    }
}
