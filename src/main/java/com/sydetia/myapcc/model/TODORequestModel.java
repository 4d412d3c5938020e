/*
 * Holds one set of to-do answers as flat String fields mapped to JSON keys by Gson. There is one
 * field per input kind (text, comment, radio, dropdown, checkbox, selection, start and end date,
 * image), plus location, coordinates and ids. Every field is a String, coordinates included, so
 * callers turn numbers into text before setting them. Unset fields stay null, and by default Gson
 * leaves null fields out of the JSON it writes, so the output holds only the keys that were
 * filled.
 */
package com.sydetia.myapcc.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class TODORequestModel implements Serializable {
    /**
     * Several checkbox choices must fit into this one String. The class sets no separator, so
     * whoever builds the value and whoever reads it must agree on how it is joined.
     */
    @SerializedName("checkboxValues")
    private String checkboxValues;

    @SerializedName("commentValue")
    private String commentValue;

    @SerializedName("dropdownValue")
    private String dropdownValue;

    @SerializedName("endDateValue")
    private String endDateValue;

    @SerializedName("id")
    private String id;

    @SerializedName("imgBase64")
    private String imgBase64;

    /**
     * lat and long are Strings, so a double such as 12.5 is set as "12.5", and no range check is
     * made on either.
     */
    @SerializedName("lat")
    private String lat;

    @SerializedName("location")
    private String location;

    /**
     * Named _long because long is a Java keyword. The @SerializedName keeps "long".
     */
    @SerializedName("long")
    private String _long;

    /**
     * The @SerializedName names mix snake_case here with camelCase elsewhere. Rename one only together with
     * whatever reads those names.
     */
    @SerializedName("master_todo_form_id")
    private String masterTodoFormId;

    @SerializedName("masterTodoId")
    private String masterTodoId;

    @SerializedName("radioValue")
    private String radioValue;

    @SerializedName("selectionValue")
    private String selectionValue;

    @SerializedName("startDateValue")
    private String startDateValue;

    @SerializedName("textValue")
    private String textValue;

    @SerializedName("type")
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
     * getLong and get_long return the same field, and setLong and set_long both write it, so
     * either pair can be used. Gson reads the field directly, so only one "long" key is written.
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
