package com.sydetia.myapcc.model;

import java.io.Serializable;

import p8.b_2;

/**
 * Besides data, this carries employee fields at the top level. Those fields are package-private
 * and reachable without getters.
 */
public class UserName implements Serializable {
    @b_2("data")
    private Data data;
    @b_2("employee_name")
    String employee_name;
    @b_2("employee_id")
    String employee_id;
    /**
     * Has a getter but no setter, so only code in this package can assign it directly.
     */
    @b_2("user_sub_category")
    String user_sub_category;
    @b_2("message")
    String message;
    /**
     * Primitive boolean, so an unset value reads false.
     */
    @b_2("success")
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
