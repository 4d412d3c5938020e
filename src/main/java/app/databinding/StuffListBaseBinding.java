/*
 * Abstract base for a list binding that holds two layouts, a recycler view, a swipe refresh
 * layout, and the summary model field that setStuff implementations assign.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sydetia.myapcc.model.StuffSummaryModel;

public abstract class StuffListBaseBinding extends ViewDataBinding {
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutSecond;
    public final RecyclerView rvStuff;
    public final SwipeRefreshLayout swipeRefresh;
    public StuffSummaryModel mStuff;
    
    public StuffListBaseBinding(Object _bindingComponent, View _root, LinearLayout layoutFirst, LinearLayout layoutSecond, RecyclerView rvStuff, SwipeRefreshLayout swipeRefresh) {
        // Passing 0 tells ViewDataBinding that this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.rvStuff = rvStuff;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setStuff(StuffSummaryModel Stuff);
}
