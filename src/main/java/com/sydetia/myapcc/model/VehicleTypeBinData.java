/*
 * Holds a parsed server response, mapped by Gson through @SerializedName keys: a success flag plus
 * a vehicle_type_data object that carries six independent lists of map records (bins, chronic
 * spots, citizen garbage complaints, citizen pothole complaints, ramps and water ATMs). Data flows
 * from the JSON into this outer object, then into VehicleTypeData, then into lists of the inner
 * record classes, and each record carries its own history_data list of HistoryDataModel. Every
 * nested class is a non-static inner class, so each instance is bound to an enclosing
 * VehicleTypeBinData. Values, including coordinates, ids and timestamps, are kept as raw strings.
 * The only logic beyond plain accessors is the null fallbacks in the complaint records' getters.
 */
package com.sydetia.myapcc.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Top-level response object and the type to deserialize into. To build records by hand, create
 * this object first and then its inner records through it, as in outer.new VehicleTypeData(),
 * because every nested class here needs an enclosing instance. Since each inner instance holds a
 * hidden reference to that enclosing object, Java serialization of any single record also writes
 * out the VehicleTypeBinData it was created from.
 */
public class VehicleTypeBinData implements Serializable {

    /**
     * Read from the "success" key. Being a primitive, it is false whenever the key is absent or
     * never set, so a missing flag reads the same as an explicit false.
     */
    @SerializedName("success")
    private boolean success;
    /**
     * Stays null when the response has no vehicle_type_data object, so callers must check it
     * before chaining into getBinData() or the other list getters.
     */
    @SerializedName("vehicle_type_data")
    private VehicleTypeData vehicleTypeData;

    /**
     * Returns the flag as stored. Nothing ties it to vehicleTypeData, so true with a null payload,
     * or false with a filled one, can both occur.
     */
    public boolean getSuccess() {
        return this.success;
    }

