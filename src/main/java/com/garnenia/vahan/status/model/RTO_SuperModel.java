package com.garnenia.vahan.status.model;

import c.f.e.z.b_2;

import java.util.ArrayList;

    /**
     * List of Super_Data plus a status flag. The list is annotated "date", the same text
     * RTO_UpcomingModel uses. The field name does not follow that text.
     */
    public class RTO_SuperModel {

    @b_2("date")
    public ArrayList<Super_Data> Super_Data_array;
    @b_2("status")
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

    /**
     * Stores the passed list itself, not a copy, and accepts null.
     */
    public void setSuper_Data_array(ArrayList<Super_Data> super_Data_array) {
        // No this is needed, because the parameter differs from the field only in letter case.
        Super_Data_array = super_Data_array;
    }

    /**
     * capicity, expected_price, mileage, top_speed and power look numeric but are Strings, so
     * parsing must cope with null and non-numeric text. id is an int that defaults to 0. capicity
     * is used as spelled.
     */
    public static class Super_Data{

        @b_2("id")
        public int id;
        @b_2("name")
        public String name;
        @b_2("image")
        public String image;
        @b_2("capicity")
        public String capicity;
        @b_2("expected_price")
        public String expected_price;
        @b_2("maker")
        public String maker;
        @b_2("mileage")
        public String mileage;
        @b_2("top_speed")
        public String top_speed;
        @b_2("power")
        public String power;
        @b_2("description1")
        public String description1;
        @b_2("expected_launch")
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
