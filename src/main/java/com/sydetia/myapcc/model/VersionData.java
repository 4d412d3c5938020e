/*
 * Holds a Gson-parsed app version response: a success flag plus a list of entries, each with
 * separate android and ios version strings. No field has @SerializedName, so Gson matches JSON
 * keys to the field names as written, such as "version_data".
 */
package com.sydetia.myapcc.model;

import java.io.Serializable;
import java.util.ArrayList;

public class VersionData implements Serializable {

    /**
     * This is a primitive boolean, so a missing "success" key reads as false.
     */
    public boolean success;
    public ArrayList<VersionDatum> version_data;

    public ArrayList<VersionDatum> getVersion_data() {
        return version_data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setVersion_data(ArrayList<VersionDatum> version_data) {
        this.version_data = version_data;
    }

    public class VersionDatum implements Serializable {

        /**
         * Versions are strings, and compared as text "1.10" sorts before "1.9", so a numeric
         * comparison needs the parts split out first.
         */
        public String android_version;
        public String id;
        public String ios_version;
        public String last_updated;

        public String getAndroid_version() {
            return android_version;
        }

        public String getId() {
            return id;
        }

        public String getIos_version() {
            return ios_version;
        }

        public String getLast_updated() {
            return last_updated;
        }

        public void setAndroid_version(String android_version) {
            this.android_version = android_version;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIos_version(String ios_version) {
            this.ios_version = ios_version;
        }

        public void setLast_updated(String last_updated) {
            this.last_updated = last_updated;
        }
    }
}
