/*
 * Base binding with no views or variables of its own. It observes zero local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SelectableTextBaseBinding extends ViewDataBinding
{

    public SelectableTextBaseBinding(Object obj, View view)    {
        super(obj, view, 0);
    }
}
