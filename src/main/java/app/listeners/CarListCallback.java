/*
 * Handles the car-list network reply for RTO_CarlistActivity by filling the activity's fields and
 * list view, then wires live search over the loaded cars. State is shared through the activity:
 * cars holds the full result, carAdapter holds whatever is shown, and companyName travels into
 * every adapter built. Each search event builds a fresh adapter instead of changing the existing
 * one.
 */
package app.listeners;

import android.view.View;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.garnenia.vahan.status.activity.RTO_CarlistActivity;
import com.garnenia.vahan.status.model.RTO_Car;

import app.trending.CarListAdapter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarListCallback implements Callback<RTO_Car> {
    public final RTO_CarlistActivity activity;
    public CarListCallback(RTO_CarlistActivity activity) { this.activity = activity; }
    @Override // retrofit2.Callback
    public void onFailure(Call<RTO_Car> call, Throwable th) {
        // Both outcomes call hideShimmerAdapter on listView before anything else.
        this.activity.listView.hideShimmerAdapter();
    }
    @Override // retrofit2.Callback
    public void onResponse(Call<RTO_Car> call, Response<RTO_Car> response) {
        this.activity.listView.hideShimmerAdapter();
        // Only an HTTP 200 with a body whose status flag is true fills the list; any other reply
        // just leaves the shimmer hidden and the list unchanged.
        if (response.code() == 200 && response.body() != null && response.body().isStatus()) {
            // Any exception from here on is swallowed, leaving whichever activity fields were
            // already assigned.
            try {
                this.activity.cars = response.body().getData();
                this.activity.companyName = response.body().getUrl();
                // The no-data view is shown for an empty list and hidden otherwise, so a later
                // non-empty reply clears an earlier empty state.
                if (this.activity.cars.size() == 0) { this.activity.noDataView.setVisibility(View.VISIBLE); } else { this.activity.noDataView.setVisibility(View.GONE); }
                this.activity.carAdapter = new CarListAdapter(this.activity, this.activity.cars, this.activity.companyName);
                this.activity.listView.setAdapter(this.activity.carAdapter);
                // The search listener is attached only after cars is set, so every filter below
                // has a list to scan.
                this.activity.searchView.setOnQueryTextListener(new SimpleSearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String newText) {
                        // Filtering always scans activity.cars, the full list, not the currently
                        // shown subset, so narrowing and widening a query both work; the match is
                        // a case-insensitive substring test, e.g. query "swi" keeps "Swift".
                        ArrayList<RTO_Car.Car_Data> cardata = new ArrayList<>();
                        for (int i = 0; i < activity.cars.size(); i++) {
                            if (activity.cars.get(i).getModel_name().toLowerCase().contains(newText.toLowerCase())) {
                                cardata.add(activity.cars.get(i));
                            }
                        }
                        activity.carAdapter = new CarListAdapter(activity, cardata, activity.companyName);
                        activity.listView.setAdapter(activity.carAdapter);
                        // Returning false reports the event as not consumed.
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String text) {
                        // Same filter as submit, run on every keystroke.
                        ArrayList<RTO_Car.Car_Data> cardata = new ArrayList<>();
                        for (int i = 0; i < activity.cars.size(); i++) {
                            if (activity.cars.get(i).getModel_name().toLowerCase().contains(text.toLowerCase())) {
                                cardata.add(activity.cars.get(i));
                            }
                        }
                        activity.carAdapter = new CarListAdapter(activity, cardata, activity.companyName);
                        activity.listView.setAdapter(activity.carAdapter);
                        return false;
                    }

                    @Override
                    public boolean onQueryTextCleared() {
                        // Clearing rebuilds the adapter from the full list, undoing any filter.
                        activity.carAdapter = new CarListAdapter(activity, activity.cars, activity.companyName);
                        activity.listView.setAdapter(activity.carAdapter);
                        return false;
                    }
                });
            } catch (Exception unused) {
            }
        }
    }
}
