/*
 * Maps one JSON record through Gson's @SerializedName keys and adds a local selection flag that no
 * JSON key names. Seven of the string getters turn a null or exactly empty field into the literal
 * "NA". getId and getUserId return the stored value untouched, so those two can give null. Setters
 * store their argument as is, and the "NA" substitution happens on every read, never on write.
 */
package com.sydetia.myapcc.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class OptionValuesInfo implements Serializable {
    @SerializedName("area")
    private String area;
    @SerializedName("compalint_image")
    private String compalint_image;
    @SerializedName("complaint_date")
    private String complaintDate;
    @SerializedName("id")
    private String id;
    @SerializedName("issue_no")
    private String issueNo;
    @SerializedName("locality")
    private String locality;
    @SerializedName("photo_link")
    private String photoLink;
    @SerializedName("registered_mobile")
    private String registeredMobile;
    @SerializedName("reported_by")
    private String reportedBy;
    @SerializedName("user_id")
    private String userId;

    /**
     * Has no @SerializedName. It starts false for every new instance and changes only through
     * setSelected.
     */
    boolean isSelected = false;

    /**
     * Only null and "" count as missing, so a single space passes the test and comes back as " ".
     * A stored value that really is "NA" cannot be told apart from a missing one.
     */
    public String getArea() {
        return (area != null && !area.equals("")) ? area : "NA";
    }

    public String getCompalint_image() {
        return (compalint_image != null && !compalint_image.equals("")) ? compalint_image : "NA";
    }

    public String getComplaintDate() {
        return (complaintDate != null && !complaintDate.equals("")) ? complaintDate : "NA";
    }

    /**
     * Unlike the getters around it, this has no "NA" fallback: a missing "id" key yields null, so
     * callers comparing ids need their own null check.
     */
    public String getId() {
        return id;
    }

    public String getIssueNo() {
        return (issueNo != null && !issueNo.equals("")) ? issueNo : "NA";
    }

    public String getLocality() {
        return (locality != null && !locality.equals("")) ? locality : "NA";
    }

    public String getPhotoLink() {
        return (photoLink != null && !photoLink.equals("")) ? photoLink : "NA";
    }

    public String getRegisteredMobile() {
        return (registeredMobile != null && !registeredMobile.equals("")) ? registeredMobile : "NA";
    }

    public String getReportedBy() {
        return (reportedBy != null && !reportedBy.equals("")) ? reportedBy : "NA";
    }

    public String getUserId() {
        return userId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Setting "" or null here makes getArea return "NA" afterwards. The same holds for every
     * setter whose getter has the fallback.
     */
    public void setArea(String area) {
        this.area = area;
    }

    public void setCompalint_image(String compalint_image) {
        this.compalint_image = compalint_image;
    }

    public void setComplaintDate(String complaintDate) {
        this.complaintDate = complaintDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIssueNo(String issueNo) {
        this.issueNo = issueNo;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public void setPhotoLink(String photoLink) {
        this.photoLink = photoLink;
    }

    public void setRegisteredMobile(String registeredMobile) {
        this.registeredMobile = registeredMobile;
    }

    public void setReportedBy(String reportedBy) {
        this.reportedBy = reportedBy;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
