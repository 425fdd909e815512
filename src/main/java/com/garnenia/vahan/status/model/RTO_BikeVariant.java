/*
 * Holds one bike variant's cc, id, name and price as public fields, each with a getter and setter
 * that read or replace the field directly. Without SerializedName annotations, Gson would match
 * JSON keys spelled exactly like these fields.
 */
package com.garnenia.vahan.status.model;

public class RTO_BikeVariant {
    public String cc;
    public int id;
    public String variant_name;
    public String variant_price;

    public String getCc() {
        return cc;
    }

    public int getId() {
        return id;
    }

    public String getVariant_name() {
        return variant_name;
    }

    public String getVariant_price() {
        return variant_price;
    }

    public void setCc(String cc) {
        this.cc = cc;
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
}
