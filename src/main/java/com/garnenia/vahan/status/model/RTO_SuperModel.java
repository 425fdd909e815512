/*
 * Maps a list response for Gson: a status flag and a list of Super_Data items, each with an int id
 * and ten string fields such as name, image, maker, power and expected_launch. No value is parsed,
 * so price, mileage, speed and launch fields stay the exact text sent. Setters let code fill or
 * replace items by hand after or instead of parsing.
 */
package com.garnenia.vahan.status.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

    public class RTO_SuperModel {

    /**
     * Gson fills this list from the JSON key "date"; a response that carries the list under any
     * other key leaves it null.
     */
    @SerializedName("date")
    public ArrayList<Super_Data> Super_Data_array;
    /**
     * Primitive, so an absent "status" reads as false.
     */
    @SerializedName("status")
    public boolean status;

    public ArrayList<Super_Data> getSuper_Data_array() {
        return Super_Data_array;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setSuper_Data_array(ArrayList<Super_Data> super_Data_array) {
        Super_Data_array = super_Data_array;
    }

    /**
     * Static nested, so Gson can create each item without an outer RTO_SuperModel instance.
     */
    public static class Super_Data{

        /**
         * An absent "id" becomes 0.
         */
        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
        @SerializedName("image")
        public String image;
        /**
         * The key is spelled "capicity" and must match the server's spelling exactly for this
         * field to fill.
         */
        @SerializedName("capicity")
        public String capicity;
        /**
         * Kept as text, so comparing prices needs parsing first; a plain string sort places "900"
         * after "1000".
         */
        @SerializedName("expected_price")
        public String expected_price;
        @SerializedName("maker")
        public String maker;
        @SerializedName("mileage")
        public String mileage;
        @SerializedName("top_speed")
        public String top_speed;
        @SerializedName("power")
        public String power;
        @SerializedName("description1")
        public String description1;
        @SerializedName("expected_launch")
        public String expected_launch;

        public String getCapicity() {
            return capicity;
        }

        public String getDescription1() {
            return description1;
        }

        public String getExpected_launch() {
            return expected_launch;
        }

        public String getExpected_price() {
            return expected_price;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getMaker() {
            return maker;
        }

        public String getMileage() {
            return mileage;
        }

        public String getName() {
            return name;
        }

        public String getPower() {
            return power;
        }

        public String getTop_speed() {
            return top_speed;
        }

        /**
         * Setters assign without checks, null included, and nothing keeps the fields consistent
         * with one another.
         */
        public void setCapicity(String capicity) {
            this.capicity = capicity;
        }

        public void setDescription1(String description1) {
            this.description1 = description1;
        }

        public void setExpected_launch(String expected_launch) {
            this.expected_launch = expected_launch;
        }

        public void setExpected_price(String expected_price) {
            this.expected_price = expected_price;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setMaker(String maker) {
            this.maker = maker;
        }

        public void setMileage(String mileage) {
            this.mileage = mileage;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public void setTop_speed(String top_speed) {
            this.top_speed = top_speed;
        }
    }
}
