/*
 * Stores lists in the app's default SharedPreferences by joining the strings with a fixed
 * separator into one preference value. putAdListObject and getAdListObject add Gson on top: each
 * RTO_ExamHistoryModel is written as a JSON string and parsed back in the same order. A key with
 * nothing stored reads back as an empty list.
 */
package com.garnenia.vahan.status.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.garnenia.vahan.status.model.RTO_ExamHistoryModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public class TinyDB {

    private final SharedPreferences preferences;

    public TinyDB(Context appContext) {
        preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    public void checkForNullKey(String key) {
        // A null key throws NullPointerException before anything is written.
        Objects.requireNonNull(key);
    }

    public void putAdListObject(String key, ArrayList<RTO_ExamHistoryModel> adValueList) {
        checkForNullKey(key);
        Gson gson = new Gson();
        ArrayList<String> objStrings = new ArrayList<>();
        for (RTO_ExamHistoryModel obj : adValueList) {
            objStrings.add(gson.toJson(obj));
        }
        putListString(key, objStrings);
    }

    public ArrayList<RTO_ExamHistoryModel> getAdListObject(String key) {
        Gson gson = new Gson();
        ArrayList<String> objStrings = getListString(key);
        ArrayList<RTO_ExamHistoryModel> historyList = new ArrayList<RTO_ExamHistoryModel>();
        for (String jObjString : objStrings) {
            RTO_ExamHistoryModel model = gson.fromJson(jObjString, RTO_ExamHistoryModel.class);
            historyList.add(model);
        }
        return historyList;
    }

    public void putListString(String key, ArrayList<String> stringList) {
        checkForNullKey(key);
        String[] myStringList = stringList.toArray(new String[0]);
        // apply writes in the background. An element that itself contains the separator comes back
        // as two elements when read.
        preferences.edit().putString(key, TextUtils.join("‚‗‚", myStringList)).apply();
    }

    public ArrayList<String> getListString(String key) {
        // TextUtils.split returns an empty array for the default "", which gives an empty list.
        return new ArrayList<>(Arrays.asList(TextUtils.split(preferences.getString(key, ""), "‚‗‚")));
    }

}
