/*
 * Opens the city list for a tapped state. It collects every entry of StateFragment.states whose
 * rtoCode equals the tapped code, puts them in a Bundle under "city", and replaces the current
 * fragment with a CityFragment tagged "city". It relies on StateFragment.states already being
 * filled and on the adapter's listener being the StateFragment.
 */
package app.location;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.garnenia.vahan.status.fuel.ModelCity;

import java.util.ArrayList;
import java.util.List;

public final class StateClickListener implements View.OnClickListener {

    public final StateAdapter adapter;
    public final String stateName;
    public final int position;

    public StateClickListener(StateAdapter adapter, String stateName, int position) {
        this.adapter = adapter;
        this.stateName = stateName;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {

        List<ModelCity> cities = new ArrayList<>();

        // It scans the full saved list rather than the reduced list on screen, so all of a state's
        // cities are found even when they are not adjacent.
        for (int i = 0; i < StateFragment.states.size(); i++) {
            ModelCity city = StateFragment.states.get(i);
            if (this.stateName.equals(city.rtoCode)) {
                cities.add(city);
            }
        }

        StateAdapter.StateAdapterListener listener = this.adapter.listener;
        String selectedState = this.adapter.states.get(this.position).rtoCode;
        StateFragment fragment = (StateFragment) listener;
        ArrayList<ModelCity> cityList = new ArrayList<>();
        cityList.addAll(cities);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("city", cityList);
        Fragment cityFragment = new CityFragment();
        cityFragment.setArguments(bundle);
        fragment.activity.replaceFragment(cityFragment, "city");
    }
}
