package com.sydetia.myapcc.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TempVehicleData implements Serializable {

    /**
     * Non-static inner class, serialized with its enclosing TempVehicleData.
     */
    public class Datum implements Serializable {
        @SerializedName("id")
        private String id;
        @SerializedName("last_updated")
        private String lastUpdated;
        /**
         * The value stays one unparsed string, and nothing here extracts any structure from it.
         */
        @SerializedName("vehicle_data_string")
        private String vehicleDataString;

        public String getId() {
            return id;
        }

        public String getLastUpdated() {
            return lastUpdated;
        }

        public String getVehicleDataString() {
            return vehicleDataString;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLastUpdated(String lastUpdated) {
            this.lastUpdated = lastUpdated;
        }

        public void setVehicleDataString(String vehicleDataString) {
            this.vehicleDataString = vehicleDataString;
        }
    }
    @SerializedName("data")
    private List<Datum> data = null;
    @SerializedName("message")
    private String message;
    /**
     * Boxed Boolean: an absent "status" leaves null, and unboxing that throws
     * NullPointerException.
     */
    @SerializedName("status")
    private Boolean status;

    public List<Datum> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