    /**
     * Returns the stored reference itself, so changes made to its lists are seen by every holder
     * of this response.
     */
    public VehicleTypeData getVehicleTypeData() {
        return this.vehicleTypeData;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Replaces the payload reference outright. Passing null makes getVehicleTypeData return null
     * again.
     */
    public void setVehicleTypeData(VehicleTypeData vehicleTypeData) {
        this.vehicleTypeData = vehicleTypeData;
    }

    /**
     * Record for one bin. Every scalar is a string exactly as sent, so coordinates need parsing
     * before numeric use and timestamps before date use. Any key the server omits leaves its field
     * null.
     */
    public class BinDatum implements Serializable {
        /**
         * Raw string from assign_to_vehicle. Nothing here resolves or validates it.
         */
        @SerializedName("assign_to_vehicle")
        private String assignToVehicle;
        @SerializedName("city")
        private String city;
        /**
         * created_at and updated_at are kept as unparsed text; ordering or comparing them needs
         * parsing by the caller.
         */
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("id")
        private String id;
        @SerializedName("image_url")
        private String imageUrl;
        @SerializedName("lat")
        private String lat;
        @SerializedName("location")
        private String location;
        /**
         * The JSON key is "long", which cannot be a Java field name because long is a reserved
         * word. The field is therefore _long and the annotation restores the key, so the
         * annotation must be kept if the field is renamed.
         */
        @SerializedName("long")
        private String _long;
        @SerializedName("name")
        private String name;
        /**
         * The three pmc_* values are separate strings with no cross-check between ward number,
         * ward office and zone.
         */
        @SerializedName("pmc_wardnumber")
        private String pmcWardnumber;
        @SerializedName("pmc_wardoffice")
        private String pmcWardoffice;
        @SerializedName("pmc_zone")
        private String pmcZone;
        @SerializedName("reason_of_adding")
        private String reasonOfAdding;
        @SerializedName("status")
        private String status;
        @SerializedName("updated_at")
        private String updatedAt;
        /**
         * The explicit null initializer matches the default, so the list is null rather than empty
         * whenever history_data is missing. Callers must null-check before iterating.
         */
        @SerializedName("history_data")
        private List<HistoryDataModel> historyData = null;

        public String getAssignToVehicle() {
            return this.assignToVehicle;
        }

        public String getCity() {
            return this.city;
        }

        public String getCreatedAt() {
            return this.createdAt;
        }

        /**
         * The getter name differs from the field name historyData. The JSON key comes only from
         * the annotation, so either name can change while the annotation string stays. Returns the
         * live list, not a copy.
         */
        public List<HistoryDataModel> getHistoryDataModels() {
            return this.historyData;
        }

        public String getId() {
            return this.id;
        }

        public String getImageUrl() {
            return this.imageUrl;
        }

        public String getLat() {
            return this.lat;
        }

        public String getLocation() {
            return this.location;
        }

        /**
         * getLong and setLong are the accessors for _long, giving callers a usable name for the
         * "long" key.
         */
        public String getLong() {
            return this._long;
        }

        public String getName() {
            return this.name;
        }

        public String getPmcWardnumber() {
            return this.pmcWardnumber;
        }

        public String getPmcWardoffice() {
            return this.pmcWardoffice;
        }

        public String getPmcZone() {
            return this.pmcZone;
        }

        public String getReasonOfAdding() {
            return this.reasonOfAdding;
        }

        public String getStatus() {
            return this.status;
        }

        public String getUpdatedAt() {
            return this.updatedAt;
        }

        public void setAssignToVehicle(String str) {
            this.assignToVehicle = str;
        }

        public void setCity(String str) {
            this.city = str;
        }

        public void setCreatedAt(String str) {
            this.createdAt = str;
        }

        /**
         * Stores the caller's list reference directly, so later changes to that list show through
         * getHistoryDataModels.
         */
        public void setHistoryDataModels(List<HistoryDataModel> list) {
            this.historyData = list;
        }

        public void setId(String str) {
            this.id = str;
        }

        public void setImageUrl(String str) {
            this.imageUrl = str;
        }

        public void setLat(String str) {
            this.lat = str;
        }

        public void setLocation(String str) {
            this.location = str;
        }

        public void setLong(String str) {
            this._long = str;
        }

        public void setName(String str) {
            this.name = str;
        }

        public void setPmcWardnumber(String str) {
            this.pmcWardnumber = str;
        }

        public void setPmcWardoffice(String str) {
            this.pmcWardoffice = str;
        }

        public void setPmcZone(String str) {
            this.pmcZone = str;
        }

        public void setReasonOfAdding(String str) {
            this.reasonOfAdding = str;
        }

        public void setStatus(String str) {
            this.status = str;
        }

        public void setUpdatedAt(String str) {
            this.updatedAt = str;
        }
    }

    /**
     * Record for one chronic spot. It has the same string-only shape as BinDatum, but uses
     * pmc_prabhag and pmc_prabhagnumber where BinDatum has ward keys. It also adds spot_id,
     * vehicle_id, incharge_user_id and suctionable.
     */
    public class ChronicSpotDatum implements Serializable {
        @SerializedName("city")
        private String city;
        @SerializedName("created_at")
        private String createdAt;
        /**
         * id and spot_id are separate keys and both are kept. Nothing here checks that they agree
         * or that either one is present.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("image_url")
        private String imageUrl;
        @SerializedName("incharge_user_id")
        private String inchargeUserId;
        @SerializedName("lat")
        private String lat;
        @SerializedName("location")
        private String location;
        /**
         * The key "long" is again bound to _long because long is a reserved word.
         */
        @SerializedName("long")
        private String _long;
        @SerializedName("name")
        private String name;
        @SerializedName("pmc_prabhag")
        private String pmcPrabhag;
        @SerializedName("pmc_prabhagnumber")
        private String pmcPrabhagnumber;
        @SerializedName("pmc_zone")
        private String pmcZone;
        @SerializedName("reason_for_adding")
        private String reasonForAdding;
        @SerializedName("spot_id")
        private String spotId;
        @SerializedName("status")
        private String status;
        /**
         * suctionable is held as a string, not a boolean, so whatever text the server sends is
         * kept and callers compare strings.
         */
        @SerializedName("suctionable")
        private String suctionable;
        @SerializedName("updated_at")
        private String updatedAt;
        @SerializedName("vehicle_id")
        private String vehicleId;
        /**
         * Null, not empty, when history_data is absent, as in the other records.
         */
        @SerializedName("history_data")
        private List<HistoryDataModel> historyData = null;

        public String getCity() {
            return this.city;
        }

        public String getCreatedAt() {
            return this.createdAt;
        }

        public List<HistoryDataModel> getHistoryDataModels() {
            return this.historyData;
        }

        public String getId() {
            return this.id;
        }

        public String getImageUrl() {
            return this.imageUrl;
        }

        public String getInchargeUserId() {
            return this.inchargeUserId;
        }

        public String getLat() {
            return this.lat;
        }

        public String getLocation() {
            return this.location;
        }

        public String getLong() {
            return this._long;
        }

        public String getName() {
            return this.name;
        }

        public String getPmcPrabhag() {
            return this.pmcPrabhag;
        }

        public String getPmcPrabhagnumber() {
            return this.pmcPrabhagnumber;
        }

        public String getPmcZone() {
            return this.pmcZone;
        }

        public String getReasonForAdding() {
            return this.reasonForAdding;
        }

        public String getSpotId() {
            return this.spotId;
        }

        public String getStatus() {
            return this.status;
        }

        /**
         * Returns the raw text unchanged; any truthiness test belongs to the caller.
         */
        public String getSuctionable() {
            return this.suctionable;
        }

        public String getUpdatedAt() {
            return this.updatedAt;
        }

        public String getVehicleId() {
            return this.vehicleId;
        }

        public void setCity(String str) {
            this.city = str;
        }

        public void setCreatedAt(String str) {
            this.createdAt = str;
        }

        public void setHistoryDataModels(List<HistoryDataModel> list) {
            this.historyData = list;
        }

        public void setId(String str) {
            this.id = str;
        }

        public void setImageUrl(String str) {
            this.imageUrl = str;
        }

        public void setInchargeUserId(String str) {
            this.inchargeUserId = str;
        }

        public void setLat(String str) {
            this.lat = str;
        }

        public void setLocation(String str) {
            this.location = str;
        }

        public void setLong(String str) {
            this._long = str;
        }

        public void setName(String str) {
            this.name = str;
        }

        public void setPmcPrabhag(String str) {
            this.pmcPrabhag = str;
        }

        public void setPmcPrabhagnumber(String str) {
            this.pmcPrabhagnumber = str;
        }

        public void setPmcZone(String str) {
            this.pmcZone = str;
        }

        public void setReasonForAdding(String str) {
            this.reasonForAdding = str;
        }

        public void setSpotId(String str) {
            this.spotId = str;
        }

        public void setStatus(String str) {
            this.status = str;
        }

        public void setSuctionable(String str) {
            this.suctionable = str;
        }

        public void setUpdatedAt(String str) {
            this.updatedAt = str;
        }

        public void setVehicleId(String str) {
            this.vehicleId = str;
        }
    }

    /**
     * Record for one citizen garbage complaint. It shares its full key set with
     * CitizenPatholeComplaintsDatum, but it alone supplies coordinate fallbacks for the pickup
     * position. A change made to one of the two classes does not carry over to the other.
     */
    public class CitizenGarbageComplaintsDatum implements Serializable {
        @SerializedName("after_pickup_photo")
        private String afterPickupPhoto;
        @SerializedName("approval")
        private String approval;
        @SerializedName("area")
        private String area;
        @SerializedName("city")
        private String city;
        /**
         * The annotation key is spelled compalint_image, and the field and accessors follow that
         * spelling. The string must match the server key letter for letter. Renaming the field is
         * harmless, but editing the string stops the value from being read.
         */
        @SerializedName("compalint_image")
        private String compalintImage;
        @SerializedName("complaint_by")
        private String complaintBy;
        @SerializedName("complaint_date")
        private String complaintDate;
        @SerializedName("complaint_type")
        private String complaintType;
        @SerializedName("created_at")
        private String createdAt;
        /**
         * Because the field names start with a lower-case e, the accessors are geteWasteType,
         * seteWasteType, geteWasteWeight and seteWasteWeight. Callers must use those exact names.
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
         * The complaint position arrives as lattitude and longitude, separate from the pickup
         * position in pickup_lat and pickup_long. Only the pickup pair has getter fallbacks.
         */
        @SerializedName("lattitude")
        private String lattitude;
        @SerializedName("locality")
        private String locality;
        @SerializedName("longitude")
        private String longitude;
        @SerializedName("pickup_by_user_id")
        private String pickupByUserId;
        @SerializedName("pickup_date_time")
        private String pickupDateTime;
        /**
         * Starts as "0.0" when constructed, so getPickupLat returns "0.0", not its fallback,
         * unless the field is later set to null, for example by setPickupLat(null) or a JSON null.
         */
        @SerializedName("pickup_lat")
        private String pickupLat = "0.0";
        /**
         * Same "0.0" initializer as pickupLat, read through getPickupLong.
         */
        @SerializedName("pickup_long")
        private String pickupLong = "0.0";
        @SerializedName("pincode")
        private String pincode;
        @SerializedName("pothole_surveyor_id")
        private String potholeSurveyorId;
        @SerializedName("reported_by")
        private String reportedBy;
        @SerializedName("sms_sent")
        private String smsSent;
        @SerializedName("state")
        private String state;
        @SerializedName("status")
        private String status;
        @SerializedName("updated_at")
        private String updatedAt;
        @SerializedName("user_id")
        private String userId;
        @SerializedName("history_data")
        private List<HistoryDataModel> historyData = null;

        public String getAfterPickupPhoto() {
            String str = this.afterPickupPhoto;
            // Returns "" instead of null, so callers can test isEmpty() without a null check. A
            // non-null value, even a blank one, is returned unchanged.
            return str == null ? "" : str;
        }

        public String getApproval() {
            return this.approval;
        }

        public String getArea() {
            return this.area;
        }

        public String getCity() {
            return this.city;
        }

        public String getCompalintImage() {
            return this.compalintImage;
        }

        public String getComplaintBy() {
            return this.complaintBy;
        }

        public String getComplaintDate() {
            return this.complaintDate;
        }

        public String getComplaintType() {
            return this.complaintType;
        }

        public String getCreatedAt() {
            return this.createdAt;
        }

        /**
         * Unlike the after-pickup photo, this list has no fallback and returns null when
         * history_data was absent.
         */
        public List<HistoryDataModel> getHistoryDataModels() {
            return this.historyData;
        }

        public String getId() {
            return this.id;
        }

        public String getIssueNo() {
            return this.issueNo;
        }

        public String getLattitude() {
            return this.lattitude;
        }

        public String getLocality() {
            return this.locality;
        }

        public String getLongitude() {
            return this.longitude;
        }

        public String getPickupByUserId() {
            return this.pickupByUserId;
        }

        public String getPickupDateTime() {
            return this.pickupDateTime;
        }

        // Falls back to a fixed default latitude when none was set
        public String getPickupLat() {
            String str = this.pickupLat;
            // Worked cases: a freshly constructed object returns "0.0", after
            // setPickupLat("18.60") it returns "18.60", and after setPickupLat(null) it returns
            // "18.51". Only null triggers the fallback; an empty string is returned as is.
            return str == null ? "18.51" : str;
        }

        // Falls back to a fixed default longitude when none was set
        public String getPickupLong() {
            String str = this.pickupLong;
            // Same rule as getPickupLat, with its own fallback "73.87". The two fallbacks are
            // independent, so a record can pair a real latitude with the fallback longitude.
            return str == null ? "73.87" : str;
        }

        public String getPincode() {
            return this.pincode;
        }

        public String getPotholeSurveyorId() {
            return this.potholeSurveyorId;
        }

        public String getReportedBy() {
            return this.reportedBy;
        }

        public String getSmsSent() {
            return this.smsSent;
        }

        public String getState() {
            return this.state;
        }

        public String getStatus() {
            return this.status;
        }

        public String getUpdatedAt() {
            return this.updatedAt;
        }

        public String getUserId() {
            return this.userId;
        }

        public String geteWasteType() {
            return this.eWasteType;
        }

        public String geteWasteWeight() {
            return this.eWasteWeight;
        }

        /**
         * Stores null as given. getAfterPickupPhoto reports it as "", so through the getter a null
         * photo cannot be told apart from an empty one.
         */
        public void setAfterPickupPhoto(String str) {
            this.afterPickupPhoto = str;
        }

        public void setApproval(String str) {
            this.approval = str;
        }

        public void setArea(String str) {
            this.area = str;
        }

        public void setCity(String str) {
            this.city = str;
        }

        public void setCompalintImage(String str) {
            this.compalintImage = str;
        }

        public void setComplaintBy(String str) {
            this.complaintBy = str;
        }

        public void setComplaintDate(String str) {
            this.complaintDate = str;
        }

        public void setComplaintType(String str) {
            this.complaintType = str;
        }

        public void setCreatedAt(String str) {
            this.createdAt = str;
        }

        public void setHistoryDataModels(List<HistoryDataModel> list) {
            this.historyData = list;
        }

        public void setId(String str) {
            this.id = str;
        }

        public void setIssueNo(String str) {
            this.issueNo = str;
        }

        public void setLattitude(String str) {
            this.lattitude = str;
        }

        public void setLocality(String str) {
            this.locality = str;
        }

        public void setLongitude(String str) {
            this.longitude = str;
        }

        public void setPickupByUserId(String str) {
            this.pickupByUserId = str;
        }

        public void setPickupDateTime(String str) {
            this.pickupDateTime = str;
        }

        /**
         * Setting null here does not make getPickupLat return null; it returns the fallback value
         * instead.
         */
        public void setPickupLat(String str) {
            this.pickupLat = str;
        }

        public void setPickupLong(String str) {
            this.pickupLong = str;
        }

        public void setPincode(String str) {
            this.pincode = str;
        }

        public void setPotholeSurveyorId(String str) {
            this.potholeSurveyorId = str;
        }

        public void setReportedBy(String str) {
            this.reportedBy = str;
        }

        public void setSmsSent(String str) {
            this.smsSent = str;
        }

        public void setState(String str) {
            this.state = str;
        }

        public void setStatus(String str) {
            this.status = str;
        }

        public void setUpdatedAt(String str) {
            this.updatedAt = str;
        }

        public void setUserId(String str) {
            this.userId = str;
        }

        public void seteWasteType(String str) {
            this.eWasteType = str;
        }

        public void seteWasteWeight(String str) {
            this.eWasteWeight = str;
        }
    }

    /**
     * Record for one citizen pothole complaint, read from the citizen_pathole_complaints_data
     * list. It has the same keys as CitizenGarbageComplaintsDatum, but only getAfterPickupPhoto
     * has a fallback. pickup_lat and pickup_long have no initializer here.
     */
    public class CitizenPatholeComplaintsDatum implements Serializable {
        @SerializedName("after_pickup_photo")
        private String afterPickupPhoto;
        @SerializedName("approval")
        private String approval;
        @SerializedName("area")
        private String area;
        @SerializedName("city")
        private String city;
        /**
         * Same compalint_image key spelling as the garbage record; the string must match the
         * server key exactly.
         */
        @SerializedName("compalint_image")
        private String compalintImage;
        @SerializedName("complaint_by")
        private String complaintBy;
        @SerializedName("complaint_date")
        private String complaintDate;
        @SerializedName("complaint_type")
        private String complaintType;
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("e_waste_type")
        private String eWasteType;
        @SerializedName("e_waste_weight")
        private String eWasteWeight;
        @SerializedName("id")
        private String id;
        @SerializedName("issue_no")
        private String issueNo;
        @SerializedName("lattitude")
        private String lattitude;
        @SerializedName("locality")
        private String locality;
        @SerializedName("longitude")
        private String longitude;
        @SerializedName("pickup_by_user_id")
        private String pickupByUserId;
        @SerializedName("pickup_date_time")
        private String pickupDateTime;
        /**
         * No "0.0" initializer, unlike the garbage complaint record, so this reads null until set.
         */
        @SerializedName("pickup_lat")
        private String pickupLat;
        @SerializedName("pickup_long")
        private String pickupLong;
        @SerializedName("pincode")
        private String pincode;
        @SerializedName("pothole_surveyor_id")
        private String potholeSurveyorId;
        @SerializedName("reported_by")
        private String reportedBy;
        @SerializedName("sms_sent")
        private String smsSent;
        @SerializedName("state")
        private String state;
        @SerializedName("status")
        private String status;
        @SerializedName("updated_at")
        private String updatedAt;
        @SerializedName("user_id")
        private String userId;
        @SerializedName("history_data")
        private List<HistoryDataModel> historyData = null;

        public String getAfterPickupPhoto() {
            String str = this.afterPickupPhoto;
            // Same "" fallback as the garbage complaint record's after-pickup photo.
            return str == null ? "" : str;
        }

        public String getApproval() {
            return this.approval;
        }

        public String getArea() {
            return this.area;
        }

        public String getCity() {
            return this.city;
        }

        public String getCompalintImage() {
            return this.compalintImage;
        }

        public String getComplaintBy() {
            return this.complaintBy;
        }

        public String getComplaintDate() {
            return this.complaintDate;
        }

        public String getComplaintType() {
            return this.complaintType;
        }

        public String getCreatedAt() {
            return this.createdAt;
        }

        public List<HistoryDataModel> getHistoryDataModels() {
            return this.historyData;
        }

        public String getId() {
            return this.id;
        }

        public String getIssueNo() {
            return this.issueNo;
        }

        public String getLattitude() {
            return this.lattitude;
        }

        public String getLocality() {
            return this.locality;
        }

        public String getLongitude() {
            return this.longitude;
        }

        public String getPickupByUserId() {
            return this.pickupByUserId;
        }

        public String getPickupDateTime() {
            return this.pickupDateTime;
        }

        /**
         * Returns null when unset, with no coordinate fallback. Code that handles both complaint
         * types alike must null-check here, while the garbage record never returns null from its
         * matching getter.
         */
        public String getPickupLat() {
            return this.pickupLat;
        }

        /**
         * Null when unset, as with getPickupLat in this class.
         */
        public String getPickupLong() {
            return this.pickupLong;
        }

        public String getPincode() {
            return this.pincode;
        }

        public String getPotholeSurveyorId() {
            return this.potholeSurveyorId;
        }

        public String getReportedBy() {
            return this.reportedBy;
        }

        public String getSmsSent() {
            return this.smsSent;
        }

        public String getState() {
            return this.state;
        }

        public String getStatus() {
            return this.status;
        }

        public String getUpdatedAt() {
            return this.updatedAt;
        }

        public String getUserId() {
            return this.userId;
        }

        public String geteWasteType() {
            return this.eWasteType;
        }

        public String geteWasteWeight() {
            return this.eWasteWeight;
        }

        public void setAfterPickupPhoto(String str) {
            this.afterPickupPhoto = str;
        }

        public void setApproval(String str) {
            this.approval = str;
        }

        public void setArea(String str) {
            this.area = str;
        }

        public void setCity(String str) {
            this.city = str;
        }

        public void setCompalintImage(String str) {
            this.compalintImage = str;
        }

        public void setComplaintBy(String str) {
            this.complaintBy = str;
        }

        public void setComplaintDate(String str) {
            this.complaintDate = str;
        }

        public void setComplaintType(String str) {
            this.complaintType = str;
        }

        public void setCreatedAt(String str) {
            this.createdAt = str;
        }

        public void setHistoryDataModels(List<HistoryDataModel> list) {
            this.historyData = list;
        }

        public void setId(String str) {
            this.id = str;
        }

        public void setIssueNo(String str) {
            this.issueNo = str;
        }

        public void setLattitude(String str) {
            this.lattitude = str;
        }

        public void setLocality(String str) {
            this.locality = str;
        }

        public void setLongitude(String str) {
            this.longitude = str;
        }

        public void setPickupByUserId(String str) {
            this.pickupByUserId = str;
        }

        public void setPickupDateTime(String str) {
            this.pickupDateTime = str;
        }

        public void setPickupLat(String str) {
            this.pickupLat = str;
        }

        public void setPickupLong(String str) {
            this.pickupLong = str;
        }

        public void setPincode(String str) {
            this.pincode = str;
        }

        public void setPotholeSurveyorId(String str) {
            this.potholeSurveyorId = str;
        }

        public void setReportedBy(String str) {
            this.reportedBy = str;
        }

        public void setSmsSent(String str) {
            this.smsSent = str;
        }

        public void setState(String str) {
            this.state = str;
        }

        public void setStatus(String str) {
            this.status = str;
        }

        public void setUpdatedAt(String str) {
            this.updatedAt = str;
        }

        public void setUserId(String str) {
            this.userId = str;
        }

        public void seteWasteType(String str) {
            this.eWasteType = str;
        }

        public void seteWasteWeight(String str) {
            this.eWasteWeight = str;
        }
    }

    /**
     * Record for one ramp, and its keys differ from the other records: coordinates come as
     * latitude and logitude, the zone as PMC_zone and the image as ramp_image_url. It has
     * created_by and updated_by but no created_at or updated_at.
     */
    public class Ramp implements Serializable {
        @SerializedName("address")
        private String address;
        @SerializedName("city")
        private String city;
        @SerializedName("created_by")
        private String createdBy;
        @SerializedName("id")
        private String id;
        @SerializedName("latitude")
        private String latitude;
        @SerializedName("location")
        private String location;
        /**
         * The key is spelled logitude and getLogitude and setLogitude follow it. Keep the
         * annotation string exactly as the server sends it.
         */
        @SerializedName("logitude")
        private String logitude;
        @SerializedName("name")
        private String name;
        /**
         * Gson matches keys case-sensitively, so this upper-case PMC_zone key must keep its case.
         * It is a different key from the pmc_zone used by BinDatum and ChronicSpotDatum.
         */
        @SerializedName("PMC_zone")
        private String pMCZone;
        @SerializedName("ramp_image_url")
        private String rampImageUrl;
        @SerializedName("status")
        private String status;
        @SerializedName("ward_number")
        private String wardNumber;
        @SerializedName("ward_office")
        private String wardOffice;
        /**
         * Null when history_data is absent. Field order has no effect on the mapping.
         */
        @SerializedName("history_data")
        private List<HistoryDataModel> historyData = null;
        @SerializedName("reason_for_adding")
        private String reasonForAdding;
        @SerializedName("updated_by")
        private String updatedBy;

        public String getAddress() {
            return this.address;
        }

        public String getCity() {
            return this.city;
        }

        public String getCreatedBy() {
            return this.createdBy;
        }

        /**
         * Returns the live list, or null when the key was missing.
         */
        public List<HistoryDataModel> getHistoryDataModels() {
            return this.historyData;
        }

        public String getId() {
            return this.id;
        }

        public String getLatitude() {
            return this.latitude;
        }

        public String getLocation() {
            return this.location;
        }

        public String getLogitude() {
            return this.logitude;
        }

        public String getPMCZone() {
            return this.pMCZone;
        }

        public String getRampImageUrl() {
            return this.rampImageUrl;
        }

        /**
         * The accessors for the name key are getRampName and setRampName, not getName. A caller
         * that reads getName from the other records must use getRampName for Ramp.
         */
        public String getRampName() {
            return this.name;
        }

        public String getReasonForAdding() {
            return this.reasonForAdding;
        }

        public String getStatus() {
            return this.status;
        }

        public String getUpdatedBy() {
            return this.updatedBy;
        }

        public String getWardNumber() {
            return this.wardNumber;
        }

        public String getWardOffice() {
            return this.wardOffice;
        }

        public void setAddress(String str) {
            this.address = str;
        }

        public void setCity(String str) {
            this.city = str;
        }

        public void setCreatedBy(String str) {
            this.createdBy = str;
        }

        public void setHistoryDataModels(List<HistoryDataModel> list) {
            this.historyData = list;
        }

        public void setId(String str) {
            this.id = str;
        }

        /**
         * Stores the raw latitude text. Nothing here checks that it parses as a number.
         */
        public void setLatitude(String str) {
            this.latitude = str;
        }

        public void setLocation(String str) {
            this.location = str;
        }

        public void setLogitude(String str) {
            this.logitude = str;
        }

        public void setPMCZone(String str) {
            this.pMCZone = str;
        }

        public void setRampImageUrl(String str) {
            this.rampImageUrl = str;
        }

        public void setRampName(String str) {
            this.name = str;
        }

        public void setReasonForAdding(String str) {
            this.reasonForAdding = str;
        }

        public void setStatus(String str) {
            this.status = str;
        }

        public void setUpdatedBy(String str) {
            this.updatedBy = str;
        }

        public void setWardNumber(String str) {
            this.wardNumber = str;
        }

        public void setWardOffice(String str) {
            this.wardOffice = str;
        }
    }

    /**
     * Container for the six record lists. Each list is null, not empty, when its key is missing,
     * and the lists are independent, so some can be present while others are absent. As an inner
     * class it needs an enclosing VehicleTypeBinData.
     */
    public class VehicleTypeData implements Serializable {
        @SerializedName("bin_data")
        private List<BinDatum> binData = null;
        @SerializedName("chronic_spot_data")
        private List<ChronicSpotDatum> chronicSpotData = null;
        @SerializedName("citizen_garbage_complaints_data")
        private List<CitizenGarbageComplaintsDatum> citizenGarbageComplaintsData = null;
        /**
         * The key is spelled citizen_pathole_complaints_data and is matched exactly as written.
         */
        @SerializedName("citizen_pathole_complaints_data")
        private List<CitizenPatholeComplaintsDatum> citizenPatholeComplaintsData = null;
        @SerializedName("ramp_data")
        private List<Ramp> rampData = null;
        @SerializedName("water_atm_data")
        private List<WaterAtmDatum> waterAtmData = null;

        /**
         * Returns the stored list directly, with no copy and no empty-list fallback. Callers
         * iterating it must null-check first.
         */
        public List<BinDatum> getBinData() {
            return this.binData;
        }

        public List<ChronicSpotDatum> getChronicSpotData() {
            return this.chronicSpotData;
        }

        public List<CitizenGarbageComplaintsDatum> getCitizenGarbageComplaintsData() {
            return this.citizenGarbageComplaintsData;
        }

        public List<CitizenPatholeComplaintsDatum> getCitizenPatholeComplaintsData() {
            return this.citizenPatholeComplaintsData;
        }

        public List<Ramp> getRampData() {
            return this.rampData;
        }

        public List<WaterAtmDatum> getWaterAtmData() {
            return this.waterAtmData;
        }

        /**
         * Replaces the whole list reference. Passing null makes getBinData return null again.
         */
        public void setBinData(List<BinDatum> list) {
            this.binData = list;
        }

        public void setChronicSpotData(List<ChronicSpotDatum> list) {
            this.chronicSpotData = list;
        }

        public void setCitizenGarbageComplaintsData(List<CitizenGarbageComplaintsDatum> list) {
            this.citizenGarbageComplaintsData = list;
        }

        public void setCitizenPatholeComplaintsData(List<CitizenPatholeComplaintsDatum> list) {
            this.citizenPatholeComplaintsData = list;
        }

        public void setRampData(List<Ramp> list) {
            this.rampData = list;
        }

        public void setWaterAtmData(List<WaterAtmDatum> list) {
            this.waterAtmData = list;
        }
    }

    /**
     * Record for one water ATM. It mixes the key styles of the other records: lat and long like
     * BinDatum, PMC_zone and ward_number/ward_office like Ramp, plus assign_to_vehicle and
     * water_atm_image.
     */
    public class WaterAtmDatum implements Serializable {
        @SerializedName("address")
        private String address;
        @SerializedName("assign_to_vehicle")
        private String assignToVehicle;
        @SerializedName("city")
        private String city;
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("id")
        private String id;
        @SerializedName("lat")
        private String lat;
        @SerializedName("location")
        private String location;
        /**
         * The "long" key is bound to _long for the same reserved-word reason as in BinDatum.
         */
        @SerializedName("long")
        private String _long;
        @SerializedName("name")
        private String name;
        /**
         * Upper-case PMC_zone key, matched case-sensitively as in Ramp.
         */
        @SerializedName("PMC_zone")
        private String pMCZone;
        @SerializedName("reason_for_adding")
        private String reasonForAdding;
        @SerializedName("status")
        private String status;
        @SerializedName("updated_at")
        private String updatedAt;
        @SerializedName("ward_number")
        private String wardNumber;
        @SerializedName("ward_office")
        private String wardOffice;
        @SerializedName("water_atm_image")
        private String waterAtmImage;
        /**
         * The field is named historyDataModels here but is still bound to the history_data key, so
         * the JSON mapping matches the other records. It is null when the key is absent.
         */
        @SerializedName("history_data")
        private List<HistoryDataModel> historyDataModels = null;

        public String getAddress() {
            return this.address;
        }

        public String getAssignToVehicle() {
            return this.assignToVehicle;
        }

        public String getCity() {
            return this.city;
        }

        public String getCreatedAt() {
            return this.createdAt;
        }

        /**
         * Returns the stored list or null; there is no fallback, matching the other records'
         * history getters.
         */
        public List<HistoryDataModel> getHistoryDataModels() {
            return this.historyDataModels;
        }

        public String getId() {
            return this.id;
        }

        public String getLat() {
            return this.lat;
        }

        public String getLocation() {
            return this.location;
        }

        public String getLong() {
            return this._long;
        }

        public String getName() {
            return this.name;
        }

        public String getPMCZone() {
            return this.pMCZone;
        }

        public String getReasonForAdding() {
            return this.reasonForAdding;
        }

        public String getStatus() {
            return this.status;
        }

        public String getUpdatedAt() {
            return this.updatedAt;
        }

        public String getWardNumber() {
            return this.wardNumber;
        }

        public String getWardOffice() {
            return this.wardOffice;
        }

        public String getWaterAtmImage() {
            return this.waterAtmImage;
        }

        public void setAddress(String str) {
            this.address = str;
        }

        public void setAssignToVehicle(String str) {
            this.assignToVehicle = str;
        }

        public void setCity(String str) {
            this.city = str;
        }

        public void setCreatedAt(String str) {
            this.createdAt = str;
        }

        public void setHistoryDataModels(List<HistoryDataModel> list) {
            this.historyDataModels = list;
        }

        public void setId(String str) {
            this.id = str;
        }

        public void setLat(String str) {
            this.lat = str;
        }

        public void setLocation(String str) {
            this.location = str;
        }

        public void setLong(String str) {
            this._long = str;
        }

        public void setName(String str) {
            this.name = str;
        }

        public void setPMCZone(String str) {
            this.pMCZone = str;
        }

        public void setReasonForAdding(String str) {
            this.reasonForAdding = str;
        }

        public void setStatus(String str) {
            this.status = str;
        }

        public void setUpdatedAt(String str) {
            this.updatedAt = str;
        }

        public void setWardNumber(String str) {
            this.wardNumber = str;
        }

        public void setWardOffice(String str) {
            this.wardOffice = str;
        }

        /**
         * Stores the image text as given. Unlike the complaint records' after-pickup photo, its
         * getter has no "" fallback.
         */
        public void setWaterAtmImage(String str) {
            this.waterAtmImage = str;
        }
    }
}
