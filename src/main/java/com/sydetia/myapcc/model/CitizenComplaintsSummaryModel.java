/*
 * Gson target for a complaints summary response: a success flag plus a list of complaint records.
 * Gson fills the fields directly by the JSON keys named in each @SerializedName, so Java field
 * names may differ from the keys. Every record value is held as a String, and the getters and
 * setters only read and write those fields.
 */
package com.sydetia.myapcc.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CitizenComplaintsSummaryModel implements Serializable {

    /**
     * Stays null when the key is absent or its value is JSON null, so callers must check before
     * iterating; an empty JSON array gives an empty list instead.
     */
    @SerializedName("citizen_complaints_summary")
    private List<CitizenComplaintsSummary> citizenComplaintsSummary = null;

    /**
     * Primitive, so a missing or null success key leaves it false, which reads the same as an
     * explicit failure.
     */
    @SerializedName("success")
    private boolean success;

    /**
     * Hands back the stored list itself, so a caller adding or removing records changes this
     * model.
     */
    public List<CitizenComplaintsSummary> getCitizenComplaintsSummary() {
        return citizenComplaintsSummary;
    }

    public boolean getSuccess() {
        return success;
    }

    /**
     * Keeps the given reference; a later change to that list shows through the getter.
     */
    public void setCitizenComplaintsSummary(List<CitizenComplaintsSummary> citizenComplaintsSummary) {
        this.citizenComplaintsSummary = citizenComplaintsSummary;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }


    /**
     * Declared as an inner class, so each record is tied to an enclosing model instance. Every
     * field is a String: Gson turns a JSON number or boolean into its text, so a lattitude of
     * 17.38 arrives as "17.38" and must be parsed before use.
     */
    public class CitizenComplaintsSummary {

        /**
         * Each field below is null whenever its key is missing from the record or set to JSON
         * null.
         */
        @SerializedName("after_pickup_photo")
        private String afterPickupPhoto;
        @SerializedName("approval")
        private String approval;
        @SerializedName("area")
        private String area;
        @SerializedName("city")
        private String city;
        /**
         * The annotation string must match the server key character for character; renaming the
         * Java field is harmless, but changing the string stops it from filling.
         */
        @SerializedName("compalint_image")
        private String compalintImage;
        @SerializedName("complaint_by")
        private String complaintBy;
        @SerializedName("complaint_date")
        private String complaintDate;
        @SerializedName("complaint_type")
        private String complaintType;
        /**
         * created_at and updated_at are kept as raw text; no date parsing happens in this class.
         */
        @SerializedName("created_at")
        private String createdAt;
        /**
         * The e_waste fields use a lowercase e after the prefix, which is why their accessors take
         * forms such as geteWasteType.
         */
        @SerializedName("e_waste_type")
        private String eWasteType;
        @SerializedName("e_waste_weight")
        private String eWasteWeight;
        @SerializedName("id")
        private String id;
        @SerializedName("issue_no")
        private String issueNo;
        /**
         * Before use as a number, Double.parseDouble throws NullPointerException on null and
         * NumberFormatException on an empty or non-numeric string.
         */
        @SerializedName("lattitude")
        private String lattitude;
        @SerializedName("locality")
        private String locality;
        @SerializedName("longitude")
        private String longitude;
        /**
         * Ids are text here, so "07" and "7" are different values.
         */
        @SerializedName("pickup_by_user_id")
        private String pickupByUserId;
        @SerializedName("pickup_date_time")
        private String pickupDateTime;
        @SerializedName("pickup_lat")
        private String pickupLat;
        @SerializedName("pickup_long")
        private String pickupLong;
        /**
         * This key and resolvedByName below are camelCase while the rest are snake_case; each must
         * stay exactly as the server sends it.
         */
        @SerializedName("pickupVehicleType")
        private String pickupVehicleType;
        @SerializedName("pincode")
        private String pincode;
        @SerializedName("pothole_surveyor_id")
        private String potholeSurveyorId;
        @SerializedName("reported_by")
        private String reportedBy;
        @SerializedName("resolvedByName")
        private String resolvedByName;
        /**
         * A JSON true here becomes the string "true" and a JSON 1 becomes "1", so callers must
         * test the text form they expect.
         */
        @SerializedName("sms_sent")
        private String smsSent;
        @SerializedName("state")
        private String state;
        /**
         * status and approval are free text; this class does no check on their values.
         */
        @SerializedName("status")
        private String status;
        @SerializedName("updated_at")
        private String updatedAt;
        @SerializedName("user_id")
        private String userId;
        @SerializedName("vehicle_id")
        private String vehicleId;

        /**
         * Getters return each field as stored, which may be null.
         */
        public String getAfterPickupPhoto() {
            return afterPickupPhoto;
        }

        public String getApproval() {
            return approval;
        }

        public String getArea() {
            return area;
        }

        public String getCity() {
            return city;
        }

        public String getCompalintImage() {
            return compalintImage;
        }

        public String getComplaintBy() {
            return complaintBy;
        }

        public String getComplaintDate() {
            return complaintDate;
        }

        public String getComplaintType() {
            return complaintType;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getId() {
            return id;
        }

        public String getIssueNo() {
            return issueNo;
        }

        /**
         * Returns the raw text; convert it with a null and empty check before building
         * coordinates.
         */
        public String getLattitude() {
            return lattitude;
        }

        public String getLocality() {
            return locality;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getPickupByUserId() {
            return pickupByUserId;
        }

        public String getPickupDateTime() {
            return pickupDateTime;
        }

        public String getPickupLat() {
            return pickupLat;
        }

        public String getPickupLong() {
            return pickupLong;
        }

        public String getPickupVehicleType() {
            return pickupVehicleType;
        }

        public String getPincode() {
            return pincode;
        }

        public String getPotholeSurveyorId() {
            return potholeSurveyorId;
        }

        public String getReportedBy() {
            return reportedBy;
        }

        public String getResolvedByName() {
            return resolvedByName;
        }

        public String getSmsSent() {
            return smsSent;
        }

        public String getState() {
            return state;
        }

        public String getStatus() {
            return status;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public String getUserId() {
            return userId;
        }

        public String getVehicleId() {
            return vehicleId;
        }

        /**
         * The lowercase e after get matches the field name eWasteType.
         */
        public String geteWasteType() {
            return eWasteType;
        }

        public String geteWasteWeight() {
            return eWasteWeight;
        }

        /**
         * Gson sets fields by reflection and does not call these setters; they serve code that
         * builds or edits records itself.
         */
        public void setAfterPickupPhoto(String afterPickupPhoto) {
            this.afterPickupPhoto = afterPickupPhoto;
        }

        public void setApproval(String approval) {
            this.approval = approval;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCompalintImage(String compalintImage) {
            this.compalintImage = compalintImage;
        }

        public void setComplaintBy(String complaintBy) {
            this.complaintBy = complaintBy;
        }

        public void setComplaintDate(String complaintDate) {
            this.complaintDate = complaintDate;
        }

        public void setComplaintType(String complaintType) {
            this.complaintType = complaintType;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIssueNo(String issueNo) {
            this.issueNo = issueNo;
        }

        /**
         * Accepts any text; nothing checks that it is a number.
         */
        public void setLattitude(String lattitude) {
            this.lattitude = lattitude;
        }

        public void setLocality(String locality) {
            this.locality = locality;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setPickupByUserId(String pickupByUserId) {
            this.pickupByUserId = pickupByUserId;
        }

        public void setPickupDateTime(String pickupDateTime) {
            this.pickupDateTime = pickupDateTime;
        }

        public void setPickupLat(String pickupLat) {
            this.pickupLat = pickupLat;
        }

        public void setPickupLong(String pickupLong) {
            this.pickupLong = pickupLong;
        }

        public void setPickupVehicleType(String pickupVehicleType) {
            this.pickupVehicleType = pickupVehicleType;
        }

        /**
         * Stored as a String, so leading zeros in the value survive.
         */
        public void setPincode(String pincode) {
            this.pincode = pincode;
        }

        public void setPotholeSurveyorId(String potholeSurveyorId) {
            this.potholeSurveyorId = potholeSurveyorId;
        }

        public void setReportedBy(String reportedBy) {
            this.reportedBy = reportedBy;
        }

        public void setResolvedByName(String resolvedByName) {
            this.resolvedByName = resolvedByName;
        }

        public void setSmsSent(String smsSent) {
            this.smsSent = smsSent;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }

        /**
         * Paired with geteWasteType; both keep the same lowercase e spelling.
         */
        public void seteWasteType(String eWasteType) {
            this.eWasteType = eWasteType;
        }

        /**
         * Weight is stored as text with no unit or range check.
         */
        public void seteWasteWeight(String eWasteWeight) {
            this.eWasteWeight = eWasteWeight;
        }
    }
}
