/*
 * Binds one complaint summary to five text views and two layouts. setSummary stores the model,
 * sets dirty bit 1 and requests a rebind, while invalidateAll sets bit 2. executeBindings takes
 * and clears the flags under the lock, then reads the summary once and writes every text and both
 * visibilities when either bit is set. A status equal to "RESOLVED", ignoring case, shows both
 * layouts and prints the status as given. Any other status, including a null summary or null
 * status, hides them and prints "In Progress". The constructor maps and stores all views before
 * invalidateAll, so the first pass finds them in place.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydetia.myapcc.BR;
import com.sydetia.myapcc.R;
import com.sydetia.myapcc.model.CitizenComplaintsSummaryModel;

public final class CitizenComplaintsSummaryBindingImpl extends CitizenComplaintsSummaryBinding {

    /**
     * Ids for the views that carry no binding expression. mapBindings puts each of these views at
     * its slot, 8 to 16, in the views array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the summary changed and bit 2 means a full invalidate. It is read and written
     * only inside synchronized(this).
     */
    public long dirtyFlags;
    public final TextView tvIssueNo;
    public final TextView tvComplaintDate;
    public final TextView tvPickupDateTime;
    public final TextView tvSubmittedDate;
    public final TextView tvStatus;


    static   {
        SparseIntArray ids;
        ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(R.id.ivClose, 8);
        sViewsWithIds.put(R.id.llBefore, 9);
        sViewsWithIds.put(R.id.ivBefore, 10);
        sViewsWithIds.put(R.id.tvB4Loc, 11);
        sViewsWithIds.put(R.id.ivAfter, 12);
        sViewsWithIds.put(R.id.tvAfterLoc, 13);
        sViewsWithIds.put(R.id.pBar, 14);
        sViewsWithIds.put(R.id.llPending, 15);
        sViewsWithIds.put(R.id.tvCompleted, 16);
    }

    public CitizenComplaintsSummaryBindingImpl(DataBindingComponent bindingComponent, View view)    {
        // 17 is the size of the views array, slots 0 to 16, and covers every bound and id-only
        // view in the layout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, sViewsWithIds));
    }

    private CitizenComplaintsSummaryBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views)    {
        // The base receives the mapped images, layouts, progress bar and text view. Later lines
        // use its afterLayout and resolvedByLayout fields and its summary field.
        super(bindingComponent, view, (ImageView)views[12], (ImageView)views[10], (ImageView)views[8], (LinearLayout)views[3], (LinearLayout)views[7], (ProgressBar)views[14], (TextView)views[16]);
        ImageView ivAfter = (ImageView)views[12];
        ImageView ivBefore = (ImageView)views[10];
        ImageView ivClose = (ImageView)views[8];
        LinearLayout firstLayout = (LinearLayout)views[3];
        LinearLayout llBefore = (LinearLayout)views[9];
        LinearLayout secondLayout = (LinearLayout)views[7];
        LinearLayout llPending = (LinearLayout)views[15];
        ProgressBar pBar = (ProgressBar)views[14];
        TextView tvAfterLoc = (TextView)views[13];
        TextView tvB4Loc = (TextView)views[11];
        // All bits are set so that the first executeBindings pass treats every expression as changed.
        dirtyFlags = -1L;
        // Tags on the bound views are cleared once mapBindings has found them.
        afterLayout.setTag(null);
        resolvedByLayout.setTag(null);
        ((LinearLayout)views[0]).setTag(null);
        tvIssueNo = (TextView)views[1];
        tvIssueNo.setTag(null);
        tvComplaintDate = (TextView)views[2];
        tvComplaintDate.setTag(null);
        tvPickupDateTime = (TextView)views[4];
        tvPickupDateTime.setTag(null);
        tvSubmittedDate = (TextView)views[5];
        tvSubmittedDate.setTag(null);
        tvStatus = (TextView)views[6];
        tvStatus.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be found again
        // from that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings()    {
        // The flags are copied and cleared in one locked step, so a setSummary that runs during
        // this pass sets a fresh bit and triggers another pass.
        long flags;
        synchronized(this)  {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The field is read once into a local, so every value in this pass comes from the same
        // summary.
        CitizenComplaintsSummaryModel.CitizenComplaintsSummary citizenComplaintsSummary = summary;
        String issueNo = null;
        String statusText = null;
        String pickupDateTime = null;
        String complaintDate = null;
        String status = null;
        int afterVisibility = 0;
        int resolvedByVisibility = 0;
        boolean inProgress = false;
        // With a null summary all strings stay null. The status then compares as not resolved: the
        // after layout is INVISIBLE, the resolved-by layout is GONE, and the status view shows "In
        // Progress".
        if ((flags & 3L) != 0L)   {
            if (citizenComplaintsSummary != null) {
                complaintDate = citizenComplaintsSummary.getComplaintDate();
                pickupDateTime = citizenComplaintsSummary.getPickupDateTime();
                issueNo = citizenComplaintsSummary.getIssueNo();
                status = citizenComplaintsSummary.getStatus();
            }
            // For example "Resolved" gives true, and "Pending" or null gives false.
            boolean resolved = status != null ? status.equalsIgnoreCase("RESOLVED") : false;
            if ((flags & 3L) != 0L)  {
                // Records which branch was taken. executeBindings reads these bits no further.
                flags |= resolved ? 8L : 4L;
                flags |= resolved ? 32L : 16L;
            }
            // Not resolved gives INVISIBLE, so that layout keeps its space. The other layout
            // gets GONE.
            afterVisibility = resolved ? View.VISIBLE : View.INVISIBLE;
            resolvedByVisibility = resolved ? View.VISIBLE : View.GONE;
            inProgress = !resolved;
            if ((flags & 3L) != 0L)  {
                flags |= inProgress ? 128L : 64L;
            }
        }
        if ((flags & 3L) != 0L)  {
            // For example "RESOLVED" prints as "RESOLVED", while "Open" prints as "In Progress".
            statusText = inProgress ? "In Progress" : status;
        }
        if ((flags & 3L) != 0L)   {
            afterLayout.setVisibility(afterVisibility);
            resolvedByLayout.setVisibility(resolvedByVisibility);
        }
        if ((flags & 3L) != 0L)   {
            TextViewBindingAdapter.setText(tvIssueNo, issueNo);
            TextViewBindingAdapter.setText(tvComplaintDate, complaintDate);
            TextViewBindingAdapter.setText(tvPickupDateTime, pickupDateTime);
            // The submitted-date view shows the complaint date as well. The summary exposes no
            // separate submitted date here.
            TextViewBindingAdapter.setText(tvSubmittedDate, complaintDate);
            TextViewBindingAdapter.setText(tvStatus, statusText);
        }
    }

    @Override
    public final boolean hasPendingBindings()    {
        synchronized(this)  {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll()    {
        synchronized(this)  {
            // Replaces rather than ORs the bits. Bit 2 alone still passes the mask-3 checks in executeBindings.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setSummary(CitizenComplaintsSummaryModel.CitizenComplaintsSummary citizenComplaintsSummary)    {
        // The field is written before the dirty bit is set, so the next executeBindings reads the new summary.
        summary = citizenComplaintsSummary;
        synchronized(this)  {
            dirtyFlags |= 1L;
        }
        // Notifies listeners registered on this binding for BR.summary.
        notifyPropertyChanged(BR.summary);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for BR.summary. Any other id is ignored. A value that is not a
        // CitizenComplaintsSummary fails the cast with ClassCastException.
        if (BR.summary == variableId) {
            setSummary((CitizenComplaintsSummaryModel.CitizenComplaintsSummary) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

}
