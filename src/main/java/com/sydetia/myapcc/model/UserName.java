/*
 * Holds a user lookup response read by Gson: a nested Data object, an employee name, id and
 * sub-category, a message and a success flag. All fields except data are package-private, so code
 * in this package can read or write them directly without the accessors.
 */
package com.sydetia.myapcc.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class UserName implements Serializable {
    @SerializedName("data")
    private Data data;
    @SerializedName("employee_name")
    String employee_name;
    @SerializedName("employee_id")
    String employee_id;
    /**
     * Has a getter but no setter, so it is filled by Gson or by direct field access from this
     * package.
     */
    @SerializedName("user_sub_category")
    String user_sub_category;
    @SerializedName("message")
    String message;
    /**
     * Primitive boolean, so an absent key reads as false, never null.
     */
    @SerializedName("success")
    boolean success;

    public Data getData() {
        return data;
    }

    public String getEmployee_id() {
        return employee_id;
    }

    public String getEmployee_name() {
        return employee_name;
    }

    public String getMessage() {
        return message;
    }

    public String getUser_sub_category() {
        return user_sub_category;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setEmployee_id(String employee_id) {
        this.employee_id = employee_id;
    }

    public void setEmployee_name(String employee_name) {
        this.employee_name = employee_name;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
