/*
 * Retrofit callback that fills RTO_CarlistActivity's list with bike data and connects its search
 * box to filter that data. Whatever the outcome, the shimmer placeholder is hidden first. A usable
 * response stores the bikes and the company name on the activity, shows or hides the no-data view,
 * and installs a BikeListAdapter. The query listener set afterwards reads act.bikes and
 * act.companyName on every query, so those fields have to be set before it.
 */
package app.listeners;

import android.view.View;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.garnenia.vahan.status.activity.RTO_CarlistActivity;
import com.garnenia.vahan.status.model.RTO_Bike;

import java.util.ArrayList;

import app.trending.BikeListAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BikeListCallback implements Callback<RTO_Bike> {

    public final RTO_CarlistActivity activity;

    public BikeListCallback(RTO_CarlistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<RTO_Bike> call, Throwable t) {
        RTO_CarlistActivity act = activity;
        // On failure the placeholder is hidden as well, so it does not stay on screen, and the
        // list is left as it was.
        act.listView.hideShimmerAdapter();
    }

    @Override
    public void onResponse(Call<RTO_Bike> call, Response<RTO_Bike> response) {
        RTO_CarlistActivity act = activity;
        act.listView.hideShimmerAdapter();
        // Only an HTTP 200 with a non-null body whose status flag is true is used; any other
        // response changes nothing beyond hiding the shimmer.
        if (response.code() == 200 && response.body() != null && response.body().isStatus()) {
            try {
                act.bikes = response.body().getData();
                // The value from getUrl() is kept as companyName and passed into every adapter
                // built below, including the filtered ones.
                act.companyName = response.body().getUrl();
                // An empty data list still gets an adapter; only the no-data view shows that there
                // is nothing to list.
                if (act.bikes.size() == 0) {
                    act.noDataView.setVisibility(View.VISIBLE);
                } else {
                    act.noDataView.setVisibility(View.GONE);
                }
                act.bikeAdapter = new BikeListAdapter(act, act.bikes, act.companyName);
                act.listView.setAdapter(act.bikeAdapter);

                // Filters the list by model name as the query changes
                act.searchView.setOnQueryTextListener(new SimpleSearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        final ArrayList<RTO_Bike.Bike_Data> filteredList = new ArrayList<>();
                        for (int ind = 0; ind < act.bikes.size(); ++ind) {
                            // Matching is a case-insensitive substring test on the model name, so
                            // the query "XY" matches a model named "axyz".
                            final String text = act.bikes.get(ind).getModel_name().toLowerCase();
                            if (text.contains(query.toLowerCase())) {
                                filteredList.add(act.bikes.get(ind));
                            }
                        }
                        act.bikeAdapter = new BikeListAdapter(act, filteredList, act.companyName);
                        act.listView.setAdapter(act.bikeAdapter);
                        // Returning false reports the submit as not consumed by this listener.
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // Same filter as onQueryTextSubmit; each call builds a new adapter rather than
                        // updating the old one.
                        final ArrayList<RTO_Bike.Bike_Data> filteredList = new ArrayList<>();
                        // Each change filters the full act.bikes list again, so deleting
                        // characters widens the result.
                        for (int ind = 0; ind < act.bikes.size(); ++ind) {
                            final String text = act.bikes.get(ind).getModel_name().toLowerCase();
                            if (text.contains(newText.toLowerCase())) {
                                filteredList.add(act.bikes.get(ind));
                            }
                        }
                        act.bikeAdapter = new BikeListAdapter(act, filteredList, act.companyName);
                        act.listView.setAdapter(act.bikeAdapter);
                        return false;
                    }

                    @Override
                    public boolean onQueryTextCleared() {
                        // Clearing the query puts back the full, unfiltered act.bikes list.
                        act.bikeAdapter = new BikeListAdapter(act, act.bikes, act.companyName);
                        act.listView.setAdapter(act.bikeAdapter);
                        return false;
                    }
                });
            } catch (Exception e) {
            }
        }
    }
}
