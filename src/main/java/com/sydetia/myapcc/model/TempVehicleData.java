package com.sydetia.myapcc.model;

import java.io.Serializable;
import java.util.List;

import p8.b_2;

/**
 * Uses status and message instead of the success flag found in the other responses. status is
 * boxed and may be null.
 */
public class TempVehicleData implements Serializable {

    /**
     * Non-static inner class, serialized with its enclosing TempVehicleData.
     */
    public class Datum implements Serializable {
        @b_2("id")
        private String id;
        @b_2("last_updated")
        private String lastUpdated;
        /**
         * Vehicle data is held as one raw string. Any parsing is left to the caller.
         */
        @b_2("vehicle_data_string")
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
    @b_2("data")
    private List<Datum> data = null;
    @b_2("message")
    private String message;
    @b_2("status")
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
