/*
 * Filters the state list as the search text changes. It matches the lowercased text against each
 * entry's lowercased rtoCode in allStates and refills the adapter's displayed list in place. Empty
 * text restores the full reduced list.
 */
package app.location;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.garnenia.vahan.status.fuel.ModelCity;

import java.util.ArrayList;
import java.util.List;

public class StateTextWatcher implements TextWatcher {

    public final StateFragment fragment;

    public StateTextWatcher(StateFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence filterText, int start, int before, int count) {

        StateAdapter adapter = fragment.adapter;

        final List<ModelCity> filteredList = new ArrayList<>();

        if (TextUtils.isEmpty(filterText)) {
            filteredList.addAll(adapter.allStates);
        } else {
            String query = filterText.toString().toLowerCase();
            for (ModelCity model : adapter.allStates) {
                // This is a substring test, so the query "m" keeps every code that contains an m
                // anywhere.
                if (model.rtoCode.toLowerCase().contains(query)) {
                    filteredList.add(model);
                }
            }
        }
        adapter.states.clear();
        adapter.states.addAll(filteredList);
        adapter.notifyDataSetChanged();
        // The adapter already holds these references in its own list, so clearing this temporary
        // list does not empty the display.
        filteredList.clear();

    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
