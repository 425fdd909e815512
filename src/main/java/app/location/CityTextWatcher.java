/*
 * Filters the city list as the search text changes. Empty text restores every city; otherwise it
 * keeps the cities whose lowercased label contains the lowercased text. It then refills the
 * adapter's displayed list in place and refreshes the RecyclerView.
 */
package app.location;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.garnenia.vahan.status.fuel.ModelCity;

import java.util.ArrayList;
import java.util.List;

public class CityTextWatcher implements TextWatcher {
    public final CityFragment fragment;

    public CityTextWatcher(CityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence filterText, int start, int before, int count) {

        CityAdapter adapter = fragment.adapter;

        final List<ModelCity> filteredList = new ArrayList<>();

        if (TextUtils.isEmpty(filterText)) {
            filteredList.addAll(adapter.allCities);
        } else {
            String query = filterText.toString().toLowerCase();
            for (ModelCity model : adapter.allCities) {
                String name = model.label.toLowerCase();
                // This is a substring test, so the query "pur" keeps both "Nagpur" and "Kanpur".
                boolean matches = name.contains(query);
                if (matches) {
                    filteredList.add(model);
                }
            }
        }
        adapter.cities.clear();
        adapter.cities.addAll(filteredList);
        adapter.notifyDataSetChanged();
        // addAll has already copied these references into adapter.cities, so clearing this
        // temporary list leaves the displayed data intact.
        filteredList.clear();

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
