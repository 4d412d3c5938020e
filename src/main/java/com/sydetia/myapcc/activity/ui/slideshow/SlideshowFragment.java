/*
 * Builds the slideshow screen the same way as the gallery one, except that the root and the
 * text_slideshow view are wrapped in a FragmentSlideshowBinding whose root is returned. The
 * observer shows the fixed text whatever the view model emits, and it lives only as long as the
 * fragment's view.
 */
package com.sydetia.myapcc.activity.ui.slideshow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.sydetia.myapcc.R;

import app.databinding.FragmentSlideshowBinding;
import slideshowmodel.SlideshowViewModel;

public class SlideshowFragment extends Fragment {
    /**
     * Reassigned on each onCreateView; the provider hands back one instance per fragment, so the
     * value survives view recreation.
     */
    public SlideshowViewModel viewModel;
     @Override
     public final  View onCreateView( LayoutInflater layoutInflater,  ViewGroup viewGroup, Bundle bundle) {
         this.viewModel = new ViewModelProvider(this).get(SlideshowViewModel.class);
         View root = layoutInflater.inflate(R.layout.fragment_slideshow, viewGroup, false);
        int viewId = R.id.text_slideshow;
        View view = ViewBindings.findChildViewById(root, viewId);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }
        // Built by hand from views already checked above, and kept only long enough to read its
        // root.
        FragmentSlideshowBinding binding = new FragmentSlideshowBinding((ConstraintLayout) root, (TextView) view);
        ConstraintLayout constraintLayout = binding.getRoot();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        if (viewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        // Must use the view lifecycle owner, not the fragment, or each recreated view would add
        // another observer.
        this.viewModel.text.observe(viewLifecycleOwner, new ComingSoonObserver((TextView) view));
        return constraintLayout;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
