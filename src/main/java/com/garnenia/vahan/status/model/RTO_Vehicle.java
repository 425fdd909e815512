/*
 * Gson fills this class from a vehicle registration lookup response: a top-level boolean status
 * and a nested record of registration details. The fields are public and can also be read through
 * getters; only the two status fields have setters. Every detail field is a String, so dates such
 * as rc_regn_dt or rc_insurance_upto hold whatever text the response sends. A key that is missing
 * from the JSON leaves its field null, or false or 0 for the status fields.
 */
package com.garnenia.vahan.status.model;

import com.google.gson.annotations.SerializedName;

/**
 * Root object. Check status before trusting bike_vehicle, because a response without the "date"
 * key leaves bike_vehicle null.
 */
public class RTO_Vehicle {

    /**
     * The details are read from the JSON key "date", not from a key that matches the field name.
     * Renaming the field changes nothing, but changing this annotation changes which key Gson
     * reads.
     */
    @SerializedName("date")
    public Bike_Vehicle bike_vehicle;

    @SerializedName("status")
    public boolean status;

    public Bike_Vehicle getBike_vehicle() {
        return bike_vehicle;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Holds one vehicle's registration details. Its own int status comes from the nested object's
     * "status" key and has no link to the outer boolean status.
     */
    public static class Bike_Vehicle {
        @SerializedName("datafrom")
        public String datafrom;

        @SerializedName("rc_owner_name")
        public String rc_owner_name;

        @SerializedName("rc_maker_desc")
        public String rc_maker_desc;

        @SerializedName("rc_maker_model")
        public String rc_maker_model;

        @SerializedName("rc_fuel_desc")
        public String rc_fuel_desc;

        @SerializedName("rc_vh_class_desc")
        public String rc_vh_class_desc;

        @SerializedName("rc_registered_at")
        public String rc_registered_at;

        @SerializedName("rc_eng_no")
        public String rc_eng_no;

        @SerializedName("rc_chasi_no")
        public String rc_chasi_no;

        @SerializedName("rc_insurance_upto")
        public String rc_insurance_upto;

        @SerializedName("rc_regn_no")
        public String rc_regn_no;

        @SerializedName("rc_regn_dt")
        public String rc_regn_dt;

        @SerializedName("rc_fit_upto")
        public String rc_fit_upto;

        /**
         * This is an int here, while the outer "status" is a boolean, so the two keys must not be
         * parsed into the same type.
         */
        @SerializedName("status")
        public int status;

        /**
         * Returns 0 when the nested object has no "status" key.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getDatafrom() {
            return datafrom;
        }

        public String getRc_chasi_no() {
            return rc_chasi_no;
        }

        public String getRc_eng_no() {
            return rc_eng_no;
        }

        public String getRc_fit_upto() {
            return rc_fit_upto;
        }

        public String getRc_fuel_desc() {
            return rc_fuel_desc;
        }

        public String getRc_insurance_upto() {
            return rc_insurance_upto;
        }

        public String getRc_maker_desc() {
            return rc_maker_desc;
        }

        public String getRc_maker_model() {
            return rc_maker_model;
        }

        public String getRc_owner_name() {
            return rc_owner_name;
        }

        public String getRc_registered_at() {
            return rc_registered_at;
        }

        public String getRc_regn_dt() {
            return rc_regn_dt;
        }

        public String getRc_regn_no() {
            return rc_regn_no;
        }

        public String getRc_vh_class_desc() {
            return rc_vh_class_desc;
        }
    }
}
