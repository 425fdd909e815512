/*
 * Handles a tap on a city row. It stores the city's petrol id, diesel id and label in the
 * "pref_nofication" preferences, sets MainRTOActivity.refreshOnResume, and then finishes the host
 * activity. It reaches that activity through the adapter's listener, which must be the
 * CityFragment that set itself in onViewCreated. If an exception is thrown before finish, it is
 * printed and the picker stays open.
 */
package app.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.garnenia.vahan.status.activity.MainRTOActivity;
import com.garnenia.vahan.status.fuel.ModelCity;

public final class SelectCityListener implements View.OnClickListener {

    public final CityAdapter adapter;
    public final ModelCity city;

    public SelectCityListener(CityAdapter adapter, ModelCity city) {
        this.adapter = adapter;
        this.city = city;
    }

    @Override
    public final void onClick(View v) {
        CityFragment fragment = (CityFragment) this.adapter.listener;
        try {
            if (!this.city.toString().isEmpty()) {
                // This flag is set before the writes, so it stays true even if a later step
                // throws.
                MainRTOActivity.refreshOnResume = true;
                // store the ids of the chosen city, then close the picker
                SharedPreferences.Editor petrolEditor = fragment.activity.getSharedPreferences("pref_nofication", Context.MODE_PRIVATE).edit();
                petrolEditor.putString("petrol_id", this.city.petrolId);
                petrolEditor.apply();
                SharedPreferences.Editor dieselEditor = fragment.activity.getSharedPreferences("pref_nofication", Context.MODE_PRIVATE).edit();
                dieselEditor.putString("diesel_id", this.city.dieselId);
                dieselEditor.apply();
                SharedPreferences.Editor cityEditor = fragment.activity.getSharedPreferences("pref_nofication", Context.MODE_PRIVATE).edit();
                // The key "city_id" holds the city's label.
                cityEditor.putString("city_id", this.city.label);
                cityEditor.apply();
                // apply writes to disk in the background, but the new values are already visible
                // in memory to anyone reading the same preferences once the activity closes.
                fragment.activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
