/*
 * Holds one employee response as Gson maps it from JSON, with each field bound to its key through
 * @SerializedName. The response carries a success flag and a message, plus three nested objects: a
 * profile record under employee and two attendance records under employee_in and employee_out.
 * Every value inside the nested types is kept as a String, so numbers, coordinates and dates reach
 * callers as raw text. The getters and setters only read and write fields, so a key missing from
 * the JSON leaves its field null, or false for success. The classes are Serializable, so a filled
 * instance can be passed whole through Java serialization.
 */
package com.sydetia.myapcc.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Each annotation names the JSON key Gson reads and writes. Renaming a Java field does not change
 * the mapping, but editing an annotation string changes which key is matched.
 */
public class EmployeeDetails implements Serializable {
    /**
     * Null when the response has no employee key or sends JSON null, so callers check it before
     * reading any profile field.
     */
    @SerializedName("employee")
    private Employee employee;

    /**
     * Text passed through unchanged from the response; null if the key is absent.
     */
    @SerializedName("message")
    private String message;

    /**
     * A primitive, so a missing success key leaves it false, and Gson skips assigning JSON null to
     * a primitive. An absent flag therefore reads the same as an explicit false.
     */
    @SerializedName("success")
    private boolean success;

    /**
     * Filled only from the employee_in key. Nothing here ties it to employeeOut, so either may be
     * null while the other is set.
     */
    @SerializedName("employee_in")
    private EmployeeIn employeeIn;

    /**
     * Filled only from the employee_out key, and null when that key is absent.
     */
    @SerializedName("employee_out")
    private EmployeeOut employeeOut;

    /**
     * Returns the nested object as Gson built it, not a copy, so changes made through it show up
     * in this response.
     */
    public Employee getEmployee(){
        return employee;
    }

    public EmployeeIn getEmployeeIn() {
        return employeeIn;
    }

    public EmployeeOut getEmployeeOut() {
        return employeeOut;
    }

    public String getMessage(){
        return message;
    }

    /**
     * Named getSuccess rather than isSuccess, and it only returns the stored flag.
     */
    public boolean getSuccess() {
        return success;
    }

    /**
     * Stores the reference as given, with no null check, copy or validation. Every setter in this
     * file works the same way.
     */
    public void setEmployee(Employee employee){
        this.employee=employee;
    }

    public void setEmployeeIn(EmployeeIn employeeIn) {
        this.employeeIn = employeeIn;
    }

    public void setEmployeeOut(EmployeeOut employeeOut) {
        this.employeeOut = employeeOut;
    }

    public void setMessage(String message){
        this.message=message;
    }

    public void setSuccess(boolean success){
        this.success=success;
    }

    /**
     * Profile record read from the employee key. As a non-static inner class, code outside Gson
     * must create it through an enclosing instance, for example details.new Employee(). An
     * instance built that way keeps a reference to that EmployeeDetails, which Java serialization
     * then writes along with it.
     */
    public class Employee implements Serializable{
        /**
         * Key strings must match the JSON exactly as spelled. The aadhaar_no and aadhaar_validity
         * keys are spelled differently from aadhar_image_link, so changing one spelling to match
         * the others would stop that field from being filled.
         */
        @SerializedName("aadhaar_no")
        private String aadhaarNo;

        @SerializedName("aadhaar_validity")
        private String aadhaarValidity;

        @SerializedName("aadhar_image_link")
        private String aadharImageLink;

        @SerializedName("address1")
        private String address1;

        @SerializedName("address2")
        private String address2;

        @SerializedName("address3")
        private String address3;

        @SerializedName("apcc_user_id")
        private String apccUserId;

        /**
         * Kept as the raw string from the response. No boolean conversion is done, so callers
         * compare the text themselves.
         */
        @SerializedName("approval_y_n")
        private String approvalYN;

        /**
         * Coordinates arrive as strings. A caller needing numbers must parse them, and
         * Double.parseDouble throws on null or non-numeric text.
         */
        @SerializedName("base_lat")
        private String baseLat;

        @SerializedName("base_location")
        private String baseLocation;

        @SerializedName("base_long")
        private String baseLong;

        /**
         * Dates and timestamps in this class are plain strings, including birth_date, created_at,
         * joined_date, updated_at and the validity keys. No format is enforced or parsed here.
         */
        @SerializedName("birth_date")
        private String birthDate;

        @SerializedName("blood_group")
        private String bloodGroup;

        @SerializedName("city")
        private String city;

        @SerializedName("created_at")
        private String createdAt;

        @SerializedName("designation")
        private String designation;

        @SerializedName("driving_licence_image_link")
        private String drivingLicenceImageLink;

        @SerializedName("driving_licence_no")
        private String drivingLicenceNo;

        @SerializedName("driving_licence_validity")
        private String drivingLicenceValidity;

