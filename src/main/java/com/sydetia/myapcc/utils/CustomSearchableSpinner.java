package com.sydetia.myapcc.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * The searchable vehicle spinner of the live map (fragment_maps); the layout inflates it.
 */
public class CustomSearchableSpinner extends SearchableSpinner {

    /**
     * Only the two-argument constructor exists; it is the one XML inflation calls.
     */
    public CustomSearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
