/*
 * Toggles the clicked row's selection. It flips the item's selected flag in the owning adapter's
 * list and at once repaints the row's container with one of two fixed colors, without asking the
 * adapter to rebind.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;

import app.databinding.SelectionItemBinding;

public final class SelectionClickListener implements View.OnClickListener {
    public final SelectionAdapter.SelectionViewHolder holder;
    public final SelectionItemBinding binding;

    public SelectionClickListener(final SelectionAdapter.SelectionViewHolder holder, final SelectionItemBinding binding) {
        this.holder = holder;
        this.binding = binding;
    }

    @Override
    public final void onClick(final View view) {
        // The position is read from the holder at click time, so the item is the one the row shows
        // now.
        if (this.holder.getOwner().items.get(holder.getLayoutPosition()).isSelected()) {
            binding.containerLayout.setBackgroundColor(Color.parseColor("#ffffff"));
            this.holder.getOwner().items.get(holder.getLayoutPosition()).setSelected(false);
        } else {
            binding.containerLayout.setBackgroundColor(Color.parseColor("#8CBA4E"));
            this.holder.getOwner().items.get(holder.getLayoutPosition()).setSelected(true);
        }

    }
}
