/*
 * Holds a Gson-parsed response made of a success flag and vehicle registration and compliance
 * records. The records arrive as an array of arrays, so the parsed list is two levels deep and
 * callers iterate both levels to reach each VehicleDatum. Every record value, including the date
 * and expiry fields, is kept as raw text for callers to parse. Both the outer class and its record
 * class implement Serializable, so a parsed result can go through Java serialization.
 */
package com.sydetia.myapcc.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class VehicleFilterData implements Serializable {

    /**
     * This is a boxed Boolean, so a response without "success" leaves it null rather than false.
     * Unboxing it in an if statement would then throw NullPointerException.
     */
    @SerializedName("success")
    private Boolean success;
    /**
     * Each element of the outer list is itself a list of records. For example, JSON [[a,b],[c]]
     * gives getVehicleData().get(0).size() == 2 and get(1).size() == 1. Any level may be null or
     * empty, depending on the response.
     */
    @SerializedName("vehicle_data")
    private List<List<VehicleDatum>> vehicleData = null;

    public Boolean getSuccess() {
        return success;
    }

    /**
     * Returns the stored nested list directly, so edits made through the result change this
     * object.
     */
    public List<List<VehicleDatum>> getVehicleData() {
        return vehicleData;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setVehicleData(List<List<VehicleDatum>> vehicleData) {
        this.vehicleData = vehicleData;
    }

    /**
     * An instance created with new holds a reference to its enclosing VehicleFilterData, and Java
     * serialization writes that object too. The outer class must therefore remain Serializable for
     * such a record to serialize.
     */
    public class VehicleDatum implements Serializable{

        @SerializedName("chassis_number")
        private String chassisNumber;
        @SerializedName("created_at")
        private String createdAt;
        /**
         * Gson matching is case-sensitive and exact, so each annotation string must match its JSON
         * key character for character.
         */
        @SerializedName("engin_number")
        private String enginNumber;
        /**
         * The expiry and issue fields are plain strings and no date format is enforced here, so
         * any date comparison needs parsing with a format the caller knows.
         */
        @SerializedName("fitness_expiry")
        private String fitnessExpiry;
        @SerializedName("gps_imei_number")
        private String gpsImeiNumber;
        @SerializedName("id")
        private String id;
        @SerializedName("insurance_company")
        private String insuranceCompany;
        @SerializedName("insurance_expiry")
        private String insuranceExpiry;
        @SerializedName("insurance_issued_on")
        private String insuranceIssuedOn;
        @SerializedName("insurance_number")
        private String insuranceNumber;
        @SerializedName("permit_expiry")
        private String permitExpiry;
        /**
         * This key has a capital E, unlike every other key in this class, and must be kept that
         * way to match.
         */
        @SerializedName("puc_Expiry")
        private String pucExpiry;
        @SerializedName("registration_number")
        private String registrationNumber;
        @SerializedName("site_name")
        private String siteName;
        @SerializedName("teltonika_vehicle_id")
        private String teltonikaVehicleId;
        @SerializedName("updated_at")
        private String updatedAt;
        @SerializedName("vehicle_id")
        private String vehicleId;
        @SerializedName("vehicle_model")
        private String vehicleModel;
        @SerializedName("vehicle_type")
        private String vehicleType;

        public String getChassisNumber() {
            return chassisNumber;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getEnginNumber() {
            return enginNumber;
        }

        public String getFitnessExpiry() {
            return fitnessExpiry;
        }

        public String getGpsImeiNumber() {
            return gpsImeiNumber;
        }

        public String getId() {
            return id;
        }

        public String getInsuranceCompany() {
            return insuranceCompany;
        }

        public String getInsuranceExpiry() {
            return insuranceExpiry;
        }

        public String getInsuranceIssuedOn() {
            return insuranceIssuedOn;
        }

        public String getInsuranceNumber() {
            return insuranceNumber;
        }

        public String getPermitExpiry() {
            return permitExpiry;
        }

        public String getPucExpiry() {
            return pucExpiry;
        }

        public String getRegistrationNumber() {
            return registrationNumber;
        }

        public String getSiteName() {
            return siteName;
        }

        public String getTeltonikaVehicleId() {
            return teltonikaVehicleId;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public String getVehicleId() {
            return vehicleId;
        }

        public String getVehicleModel() {
            return vehicleModel;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        /**
         * Each setter stores the given value as is, accepts null and performs no format checks.
         */
        public void setChassisNumber(String chassisNumber) {
            this.chassisNumber = chassisNumber;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setEnginNumber(String enginNumber) {
            this.enginNumber = enginNumber;
        }

        public void setFitnessExpiry(String fitnessExpiry) {
            this.fitnessExpiry = fitnessExpiry;
        }

        public void setGpsImeiNumber(String gpsImeiNumber) {
            this.gpsImeiNumber = gpsImeiNumber;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInsuranceCompany(String insuranceCompany) {
            this.insuranceCompany = insuranceCompany;
        }

        public void setInsuranceExpiry(String insuranceExpiry) {
            this.insuranceExpiry = insuranceExpiry;
        }

        public void setInsuranceIssuedOn(String insuranceIssuedOn) {
            this.insuranceIssuedOn = insuranceIssuedOn;
        }

        public void setInsuranceNumber(String insuranceNumber) {
            this.insuranceNumber = insuranceNumber;
        }

        public void setPermitExpiry(String permitExpiry) {
            this.permitExpiry = permitExpiry;
        }

        public void setPucExpiry(String pucExpiry) {
            this.pucExpiry = pucExpiry;
        }

        public void setRegistrationNumber(String registrationNumber) {
            this.registrationNumber = registrationNumber;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }

        public void setTeltonikaVehicleId(String teltonikaVehicleId) {
            this.teltonikaVehicleId = teltonikaVehicleId;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }

        public void setVehicleModel(String vehicleModel) {
            this.vehicleModel = vehicleModel;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }
    }
}
