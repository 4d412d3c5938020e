/*
 * Base for the list form binding: holds the apply button, the list and the label view found in the
 * layout, plus the datum whose name the subclass shows, and passes 0 observed fields to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydetia.myapcc.model.TODOFormData;

public abstract class ListBinding extends ViewDataBinding {
    public TODOFormData.Datum mDatum;
    public final AppCompatButton button;
    public final RecyclerView recyclerView;
    public final TextView labelView;

    public ListBinding(Object _bindingComponent, View _root, AppCompatButton btnApply
        , RecyclerView rvList
        , TextView tvNameView) {
        super(_bindingComponent, _root, 0);
        this.button = btnApply;
        this.recyclerView = rvList;
        this.labelView = tvNameView;
    }
    /**
     * ListFormBinding stores the datum and schedules a rebind.
     */
    public abstract void setDatum(TODOFormData.Datum Datum);
}
