/*
 * Holds a Gson-mapped list response: a success flag plus a data array whose elements become Datum
 * entries, one per leave record. Datum keeps most values as strings and takes reason, remark and
 * status_changed_by as untyped Object. Its date getters return trimmed text rather than the stored
 * value. Only getFromDate and getToDate do any work; the other accessors read or write fields
 * directly.
 */
package com.sydetia.myapcc.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LeaveData implements Serializable{
        /**
         * Stays null when the JSON has no data key or sends null, so callers check it before
         * iterating. An empty JSON array gives an empty list instead.
         */
        @SerializedName("data")
        private List<Datum> data = null;
        /**
         * A primitive, so a missing key reads as false.
         */
        @SerializedName("success")
        private boolean success;


        public List<Datum> getData() {
            return data;
        }

        public boolean getSuccess() {
            return success;
        }

        public void setData(List<Datum> data) {
            this.data = data;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

    /**
     * A non-static inner class, so outside Gson it is built through a LeaveData instance, for
     * example leaveData.new Datum().
     */
    public class Datum implements Serializable{
            @SerializedName("created_at")
            private String createdAt;
            @SerializedName("day_type")
            private String dayType;
            @SerializedName("employee_id")
            private String employeeId;
            @SerializedName("employee_name")
            private String employee_name;

            @SerializedName("from_date")
            private String fromDate;
            @SerializedName("id")
            private String id;
            /**
             * Declared as Object, so Gson picks the Java type from the JSON value. A string
             * becomes String, a number Double, an object a Map, an array a List, and null stays
             * null. Callers check the type before casting.
             */
            @SerializedName("reason")
            private Object reason;
            @SerializedName("remark")
            private Object remark;
            @SerializedName("status")
            private String status;
            @SerializedName("status_changed_by")
            private Object statusChangedBy;
            @SerializedName("to_date")
            private String toDate;
            @SerializedName("type_of_leave")
            private String typeOfLeave;
            @SerializedName("updated_at")
            private String updatedAt;

            @SerializedName("user_sub_category")
            private String user_sub_category;

            public String getCreatedAt() {
                return createdAt;
            }

            public String getDayType() {
                return dayType;
            }

            public String getEmployeeId() {
                return employeeId;
            }

            public String getEmployee_name() {
                return employee_name;
            }

            /**
             * Returns a prefix of the stored text, not the whole value: a 19-character value gives
             * its first 10 characters, and exactly 9 gives an empty string. If fromDate is null
             * this throws NullPointerException. If it is shorter than 9 characters, the negative
             * end index makes substring throw StringIndexOutOfBoundsException.
             */
            public String getFromDate() {
                // cuts off the last 9 characters of the stored value
                String subStr=fromDate.substring(0, fromDate.length() - 9);
                return subStr;
            }

            public String getId() {
                return id;
            }

            public Object getReason() {
                return reason;
            }

            public Object getRemark() {
                return remark;
            }

            public String getStatus() {
                return status;
            }

            public Object getStatusChangedBy() {
                return statusChangedBy;
            }

            /**
             * Trims toDate the same way as getFromDate, with the same null and length limits. A
             * value set and then read back comes out 9 characters shorter.
             */
            public String getToDate() {
                // cuts off the last 9 characters of the stored value
                String subStr=toDate.substring(0, toDate.length() - 9);
                return subStr;
            }

            public String getTypeOfLeave() {
                return typeOfLeave;
            }

            public String getUpdatedAt() {
                return updatedAt;
            }

            public String getUser_sub_category() {
                return user_sub_category;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public void setDayType(String dayType) {
                this.dayType = dayType;
            }

            public void setEmployeeId(String employeeId) {
                this.employeeId = employeeId;
            }

            public void setEmployee_name(String employee_name) {
                this.employee_name = employee_name;
            }

            /**
             * Stores the full string, because trimming only happens on read. Calling
             * setFromDate(getFromDate()) therefore shortens the stored value by another 9
             * characters each time.
             */
            public void setFromDate(String fromDate) {
                this.fromDate = fromDate;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setReason(Object reason) {
                this.reason = reason;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setStatusChangedBy(Object statusChangedBy) {
                this.statusChangedBy = statusChangedBy;
            }

            /**
             * Like setFromDate, this stores the full value and leaves trimming to getToDate.
             */
            public void setToDate(String toDate) {
                this.toDate = toDate;
            }

            public void setTypeOfLeave(String typeOfLeave) {
                this.typeOfLeave = typeOfLeave;
            }

            public void setUpdatedAt(String updatedAt) {
                this.updatedAt = updatedAt;
            }

            public void setUser_sub_category(String user_sub_category) {
                this.user_sub_category = user_sub_category;
            }
        }
    }
