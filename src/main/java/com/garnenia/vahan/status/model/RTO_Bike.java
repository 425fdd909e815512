/*
 * Mirrors a bike model list response for Gson: a status flag, a url string and a list of Bike_Data
 * entries, each mapped from the JSON key named in its SerializedName. The getters return the
 * fields themselves.
 */
package com.garnenia.vahan.status.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RTO_Bike {



    @SerializedName("status")
    public boolean status;

    @SerializedName("url")
    public String url;

    /**
     * Gson leaves this null if the JSON has no "data" key.
     */
    @SerializedName("data")
    public ArrayList<Bike_Data> data;

    public boolean isStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }


    public ArrayList<Bike_Data> getData() {
        return data;
    }







    /**
     * It is static, so Gson can create it without an outer RTO_Bike instance. Each entry holds one
     * model's id, image, name, variant text and price, plus arrays of image and colour strings.
     */
    public static class Bike_Data {
        @SerializedName("id")
        public int id;
        @SerializedName("model_image")
        public String model_image;
        @SerializedName("model_name")
        public String model_name;
        @SerializedName("model_variants")
        public String model_variants;
        @SerializedName("model_price")
        public String model_price;
        @SerializedName("model_images")
        public String[] model_images;
        @SerializedName("model_color")
        public String[] model_color;

        public String getModel_image() {
            return model_image;
        }

        public String getModel_name() {
            return model_name;
        }

        public int getId() {
            return id;
        }



        public String getModel_variants() {
            return model_variants;
        }

        public String getModel_price() {
            return model_price;
        }

        public String[] getModel_images() {
            return model_images;
        }

        public String[] getModel_color() {
            return model_color;
        }



    }

}
