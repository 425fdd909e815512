package app.listeners;

import com.android.volley.Response;
import com.garnenia.vahan.status.activity.MainRTOActivity;

import org.json.JSONException;
import org.json.JSONObject;

/** Volley response callback that reads the city from a JSON response. */
public final class CityResponseCallback implements Response.Listener<JSONObject> {
    /** Stores the resolved city name on the Main RTO screen. */
    public final MainRTOActivity activity;

    public CityResponseCallback(MainRTOActivity activity) {
        this.activity = activity;
    }

    /** Parses the city field and stores it on the activity. */
    @Override
    public final void onResponse(JSONObject response) {
        try {
            // getString throws when "city" is absent, so the field keeps its previous value and
            // the error is only logged.
            activity.cityName = response.getString("city");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
