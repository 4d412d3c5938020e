/*
 * Models a to-do form response: Gson reads a success flag and a "data" array into a List of the
 * static Datum type. Each Datum holds a type string, a name and a description, plus options in two
 * forms: plain strings under "option_values" and OptionValuesInfo records under
 * "option_values_info". Those records bring their own "NA" fallbacks and selection flag, so
 * selection state can be kept on the list elements themselves.
 */
package com.sydetia.myapcc.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TODOFormData implements Serializable {

    public static class Datum implements Serializable {
        @SerializedName("created_at")
        private String createdAt;
        /**
         * Here "data" is a single string inside each entry, while the outer "data" key holds the
         * list, so the same key name has different shapes at the two levels.
         */
        @SerializedName("data")
        private String data;
        @SerializedName("description")
        private String description;
        @SerializedName("id")
        private String id;
        @SerializedName("incomplete")
        private int incomplete;
        @SerializedName("master_todo_form_id")
        private String masterTodoFormId;
        @SerializedName("name")
        private String name;
        /**
         * Both option lists start null and stay null when their key is absent, so callers
         * iterating them must check for null first.
         */
        @SerializedName("option_values")
        private List<String> optionValues = null;
        @SerializedName("option_values_info")
        private List<OptionValuesInfo> optionValuesInfo = null;
        @SerializedName("optional")
        private String optional;
        @SerializedName("todo_id")
        private String todoId;
        @SerializedName("type")
        private String type;
        @SerializedName("updated_at")
        private String updatedAt;
        @SerializedName("user_id")
        private String userId;

        public String getCreatedAt() {
            return createdAt;
        }

        public String getData() {
            return data;
        }

        public String getDescription() {
            return description;
        }

        public String getId() {
            return id;
        }

        public int getIncomplete() {
            return incomplete;
        }

        public String getMasterTodoFormId() {
            return masterTodoFormId;
        }

        public String getName() {
            return name;
        }

        public List<String> getOptionValues() {
            return optionValues;
        }

        public List<OptionValuesInfo> getOptionValuesInfo() {
            return optionValuesInfo;
        }

        public String getOptional() {
            return optional;
        }

        public String getTodoId() {
            return todoId;
        }

        public String getType() {
            return type;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public String getUserId() {
            return userId;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setData(String data) {
            this.data = data;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIncomplete(int incomplete) {
            this.incomplete = incomplete;
        }

        public void setMasterTodoFormId(String masterTodoFormId) {
            this.masterTodoFormId = masterTodoFormId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOptionValues(List<String> optionValues) {
            this.optionValues = optionValues;
        }

        public void setOptionValuesInfo(List<OptionValuesInfo> optionValuesInfo) {
            this.optionValuesInfo = optionValuesInfo;
        }

        public void setOptional(String optional) {
            this.optional = optional;
        }

        public void setTodoId(String todoId) {
            this.todoId = todoId;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    @SerializedName("data")
    private List<Datum> data = null;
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
}
