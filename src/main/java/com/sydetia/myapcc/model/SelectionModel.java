/*
 * Pairs a string with a selection flag. There is no constructor, so selectionValue stays null and
 * the flag stays false until their setters run.
 */
package com.sydetia.myapcc.model;

import java.io.Serializable;

public class SelectionModel implements Serializable {
    String selectionValue;
    boolean isSelected = false;

    public String getSelectionValue() {
        return selectionValue;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSelectionValue(String selectionValue) {
        this.selectionValue = selectionValue;
    }
}
