/*
 * Observer that casts each emitted value to String, discards it, and sets its TextView to the
 * fixed text "Coming soon".
 */
package com.sydetia.myapcc.activity.ui.slideshow;

import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class ComingSoonObserver implements Observer {

    public final TextView textView;

    @Override
    public final  void onChanged(Object value) {
        String text = (String) value;
        textView.setText("Coming soon");
    }

    public ComingSoonObserver(TextView textView) {
        this.textView = textView;
    }
}
