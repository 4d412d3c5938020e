/*
 * Binds the search spinner layout, which has no variables, by locating home, spinner, search and
 * info layouts and the spinner by id in a six-slot array, then passing them to the base binding.
 * executeBindings only clears mDirtyFlags, which invalidateAll sets to 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.utils.CustomSearchableSpinner;

public final class SearchSpinnerBindingImpl extends SearchSpinnerBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.llHome, 1);
      sViewsWithIds.put(R.id.llSpinner, 2);
      sViewsWithIds.put(R.id.spSearch, 3);
      sViewsWithIds.put(R.id.llSearch, 4);
      sViewsWithIds.put(R.id.llInfo, 5);
   }

   public SearchSpinnerBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private SearchSpinnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
      // Id slots are llHome 1, llSpinner 2, spSearch 3, llSearch 4, llInfo 5; the call reorders
      // them into the base's Home, Info, Search, Spinner, spinner order, so views[5] becomes
      // infoLayout.
      super(bindingComponent, root, (LinearLayout)views[1], (LinearLayout)views[5], (LinearLayout)views[4], (LinearLayout)views[2], (CustomSearchableSpinner)views[3]);
      this.mDirtyFlags = -1L;
      RelativeLayout rootLayout = (RelativeLayout)views[0];
      // Slot 0 is the RelativeLayout root, whose binding tag is cleared before the binding stores
      // itself on it.
      rootLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // No variable id is accepted.
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
