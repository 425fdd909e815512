/*
 * Reads the user's city from a JSON reply, stores it on MainRTOActivity and in preferences, then
 * starts price loading on the activity.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Response;
import com.garnenia.vahan.status.activity.MainRTOActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class MainCityCallback implements Response.Listener<String> {
    public final MainRTOActivity activity;
    public MainCityCallback(MainRTOActivity mainRTOActivity) { this.activity = mainRTOActivity; }
    @Override
    public final void onResponse(String response) {
        MainRTOActivity mainRTOActivity = this.activity;
        try {
            JSONObject jsonObject = new JSONObject(response);
            // The value is discarded, but the lookup still throws if "status" is missing, which
            // skips every step below.
            jsonObject.get("status");
            mainRTOActivity.cityName = jsonObject.get("city").toString();
            String city = jsonObject.get("city").toString();
            SharedPreferences.Editor edit = mainRTOActivity.getSharedPreferences("pref_nofication", Context.MODE_PRIVATE).edit();
            edit.putString("city_id", city);
            edit.apply();
            // Called last, so price loading starts only once cityName is in place.
            mainRTOActivity.loadingPriceRS();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
