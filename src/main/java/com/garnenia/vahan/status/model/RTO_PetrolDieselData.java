package com.garnenia.vahan.status.model;

import c.f.e.z.b_2;

import java.io.Serializable;

/**
 * Implements Serializable, so any field added later must be serializable too. The prices are
 * doubles and read 0.0 when never set.
 */
public class RTO_PetrolDieselData implements Serializable {
    @b_2("stateName")
    public String stateName;
    @b_2("cityName")
    public String cityName;
    @b_2("pPrice")
    public double pPrice;
    @b_2("dPrice")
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
