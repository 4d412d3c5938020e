/*
 * Base binding that holds the RecyclerView handed in by a subclass constructor, with no observed
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

	public final RecyclerView recyclerView;

	public RecyclerBaseBinding(Object obj, View view, RecyclerView list)	{
		// 0 is the count of observable local fields this binding tracks.
		super(obj, view, 0);
		recyclerView = list;
	}
}
