package com.sydetia.myapcc.model;

import java.util.List;

import p8.b_2;

/**
 * Holds one vehicle-data response. Every member is a plain field with a getter and setter, and
 * nothing here checks or converts values, so whatever is stored is what callers read back.
 */
public class VehicleData {

    /**
     * The annotation strings do not always match the Java field names, so renaming a field leaves
     * its annotation string unchanged.
     */
    @b_2("root")
    private Root root;

    public Root getRoot() {
        return root;
    }

    public void setRoot(Root root) {
        this.root = root;
    }

    /**
     * Root is an inner class, not a static one, so in Java each Root instance needs an enclosing
     * VehicleData instance to exist.
     */
    public class Root {

        @b_2("VehicleData")
        private List<VehicleDatum> vehicleData = null;
        @b_2("error")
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
       * Also a non-static inner class, so each instance is tied to a VehicleData instance. One
       * element of Root's list holds one reading.
       */
      public class VehicleDatum  {

        /**
         * Every reading field is a String, including numeric-looking ones such as Speed, Latitude,
         * Odometer and Temperature. Callers must parse them and handle null or non-numeric text
         * themselves.
         */
        @b_2("AC")
        private String ac;
        @b_2("Angle")
        private String angle;
        @b_2("Branch")
        private String branch;
        @b_2("Company")
        private String company;
        @b_2("Datetime")
        private String datetime;
        @b_2("DeviceModel")
        private String deviceModel;
        @b_2("Door1")
        private String door1;
        @b_2("Door2")
        private String door2;
        @b_2("Door3")
        private String door3;
        @b_2("Door4")
        private String door4;
        @b_2("Driver_First_Name")
        private String driverFirstName;
        @b_2("Driver_Last_Name")
        private String driverLastName;
        @b_2("Driver_Middle_Name")
        private String driverMiddleName;
        @b_2("ExternalVolt")
        private String externalVolt;
        /**
         * Fuel is the only list in a reading, and its element type is Object, so callers must
         * check each element's runtime type before using it. It is null until set.
         */
        @b_2("Fuel")
        private List<Object> fuel = null;
        /**
         * The field starts with a lowercase g, while its getter and setter use the GPS capitals.
         * Keep the three in step when renaming.
         */
        @b_2("GPSActualTime")
        private String gPSActualTime;
        @b_2("GPS")
        private String gps;
        @b_2("IGN")
        private String ign;
        @b_2("Imeino")
        private String imeino;
        @b_2("Immobilize_State")
        private String immobilizeState;
        /**
         * Latitude and Longitude are separate Strings, so nothing here keeps them paired or checks
         * their range.
         */
        @b_2("Latitude")
        private String latitude;
        @b_2("Location")
        private String location;
        @b_2("Longitude")
        private String longitude;
        @b_2("Odometer")
        private String odometer;
        @b_2("POI")
        private String poi;
        @b_2("Power")
        private String power;
        @b_2("SOS")
        private String sos;
        @b_2("Speed")
        private String speed;
        @b_2("Status")
        private String status;
        @b_2("Temperature")
        private String temperature;
        @b_2("Vehicle_Name")
        private String vehicleName;
        @b_2("Vehicle_No")
        private String vehicleNo;
        @b_2("Vehicletype")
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
