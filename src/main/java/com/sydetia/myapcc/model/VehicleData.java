/*
 * Holds a vehicle-tracking JSON response once Gson has parsed it. Gson fills each field from the
 * key named in its @SerializedName annotation, not from the Java field name. The top-level object
 * carries one "root" object, which holds a list of per-vehicle records and an error string, and
 * either of these may be null. Each record keeps every reported value as raw text, including
 * coordinates, speed and timestamps, so callers that need numbers or dates must parse them. The
 * getters and setters only read and replace the stored references.
 */
package com.sydetia.myapcc.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * The outer object's only content is root, and getRoot returns null when the JSON has no "root"
 * key, so callers must check it before reading the list or the error.
 */
public class VehicleData {

    @SerializedName("root")
    private Root root;

    public Root getRoot() {
        return root;
    }

    public void setRoot(Root root) {
        this.root = root;
    }

    /**
     * Root is a non-static inner class, so Java code that builds one needs an enclosing instance,
     * as in data.new Root().
     */
    public class Root {

        /**
         * Stays null when the "VehicleData" key is missing. The getter and setter pass the list by
         * reference, so changes made through getVehicleData alter this object.
         */
        @SerializedName("VehicleData")
        private List<VehicleDatum> vehicleData = null;
        /**
         * Nothing here ties error to vehicleData, so a response may carry both, one or neither,
         * and callers choose which to check first.
         */
        @SerializedName("error")
        private String error = null;

        public String getError() {
            return error;
        }

        public List<VehicleDatum> getVehicleData() {
            return vehicleData;
        }

        public void setError(String error) {
            this.error = error;
        }

        public void setVehicleData(List<VehicleDatum> vehicleData) {
            this.vehicleData = vehicleData;
        }

    }

      /**
       * Holds one vehicle's report. A key missing from the JSON leaves its field null, and values
       * such as "Odometer" or "Temperature" stay exactly as the JSON text gave them. Like Root,
       * this is an inner class, so constructing it with new needs an enclosing VehicleData.
       */
      public class VehicleDatum  {

        /**
         * Key matching is case-sensitive, so each annotation string must match the JSON exactly,
         * for example "Driver_First_Name" or "Vehicletype". A field can be renamed safely as long
         * as its annotation is left unchanged.
         */
        @SerializedName("AC")
        private String ac;
        @SerializedName("Angle")
        private String angle;
        @SerializedName("Branch")
        private String branch;
        @SerializedName("Company")
        private String company;
        @SerializedName("Datetime")
        private String datetime;
        @SerializedName("DeviceModel")
        private String deviceModel;
        /**
         * The four door values are separate fields rather than a list, so code that loops over
         * doors must read door1 through door4 in turn.
         */
        @SerializedName("Door1")
        private String door1;
        @SerializedName("Door2")
        private String door2;
        @SerializedName("Door3")
        private String door3;
        @SerializedName("Door4")
        private String door4;
        @SerializedName("Driver_First_Name")
        private String driverFirstName;
        @SerializedName("Driver_Last_Name")
        private String driverLastName;
        @SerializedName("Driver_Middle_Name")
        private String driverMiddleName;
        @SerializedName("ExternalVolt")
        private String externalVolt;
        /**
         * This is the only list-valued field. Because it is typed List<Object>, Gson fills it with
         * generic values: numbers become Double, nested objects become maps and strings stay
         * String. Readers must check each element's type before casting it.
         */
        @SerializedName("Fuel")
        private List<Object> fuel = null;
        /**
         * The field name starts in lowercase while the accessors use "GPSActualTime". The JSON key
         * comes only from the annotation.
         */
        @SerializedName("GPSActualTime")
        private String gPSActualTime;
        @SerializedName("GPS")
        private String gps;
        @SerializedName("IGN")
        private String ign;
        @SerializedName("Imeino")
        private String imeino;
        @SerializedName("Immobilize_State")
        private String immobilizeState;
        /**
         * Latitude and Longitude are strings. Double.parseDouble throws NumberFormatException on
         * empty or non-numeric text, so code that converts them must handle that case.
         */
        @SerializedName("Latitude")
        private String latitude;
        @SerializedName("Location")
        private String location;
        @SerializedName("Longitude")
        private String longitude;
        @SerializedName("Odometer")
        private String odometer;
        @SerializedName("POI")
        private String poi;
        @SerializedName("Power")
        private String power;
        @SerializedName("SOS")
        private String sos;
        /**
         * Speed is text. For example, "100" sorts before "42.5" when compared as strings, so parse
         * it before comparing it against any limit.
         */
        @SerializedName("Speed")
        private String speed;
        @SerializedName("Status")
        private String status;
        @SerializedName("Temperature")
        private String temperature;
        @SerializedName("Vehicle_Name")
        private String vehicleName;
        @SerializedName("Vehicle_No")
        private String vehicleNo;
        @SerializedName("Vehicletype")
        private String vehicletype;

