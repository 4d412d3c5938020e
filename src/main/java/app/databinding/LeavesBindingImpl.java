/*
 * Binds the leave list layout without any variables. The constructor locates the back layout,
 * title and list by id in slots 1 to 3, stores itself on the root view and marks itself dirty.
 * executeBindings has nothing to copy and only clears the flag. hasPendingBindings therefore stays
 * true from an invalidation until the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydetia.myapcc.R;

public final class LeavesBindingImpl extends LeavesBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.llBack, 1);
      sViewsWithIds.put(R.id.tvLeaveTitle, 2);
      sViewsWithIds.put(R.id.rvLeaves, 3);
   }

   public LeavesBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private LeavesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
      // Slots follow the id table: 1 is llBack, 3 rvLeaves and 2 tvLeaveTitle, reordered into the
      // base constructor's back, list, title order.
      super(bindingComponent, root, (LinearLayout)views[1], (RecyclerView)views[3], (TextView)views[2]);
      this.mDirtyFlags = -1L;
      LinearLayout rootLayout = (LinearLayout)views[0];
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
      // The layout declares no variables, so every id is rejected with false.
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