        /**
         * Phone-like values stay as String, so any leading zero or plus sign survives, which a
         * numeric type would drop.
         */
        @SerializedName("emergency_contact_no")
        private String emergencyContactNo;

        @SerializedName("employee_name")
        private String employeeName;

        @SerializedName("esi_image_link")
        private String esiImageLink;

        @SerializedName("esi_no")
        private String esiNo;

        @SerializedName("esi_validity")
        private String esiValidity;

        @SerializedName("gender")
        private String gender;

        /**
         * A String even if the JSON holds a number. Gson's string adapter accepts a JSON number
         * and keeps its literal text, so an id of 42 reads back as "42".
         */
        @SerializedName("id")
        private String id;

        @SerializedName("joined_date")
        private String joinedDate;

        @SerializedName("mediclaim_image_link")
        private String mediclaimImageLink;

        @SerializedName("mediclaim_no")
        private String mediclaimNo;

        @SerializedName("mediclaim_validity")
        private String mediclaimValidity;

        @SerializedName("pan_img_link")
        private String panImgLink;

        @SerializedName("pan_no")
        private String panNo;

        @SerializedName("pan_validity")
        private String panValidity;

        @SerializedName("pf_no")
        private String pfNo;

        @SerializedName("photo_link")
        private String photoLink;

        @SerializedName("pin")
        private String pin;

        @SerializedName("qualification")
        private String qualification;

        @SerializedName("registered_mobile")
        private String registeredMobile;

        @SerializedName("serum_id")
        private String serumId;

        @SerializedName("service_provider_name")
        private String serviceProviderName;

        @SerializedName("shift_assigned")
        private String shiftAssigned;

        @SerializedName("site_name")
        private String siteName;

        @SerializedName("state")
        private String state;

        /**
         * Raw text, like approval_y_n, with no conversion applied.
         */
        @SerializedName("third_party_yorn")
        private String thirdPartyYorn;

        @SerializedName("unit_name")
        private String unitName;

        @SerializedName("updated_at")
        private String updatedAt;

        @SerializedName("user_category")
        private String userCategory;

        @SerializedName("user_sub_category")
        private String userSubCategory;

        @SerializedName("vehicle_id_alloted")
        private String vehicleIdAlloted;


        /**
         * Getters return the stored reference directly. Each one is null when its key was absent
         * or null in the JSON.
         */
        public String getAadhaarNo() {
            return aadhaarNo;
        }

        public String getAadhaarValidity() {
            return aadhaarValidity;
        }

        public String getAadharImageLink() {
            return aadharImageLink;
        }

        public String getAddress1() {
            return address1;
        }

        public String getAddress2() {
            return address2;
        }

        public String getAddress3() {
            return address3;
        }

        public String getApccUserId() {
            return apccUserId;
        }

        public String getApprovalYN() {
            return approvalYN;
        }

        public String getBaseLat() {
            return baseLat;
        }

        public String getBaseLocation() {
            return baseLocation;
        }

        public String getBaseLong() {
            return baseLong;
        }

        public String getBirthDate() {
            return birthDate;
        }

        public String getBloodGroup() {
            return bloodGroup;
        }

