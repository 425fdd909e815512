package app.listeners;

import android.content.SharedPreferences;

import com.android.volley.Response;
import com.garnenia.vahan.status.activity.MainRTOActivity;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class MainCityCallback implements Response.Listener<String> {
    public final MainRTOActivity activity;
    public MainCityCallback(MainRTOActivity mainRTOActivity) { this.activity = mainRTOActivity; }
    @Override // com.android.volley.Response.Listener
    public final void onResponse(String obj) {
        MainRTOActivity mainRTOActivity = this.activity;
        String str = (String) obj;
        Objects.requireNonNull(mainRTOActivity);
        try {
            JSONObject jsonObject = new JSONObject(str);
            // This is read only so that a missing "status" key throws and skips the city update.
            jsonObject.get("status");
            // FuelPricesCallback matches entries against this cityName. A JSON null city becomes
            // the string "null".
            mainRTOActivity.cityName = jsonObject.get("city").toString();
            String city = jsonObject.get("city").toString();
            SharedPreferences.Editor edit = mainRTOActivity.getSharedPreferences("pref_nofication", 0).edit();
            edit.putString("city_id", city);
            edit.apply();
            mainRTOActivity.loadingPriceRS();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
