/*
 * Binds the login form layout, which has no binding variables. mapBindings fills ten slots: the
 * root layout at 0 and nine views found by id. The private constructor passes six of them to the
 * base class and type-checks the remaining three locally. invalidateAll, executeBindings and
 * hasPendingBindings only manage a pending flag, because no view is updated from data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class LoginFormBinding extends LoginFormBaseBinding  {
    
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydetia.myapcc.R.id.tvDesc, 1);
        sViewsWithIds.put(com.sydetia.myapcc.R.id.cvMobileNo, 2);
        sViewsWithIds.put(com.sydetia.myapcc.R.id.vMobileNo, 3);
        sViewsWithIds.put(com.sydetia.myapcc.R.id.etMobileNo, 4);
        sViewsWithIds.put(com.sydetia.myapcc.R.id.cvFullName, 5);
        sViewsWithIds.put(com.sydetia.myapcc.R.id.vFullName, 6);
        sViewsWithIds.put(com.sydetia.myapcc.R.id.etFullName, 7);
        sViewsWithIds.put(com.sydetia.myapcc.R.id.btnLogin, 8);
        sViewsWithIds.put(com.sydetia.myapcc.R.id.btnPrivacy, 9);
    }
    public long dirtyFlags = -1L;

    public LoginFormBinding(DataBindingComponent bindingComponent, View root) {
        // Ten is one slot for the root plus the nine ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private LoginFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the login button from slot 8, the privacy button from 9, the
        // full name input from 7, the mobile input from 4, and the full name and mobile panels
        // from 6 and 3.
        super(bindingComponent, root, (AppCompatButton) bindings[8], (Button) bindings[9], (TextInputEditText) bindings[7], (TextInputEditText) bindings[4], (View) bindings[6], (View) bindings[3]);
        // views without a field are only cast to check their types
        CardView cvFullName = (CardView) bindings[5];
        // A view of another type at slot 5, 2 or 1 throws ClassCastException here, at
        // construction.
        CardView cvMobileNo = (CardView) bindings[2];
        TextView tvDesc = (TextView) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(com.sydetia.myapcc.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets 1 so that hasPendingBindings stays true until the scheduled executeBindings
            // clears it.
            dirtyFlags = 1;
        }
        requestRebind();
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
