/*
 * Base for a to-do row binding. It keeps the checkbox, dot image, container and three text views
 * passed in by the subclass. It declares setDatum, which the subclass implements to store the
 * datum and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sydetia.myapcc.model.TODOData;

/**
 * Base for to-do rows. The datum field is set through setDatum and read by the subclass during executeBindings.
 */
public abstract class TodoItemBaseBinding extends ViewDataBinding   {

    /**
     * Null until setDatum is called. A null datum binds as empty text, an unchecked box and a
     * hidden container.
     */
    public TODOData.Datum datum;
    public final CheckBox checkBox;
    public final ImageView ivDot;
    public final LinearLayout llContainer;
    public final TextView tvSubCat;
    public final TextView tvTodoName;
    public final TextView tvUnit;

    /**
     * Views are stored as passed. The subclass decides which mapped slot fills each parameter.
     */
    public TodoItemBaseBinding(Object obj, View view, CheckBox checkbox, ImageView dotView, LinearLayout container, TextView subCatView, TextView todoNameView, TextView unitView)
    {
        super(obj, view, 0);
        checkBox = checkbox;
        ivDot = dotView;
        llContainer = container;
        tvSubCat = subCatView;
        tvTodoName = todoNameView;
        tvUnit = unitView;
    }

    /**
     * Implementations store the datum and request a rebind, so the row redraws from the new value.
     */
    public abstract void setDatum(TODOData.Datum datum);
}
