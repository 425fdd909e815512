/*
 * Gson maps the start-screen button reply onto these fields by each @SerializedName key: an outer
 * status plus a nested Btn_Data that holds the show flag and the image URL.
 */
package com.garnenia.vahan.status.model;

import com.google.gson.annotations.SerializedName;

/** The start screen's server-driven button: whether it shows, and its image. */
public class RTO_BtnModel {
    @SerializedName("status")
    public boolean status;

    @SerializedName("data")
    public Btn_Data data;

    public boolean isStatus() {
        return status;
    }

    public Btn_Data getData() {
        return data;
    }

    public static class Btn_Data {
        /**
         * The key is spelled "flage" to match the JSON. Keys missing from the JSON leave this
         * false and url null.
         */
        @SerializedName("flage")
        public boolean flage;

        @SerializedName("url")
        public String url;

        public boolean isFlage() {
            return flage;
        }

        public String getUrl() {
            return url;
        }
    }
}
