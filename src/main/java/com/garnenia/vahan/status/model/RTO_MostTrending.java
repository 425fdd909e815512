/*
 * Maps a trending-list response for Gson: a status flag, a message, and a list of categories, each
 * holding an id, name, image and its own list of vehicle_details_most entries. Data sits two
 * levels deep, so a caller walks getRto_All_most and then getVehicle_details_most on each
 * category. Private fields are still filled, because Gson sets fields by reflection regardless of
 * access. The setters let code build or replace the same structure by hand.
 */
package com.garnenia.vahan.status.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RTO_MostTrending {
    @SerializedName("status")
    public boolean status;
    /**
     * Bound to "data"; null when that key is missing, and each list level must be checked
     * separately.
     */
    @SerializedName("data")
    public ArrayList<DATA_ALL_Most> rto_All_most;
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }

    public ArrayList<DATA_ALL_Most> getRto_All_most() {
        return rto_All_most;
    }

    public boolean isStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRto_All_most(ArrayList<DATA_ALL_Most> rto_All_most) {
        this.rto_All_most = rto_All_most;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public static class DATA_ALL_Most {

        /**
         * The field and the nested type share the name vehicle_details_most; Java keeps type and
         * field names apart, so both resolve. The list is null when a category has no
         * "vehicle_details" key.
         */
        @SerializedName("vehicle_details")
        public ArrayList<vehicle_details_most> vehicle_details_most;
        @SerializedName("id")
        private int id;
        @SerializedName("category_name")
        private String category_name;
        @SerializedName("image")
        private String image;


        public String getCategory_name() {
            return category_name;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public ArrayList<vehicle_details_most> getVehicle_details_most() {
            return vehicle_details_most;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setVehicle_details_most(ArrayList<vehicle_details_most> vehicle_details_most) {
            this.vehicle_details_most = vehicle_details_most;
        }



        public static class vehicle_details_most {
            /**
             * Ids here are strings while the category id is an int, so matching category_id
             * against DATA_ALL_Most.getId needs a conversion, for example "3" against 3.
             */
            @SerializedName("id")
            private String id;
            @SerializedName("category_id")
            private String category_id;
            @SerializedName("vehicle_number")
            private String vehicle_number;
            @SerializedName("name")
            private String name;

            public String getCategory_id() {
                return category_id;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getVehicle_number() {
                return vehicle_number;
            }

            public void setCategory_id(String category_id) {
                this.category_id = category_id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setVehicle_number(String vehicle_number) {
                this.vehicle_number = vehicle_number;
            }
        }
    }
}
