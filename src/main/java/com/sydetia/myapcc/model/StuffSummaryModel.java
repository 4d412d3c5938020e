/*
 * Holds one summary response read by Gson: nine String values under snake_case keys plus a success
 * flag. Every value except success is a String, so a caller doing arithmetic must parse it. A
 * missing key leaves null, because these getters, unlike those of OptionValuesInfo, give no
 * fallback.
 */
package com.sydetia.myapcc.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class StuffSummaryModel implements Serializable {

    @SerializedName("active_vehicles")
    private String activeVehicles;

    @SerializedName("appreciation_letter")
    private String appreciationLetter;

    @SerializedName("bins")
    private String bins;

    @SerializedName("chronic_spot")
    private String chronicSpot;

    @SerializedName("e_waste")
    private String EWaste;

    @SerializedName("garbage")
    private String garbage;

    @SerializedName("patholes")
    private String patholes;

    @SerializedName("staff_attendance")
    private String staffAttendance;

    /**
     * Boxed Boolean: a missing "success" key leaves null rather than false, and unboxing null in a
     * condition throws NullPointerException.
     */
    @SerializedName("success")
    private Boolean success;

    @SerializedName("water_atm")
    private String waterAtm;

    /**
     * Returns the raw string, so Integer.parseInt on it throws NumberFormatException for null or
     * for non-numeric text such as "NA".
     */
    public String getActiveVehicles() {
        return activeVehicles;
    }

    public String getAppreciationLetter() {
        return appreciationLetter;
    }

    public String getBins() {
        return bins;
    }

    public String getChronicSpot() {
        return chronicSpot;
    }

    public String getEWaste() {
        return EWaste;
    }

    public String getGarbage() {
        return garbage;
    }

    public String getPatholes() {
        return patholes;
    }

    public String getStaffAttendance() {
        return staffAttendance;
    }

    public Boolean getSuccess() {
        return success;
    }

    public String getWaterAtm() {
        return waterAtm;
    }

    public void setActiveVehicles(String activeVehicles) {
        this.activeVehicles = activeVehicles;
    }

    public void setAppreciationLetter(String appreciationLetter) {
        this.appreciationLetter = appreciationLetter;
    }

    public void setBins(String bins) {
        this.bins = bins;
    }

    public void setChronicSpot(String chronicSpot) {
        this.chronicSpot = chronicSpot;
    }

    public void setEWaste(String EWaste) {
        this.EWaste = EWaste;
    }

    public void setGarbage(String garbage) {
        this.garbage = garbage;
    }

    public void setPatholes(String patholes) {
        this.patholes = patholes;
    }

    public void setStaffAttendance(String staffAttendance) {
        this.staffAttendance = staffAttendance;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setWaterAtm(String waterAtm) {
        this.waterAtm = waterAtm;
    }
}
