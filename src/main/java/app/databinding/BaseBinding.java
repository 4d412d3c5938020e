/*
 * Lets subclasses pass the root view first, and registers no observed fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    public BaseBinding(View _root, Object __dataBinding) {
        super(__dataBinding, _root, 0);
    }

}
