/*
 * Checks that the to-do row, selection row and form-page bindings render their model when
 * executePendingBindings runs, and that a null model empties the views. setUp runs the full
 * activity lifecycle and keeps the activity so colour resources can be resolved to compare
 * backgrounds. The text pages are also two-way: text set on their edit views is written straight
 * back into the datum, without another executePendingBindings, until the datum is replaced with
 * null.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.model.SelectionModel;
import com.sydetia.myapcc.model.TODOData;
import com.sydetia.myapcc.model.TODOFormData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Rules the to-do screens rest on, as their row and page bindings apply them in executeBindings.
 */
@RunWith(RobolectricTestRunner.class)
public class TodoBindingRulesTest {
    /**
     * Kept after setUp so tests can resolve colour resources through ContextCompat.
     */
    private AppCompatActivity activity;
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        // setup() drives the activity through create, start and resume before anything is
        // inflated.
        activity = controller.setup().get();
        inflater = LayoutInflater.from(activity);
    }

    private View inflate(int layout) {
        return inflater.inflate(layout, null, false);
    }

    private static TODOData.Datum todo(String optional, int incomplete) {
        TODOData.Datum datum = new TODOData().new Datum();
        datum.setOptional(optional);
        datum.setIncomplete(incomplete);
        datum.setTodoName("Sweep ward 4");
        datum.setUnit("km");
        return datum;
    }

    private static TODOFormData.Datum form(String name, String data, String description) {
        TODOFormData.Datum datum = new TODOFormData.Datum();
        datum.setName(name);
        datum.setData(data);
        datum.setDescription(description);
        return datum;
    }

    @Test
    public void todoRowShowsMandatoryMarkOnlyForOptionalNoAndTicksFinishedTodos() {
        TodoItemBinding binding = new TodoItemBinding(null, inflate(R.layout.todo_item));

        // Optional "no" shows the mandatory mark, and incomplete 0 means the to-do is finished, so
        // the box is ticked.
        binding.setDatum(todo("no", 0));
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.llContainer.getVisibility());
        assertTrue(binding.checkBox.isChecked());
        assertEquals("Sweep ward 4", binding.tvTodoName.getText().toString());
        assertEquals("km", binding.tvUnit.getText().toString());

        // "YES" hides the mark, and incomplete 3 leaves the box unticked.
        binding.setDatum(todo("YES", 3));
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.llContainer.getVisibility());
        assertFalse(binding.checkBox.isChecked());

        // A null optional value also hides the mark, so the mark shows only for "no".
        binding.setDatum(todo(null, 1));
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.llContainer.getVisibility());

        // No datum: nothing is incomplete, so the box is ticked, and the mark stays hidden.
        binding.setDatum(null);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.llContainer.getVisibility());
        assertTrue(binding.checkBox.isChecked());
        // The name view is cleared to an empty string rather than left with the previous to-do's
        // name.
        assertEquals("", binding.tvTodoName.getText().toString());
    }

    @Test
    public void selectionRowIsGreenWhenSelectedAndWhiteOtherwise() {
        // A selected row's background must match the secondary green resource and an unselected
        // one the white resource.
        SelectionItemBindingImpl binding = new SelectionItemBindingImpl(null, inflate(R.layout.selection_item));
        SelectionModel model = new SelectionModel();
        model.setSelectionValue("Plastic");
        model.setSelected(true);

        binding.setSelection(model);
        binding.executePendingBindings();
        // Comparing against the resolved resource colour keeps the check tied to the colour file
        // rather than a literal value.
        assertEquals(ContextCompat.getColor(activity, R.color.color_secondary_green),
                ((ColorDrawable) binding.containerLayout.getBackground()).getColor());
        assertEquals("Plastic", binding.tvSelectionValue.getText().toString());

        // The same instance is set again after changing it so the setter marks the binding dirty
        // and the next executePendingBindings reads the new selected state.
        model.setSelected(false);
        binding.setSelection(model);
        binding.executePendingBindings();
        assertEquals(ContextCompat.getColor(activity, R.color.white),
                ((ColorDrawable) binding.containerLayout.getBackground()).getColor());

        // A null selection falls back to white and an empty label.
        binding.setSelection(null);
        binding.executePendingBindings();
        assertEquals(ContextCompat.getColor(activity, R.color.white),
                ((ColorDrawable) binding.containerLayout.getBackground()).getColor());
        assertEquals("", binding.tvSelectionValue.getText().toString());
    }

    @Test
    public void textPagesShowTheDatumAndWriteEditsBackIntoIt() {
        FormDatumBindingImpl text = new FormDatumBindingImpl(null, inflate(R.layout.layout_text));
        TODOFormData.Datum datum = form("Bins cleaned", "12", "north side");
        text.setDatum(datum);
        text.executePendingBindings();
        assertEquals("Bins cleaned", text.nameView.getText().toString());
        assertEquals("12", text.dataEditText.getText().toString());
        assertEquals("north side", text.descriptionEditText.getText().toString());

        // setText triggers the two-way binding's text listener, which writes into the datum at
        // once: "12" becomes "14" with no executePendingBindings in between.
        text.dataEditText.setText("14");
        text.descriptionEditText.setText("north and east");
        assertEquals("14", datum.getData());
        assertEquals("north and east", datum.getDescription());

        // With no datum the fields are emptied and edits go nowhere.
        text.setDatum(null);
        text.executePendingBindings();
        assertEquals("", text.dataEditText.getText().toString());
        // The datum is gone from the binding, so this edit leaves the old datum's data at "14".
        text.dataEditText.setText("99");
        assertEquals("14", datum.getData());

        // On the dropdown page the name view is the two-way field, so text set on it replaces the
        // datum's name: "Leave type" becomes "Sick leave".
        LeaveApplyBinding dropdown = new LeaveApplyBinding(null, inflate(R.layout.layout_dropdown));
        TODOFormData.Datum leave = form("Leave type", null, null);
        dropdown.setDatum(leave);
        dropdown.executePendingBindings();
        assertEquals("Leave type", dropdown.nameView.getText().toString());
        dropdown.nameView.setText("Sick leave");
        assertEquals("Sick leave", leave.getName());
    }

    @Test
    public void otherPagesShowTheDatumNameAndClearItWithoutDatum() {
        // Four different pages share one datum; each shows only its name here, and each must clear
        // it once the datum is null.
        UploadBinding upload = new UploadBinding(null, inflate(R.layout.layout_upload));
        DateFilterFormBinding dates = new DateFilterFormBinding(null, inflate(R.layout.layout_view_date_picker));
        ListFormBinding list = new ListFormBinding(null, inflate(R.layout.layout_view_recycler));
        SelectionBindingImpl selection = new SelectionBindingImpl(null, inflate(R.layout.layout_selection));
        TODOFormData.Datum datum = form("Photo of the site", null, null);

        upload.setDatum(datum);
        dates.setDatum(datum);
        list.setDatum(datum);
        selection.setDatum(datum);
        upload.executePendingBindings();
        dates.executePendingBindings();
        list.executePendingBindings();
        selection.executePendingBindings();
        assertEquals("Photo of the site", upload.tvName.getText().toString());
        assertEquals("Photo of the site", dates.nameView.getText().toString());
        assertEquals("Photo of the site", list.labelView.getText().toString());
        assertEquals("Photo of the site", selection.mboundView1.getText().toString());

        upload.setDatum(null);
        dates.setDatum(null);
        list.setDatum(null);
        selection.setDatum(null);
        // Each binding needs its own executePendingBindings before its cleared view is read.
        upload.executePendingBindings();
        dates.executePendingBindings();
        list.executePendingBindings();
        selection.executePendingBindings();
        assertEquals("", upload.tvName.getText().toString());
        assertEquals("", dates.nameView.getText().toString());
        assertEquals("", list.labelView.getText().toString());
        assertEquals("", selection.mboundView1.getText().toString());
    }
}