        public String getAc() {
            return ac;
        }

        public String getAngle() {
            return angle;
        }

        public String getBranch() {
            return branch;
        }

        public String getCompany() {
            return company;
        }

        public String getDatetime() {
            return datetime;
        }

        public String getDeviceModel() {
            return deviceModel;
        }

        public String getDoor1() {
            return door1;
        }

        public String getDoor2() {
            return door2;
        }

        public String getDoor3() {
            return door3;
        }

        public String getDoor4() {
            return door4;
        }

        public String getDriverFirstName() {
            return driverFirstName;
        }

        public String getDriverLastName() {
            return driverLastName;
        }

        public String getDriverMiddleName() {
            return driverMiddleName;
        }

        public String getExternalVolt() {
            return externalVolt;
        }

        /**
         * Returns the stored list itself, or null when "Fuel" was absent. An empty JSON array
         * gives an empty list instead, so null and empty mean different things.
         */
        public List<Object> getFuel() {
            return fuel;
        }

        public String getGPSActualTime() {
            return gPSActualTime;
        }

        public String getGps() {
            return gps;
        }

        public String getIgn() {
            return ign;
        }

        public String getImeino() {
            return imeino;
        }

        public String getImmobilizeState() {
            return immobilizeState;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLocation() {
            return location;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getOdometer() {
            return odometer;
        }

        public String getPoi() {
            return poi;
        }

        public String getPower() {
            return power;
        }

        public String getSos() {
            return sos;
        }

        public String getSpeed() {
            return speed;
        }

        public String getStatus() {
            return status;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getVehicleName() {
            return vehicleName;
        }

        public String getVehicleNo() {
            return vehicleNo;
        }

        public String getVehicletype() {
            return vehicletype;
        }

        public void setAc(String ac) {
            this.ac = ac;
        }

        public void setAngle(String angle) {
            this.angle = angle;
        }

        public void setBranch(String branch) {
            this.branch = branch;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }

        public void setDoor1(String door1) {
            this.door1 = door1;
        }

        public void setDoor2(String door2) {
            this.door2 = door2;
        }

        public void setDoor3(String door3) {
            this.door3 = door3;
        }

        public void setDoor4(String door4) {
            this.door4 = door4;
        }

        public void setDriverFirstName(String driverFirstName) {
            this.driverFirstName = driverFirstName;
        }

        public void setDriverLastName(String driverLastName) {
            this.driverLastName = driverLastName;
        }

        public void setDriverMiddleName(String driverMiddleName) {
            this.driverMiddleName = driverMiddleName;
        }

        public void setExternalVolt(String externalVolt) {
            this.externalVolt = externalVolt;
        }

        /**
         * Stores the given reference without copying it, so later changes to the passed list show
         * through getFuel.
         */
        public void setFuel(List<Object> fuel) {
            this.fuel = fuel;
        }

        public void setGPSActualTime(String gPSActualTime) {
            this.gPSActualTime = gPSActualTime;
        }

        public void setGps(String gps) {
            this.gps = gps;
        }

        public void setIgn(String ign) {
            this.ign = ign;
        }

        public void setImeino(String imeino) {
            this.imeino = imeino;
        }

        public void setImmobilizeState(String immobilizeState) {
            this.immobilizeState = immobilizeState;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setOdometer(String odometer) {
            this.odometer = odometer;
        }

        public void setPoi(String poi) {
            this.poi = poi;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public void setSos(String sos) {
            this.sos = sos;
        }

        public void setSpeed(String speed) {
            this.speed = speed;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public void setVehicleName(String vehicleName) {
            this.vehicleName = vehicleName;
        }

        public void setVehicleNo(String vehicleNo) {
            this.vehicleNo = vehicleNo;
        }

        public void setVehicletype(String vehicletype) {
            this.vehicletype = vehicletype;
        }

    }

}
