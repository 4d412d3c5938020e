package com.sydetia.myapcc.model;

import java.io.Serializable;

import p8.b_2;

/**
 * Flat record for one history entry. All values are kept as strings, and nothing here validates or
 * parses them.
 */
public class HistoryDataModel implements Serializable {

    @b_2("after_cleaning_img")
    private String afterCleaningImg;
    @b_2("after_ramp_image")
    private String afterRampImage;
    @b_2("before_cleaning_img")
    private String beforeCleaningImg;
    @b_2("before_ramp_image")
    private String beforeRampImage;
    @b_2("bin_damage")
    private String binDamage;
    @b_2("bin_id")
    private String binId;
    @b_2("clearing_user_name")
    private String clearingUserName;
    @b_2("clearing_vehicle_name")
    private String clearingVehicleName;
    /**
     * The date is kept as received. This class applies no formatting or trimming to it, unlike the
     * leave dates in LeaveData.
     */
    @b_2("col_date")
    private String colDate;
    @b_2("created_by")
    private String createdBy;
    @b_2("id")
    private String id;
    /**
     * Coordinates are strings, so numeric use needs a parse by the caller. A null or malformed
     * value fails at that parse, not here.
     */
    @b_2("latitude")
    private String latitude;
    @b_2("longitude")
    private String longitude;
    @b_2("updated_by")
    private String updatedBy;
    @b_2("user_id")
    private String userId;
    /**
     * Unlike the fields above, complaint_id and ramp_id use snake_case Java names. Any accessor
     * written for them has to refer to these exact names.
     */
    @b_2("complaint_id")
    private String complaint_id;

    @b_2("ramp_id")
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
