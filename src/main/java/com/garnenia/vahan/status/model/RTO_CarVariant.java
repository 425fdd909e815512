/*
 * Holds one variant of a car model in plain public fields, with getters and setters around them.
 * None of the fields carries @SerializedName, so whoever fills them decides how the keys map.
 */
package com.garnenia.vahan.status.model;

/** One car variant of a model, read from the model's variant list. */
public class RTO_CarVariant {
    /**
     * Stays 0 until setId is called.
     */
    public int id;
    public String variant_name;
    public String variant_price;
    public String transmission_type;
    public String fuel_type;
    public String engine_disp;
    /**
     * A Gson reader would look up "milege" with this spelling, so the spelling must match the
     * variant JSON.
     */
    public String milege;

    public int getId() {
        return id;
    }

    public String getVariant_name() {
        return variant_name;
    }

    public String getVariant_price() {
        return variant_price;
    }

    public String getTransmission_type() {
        return transmission_type;
    }

    public String getFuel_type() {
        return fuel_type;
    }

    public String getEngine_disp() {
        return engine_disp;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setVariant_name(String variant_name) {
        this.variant_name = variant_name;
    }

    public void setVariant_price(String variant_price) {
        this.variant_price = variant_price;
    }

    public void setTransmission_type(String transmission_type) {
        this.transmission_type = transmission_type;
    }

    public void setFuel_type(String fuel_type) {
        this.fuel_type = fuel_type;
    }

    public void setEngine_disp(String engine_disp) {
        this.engine_disp = engine_disp;
    }

    public void setMilege(String milege) {
        this.milege = milege;
    }
}
