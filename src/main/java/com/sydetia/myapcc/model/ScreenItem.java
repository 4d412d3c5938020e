/*
 * Plain holder of a title, a description and an int image value, set together by the constructor
 * in that argument order and replaceable later through the setters. It is not Serializable and
 * carries no Gson keys.
 */
package com.sydetia.myapcc.model;

public class ScreenItem {

    String Title,Description;
    int ScreenImg;

    public ScreenItem( String title, String description, int screenImg) {

        Title = title;
        Description = description;
        ScreenImg = screenImg;
    }

    public String getDescription() {
        return Description;
    }

    public int getScreenImg() {
        return ScreenImg;
    }

    public String getTitle() {
        return Title;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setScreenImg(int screenImg) {
        ScreenImg = screenImg;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
