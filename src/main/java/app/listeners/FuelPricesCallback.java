/*
 * Parses the fuel-price JSON reply into MainRTOActivity's city list, saves the petrol and diesel
 * prices for the activity's current city, then stores the list and shows prices. The city name
 * used for matching must already be set on the activity before this reply arrives. Preferences are
 * written before the display call reads values back through FuelPrefs.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Response;
import com.garnenia.vahan.status.activity.MainRTOActivity;
import com.garnenia.vahan.status.fuel.ModelCity;
import com.garnenia.vahan.status.util.FuelPrefs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FuelPricesCallback implements Response.Listener<String> {
    public final MainRTOActivity activity;
    public FuelPricesCallback(MainRTOActivity mainRTOActivity) { this.activity = mainRTOActivity; }
    @Override
    public final void onResponse(String response) {
        MainRTOActivity mainRTOActivity = this.activity;
        try {
            // The "prices" value is turned back into text and parsed again, then "fuel_prices" is
            // read as text and parsed as an array; this nesting must match the server's reply
            // shape, e.g. {"prices":{"fuel_prices":[...]}}.
            JSONArray jsonArray = new JSONArray(new JSONObject(new JSONObject(response).get("prices").toString()).getString("fuel_prices"));
            // Clearing first stops a repeated reply from duplicating cities in the shared list.
            mainRTOActivity.cityList.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ModelCity modelCity = new ModelCity();
                modelCity.label = jsonObject.getString("CityName");
                modelCity.cityId = Integer.valueOf(jsonObject.getString("id"));
                modelCity.petrolId = jsonObject.getString("Petrol");
                modelCity.dieselId = jsonObject.getString("Diesel");
                modelCity.cng = jsonObject.getString("CNG");
                modelCity.rtoCode = jsonObject.getString("StateName");
                modelCity.autoGas = jsonObject.getString("AutoGas");
                modelCity.created = jsonObject.getString("created");
                // Only the city whose name equals cityName writes its prices to preferences; if
                // several entries share that name, the last one wins.
                if (jsonObject.getString("CityName").equals(mainRTOActivity.cityName)) {
                    String dieselPrice = jsonObject.getString("Diesel");
                    SharedPreferences.Editor edit = mainRTOActivity.getSharedPreferences("pref_nofication", Context.MODE_PRIVATE).edit();
                    edit.putString("diesel_id", dieselPrice);
                    edit.apply();
                    String petrolPrice = jsonObject.getString("Petrol");
                    SharedPreferences.Editor edit2 = mainRTOActivity.getSharedPreferences("pref_nofication", Context.MODE_PRIVATE).edit();
                    edit2.putString("petrol_id", petrolPrice);
                    edit2.apply();
                }
                // A missing key ends the loop, keeping the cities already added and skipping the
                // calls below.
                mainRTOActivity.cityList.add(modelCity);
            }
            // The full list is stored before prices are shown, so the display reads the newly
            // saved data.
            FuelPrefs.putCities(mainRTOActivity, mainRTOActivity.cityList, "State");
            mainRTOActivity.showFuelPrices(FuelPrefs.petrol(mainRTOActivity), FuelPrefs.diesel(mainRTOActivity), FuelPrefs.city(mainRTOActivity));
        } catch (JSONException e) {
            // The list was already cleared, so after a parse error it holds only the cities read
            // before the failure.
            e.printStackTrace();
        }
    }
}
