package com.garnenia.vahan.status.util;

import android.content.Context;

import com.google.gson.Gson;
import com.garnenia.vahan.status.fuel.ModelCity;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved fuel prices and city (preferences "pref_nofication") and the saved list of cities. A
 * value not saved yet reads as "".
 */
public final class FuelPrefs {
    private FuelPrefs() {
    }

    public static String petrol(Context context) {
        return get(context, "petrol_id");
    }

    public static String diesel(Context context) {
        return get(context, "diesel_id");
    }

    /** The city's name, saved under "city_id". */
    public static String city(Context context) {
        return get(context, "city_id");
    }

    private static String get(Context context, String key) {
        return context.getSharedPreferences("pref_nofication", Context.MODE_PRIVATE).getString(key, "");
    }

    /** Saves each city as JSON in the default preferences, the list form TinyDB keeps. */
    public static void putCities(Context context, List<ModelCity> cities, String key) {
        Gson gson = new Gson();
        ArrayList<String> items = new ArrayList<>();
        for (ModelCity city : cities) {
            items.add(gson.toJson(city));
        }
        new TinyDB(context).putListString(key, items);
    }
}
