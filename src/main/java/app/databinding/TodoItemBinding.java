package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.sydetia.myapcc.BR;
import com.sydetia.myapcc.R;
import com.sydetia.myapcc.model.TODOData;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TodoItemBinding extends TodoItemBaseBinding   {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the datum changed and bit 2 means a full invalidate. It is read and written only
     * inside synchronized(this).
     */
    public long dirtyFlags;


    static  {
        SparseIntArray ids;
        ids = new SparseIntArray();
        sViewsWithIds = ids;
        // Only the sub-category text and the dot image are found by id, at slots 5 and 6. Slots 0
        // to 4 are found through binding tags.
        ids.put(R.id.tvSubCat, 5);
        sViewsWithIds.put(R.id.ivDot, 6);
    }

    public TodoItemBinding(DataBindingComponent bindingComponent, View view)     {
        // 7 is the size of the views array, slots 0 to 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private TodoItemBinding(DataBindingComponent bindingComponent, View view, Object views[])     {
        // Slot mapping: checkbox 1, dot 6, container 4, sub-category 5, name 3, unit 2.
        super(bindingComponent, view, (CheckBox)views[1], (ImageView)views[6], (LinearLayout)views[4], (TextView)views[5], (TextView)views[3], (TextView)views[2]);
        dirtyFlags = -1L;
        // Tags on the bound views are cleared once mapBindings has found them.
        checkBox.setTag(null);
        llContainer.setTag(null);
        ((LinearLayout)views[0]).setTag(null);
        tvTodoName.setTag(null);
        tvUnit.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be found again
        // from that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings()     {
        long flags;
        synchronized(this)   {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The field is read once into a local, so the whole pass uses one datum.
        TODOData.Datum currentDatum = this.datum;
        String optional = null;
        String todoName = null;
        String unit = null;
        boolean complete = false;
        int containerVisibility = 0;
        // Runs on either bit, so both setDatum and invalidateAll refresh every view.
        if ((flags & 3L) != 0L)    {
            int incomplete = 0;
            // With a null datum, incomplete stays 0, so the box ends up checked, and optional
            // stays null, so the container is GONE.
            if (currentDatum != null) {
                optional = currentDatum.getOptional();
                incomplete = currentDatum.getIncomplete();
                todoName = currentDatum.getTodoName();
                unit = currentDatum.getUnit();
            }
            // For example "no" or "NO" give true. "YES" or null give false.
            boolean optionalNo = optional != null ? optional.equalsIgnoreCase("NO") : false;
            if ((flags & 3L) != 0L)
                flags |= optionalNo ? 32L : 16L;
            // For example an incomplete count of 0 checks the box, and 3 leaves it unchecked.
            complete = incomplete == 0;
            if ((flags & 3L) != 0L)
                flags |= complete ? 8L : 4L;
            // Only an optional value of "NO" makes the container VISIBLE. Every other value, null
            // included, makes it GONE.
            containerVisibility = optionalNo ? View.VISIBLE : View.GONE;
        }
        if ((flags & 3L) != 0L)   {
            CompoundButton button = checkBox;
            // setChecked is called only when the state differs, which avoids a redundant update.
            if (button.isChecked() != complete)
                button.setChecked(complete);
            llContainer.setVisibility(containerVisibility);
            TextViewBindingAdapter.setText(tvTodoName, todoName);
            // The sub-category text view is not written by this binding.
            TextViewBindingAdapter.setText(tvUnit, unit);
        }
    }

    @Override
    public final boolean hasPendingBindings()   {
        synchronized(this)   {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll()   {
        synchronized(this)   {
            // Assigns rather than ORs. Bit 2 alone passes the mask-3 checks in executeBindings.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setDatum(TODOData.Datum datum1)    {
        // The field is stored before the dirty bit is set, so the next executeBindings reads the new datum.
        datum = datum1;
        synchronized(this)  {
            dirtyFlags |= 1L;
        }
        // Notifies listeners registered on this binding for BR.datum.
        notifyPropertyChanged(BR.datum);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for BR.datum. A value of another type fails the cast with
        // ClassCastException.
        if (BR.datum == variableId) {
            setDatum((TODOData.Datum) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside the datum does not trigger a
        // rebind. Call setDatum again instead.
        return false;
    }
}
