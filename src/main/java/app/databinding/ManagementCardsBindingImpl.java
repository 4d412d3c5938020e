/*
 * Binds the management cards layout, which has no variables, by locating a description text, a
 * bottom layout and four cards by id in slots 1 to 6 of a seven-slot array. Only the cards are
 * kept in fields. The binding then tags the root and requests one pass, which just clears
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydetia.myapcc.R;

public final class ManagementCardsBindingImpl extends ManagementCardsBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.tvDesc, 1);
      sViewsWithIds.put(R.id.llBottom, 2);
      sViewsWithIds.put(R.id.cvManagement, 3);
      sViewsWithIds.put(R.id.cvPartner, 4);
      sViewsWithIds.put(R.id.cvStaff, 5);
      sViewsWithIds.put(R.id.cvCitizen, 6);
   }

   public ManagementCardsBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private ManagementCardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
      // The id table puts cvCitizen at 6, cvManagement at 3, cvPartner at 4 and cvStaff at 5, so
      // views 6, 3, 4, 5 line up with the base constructor's Citizen, Management, Partner, Staff
      // parameters.
      super(bindingComponent, root, (CardView)views[6], (CardView)views[3], (CardView)views[4], (CardView)views[5]);
      LinearLayout bottomLayout = (LinearLayout)views[2];
      TextView descriptionView = (TextView)views[1];
      this.mDirtyFlags = -1L;
      RelativeLayout rootLayout = (RelativeLayout)views[0];
      rootLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Setting bit 1 makes hasPendingBindings return true until the next executeBindings
         // clears it.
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
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
