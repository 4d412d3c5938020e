package com.sydetia.myapcc.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Live positions of the fleet: a status flag and one entry per tracked vehicle.
 */
public class LiveVehicleModel {
    @SerializedName("status")
    private boolean status;
    @SerializedName("data")
    private List<Datum> data = null;

    public boolean getStatus() {
        return status;
    }

    public List<Datum> getData() {
        return data;
    }

    /**
     * One tracked vehicle: its tracker number, its state (RUNNING, IDLE, STOP, INACTIVE) and its
     * position, all as strings.
     */
    public static class Datum {
        @SerializedName("Vehicle_No")
        private String vehicleNo;
        @SerializedName("Status")
        private String status;
        /**
         * Coordinates arrive as strings. Double.parseDouble throws on a blank or non-numeric
         * value.
         */
        @SerializedName("Latitude")
        private String latitude;
        @SerializedName("Longitude")
        private String longitude;

        public String getVehicleNo() {
            return vehicleNo;
        }

        public String getStatus() {
            return status;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }
}
