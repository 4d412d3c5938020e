package com.sydetia.myapcc.model;

import java.io.Serializable;

import p8.b_2;

/**
 * Request payload for a to-do answer. Every value, including coordinates and dates, is a String,
 * so any formatting must happen before the setters are called.
 */
public class TODORequestModel implements Serializable {
    @b_2("checkboxValues")
    private String checkboxValues;

    @b_2("commentValue")
    private String commentValue;

    @b_2("dropdownValue")
    private String dropdownValue;

    @b_2("endDateValue")
    private String endDateValue;

    @b_2("id")
    private String id;

    /**
     * The image is held in memory as Base64 text, so a large image makes this object and its
     * serialized form large too.
     */
    @b_2("imgBase64")
    private String imgBase64;

    /**
     * Coordinates are strings, so no numeric parsing or range check happens here.
     */
    @b_2("lat")
    private String lat;

    @b_2("location")
    private String location;

    /**
     * Named _long because long is a Java keyword. The b_2 name keeps "long".
     */
    @b_2("long")
    private String _long;

    /**
     * The b_2 names mix snake_case here with camelCase elsewhere. Rename one only together with
     * whatever reads those names.
     */
    @b_2("master_todo_form_id")
    private String masterTodoFormId;

    @b_2("masterTodoId")
    private String masterTodoId;

    @b_2("radioValue")
    private String radioValue;

    @b_2("selectionValue")
    private String selectionValue;

    @b_2("startDateValue")
    private String startDateValue;

    @b_2("textValue")
    private String textValue;

    @b_2("type")
    private String type;

    public String getCheckboxValues() {
        return checkboxValues;
    }

    public String getCommentValue() {
        return commentValue;
    }

    public String getDropdownValue() {
        return dropdownValue;
    }

    public String getEndDateValue() {
        return endDateValue;
    }

    public String getId() {
        return id;
    }

    public String getImgBase64() {
        return imgBase64;
    }

    public String getLat() {
        return lat;
    }

    public String getLocation() {
        return location;
    }

    /**
     * getLong and get_long return the same field, and setLong and set_long write it. Either pair
     * may be used.
     */
    public String getLong() {
        return _long;
    }

    public String getMasterTodoFormId() {
        return masterTodoFormId;
    }

    public String getMasterTodoId() {
        return masterTodoId;
    }

    public String getRadioValue() {
        return radioValue;
    }

    public String getSelectionValue() {
        return selectionValue;
    }

    public String getStartDateValue() {
        return startDateValue;
    }

    public String getTextValue() {
        return textValue;
    }

    public String getType() {
        return type;
    }

    public String get_long() {
        return _long;
    }

    public void setCheckboxValues(String checkboxValues) {
        this.checkboxValues = checkboxValues;
    }

    public void setCommentValue(String commentValue) {
        this.commentValue = commentValue;
    }

    public void setDropdownValue(String dropdownValue) {
        this.dropdownValue = dropdownValue;
    }

    public void setEndDateValue(String endDateValue) {
        this.endDateValue = endDateValue;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgBase64(String imgBase64) {
        this.imgBase64 = imgBase64;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLong(String _long) {
        this._long = _long;
    }

    public void setMasterTodoFormId(String masterTodoFormId) {
        this.masterTodoFormId = masterTodoFormId;
    }

    public void setMasterTodoId(String masterTodoId) {
        this.masterTodoId = masterTodoId;
    }

    public void setRadioValue(String radioValue) {
        this.radioValue = radioValue;
    }

    public void setSelectionValue(String selectionValue) {
        this.selectionValue = selectionValue;
    }

    public void setStartDateValue(String startDateValue) {
        this.startDateValue = startDateValue;
    }

    public void setTextValue(String textValue) {
        this.textValue = textValue;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void set_long(String _long) {
        this._long = _long;
    }
}
