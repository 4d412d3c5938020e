package com.sydetia.myapcc.model;

import java.io.Serializable;

import p8.b_2;

/**
 * Every summary count is held as a String. Callers must parse the values themselves and handle
 * null or non-numeric text.
 */
public class StuffSummaryModel implements Serializable {

    @b_2("active_vehicles")
    private String activeVehicles;

    @b_2("appreciation_letter")
    private String appreciationLetter;

    @b_2("bins")
    private String bins;

    @b_2("chronic_spot")
    private String chronicSpot;

    /**
     * The getter and setter are named getEWaste and setEWaste after this capitalised field.
     */
    @b_2("e_waste")
    private String EWaste;

    @b_2("garbage")
    private String garbage;

    @b_2("patholes")
    private String patholes;

    @b_2("staff_attendance")
    private String staffAttendance;

    /**
     * Boxed Boolean, left null when never set. Unboxing it in that state throws
     * NullPointerException.
     */
    @b_2("success")
    private Boolean success;

    @b_2("water_atm")
    private String waterAtm;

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
