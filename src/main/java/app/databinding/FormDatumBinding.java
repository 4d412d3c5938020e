/*
 * Abstract binding for a form row that holds its apply button, its data and description edit
 * texts, and the datum being edited; subclasses decide through setDatum how a new datum reaches
 * those views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.sydetia.myapcc.model.TODOFormData;

public abstract class FormDatumBinding extends ViewDataBinding {
    public final AppCompatButton applyButton;
    public final EditText dataEditText;
    public final EditText descriptionEditText;
    /**
     * Public and non-final, so the implementation's text listeners can read the current datum when
     * writing typed text back into it.
     */
    public TODOFormData.Datum datum;

    public FormDatumBinding(Object _bindingComponent, View _root,
                            AppCompatButton btnApply, EditText etData, EditText etDescription) {
        super(_bindingComponent, _root, 0);
        this.applyButton = btnApply;
        this.dataEditText = etData;
        this.descriptionEditText = etDescription;
    }

    public abstract void setDatum(TODOFormData.Datum DatumData);
}
