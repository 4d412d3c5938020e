/*
 * Base for the date filter binding: keeps the apply button, the two date text fields and the name
 * view as public final fields, passes 0 observed fields to ViewDataBinding, and leaves setDatum()
 * to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.sydetia.myapcc.model.TODOFormData;
import com.google.android.material.textfield.TextInputEditText;

public abstract class DateFilterBinding extends ViewDataBinding {
    /**
     * Public and not final; the subclass's setDatum() writes it and its executeBindings() reads
     * it.
     */
    public TODOFormData.Datum mDatum;
    public final AppCompatButton applyButton;
    public final TextInputEditText fromDateEdit;
    public final TextInputEditText toDateEdit;
    public final TextView nameView;

    public DateFilterBinding(Object _bindingComponent, View _root, AppCompatButton btnApply
        , TextInputEditText edtFromDate
        , TextInputEditText edtToDate
        , TextView tvNameView) {
        super(_bindingComponent, _root, 0);
        this.applyButton = btnApply;
        this.fromDateEdit = edtFromDate;
        this.toDateEdit = edtToDate;
        this.nameView = tvNameView;
    }
    public abstract void setDatum(TODOFormData.Datum Datum);
}
