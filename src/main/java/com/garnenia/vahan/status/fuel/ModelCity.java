/*
 * Carries one city or office record between Android components as a Parcelable. writeToParcel
 * writes every field in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order. The no-argument constructor leaves every field unset for code that
 * fills them in directly.
 */
package com.garnenia.vahan.status.fuel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ModelCity implements Parcelable {

    public List<String> cityNames = null;
    public String stateName;
    public String label;
    public String modelName;
    public Integer cityId;
    public String title;
    public String rtoCode;
    public String type;
    public String url;
    public String office;
    public String key;
    public String petrolId;
    public String dieselId;
    public String cng;
    public String autoGas;
    public String created;


    public ModelCity() {
    }

    /**
     * Reads must follow writeToParcel exactly. Adding, removing or reordering a field on only one
     * side shifts every value read after it.
     */
    public ModelCity(Parcel in) {
        cityNames = in.createStringArrayList();
        stateName = in.readString();
        label = in.readString();
        modelName = in.readString();
        // A flag byte comes before the nullable cityId: 0 means null and no int follows, and 1
        // means an int follows.
        if (in.readByte() == 0) {
            cityId = null;
        } else {
            cityId = in.readInt();
        }
        title = in.readString();
        rtoCode = in.readString();
        type = in.readString();
        url = in.readString();
        office = in.readString();
        key = in.readString();
        petrolId = in.readString();
        dieselId = in.readString();
        cng = in.readString();
        autoGas = in.readString();
        created = in.readString();
    }

    /**
     * Android uses this static field to rebuild ModelCity objects and arrays from a parcel.
     */
    public static final Creator<ModelCity> CREATOR = new Creator<ModelCity>() {
        @Override
        public ModelCity createFromParcel(Parcel in) {
            return new ModelCity(in);
        }

        @Override
        public ModelCity[] newArray(int size) {
            return new ModelCity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(cityNames);
        dest.writeString(stateName);
        dest.writeString(label);
        dest.writeString(modelName);
        // For example, a cityId of 42 is written as byte 1 followed by 42, while null is written
        // as byte 0 alone.
        if (cityId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(cityId);
        }
        dest.writeString(title);
        dest.writeString(rtoCode);
        dest.writeString(type);
        dest.writeString(url);
        dest.writeString(office);
        dest.writeString(key);
        dest.writeString(petrolId);
        dest.writeString(dieselId);
        dest.writeString(cng);
        dest.writeString(autoGas);
        dest.writeString(created);
    }
}
