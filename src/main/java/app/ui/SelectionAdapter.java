/*
 * Shows a list of selectable items as data-bound rows. Each SelectionViewHolder installs one
 * SelectionClickListener when it is created. Through getOwner, that listener reaches this
 * adapter's items list and toggles the selected flag of the clicked row. The items list is
 * therefore shared: the click handler writes selection flags into the model objects, and later
 * binds hand those same objects back to the rows.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SelectionItemBinding;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.model.SelectionModel;

import java.util.ArrayList;
import java.util.List;

public final class SelectionAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    /**
     * Must be non-null, since getItemCount calls size() on it directly. The constructor accepts
     * only an ArrayList but stores it as a List.
     */
    public final List<SelectionModel> items;

    public SelectionAdapter(ArrayList<SelectionModel> items) {
        this.items = items;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SelectionViewHolder selectionHolder = (SelectionViewHolder) holder;
        // Binds only when the list is non-empty. The binding repaints the row background from the
        // model at once.
        if (items.size() > 0) {
            SelectionModel selectionModel = items.get(position);
            selectionHolder.binding.setSelection(selectionModel);
            selectionHolder.binding.executePendingBindings();
        }

    }

    @Override
    public final int getItemCount() {
        return items.size() > 0 ? items.size() : 0;
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());
        SelectionItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.selection_item, parent, false);
        return new SelectionViewHolder(binding);
    }

    public final class SelectionViewHolder extends RecyclerView.ViewHolder {
        public final SelectionItemBinding binding;

        public SelectionViewHolder(SelectionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // One listener per holder, made at creation. It finds the clicked item by the holder's
            // current layout position, so it stays correct after the holder is rebound to another
            // row.
            this.binding.getRoot().setOnClickListener(new SelectionClickListener(this, binding));
        }

        // the adapter that created this holder
        SelectionAdapter getOwner() {
            return SelectionAdapter.this;
        }
    }
}
