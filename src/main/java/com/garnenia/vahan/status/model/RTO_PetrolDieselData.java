/*
 * Holds one city's price entry from JSON: state and city names plus two double prices bound to
 * "pPrice" and "dPrice", with getters only.
 */
package com.garnenia.vahan.status.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RTO_PetrolDieselData implements Serializable {
    @SerializedName("stateName")
    public String stateName;
    @SerializedName("cityName")
    public String cityName;
    /**
     * Primitive double, so a missing key reads as 0.0.
     */
    @SerializedName("pPrice")
    public double pPrice;
    @SerializedName("dPrice")
    public double dPrice;

    public String getCityName() {
        return cityName;
    }

    public double getDPrice() {
        return dPrice;
    }

    public double getPPrice() {
        return pPrice;
    }

    public String getStateName() {
        return stateName;
    }
}
