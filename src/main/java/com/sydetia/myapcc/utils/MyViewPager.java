/*
 * Subclasses ViewPager with no added behaviour, offering both the code-only constructor and the
 * layout-inflation constructor that takes attributes.
 */
package com.sydetia.myapcc.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The to-do screen's pager, inflated from activity_todoactivity.
 */
public class MyViewPager extends ViewPager {
    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
