/*
 * Handles the Retrofit reply for the bike company list. However the request ends, it first hides
 * the list's shimmer placeholder. On a successful reply it stores the companies on the activity,
 * shows them through a CompanyAdapter and wires the activity's search view to filter them. The
 * list and the current adapter live on the activity, so each search event reads the stored
 * companies and replaces the adapter.
 */
package app.listeners;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.garnenia.vahan.status.activity.RTO_BikeInfoActivity;
import com.garnenia.vahan.status.model.RTO_Company;

import java.util.ArrayList;

import app.trending.CompanyAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BikeCompanyCallback implements Callback<RTO_Company> {
    public final RTO_BikeInfoActivity activity;

    public BikeCompanyCallback(RTO_BikeInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<RTO_Company> call, Throwable t) {
        // Both outcomes call hideShimmerAdapter() first, so it runs however the request ends.
        activity.companyList.hideShimmerAdapter();
    }

    @Override
    public void onResponse(Call<RTO_Company> call, Response<RTO_Company> response) {
        activity.companyList.hideShimmerAdapter();
        // Success needs all three: HTTP 200, a parsed body and the body's own status flag. Any
        // other reply leaves the shimmer hidden and sets no adapter.
        if (response.code() == 200 && response.body() != null && response.body().isStatus()) {
            try {
                activity.companies = response.body().getData();
                activity.companyAdapter = new CompanyAdapter(activity, activity.companies, "bike");
                activity.companyList.setAdapter(activity.companyAdapter);
                // The search listener is installed only after a successful load, so this code
                // gives searches made before the data arrives nothing to filter.
                activity.searchView.setOnQueryTextListener(new SimpleSearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextChange(String searchText) {
                        // Case-insensitive substring match against the full stored list: typing
                        // "hon" keeps "Honda", and empty text matches every company. A new adapter
                        // is built on each change rather than the old one being updated.
                        ArrayList<RTO_Company.Company_Data> companyDataList = new ArrayList<>();
                        for (int i = 0; i < activity.companies.size(); i++) {
                            if (activity.companies.get(i).getCompany_name().toLowerCase().contains(searchText.toLowerCase()))
                                companyDataList.add(activity.companies.get(i));
                        }
                        activity.companyAdapter = new CompanyAdapter(activity, companyDataList, "bike");
                        activity.companyList.setAdapter(activity.companyAdapter);
                        // Returning false reports that the event was not fully handled here,
                        // leaving the search view to apply its own handling.
                        return false;
                    }

                    @Override
                    public boolean onQueryTextSubmit(String searchText) {
                        // Same filter as onQueryTextChange(), run for this callback too.
                        ArrayList<RTO_Company.Company_Data> companyDataList = new ArrayList<>();
                        for (int i = 0; i < activity.companies.size(); i++) {
                            if (activity.companies.get(i).getCompany_name().toLowerCase().contains(searchText.toLowerCase()))
                                companyDataList.add(activity.companies.get(i));
                        }
                        activity.companyAdapter = new CompanyAdapter(activity, companyDataList, "bike");
                        activity.companyList.setAdapter(activity.companyAdapter);
                        return false;
                    }

                    @Override
                    public boolean onQueryTextCleared() {
                        // Clearing the query shows the full, unfiltered list again.
                        activity.companyAdapter = new CompanyAdapter(activity, activity.companies, "bike");
                        activity.companyList.setAdapter(activity.companyAdapter);
                        return false;
                    }
                });
            } catch (Exception exception) {
            }
        }
    }
}
