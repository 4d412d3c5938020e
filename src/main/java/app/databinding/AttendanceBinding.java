/*
 * A data binding for the attendance dashboard that binds no variables. The static table gives each
 * view id a slot, mapBindings fills a 31-entry array starting from the root, and the private
 * constructor casts every slot to its field in the base class. The dirty-flag methods then only
 * record whether a rebind is pending, and executeBindings just clears that flag without touching
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydetia.myapcc.R;

/**
 * Attendance dashboard binding: slot 0 is the scroll view root, slots 1 to 30 the views found by id.
 */
public final class AttendanceBinding extends BaseAttendanceBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slots must be unique and below the 31
     * passed to mapBindings. Adding a view means a new entry here, a larger count and a new
     * constructor argument in matching order.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAttendance, 1);
        sViewsWithIds.put(R.id.btnEndAttendance, 2);
        sViewsWithIds.put(R.id.circularProgressBar, 3);
        sViewsWithIds.put(R.id.ivAttendance, 4);
        sViewsWithIds.put(R.id.ivCalendar, 5);
        sViewsWithIds.put(R.id.ivCalendarTwo, 6);
        sViewsWithIds.put(R.id.ivCheckInImage, 7);
        sViewsWithIds.put(R.id.ivPhoto, 8);
        sViewsWithIds.put(R.id.layoutCheckIn, 9);
        sViewsWithIds.put(R.id.layoutCheckOut, 10);
        sViewsWithIds.put(R.id.layoutCheckedIn, 11);
        sViewsWithIds.put(R.id.llEndAttendance, 12);
        sViewsWithIds.put(R.id.llStartAttendance, 13);
        sViewsWithIds.put(R.id.progressHours, 14);
        sViewsWithIds.put(R.id.rlClock, 15);
        sViewsWithIds.put(R.id.rvTodo, 16);
        sViewsWithIds.put(R.id.tvCurrentDate, 17);
        sViewsWithIds.put(R.id.tvDate, 18);
        sViewsWithIds.put(R.id.tvEmployeeName, 19);
        sViewsWithIds.put(R.id.tvLocation, 20);
        sViewsWithIds.put(R.id.tvLogin, 21);
        sViewsWithIds.put(R.id.tvMorning, 22);
        sViewsWithIds.put(R.id.tvServiceProvider, 23);
        sViewsWithIds.put(R.id.tvSerumId, 24);
        sViewsWithIds.put(R.id.tvShift, 25);
        sViewsWithIds.put(R.id.tvShiftStatus, 26);
        sViewsWithIds.put(R.id.tvSubCategory, 27);
        sViewsWithIds.put(R.id.tvTime, 28);
        sViewsWithIds.put(R.id.tvTimeLabel, 29);
        sViewsWithIds.put(R.id.tvUnitName, 30);
    }

    public AttendanceBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 31 covers the root slot plus the 30 ids in the table, and null means the
        // layout has no included bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }

    private AttendanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot n goes to the base class's n-th view parameter. If the layout's view type differs
        // from the cast, construction fails with a ClassCastException.
        super(bindingComponent, root
            , (AppCompatButton) bindings[1]
            , (AppCompatButton) bindings[2]
            , (ProgressBar) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (ProgressBar) bindings[14]
            , (RelativeLayout) bindings[15]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        // This tag on the root is how the data-binding library finds this binding again from the
        // view. It is set before invalidateAll schedules the first rebind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are read and written under the lock on this, because requestRebind lets
        // executeBindings run later on the UI thread.
        synchronized(this) {
            // There are no variables or expressions to apply, so running the bindings only clears
            // the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction, when all bits are set, until the next
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A single bit is enough, since no variable has its own flag here.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that this layout declares no variable with that id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never marks this binding dirty.
        return false;
    }
}
