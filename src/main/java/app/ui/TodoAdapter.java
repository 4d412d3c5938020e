package app.ui;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TodoItemBaseBinding;
import app.handlers.ButtonClickListener;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.model.TODOData;

import java.util.List;

public final class TodoAdapter extends RecyclerView.Adapter {
    public final List<TODOData.Datum> todos;
    public final FragmentActivity fragment;
    public LayoutInflater inflater;


    public TodoAdapter(FragmentActivity fragment, List<TODOData.Datum> todos) {
        this.todos = todos;
        this.fragment = fragment;
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TodoViewHolder todoHolder = (TodoViewHolder) holder;
        if (todos.size() > 0) {
            // Drops the first 11 characters, then the last 3. A 19-character value keeps
            // characters 11 to 15, five in all. getCreatedAt must be non-null and at least 14
            // characters long, or substring throws.
            String date = todos.get(position).getCreatedAt().substring(11);
            String formattedDate = date.substring(0, date.length() - 3);
            TODOData.Datum datum = todos.get(position);
            todoHolder.binding.setDatum(datum);
            todoHolder.binding.tvSubCat.setText(formattedDate);

        }
    }


    @Override
    public final int getItemCount() {
        // Null-safe: a null list shows no rows instead of throwing.
        return todos == null ? 0 : todos.size();
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());
        TodoItemBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.todo_item, parent, false);
        return new TodoViewHolder(binding);
    }


    public final class TodoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TodoItemBaseBinding binding;
        public final TodoAdapter adapter = TodoAdapter.this;

        public TodoViewHolder(TodoItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new ButtonClickListener(4, this));
            // The dot is built once per holder and reused across binds because it never depends on
            // the item.
            final GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(Color.RED);
            shape.setCornerRadius(5);
            binding.ivDot.setImageDrawable(shape);
        }


        @Override
        public final void onClick(View v) {
            itemView.setOnClickListener(this);
        }
    }
}
