/*
 * An abstract data-binding base for the attendance dashboard that holds 30 final view references,
 * each set once from the constructor. A subclass locates the views and passes them in a fixed
 * order, and the zero passed to ViewDataBinding means it observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the attendance dashboard (fragment_dashboard); it only holds the views, none is bound to a variable.
 */
public abstract class BaseAttendanceBinding extends ViewDataBinding {
    /**
     * Each field holds exactly what the subclass passed, and nothing here checks for null.
     */
    public final AppCompatButton btnAttendance;
    public final AppCompatButton btnEndAttendance;
    public final ProgressBar circularProgressBar;
    public final ImageView ivAttendance;
    public final ImageView ivCalendar;
    public final ImageView ivCalendarTwo;
    public final ImageView ivCheckInImage;
    public final ImageView ivPhoto;
    public final LinearLayout layoutCheckIn;
    public final LinearLayout layoutCheckOut;
    public final LinearLayout layoutCheckedIn;
    public final LinearLayout llEndAttendance;
    public final LinearLayout llStartAttendance;
    public final ProgressBar progressHours;
    public final RelativeLayout rlClock;
    public final RecyclerView rvTodo;
    /**
     * The 14 TextViews from here on share one type, so their order in the constructor is what
     * keeps each field tied to the right view.
     */
    public final TextView tvCurrentDate;
    public final TextView tvDate;
    public final TextView tvEmployeeName;
    public final TextView tvLocation;
    public final TextView tvLogin;
    public final TextView tvMorning;
    public final TextView tvServiceProvider;
    public final TextView tvSerumId;
    public final TextView tvShift;
    public final TextView tvShiftStatus;
    public final TextView tvSubCategory;
    public final TextView tvTime;
    public final TextView tvTimeLabel;
    public final TextView tvUnitName;

    /**
     * The parameters are positional. Many neighbours share a type (five ImageViews, five
     * LinearLayouts, 14 TextViews), so swapping two of them in the subclass call still compiles
     * but binds the wrong views.
     */
    public BaseAttendanceBinding(Object _bindingComponent, View _root
        , AppCompatButton btnAttendance
        , AppCompatButton btnEndAttendance
        , ProgressBar circularProgressBar
        , ImageView ivAttendance
        , ImageView ivCalendar
        , ImageView ivCalendarTwo
        , ImageView ivCheckInImage
        , ImageView ivPhoto
        , LinearLayout layoutCheckIn
        , LinearLayout layoutCheckOut
        , LinearLayout layoutCheckedIn
        , LinearLayout llEndAttendance
        , LinearLayout llStartAttendance
        , ProgressBar progressHours
        , RelativeLayout rlClock
        , RecyclerView rvTodo
        , TextView tvCurrentDate
        , TextView tvDate
        , TextView tvEmployeeName
        , TextView tvLocation
        , TextView tvLogin
        , TextView tvMorning
        , TextView tvServiceProvider
        , TextView tvSerumId
        , TextView tvShift
        , TextView tvShiftStatus
        , TextView tvSubCategory
        , TextView tvTime
        , TextView tvTimeLabel
        , TextView tvUnitName) {
        // The zero is the local field count given to ViewDataBinding: this binding observes no
        // fields.
        super(_bindingComponent, _root, 0);
        this.btnAttendance = btnAttendance;
        this.btnEndAttendance = btnEndAttendance;
        this.circularProgressBar = circularProgressBar;
        this.ivAttendance = ivAttendance;
        this.ivCalendar = ivCalendar;
        this.ivCalendarTwo = ivCalendarTwo;
        this.ivCheckInImage = ivCheckInImage;
        this.ivPhoto = ivPhoto;
        this.layoutCheckIn = layoutCheckIn;
        this.layoutCheckOut = layoutCheckOut;
        this.layoutCheckedIn = layoutCheckedIn;
        this.llEndAttendance = llEndAttendance;
        this.llStartAttendance = llStartAttendance;
        this.progressHours = progressHours;
        this.rlClock = rlClock;
        this.rvTodo = rvTodo;
        this.tvCurrentDate = tvCurrentDate;
        this.tvDate = tvDate;
        this.tvEmployeeName = tvEmployeeName;
        this.tvLocation = tvLocation;
        this.tvLogin = tvLogin;
        this.tvMorning = tvMorning;
        this.tvServiceProvider = tvServiceProvider;
        this.tvSerumId = tvSerumId;
        this.tvShift = tvShift;
        this.tvShiftStatus = tvShiftStatus;
        this.tvSubCategory = tvSubCategory;
        this.tvTime = tvTime;
        this.tvTimeLabel = tvTimeLabel;
        this.tvUnitName = tvUnitName;
    }
}