        public String getCity() {
            return city;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getDesignation() {
            return designation;
        }

        public String getDrivingLicenceImageLink() {
            return drivingLicenceImageLink;
        }

        public String getDrivingLicenceNo() {
            return drivingLicenceNo;
        }

        public String getDrivingLicenceValidity() {
            return drivingLicenceValidity;
        }

        public String getEmergencyContactNo() {
            return emergencyContactNo;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public String getEsiImageLink() {
            return esiImageLink;
        }

        public String getEsiNo() {
            return esiNo;
        }

        public String getEsiValidity() {
            return esiValidity;
        }

        public String getGender() {
            return gender;
        }

        public String getId() {
            return id;
        }

        public String getJoinedDate() {
            return joinedDate;
        }

        public String getMediclaimImageLink() {
            return mediclaimImageLink;
        }

        public String getMediclaimNo() {
            return mediclaimNo;
        }

        public String getMediclaimValidity() {
            return mediclaimValidity;
        }

        public String getPanImgLink() {
            return panImgLink;
        }

        public String getPanNo() {
            return panNo;
        }

        public String getPanValidity() {
            return panValidity;
        }

        public String getPfNo() {
            return pfNo;
        }

        public String getPhotoLink() {
            return photoLink;
        }

        public String getPin() {
            return pin;
        }

        public String getQualification() {
            return qualification;
        }

        public String getRegisteredMobile() {
            return registeredMobile;
        }

        public String getSerumId() {
            return serumId;
        }

        public String getServiceProviderName() {
            return serviceProviderName;
        }

        public String getShiftAssigned() {
            return shiftAssigned;
        }

        public String getSiteName() {
            return siteName;
        }

        public String getState() {
            return state;
        }

        public String getThirdPartyYorn() {
            return thirdPartyYorn;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public String getUserCategory() {
            return userCategory;
        }

        public String getUserSubCategory() {
            return userSubCategory;
        }

        public String getVehicleIdAlloted() {
            return vehicleIdAlloted;
        }

        public void setAadhaarNo(String aadhaarNo){
            this.aadhaarNo=aadhaarNo;
        }

        public void setAadhaarValidity(String aadhaarValidity){
            this.aadhaarValidity=aadhaarValidity;
        }

        public void setAadharImageLink(String aadharImageLink){
            this.aadharImageLink=aadharImageLink;
        }

        public void setAddress1(String address1){
            this.address1=address1;
        }

        public void setAddress2(String address2){
            this.address2=address2;
        }

        public void setAddress3(String address3){
            this.address3=address3;
        }

        public void setApccUserId(String apccUserId){
            this.apccUserId=apccUserId;
        }

        public void setApprovalYN(String approvalYN){
            this.approvalYN=approvalYN;
        }

        public void setBaseLat(String baseLat){
            this.baseLat=baseLat;
        }

        public void setBaseLocation(String baseLocation){
            this.baseLocation=baseLocation;
        }

        public void setBaseLong(String baseLong){
            this.baseLong=baseLong;
        }

        public void setBirthDate(String birthDate){
            this.birthDate=birthDate;
        }

        public void setBloodGroup(String bloodGroup){
            this.bloodGroup=bloodGroup;
        }

        public void setCity(String city){
            this.city=city;
        }

        public void setCreatedAt(String createdAt){
            this.createdAt=createdAt;
        }

        public void setDesignation(String designation){
            this.designation=designation;
        }

        public void setDrivingLicenceImageLink(String drivingLicenceImageLink){
            this.drivingLicenceImageLink=drivingLicenceImageLink;
        }

        public void setDrivingLicenceNo(String drivingLicenceNo){
            this.drivingLicenceNo=drivingLicenceNo;
        }

        public void setDrivingLicenceValidity(String drivingLicenceValidity){
            this.drivingLicenceValidity=drivingLicenceValidity;
        }

        public void setEmergencyContactNo(String emergencyContactNo){
            this.emergencyContactNo=emergencyContactNo;
        }

        public void setEmployeeName(String employeeName){
            this.employeeName=employeeName;
        }

        public void setEsiImageLink(String esiImageLink){
            this.esiImageLink=esiImageLink;
        }

        public void setEsiNo(String esiNo){
            this.esiNo=esiNo;
        }

        public void setEsiValidity(String esiValidity){
            this.esiValidity=esiValidity;
        }

        public void setGender(String gender){
            this.gender=gender;
        }

        public void setId(String id){
            this.id=id;
        }

        public void setJoinedDate(String joinedDate){
            this.joinedDate=joinedDate;
        }

        public void setMediclaimImageLink(String mediclaimImageLink){
            this.mediclaimImageLink=mediclaimImageLink;
        }

        public void setMediclaimNo(String mediclaimNo){
            this.mediclaimNo=mediclaimNo;
        }

        public void setMediclaimValidity(String mediclaimValidity){
            this.mediclaimValidity=mediclaimValidity;
        }

        public void setPanImgLink(String panImgLink){
            this.panImgLink=panImgLink;
        }

        public void setPanNo(String panNo){
            this.panNo=panNo;
        }

        public void setPanValidity(String panValidity){
            this.panValidity=panValidity;
        }

        public void setPfNo(String pfNo){
            this.pfNo=pfNo;
        }

        public void setPhotoLink(String photoLink){
            this.photoLink=photoLink;
        }

        public void setPin(String pin){
            this.pin=pin;
        }

        public void setQualification(String qualification){
            this.qualification=qualification;
        }

        public void setRegisteredMobile(String registeredMobile){
            this.registeredMobile=registeredMobile;
        }

        public void setSerumId(String serumId){
            this.serumId=serumId;
        }

        public void setServiceProviderName(String serviceProviderName){
            this.serviceProviderName=serviceProviderName;
        }

        public void setShiftAssigned(String shiftAssigned){
            this.shiftAssigned=shiftAssigned;
        }

        public void setSiteName(String siteName){
            this.siteName=siteName;
        }

        public void setState(String state){
            this.state=state;
        }

        public void setThirdPartyYorn(String thirdPartyYorn){
            this.thirdPartyYorn=thirdPartyYorn;
        }

        public void setUnitName(String unitName){
            this.unitName=unitName;
        }

        public void setUpdatedAt(String updatedAt){
            this.updatedAt=updatedAt;
        }

        public void setUserCategory(String userCategory){
            this.userCategory=userCategory;
        }

        public void setUserSubCategory(String userSubCategory){
            this.userSubCategory=userSubCategory;
        }

        public void setVehicleIdAlloted(String vehicleIdAlloted){
            this.vehicleIdAlloted=vehicleIdAlloted;
        }

    }

    /**
     * Attendance record read from employee_in. It declares the same keys, types and accessors as
     * EmployeeOut but shares no code with it, so a key added to both records must be added to each
     * class. Like Employee, it is a non-static inner class and needs an enclosing instance when
     * built outside Gson.
     */
    public class EmployeeIn implements Serializable{
        /**
         * The start and end ids are stored as given. Nothing here links them to each other or
         * checks them against id.
         */
        @SerializedName("attendance_end_id")
        private String attendanceEndId;

        @SerializedName("attendance_start_id")
        private String attendanceStartId;

        /**
         * Status text is kept raw. No set of allowed values is checked here.
         */
        @SerializedName("attendance_status")
        private String attendanceStatus;

        @SerializedName("created_at")
        private String createdAt;

        @SerializedName("date_time")
        private String dateTime;

        @SerializedName("id")
        private String id;

        /**
         * Holds whatever string the response sends under img. Nothing here loads or checks it.
         */
        @SerializedName("img")
        private String img;

        /**
         * A string like the profile coordinates, so callers parse it before any numeric use.
         */
        @SerializedName("lat")
        private String lat;

        /**
         * long is a Java keyword, so the field is named _long and the annotation maps it back to
         * the JSON key long. getLong and setLong give it ordinary accessor names.
         */
        @SerializedName("long")
        private String _long;

        @SerializedName("updated_at")
        private String updatedAt;

        @SerializedName("user_id")
        private String userId;

        /**
         * Kept as text rather than a boolean, so callers compare its value themselves.
         */
        @SerializedName("valid_location")
        private String validLocation;

        public String getAttendanceEndId() {
            return attendanceEndId;
        }

        public String getAttendanceStartId() {
            return attendanceStartId;
        }

        public String getAttendanceStatus() {
            return attendanceStatus;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getDateTime() {
            return dateTime;
        }

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getLat() {
            return lat;
        }

        public String getLong() {
            return _long;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public String getUserId() {
            return userId;
        }

        public String getValidLocation() {
            return validLocation;
        }

        /**
         * As in the outer class, these setters only assign, with no checks.
         */
        public void setAttendanceEndId(String attendanceEndId) {
            this.attendanceEndId = attendanceEndId;
        }

        public void setAttendanceStartId(String attendanceStartId) {
            this.attendanceStartId = attendanceStartId;
        }

        public void setAttendanceStatus(String attendanceStatus) {
            this.attendanceStatus = attendanceStatus;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLong(String aLong) {
            this._long = aLong;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setValidLocation(String validLocation) {
            this.validLocation = validLocation;
        }
    }

    /**
     * Attendance record read from employee_out, matching EmployeeIn field for field. The same
     * string-only values apply, and it needs the same _long mapping for the long key.
     */
    public class EmployeeOut implements Serializable{
        @SerializedName("attendance_end_id")
        private String attendanceEndId;

        @SerializedName("attendance_start_id")
        private String attendanceStartId;

        @SerializedName("attendance_status")
        private String attendanceStatus;

        @SerializedName("created_at")
        private String createdAt;

        @SerializedName("date_time")
        private String dateTime;

        @SerializedName("id")
        private String id;

        @SerializedName("img")
        private String img;

        @SerializedName("lat")
        private String lat;

        /**
         * Same keyword workaround as in EmployeeIn: the field _long is bound to the JSON key long.
         */
        @SerializedName("long")
        private String _long;

        @SerializedName("updated_at")
        private String updatedAt;

        @SerializedName("user_id")
        private String userId;

        @SerializedName("valid_location")
        private String validLocation;

        public String getAttendanceEndId() {
            return attendanceEndId;
        }

        public String getAttendanceStartId() {
            return attendanceStartId;
        }

        public String getAttendanceStatus() {
            return attendanceStatus;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getDateTime() {
            return dateTime;
        }

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getLat() {
            return lat;
        }

        public String getLong() {
            return _long;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public String getUserId() {
            return userId;
        }

        public String getValidLocation() {
            return validLocation;
        }

        public void setAttendanceEndId(String attendanceEndId) {
            this.attendanceEndId = attendanceEndId;
        }

        public void setAttendanceStartId(String attendanceStartId) {
            this.attendanceStartId = attendanceStartId;
        }

        public void setAttendanceStatus(String attendanceStatus) {
            this.attendanceStatus = attendanceStatus;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLong(String aLong) {
            this._long = aLong;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setValidLocation(String validLocation) {
            this.validLocation = validLocation;
        }
    }
}
