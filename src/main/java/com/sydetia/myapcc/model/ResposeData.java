package com.sydetia.myapcc.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the form, leave and leave-decision submissions: a success flag and the server message.
 */
public class ResposeData {
    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
