/*
 * Binds a selection layout to a datum and shows only its name in a text view, while the list and
 * apply button found by id go to the base binding. setDatum stores the datum in the inherited
 * mDatum, sets dirty bit 1 and schedules a pass. invalidateAll sets bit 2. executeBindings copies
 * and clears the flags, and when either bit is present it writes the name.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydetia.myapcc.BR;
import com.sydetia.myapcc.R;
import com.sydetia.myapcc.model.TODOFormData;

public final class SelectionBindingImpl extends ActionListBaseBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final TextView mboundView1;
   public long mDirtyFlags;

   static {
      // Only the list and button are located by id; slot 1 is the bound text view found through
      // its binding tag, and slot 0 is the root.
      sViewsWithIds.put(R.id.rvSelection, 2);
      sViewsWithIds.put(R.id.btnApply, 3);
   }

   public SelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private SelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
      super(bindingComponent, root, (AppCompatButton)views[3], (RecyclerView)views[2]);
      this.mDirtyFlags = -1L;
      LinearLayout rootLayout = (LinearLayout)views[0];
      rootLayout.setTag(null);
      this.mboundView1 = (TextView)views[1];
      this.mboundView1.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigning 2 replaces any pending bit 1, which loses nothing since mask 3 covers both
         // bits.
         this.mDirtyFlags = 2L;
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
   public final void setDatum(TODOFormData.Datum Datum) {
      this.mDatum = Datum;
      synchronized(this) {
         // OR keeps a pending full invalidation, so a datum set before the first pass still gets
         // its name written.
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(BR.datum);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      TODOFormData.Datum Datum = this.mDatum;
      String Name = null;
      // A null datum leaves Name null, so the text view is given null; flags of 2 right after
      // construction, with no datum set, do exactly that.
      if ((dirtyFlags & 3L) != 0L) {
         if (Datum != null) {
            Name = Datum.getName();
         }
      }

      if ((dirtyFlags & 3L) != 0L) {
         TextViewBindingAdapter.setText(this.mboundView1, Name);
      }

   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Ids other than BR.datum return false and change nothing.
      if (BR.datum == variableId) {
         setDatum((TODOFormData.Datum) variable);
         return true;
      }
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
