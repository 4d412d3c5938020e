/*
 * Inflates the gallery layout, checks that it holds the text_gallery view, then connects that view
 * to the view model's text. The view model comes from a provider scoped to the fragment. The
 * observer is scoped to the view's lifecycle, so a recreated view gets a fresh subscription on the
 * same view model.
 */
package com.sydetia.myapcc.activity.ui.gallery;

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

import gallerymodel.GalleryViewModel;
import com.sydetia.myapcc.activity.ui.slideshow.ComingSoonObserver;

/**
 * Screen that observes the view model's text in the text_gallery view (ComingSoonObserver writes
 * "Coming soon"), for the lifetime of the fragment's view.
 */
public class GalleryFragment extends Fragment {
    public static final int DEFAULT_INDEX;
    public GalleryViewModel viewModel;

    static {
        DEFAULT_INDEX = 0;
    }
    @Override
    public final  View onCreateView( LayoutInflater layoutInflater,  ViewGroup viewGroup, Bundle bundle) {
        // Scoped to the fragment rather than its view, so each onCreateView after a view
        // recreation gets back the same instance.
        this.viewModel = new ViewModelProvider(this).get(GalleryViewModel.class);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = layoutInflater.inflate(R.layout.fragment_gallery, viewGroup, false);
        int viewId = R.id.text_gallery;
        View view = ViewBindings.findChildViewById(root, viewId);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }
        // Assumes the layout's root element is a ConstraintLayout; any other root type throws
        // ClassCastException here.
        ConstraintLayout constraintLayout = (ConstraintLayout) root;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        if (viewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        // Tied to the view's lifecycle, so the observer is removed at onDestroyView and never
        // updates a TextView that is gone.
        this.viewModel.text.observe(viewLifecycleOwner, new ComingSoonObserver((TextView) view));
        return constraintLayout;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
