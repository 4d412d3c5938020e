/*
 * Gson target for one attendance record whose values are all held as Strings under the JSON keys
 * named in each @SerializedName. The key "long" is mapped onto the field _long because long is a
 * reserved word in Java; getLong and setLong expose it. Gson fills fields directly, and a missing
 * key leaves its field null.
 */
package com.sydetia.myapcc.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Data implements Serializable{


    @SerializedName("attendance_end_id")
    private String attendanceEndId;
    /**
     * Start and end ids are separate keys; either may be null when the response omits it.
     */
    @SerializedName("attendance_start_id")
    private String attendanceStartId;
    @SerializedName("attendance_status")
    private String attendanceStatus;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("date_time")
    private String dateTime;
    @SerializedName("id")
    private String id;
    @SerializedName("img")
    private String img;
    /**
     * lat and long are text; a JSON number such as 17.38 is stored as "17.38", so parse with a
     * null check.
     */
    @SerializedName("lat")
    private String lat;
    @SerializedName("long")
    private String _long;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("user_id")
    private String userId;
    /**
     * Kept as whatever text the server sends; this class does not read it as a boolean.
     */
    @SerializedName("valid_location")
    private String validLocation;

    public String getAttendanceEndId() {
        return attendanceEndId;
    }

    public String getAttendanceStartId() {
        return attendanceStartId;
    }

    public String getAttendanceStatus() {
        return attendanceStatus;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getLat() {
        return lat;
    }

    /**
     * Despite its name it returns a String, not a primitive long; Long.parseLong would fail on a
     * decimal value such as "78.5".
     */
    public String getLong() {
        return _long;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUserId() {
        return userId;
    }

    public String getValidLocation() {
        return validLocation;
    }


    public void setAttendanceEndId(String attendanceEndId) {
        this.attendanceEndId = attendanceEndId;
    }

    public void setAttendanceStartId(String attendanceStartId) {
        this.attendanceStartId = attendanceStartId;
    }

    public void setAttendanceStatus(String attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    /**
     * Writes the _long field, which Gson serializes under the key "long".
     */
    public void setLong(String _long) {
        this._long = _long;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setValidLocation(String validLocation) {
        this.validLocation = validLocation;
    }

}
