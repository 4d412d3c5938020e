/*
 * Abstract base for a tabs binding that only holds the three tab layouts, for apply, pending and
 * recent, and takes no binding variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TabsBaseBinding extends ViewDataBinding {
    public final LinearLayout llApply;
    public final LinearLayout llPending;
    public final LinearLayout llRecent;
    
    public TabsBaseBinding(Object _bindingComponent, View _root, LinearLayout llApply, LinearLayout llPending, LinearLayout llRecent) {
        super(_bindingComponent, _root, 0);
        this.llApply = llApply;
        this.llPending = llPending;
        this.llRecent = llRecent;
    }
}
