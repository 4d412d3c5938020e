/*
 * Wraps one route response: a success flag and a single VehicleRoutes object, not a list, both
 * filled by Gson from "success" and "vehicle_routes". VehicleRoutes keeps the route path as one
 * raw string next to numeric start coordinates, and any parsing of that string is left to its
 * callers.
 */
package com.sydetia.myapcc.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class RouteData implements Serializable {

    /**
     * Non-static inner class, so Java serialization of a VehicleRoutes also writes its enclosing
     * RouteData.
     */
    public class VehicleRoutes implements Serializable {
        @SerializedName("id")
        private String id;
        @SerializedName("route_coordinates")
        private String routeCoordinates;
        /**
         * Primitive double: if the key is absent the field stays 0.0, which reads like a real
         * coordinate of zero.
         */
        @SerializedName("start_lat")
        private double startLat;
        @SerializedName("start_long")
        private double startLong;
        @SerializedName("vehicle_id")
        private String vehicleId;

        public String getId() {
            return id;
        }

        public String getRouteCoordinates() {
            return routeCoordinates;
        }

        public double getStartLat() {
            return startLat;
        }

        public double getStartLong() {
            return startLong;
        }

        public String getVehicleId() {
            return vehicleId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setRouteCoordinates(String routeCoordinates) {
            this.routeCoordinates = routeCoordinates;
        }

        public void setStartLat(double startLat) {
            this.startLat = startLat;
        }

        public void setStartLong(double startLong) {
            this.startLong = startLong;
        }

        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }
    }

    @SerializedName("vehicle_routes")
    private VehicleRoutes vehicleRoutes = null;

    /**
     * Boxed Boolean, so a response without "success" leaves null, and unboxing it in an if test
     * throws NullPointerException.
     */
    @SerializedName("success")
    private Boolean success;

    public Boolean getSuccess() {
        return success;
    }

    public VehicleRoutes getVehicleRoutes() {
        return vehicleRoutes;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setVehicleRoutes(VehicleRoutes vehicleRoutes) {
        this.vehicleRoutes = vehicleRoutes;
    }
}
