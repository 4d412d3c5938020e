/*
 * Models a response listing to-do entries: Gson fills a success flag and a "data" array into a
 * List of the inner Datum type. Each Datum keeps timestamps and most values as unparsed strings,
 * with an int incomplete value and a vehicle type typed only as Object. The list getter and setter
 * hand over the field itself, so changes a caller makes to the returned list show up in this
 * object.
 */
package com.sydetia.myapcc.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TODOData implements Serializable {

    public class Datum implements Serializable {
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("id")
        private String id;
        /**
         * Primitive int: a missing key leaves 0, so zero cannot show that the value was absent.
         */
        @SerializedName("incomplete")
        private int incomplete;
        @SerializedName("optional")
        private String optional;
        @SerializedName("sub_category")
        private String subCategory;
        @SerializedName("todo_description")
        private String todoDescription;
        @SerializedName("todo_name")
        private String todoName;
        @SerializedName("unit")
        private String unit;
        @SerializedName("updated_at")
        private String updatedAt;
        /**
         * Gson fills an Object field with its generic forms, such as a String, a Double for any
         * number, a Boolean, a List or a Map. Callers must check the runtime type before casting.
         */
        @SerializedName("vehicle_type")
        private Object vehicleType;

        public String getCreatedAt() {
            return createdAt;
        }

        public String getId() {
            return id;
        }

        public int getIncomplete() {
            return incomplete;
        }

        public String getOptional() {
            return optional;
        }

        public String getSubCategory() {
            return subCategory;
        }

        public String getTodoDescription() {
            return todoDescription;
        }

        public String getTodoName() {
            return todoName;
        }

        public String getUnit() {
            return unit;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public Object getVehicleType() {
            return vehicleType;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIncomplete(int incomplete) {
            this.incomplete = incomplete;
        }

        public void setOptional(String optional) {
            this.optional = optional;
        }

        public void setSubCategory(String subCategory) {
            this.subCategory = subCategory;
        }

        public void setTodoDescription(String todoDescription) {
            this.todoDescription = todoDescription;
        }

        public void setTodoName(String todoName) {
            this.todoName = todoName;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setVehicleType(Object vehicleType) {
            this.vehicleType = vehicleType;
        }
    }

    @SerializedName("data")
    private List<Datum> data = null;
    @SerializedName("success")
    private Boolean success;

    public List<Datum> getData() {
        return data;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
