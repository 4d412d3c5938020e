package com.sydetia.myapcc.model;

import com.google.gson.annotations.SerializedName;

/**
 * One point of a vehicle route, read from {"lat":..,"lng":..}.
 */
public class RoutLatLong {
    @SerializedName("lat")
    private double lat;
    @SerializedName("lng")
    private double lng;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
