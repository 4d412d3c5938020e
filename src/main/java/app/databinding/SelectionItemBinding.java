/*
 * Declares a list item binding with one container layout and a selection variable that
 * implementations set through setSelection.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.sydetia.myapcc.model.SelectionModel;

public abstract class SelectionItemBinding extends ViewDataBinding {
    public final LinearLayout containerLayout;
    public SelectionModel selection;

    /**
     * The zero passed on tells ViewDataBinding that no observable fields are tracked.
     */
    public SelectionItemBinding(Object _bindingComponent, View _root, LinearLayout containerLayout) {
        super(_bindingComponent, _root, 0);
        this.containerLayout = containerLayout;
    }

    public abstract void setSelection(SelectionModel item);
}
