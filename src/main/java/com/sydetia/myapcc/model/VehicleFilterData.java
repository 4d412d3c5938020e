package com.sydetia.myapcc.model;

import java.io.Serializable;
import java.util.List;

import p8.b_2;

/**
 * Holds a filter response. It is Serializable, so it can be passed through Java serialization
 * together with its nested entries.
 */
public class VehicleFilterData implements Serializable {

    /**
     * A boxed Boolean, so it can be null as well as true or false. Unboxing it directly, as in if
     * (getSuccess()), throws NullPointerException when it is null.
     */
    @b_2("success")
    private Boolean success;
    @b_2("vehicle_data")
    private List<List<VehicleDatum>> vehicleData = null;

    public Boolean getSuccess() {
        return success;
    }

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
     * This is a non-static inner class, so Java serialization of an entry also writes its
     * enclosing VehicleFilterData. That works only because the outer class is Serializable too.
     */
    public class VehicleDatum implements Serializable{

        /**
         * All fields are Strings, including the dates and expiry values. Nothing here parses or
         * orders them.
         */
        @b_2("chassis_number")
        private String chassisNumber;
        @b_2("created_at")
        private String createdAt;
        /**
         * The annotation strings are spelled as given, including engin_number and puc_Expiry.
         * Changing their spelling changes the keys that these fields are associated with.
         */
        @b_2("engin_number")
        private String enginNumber;
        @b_2("fitness_expiry")
        private String fitnessExpiry;
        @b_2("gps_imei_number")
        private String gpsImeiNumber;
        @b_2("id")
        private String id;
        @b_2("insurance_company")
        private String insuranceCompany;
        @b_2("insurance_expiry")
        private String insuranceExpiry;
        @b_2("insurance_issued_on")
        private String insuranceIssuedOn;
        @b_2("insurance_number")
        private String insuranceNumber;
        @b_2("permit_expiry")
        private String permitExpiry;
        @b_2("puc_Expiry")
        private String pucExpiry;
        @b_2("registration_number")
        private String registrationNumber;
        @b_2("site_name")
        private String siteName;
        /**
         * The field name repeats the annotation string and should be used as it stands.
         */
        @b_2("teltonika_vehicle_id")
        private String teltonikaVehicleId;
        @b_2("updated_at")
        private String updatedAt;
        @b_2("vehicle_id")
        private String vehicleId;
        @b_2("vehicle_model")
        private String vehicleModel;
        @b_2("vehicle_type")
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
