/*
 * Maps a company-list response for Gson: a status flag and a list of Company_Data entries, each
 * with a numeric id, a name and a logo string, read only through getters.
 */
package com.garnenia.vahan.status.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RTO_Company {

    @SerializedName("data")
    public ArrayList<Company_Data> data;
    @SerializedName("status")
    public boolean status;

    public ArrayList<Company_Data> getData() {
        return data;
    }

    public boolean isStatus() {
        return status;
    }

    public static class Company_Data{
        /**
         * An absent "id" becomes 0, and absent strings stay null.
         */
        @SerializedName("id")
        public int id;
        @SerializedName("company_name")
        public String company_name;
        @SerializedName("company_logo")
        public String company_logo;



        public int getId() {
            return id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getCompany_logo() {
            return company_logo;
        }
    }
}
