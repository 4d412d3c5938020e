/*
 * Handles Next on a date page of the to-do pager. It reads both date fields and stops with a field
 * error when a required page lacks a date. Otherwise it builds an answer carrying only the two
 * dates and the page's ids and type, and hands the activity's requestModels to dropEarlierAnswer
 * before adding the answer. It then submits the form on the last page or moves the pager one page
 * on.
 */
package app.handlers;

import android.view.View;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.activity.TODOActivity;
import com.sydetia.myapcc.model.TODORequestModel;

import app.databinding.DateFilterBinding;

/**
 * Next-button handler for date-picker pages; records the from and to dates as the page's answer.
 */
public final class RefreshTask implements View.OnClickListener {
    public final TODOActivity.TodoPageAdapter holder;
    /**
     * Index of this page in activity.formData's list; it picks the form entry and the next page.
     */
    public final int position;
    public final DateFilterBinding binding;

    public RefreshTask(TODOActivity.TodoPageAdapter holder, int position, DateFilterBinding binding) {
        this.holder = holder;
        this.position = position;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        TODOActivity activity = holder.activity;
        String fromDate = binding.fromDateEdit.getText().toString();
        String toDate = binding.toDateEdit.getText().toString();
        // A required page needs both dates, as a required text page needs its text.
        if (activity.formData.getData().get(position).getOptional().equalsIgnoreCase("NO") && (fromDate.isEmpty() || toDate.isEmpty())) {
            (fromDate.isEmpty() ? binding.fromDateEdit : binding.toDateEdit).setError("please enter");
            return;
        }
        TODORequestModel dateModel = new TODORequestModel();
        // Fields this page type does not use are filled with empty strings rather than left unset.
        dateModel.setId("");
        dateModel.setMasterTodoId(activity.formData.getData().get(position).getTodoId());
        dateModel.setTextValue("");
        dateModel.setCommentValue("");
        dateModel.setType(activity.formData.getData().get(position).getType());
        dateModel.setLat("");
        dateModel.setLong("");
        dateModel.setLocation("");
        dateModel.setMasterTodoFormId(activity.formData.getData().get(position).getId());
        dateModel.setImgBase64("");
        dateModel.setSelectionValue("");
        dateModel.setDropdownValue("");
        dateModel.setStartDateValue(fromDate);
        dateModel.setEndDateValue(toDate);
        // dropEarlierAnswer receives the list before the new answer is added to it.
        TodoNextClickListener.dropEarlierAnswer(activity.requestModels, dateModel);
        activity.requestModels.add(dateModel);
        // Index size - 1 is the last page: with 4 pages, position 3 submits and position 1 moves
        // to page 2.
        if (position == activity.formData.getData().size() - 1) {
            TODOActivity.submitTodo(activity);
        } else {
            activity.binding.viewPager.setCurrentItem(position + 1);
            activity.overridePendingTransition(R.anim.enter_right, R.anim.exit_left);
        }
    }
}
