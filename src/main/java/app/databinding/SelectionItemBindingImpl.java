/*
 * Binds one SelectionModel to a card row. The row's text is the selection value, and its
 * background is green when selected and white when not. setSelection stores the model and sets bit
 * 1, and invalidateAll sets bit 2. Either call requests a rebind. executeBindings then takes and
 * clears the flags under the lock and redraws both views when either bit is set. A null selection
 * shows null text on a white background.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.sydetia.myapcc.BR;
import com.sydetia.myapcc.R;
import com.sydetia.myapcc.model.SelectionModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SelectionItemBindingImpl extends SelectionItemBinding   {

    /**
     * Bit 1 means the selection changed and bit 2 means a full invalidate. It is read and written
     * only inside synchronized(this).
     */
    public long dirtyFlags;
    /**
     * The selection text view, taken from slot 2 of the mapped views.
     */
    public final TextView tvSelectionValue;


    public SelectionItemBindingImpl(DataBindingComponent bindingComponent, View view)    {
        // A null id table means all 3 slots (card, container and text view) are found through
        // their binding tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private SelectionItemBindingImpl(DataBindingComponent bindingComponent, View view, Object views[])    {
        // The base receives the container layout, which is later read back as containerLayout.
        super(bindingComponent, view, (LinearLayout)views[1]);
        dirtyFlags = -1L;
        // Tags on the bound views are cleared once mapBindings has found them.
        containerLayout.setTag(null);
        ((CardView)views[0]).setTag(null);
        tvSelectionValue = (TextView)views[2];
        tvSelectionValue.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings()    {
        long flags;
        synchronized(this)  {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The field is read once into a local, so the whole pass uses one model.
        SelectionModel selectionModel = selection;
        String selectionValue = null;
        int color = 0;
        boolean selected = false;
        // When the model is null, selected stays false and the text stays null.
        if ((flags & 3L) != 0L && selectionModel != null)    {
            selected = selectionModel.isSelected();
            selectionValue = selectionModel.getSelectionValue();
        }
        if ((flags & 3L) != 0L)
            flags |= selected ? 8L : 4L;
        if ((flags & 3L) != 0L)
            color = ViewDataBinding.getColorFromResource(containerLayout, selected ? R.color.color_secondary_green : R.color.white);
        if ((flags & 3L) != 0L)   {
            // A new ColorDrawable is built on every pass in which either bit is set.
            containerLayout.setBackground(new ColorDrawable(color));
            TextViewBindingAdapter.setText(tvSelectionValue, selectionValue);
        }
    }

    @Override
    public final boolean hasPendingBindings()    {
        synchronized(this)  {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll()    {
        synchronized(this)  {
            // Assigns rather than ORs. Bit 2 alone passes the mask-3 checks in executeBindings.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setSelection(SelectionModel selectionModel)    {
        // The field is stored before the dirty bit is set, so a pending executeBindings sees the new selection.
        selection = selectionModel;
        synchronized(this)  {
            dirtyFlags |= 1L;
        }
        // Notifies listeners registered on this binding for BR.selection.
        notifyPropertyChanged(BR.selection);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for BR.selection. A value of another type fails the cast with
        // ClassCastException.
        if (BR.selection == variableId) {
            setSelection((SelectionModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
