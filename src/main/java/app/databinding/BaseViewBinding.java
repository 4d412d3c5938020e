/*
 * Abstract base that hands a binding component and root view to the data-binding superclass,
 * declaring zero observable local fields in both constructors.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding {
   public BaseViewBinding(Object _bindingComponent, View _root) {
      super(_bindingComponent, _root, 0);
   }

   public BaseViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
      super(_bindingComponent, _root, 0);
   }
}
