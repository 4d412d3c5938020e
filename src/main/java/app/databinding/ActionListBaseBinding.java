/*
 * Abstract base for a binding that exposes an action button and a list view, and leaves storing a
 * form datum to subclasses through setDatum.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydetia.myapcc.model.TODOFormData;

public abstract class ActionListBaseBinding extends ViewDataBinding {
    public final AppCompatButton btnAction;
    public final RecyclerView rvList;
    public TODOFormData.Datum mDatum;
    
    public ActionListBaseBinding(Object _bindingComponent, View _root, AppCompatButton btnAction, RecyclerView rvList) {
        // The final 0 tells ViewDataBinding that this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.btnAction = btnAction;
        this.rvList = rvList;
    }

    public abstract void setDatum(TODOFormData.Datum Datum);
}
