/*
 * Holds one colour hex code as a string, with no format check on set.
 */
package com.garnenia.vahan.status.model;

public class RTO_ColorVarient {
    public String hexCode;

    public String getHexCode() {
        return hexCode;
    }

    public void setHexCode(String hexCode) {
        this.hexCode = hexCode;
    }
}
