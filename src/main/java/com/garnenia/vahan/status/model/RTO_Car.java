/*
 * Gson maps the car-model-list reply onto these fields by each @SerializedName key. The outer
 * status and url wrap a list of Car_Data entries, one per model. Each entry carries that model's
 * name, price, main image, image and colour arrays, and its variants as raw text. Callers read
 * everything through the plain getters.
 */
package com.garnenia.vahan.status.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** A car maker's models, as the car-model-list call returns them. */
public class RTO_Car {
    @SerializedName("status")
    public boolean status;

    @SerializedName("url")
    public String url;

    @SerializedName("data")
    public ArrayList<Car_Data> data;

    public boolean isStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public ArrayList<Car_Data> getData() {
        return data;
    }

    public static class Car_Data {
        /**
         * An id missing from the JSON reads as 0, because int cannot be null.
         */
        @SerializedName("id")
        public int id;
        @SerializedName("model_name")
        public String model_name;
        @SerializedName("ex_showroom_price")
        public String ex_showroom_price;
        @SerializedName("image")
        public String image;
        /**
         * Either array is null when its key is absent, so check it before reading its length.
         */
        @SerializedName("model_images")
        public String[] model_images;
        @SerializedName("model_color")
        public String[] model_color;
        /** The variants as a JSON array in a string. */
        @SerializedName("model_variants")
        public String model_variants;

        public int getId() {
            return id;
        }

        public String getModel_name() {
            return model_name;
        }

        public String getEx_showroom_price() {
            return ex_showroom_price;
        }

        public String getImage() {
            return image;
        }

        public String[] getModel_images() {
            return model_images;
        }

        public String[] getModel_color() {
            return model_color;
        }

        /**
         * This returns the raw JSON text. Gson does not turn it into objects, so the caller must
         * parse it, for example into RTO_CarVariant entries.
         */
        public String getModel_variants() {
            return model_variants;
        }
    }
}
