/*
 * Gson target for a response that lists transport offices grouped under parent entries. The top
 * level carries a boolean status, a message and a "data" array. Each DATA_ALL entry has an id, a
 * name and a code, plus a "rto_details" array of Rto_details, one for each office, with its code,
 * city, state, address, phone and URL. All values are Strings. A missing array leaves its list
 * null rather than empty, so callers that loop over getRto_All or getRto_all_city must check for
 * null first.
 */
package com.garnenia.vahan.status.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RtoALLOffice {

    @SerializedName("status")
    public boolean status;
    @SerializedName("message")
    private String message;
    /**
     * Filled from the JSON key "data". A response without that key leaves the field null.
     */
    @SerializedName("data")
    public ArrayList<DATA_ALL> rto_All;

    public ArrayList<DATA_ALL> getRto_All() {
        return rto_All;
    }

    public void setRto_All(ArrayList<DATA_ALL> rto_All) {
        this.rto_All = rto_All;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * One entry of the "data" array. The offices that belong to it are in Rto_all_city.
     */
    public static class DATA_ALL {

        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("code")
        private String code;
        /**
         * The field name starts with a capital letter, but Gson follows the annotation, so the
         * JSON key "rto_details" fills it.
         */
        @SerializedName("rto_details")
        public ArrayList<Rto_details> Rto_all_city;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public ArrayList<Rto_details> getRto_all_city() {
            return Rto_all_city;
        }

        /**
         * The parameter name differs from the field only in case, so the assignment needs no
         * "this." prefix.
         */
        public void setRto_all_city(ArrayList<Rto_details> rto_all_city) {
            Rto_all_city = rto_all_city;
        }

        public void setCode(String code) {
            this.code = code;
        }

        /**
         * One office record. The id and the code are kept as text, so "1" and "01" count as
         * different values in string comparisons.
         */
        public static class Rto_details {

            @SerializedName("id")
            private String id;
            @SerializedName("rto_code")
            private String rto_code;
            @SerializedName("city_name")
            private String city_name;
            @SerializedName("state")
            private String state;
            @SerializedName("rto_address")
            private String rto_address;
            @SerializedName("rto_phone")
            private String rto_phone;
            /**
             * Kept exactly as received. No URL format is checked.
             */
            @SerializedName("rto_url")
            private String rto_url;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getRto_code() {
                return rto_code;
            }

            public void setRto_code(String rto_code) {
                this.rto_code = rto_code;
            }

            public String getCity_name() {
                return city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getRto_address() {
                return rto_address;
            }

            public void setRto_address(String rto_address) {
                this.rto_address = rto_address;
            }

            public String getRto_phone() {
                return rto_phone;
            }

            public void setRto_phone(String rto_phone) {
                this.rto_phone = rto_phone;
            }

            public String getRto_url() {
                return rto_url;
            }

            public void setRto_url(String rto_url) {
                this.rto_url = rto_url;
            }

        }
    }


}
