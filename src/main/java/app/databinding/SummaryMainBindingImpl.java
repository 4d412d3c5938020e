/*
 * Shows a summary model as nine counts, each in its own text view, and carries one included layout
 * whose binding is refreshed along with this one. setStuff stores the model in the inherited
 * mStuff and sets dirty bit 1. invalidateAll sets bit 2 and also invalidates the included binding.
 * Each requestRebind leads to executeBindings, which copies and clears the flags, reads all nine
 * values when either bit is set, replaces each null with "NA", writes the texts and finally runs
 * the included binding's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sydetia.myapcc.BR;
import com.sydetia.myapcc.R;
import com.sydetia.myapcc.model.StuffSummaryModel;

public final class SummaryMainBindingImpl extends StuffListBaseBinding {
   /**
    * One include: the layout summary_main, placed inside the view at index 0, binds into slot 10
    * of the fifteen-slot array that mapBindings fills.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final TextView mboundView1;
   public final TextView mboundView2;
   public final TextView mboundView3;
   public final TextView mboundView4;
   public final TextView mboundView5;
   public final TextView mboundView6;
   public final TextView mboundView7;
   public final TextView mboundView8;
   public final TextView mboundView9;
   public long mDirtyFlags;
   /**
    * Binding of the layout included at slot 10; invalidateAll, hasPendingBindings and
    * executeBindings each forward to it.
    */
   public final SelectableTextBaseBinding mboundView10;

   static {
      sIncludes.layouts[0] = new String[]{"summary_main"};
      sIncludes.indexes[0] = new int[]{10};
      sIncludes.layoutIds[0] = new int[]{R.layout.summary_main};
      sViewsWithIds.put(R.id.llSummary, 11);
      sViewsWithIds.put(R.id.swipeSummary, 12);
      sViewsWithIds.put(R.id.llMyComplaints, 13);
      sViewsWithIds.put(R.id.rvSummary, 14);
   }

   public SummaryMainBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Slot 0 is the root, 1 to 9 the bound text views, 10 the included binding, and 11 to 14 the
      // views located by id.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
   }

   private SummaryMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
      // Slot 13 is llMyComplaints, 11 llSummary, 14 rvSummary and 12 swipeSummary, passed in that
      // order to the base binding.
      super(bindingComponent, root, (LinearLayout)views[13], (LinearLayout)views[11], (RecyclerView)views[14], (SwipeRefreshLayout)views[12]);
      this.mDirtyFlags = -1L;
      this.mboundView10 = (SelectableTextBaseBinding)views[10];
      // The included binding is given this binding as its owner, but only when it was
      // found.
      if (this.mboundView10 != null) {
         this.setContainedBinding(this.mboundView10);
      }
      LinearLayout rootLayout = (LinearLayout)views[0];
      rootLayout.setTag(null);
      this.mboundView1 = (TextView)views[1];
      this.mboundView1.setTag(null);
      this.mboundView2 = (TextView)views[2];
      this.mboundView2.setTag(null);
      this.mboundView3 = (TextView)views[3];
      this.mboundView3.setTag(null);
      this.mboundView4 = (TextView)views[4];
      this.mboundView4.setTag(null);
      this.mboundView5 = (TextView)views[5];
      this.mboundView5.setTag(null);
      this.mboundView6 = (TextView)views[6];
      this.mboundView6.setTag(null);
      this.mboundView7 = (TextView)views[7];
      this.mboundView7.setTag(null);
      this.mboundView8 = (TextView)views[8];
      this.mboundView8.setTag(null);
      this.mboundView9 = (TextView)views[9];
      this.mboundView9.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 2 marks a full invalidation; it may replace a pending bit 1 without losing
         // anything, since executeBindings acts on either.
         this.mDirtyFlags = 2L;
      }

      // The included binding is invalidated as well, so its views are rebound together with this
      // one's.
      this.mboundView10.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the included binding counts as pending here, so callers see the pair as
      // one unit.
      if (this.mboundView10.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void setStuff(StuffSummaryModel Stuff) {
      this.mStuff = Stuff;
      synchronized(this) {
         // OR keeps a pending bit 2, so setting a model before the first pass still leads to a
         // full refresh.
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(BR.stuff);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         // Copying and clearing under the lock lets a setStuff that arrives mid-pass set a bit for
         // the next pass.
         this.mDirtyFlags = 0L;
      }

      StuffSummaryModel Stuff = this.mStuff;
      int eWasteIsNull = 0;
      int waterAtmIsNull = 0;
      int binsIsNull = 0;
      int chronicSpotIsNull = 0;
      int activeVehiclesIsNull = 0;
      int appreciationLetterIsNull = 0;
      int patholesIsNull = 0;
      int staffAttendanceIsNull = 0;
      int garbageIsNull = 0;
      String eWaste = null;
      String waterAtm = null;
      String bins = null;
      String chronicSpot = null;
      String activeVehicles = null;
      String appreciationLetter = null;
      String patholes = null;
      String staffAttendance = null;
      String garbage = null;
      String eWasteText = null;
      String waterAtmText = null;
      String binsText = null;
      String chronicSpotText = null;
      String activeVehiclesText = null;
      String appreciationLetterText = null;
      String patholesText = null;
      String staffAttendanceText = null;
      String garbageText = null;
      // Runs for a new model (bit 1) or a full invalidation (bit 2); with a null model every value
      // stays null and every IsNull flag below becomes 1.
      if ((dirtyFlags & 3L) != 0L) {
         if (Stuff != null) {
            eWaste = Stuff.getEWaste();
            waterAtm = Stuff.getWaterAtm();
            bins = Stuff.getBins();
            chronicSpot = Stuff.getChronicSpot();
            activeVehicles = Stuff.getActiveVehicles();
            appreciationLetter = Stuff.getAppreciationLetter();
            patholes = Stuff.getPatholes();
            staffAttendance = Stuff.getStaffAttendance();
            garbage = Stuff.getGarbage();
         }

         if (eWaste == null) {
            eWasteIsNull = 1;
         }

         if (waterAtm == null) {
            waterAtmIsNull = 1;
         }

         if (bins == null) {
            binsIsNull = 1;
         }

         if (chronicSpot == null) {
            chronicSpotIsNull = 1;
         }

         if (activeVehicles == null) {
            activeVehiclesIsNull = 1;
         }

         if (appreciationLetter == null) {
            appreciationLetterIsNull = 1;
         }

         if (patholes == null) {
            patholesIsNull = 1;
         }

         if (staffAttendance == null) {
            staffAttendanceIsNull = 1;
         }

         if (garbage == null) {
            garbageIsNull = 1;
         }

         // Record in the dirty flags which values are missing
         if ((dirtyFlags & 3L) != 0L) {
            // Each value sets one of two bits on the local copy only, the higher one when the
            // value is null: a null eWaste sets 512, a present one 256; mDirtyFlags itself is not
            // changed.
            dirtyFlags |= eWasteIsNull != 0 ? 512L : 256L;
         }

         if ((dirtyFlags & 3L) != 0L) {
            dirtyFlags |= waterAtmIsNull != 0 ? 32L : 16L;
         }

         if ((dirtyFlags & 3L) != 0L) {
            dirtyFlags |= binsIsNull != 0 ? 2048L : 1024L;
         }

         if ((dirtyFlags & 3L) != 0L) {
            dirtyFlags |= chronicSpotIsNull != 0 ? 524288L : 262144L;
         }

         if ((dirtyFlags & 3L) != 0L) {
            dirtyFlags |= activeVehiclesIsNull != 0 ? 128L : 64L;
         }

         if ((dirtyFlags & 3L) != 0L) {
            dirtyFlags |= appreciationLetterIsNull != 0 ? 131072L : 65536L;
         }

         if ((dirtyFlags & 3L) != 0L) {
            dirtyFlags |= patholesIsNull != 0 ? 8192L : 4096L;
         }

         if ((dirtyFlags & 3L) != 0L) {
            dirtyFlags |= staffAttendanceIsNull != 0 ? 8L : 4L;
         }

         if ((dirtyFlags & 3L) != 0L) {
            dirtyFlags |= garbageIsNull != 0 ? 32768L : 16384L;
         }
      }

      // Null values show as "NA" and others pass through unchanged; a garbage value of "12" shows
      // 12, while a missing garbage value shows NA.
      if ((dirtyFlags & 3L) != 0L) {
         staffAttendanceText = staffAttendanceIsNull != 0 ? "NA" : staffAttendance;
         waterAtmText = waterAtmIsNull != 0 ? "NA" : waterAtm;
         activeVehiclesText = activeVehiclesIsNull != 0 ? "NA" : activeVehicles;
         binsText = binsIsNull != 0 ? "NA" : bins;
         chronicSpotText = chronicSpotIsNull != 0 ? "NA" : chronicSpot;
         eWasteText = eWasteIsNull != 0 ? "NA" : eWaste;
         appreciationLetterText = appreciationLetterIsNull != 0 ? "NA" : appreciationLetter;
         garbageText = garbageIsNull != 0 ? "NA" : garbage;
         patholesText = patholesIsNull != 0 ? "NA" : patholes;
      }

      // View to value mapping: 1 staffAttendance, 2 activeVehicles, 3 chronicSpot, 4 bins, 5
      // patholes, 6 waterAtm, 7 garbage, 8 eWaste, 9 appreciationLetter.
      if ((dirtyFlags & 3L) != 0L) {
         TextViewBindingAdapter.setText(this.mboundView1, staffAttendanceText);
         TextViewBindingAdapter.setText(this.mboundView2, activeVehiclesText);
         TextViewBindingAdapter.setText(this.mboundView3, chronicSpotText);
         TextViewBindingAdapter.setText(this.mboundView4, binsText);
         TextViewBindingAdapter.setText(this.mboundView5, patholesText);
         TextViewBindingAdapter.setText(this.mboundView6, waterAtmText);
         TextViewBindingAdapter.setText(this.mboundView7, garbageText);
         TextViewBindingAdapter.setText(this.mboundView8, eWasteText);
         TextViewBindingAdapter.setText(this.mboundView9, appreciationLetterText);
      }

      // Runs on every pass, even one with no dirty bits of its own, so pending work in the
      // included binding is executed along with this binding's.
      executeBindingsOn(this.mboundView10);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Only BR.stuff is accepted; it goes through setStuff so the dirty bit, change notification
      // and rebind request follow.
      if (BR.stuff == variableId) {
         this.setStuff((StuffSummaryModel)variable);
         return true;
      }
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
