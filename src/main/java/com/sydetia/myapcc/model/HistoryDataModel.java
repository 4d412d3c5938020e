/*
 * Holds one history record as Gson maps it from JSON, with each field bound to a snake_case key
 * through @SerializedName. Every field is a String, including ids, coordinates and the collection
 * date, so any numeric or date handling is left to callers. The getters and setters read and write
 * fields directly, with no checks or conversion.
 */
package com.sydetia.myapcc.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * A key missing from the JSON leaves its field null, so each getter here may return null.
 */
public class HistoryDataModel implements Serializable {

    /**
     * The four image fields hold whatever strings the response sends for the before and after
     * states. Nothing here loads or checks them.
     */
    @SerializedName("after_cleaning_img")
    private String afterCleaningImg;
    @SerializedName("after_ramp_image")
    private String afterRampImage;
    @SerializedName("before_cleaning_img")
    private String beforeCleaningImg;
    @SerializedName("before_ramp_image")
    private String beforeRampImage;
    /**
     * Kept as text, not a boolean, so callers compare its value themselves.
     */
    @SerializedName("bin_damage")
    private String binDamage;
    @SerializedName("bin_id")
    private String binId;
    @SerializedName("clearing_user_name")
    private String clearingUserName;
    @SerializedName("clearing_vehicle_name")
    private String clearingVehicleName;
    /**
     * Stored as the raw string. No date format is parsed or enforced.
     */
    @SerializedName("col_date")
    private String colDate;
    @SerializedName("created_by")
    private String createdBy;
    @SerializedName("id")
    private String id;
    /**
     * Latitude and longitude are strings, so parse them before numeric use and expect null when a
     * key is missing.
     */
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("updated_by")
    private String updatedBy;
    @SerializedName("user_id")
    private String userId;
    /**
     * The field uses the JSON key's own spelling as its name. Gson fills it by reflection like the
     * other fields.
     */
    @SerializedName("complaint_id")
    private String complaint_id;

    @SerializedName("ramp_id")
    private String ramp_id;

    public String getAfterCleaningImg() {
        return afterCleaningImg;
    }

    public String getAfterRampImage() {
        return afterRampImage;
    }

    public String getBeforeCleaningImg() {
        return beforeCleaningImg;
    }

    public String getBeforeRampImage() {
        return beforeRampImage;
    }

    public String getBinDamage() {
        return binDamage;
    }

    public String getBinId() {
        return binId;
    }

    public String getClearingUserName() {
        return clearingUserName;
    }

    public String getClearingVehicleName() {
        return clearingVehicleName;
    }

    public String getColDate() {
        return colDate;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getId() {
        return id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Setters assign the given value without null checks or validation.
     */
    public void setAfterCleaningImg(String afterCleaningImg) {
        this.afterCleaningImg = afterCleaningImg;
    }

    public void setAfterRampImage(String afterRampImage) {
        this.afterRampImage = afterRampImage;
    }

    public void setBeforeCleaningImg(String beforeCleaningImg) {
        this.beforeCleaningImg = beforeCleaningImg;
    }

    public void setBeforeRampImage(String beforeRampImage) {
        this.beforeRampImage = beforeRampImage;
    }

    public void setBinDamage(String binDamage) {
        this.binDamage = binDamage;
    }

    public void setBinId(String binId) {
        this.binId = binId;
    }

    public void setClearingUserName(String clearingUserName) {
        this.clearingUserName = clearingUserName;
    }

    public void setClearingVehicleName(String clearingVehicleName) {
        this.clearingVehicleName = clearingVehicleName;
    }

    public void setColDate(String colDate) {
        this.colDate = colDate;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
