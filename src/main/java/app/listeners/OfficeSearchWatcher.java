package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.garnenia.vahan.status.activity.RTO_Details_new;
import com.garnenia.vahan.status.model.RtoALLOffice;

import java.util.ArrayList;

import app.trending.RtoOfficeAdapter;

// Filters the RTO office list by name as the search text changes
public class OfficeSearchWatcher implements TextWatcher {
    public final RTO_Details_new details;

    public OfficeSearchWatcher(RTO_Details_new details) {
        this.details = details;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        RTO_Details_new act = this.details;
        String text = s.toString();
        ArrayList<RtoALLOffice.DATA_ALL> filtered = new ArrayList<>();
        // Always filters the full act.offices, ignoring case, so shorter text widens the
        // result again, and empty text shows every office.
        for (RtoALLOffice.DATA_ALL office : act.offices) {
            if (office.getName().toLowerCase().contains(text.toLowerCase())) {
                filtered.add(office);
            }
        }
        // Needs rtoAdapter set by RtoOfficeCallback first. The adapter's list is swapped, not
        // rebuilt.
        RtoOfficeAdapter adapter = act.rtoAdapter;
        adapter.offices = filtered;
        adapter.notifyDataSetChanged();
    }
}
