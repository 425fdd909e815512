/*
 * Fetches the car company list and turns it into a searchable screen list. On success the reply's
 * data is stored in activity.companies and shown through a CompanyAdapter tagged "car", and a
 * search listener is installed whose change and submit events both run filter. The activity's
 * companies and companyAdapter fields are shared state: onResponse writes them first, and filter
 * and the clear handler later read companies and replace companyAdapter. Search has no effect
 * until a successful reply, because the listener is only set here.
 */
package app.listeners;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.garnenia.vahan.status.activity.RTO_CarInfoActivity;
import com.garnenia.vahan.status.model.RTO_Company;

import java.util.ArrayList;

import app.trending.CompanyAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the car company list and wires search filtering over it, as BikeCompanyCallback does for
 * bikes.
 */
public class CarCompanyCallback implements Callback<RTO_Company> {
    public final RTO_CarInfoActivity activity;

    public CarCompanyCallback(RTO_CarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<RTO_Company> call, Throwable t) {
        // A failure only stops the shimmer placeholder; the list keeps its previous adapter and no
        // message is shown.
        activity.companyList.hideShimmerAdapter();
    }

    @Override
    public void onResponse(Call<RTO_Company> call, Response<RTO_Company> response) {
        // Stopped before the status check, so the shimmer ends on every reply, including error
        // codes.
        activity.companyList.hideShimmerAdapter();
        if (response.code() == 200 && response.body() != null && response.body().isStatus()) {
            // An exception part way through stops the remaining steps silently, while the steps
            // already done stay in place.
            try {
                activity.companies = response.body().getData();
                activity.companyAdapter = new CompanyAdapter(activity, activity.companies, "car");
                activity.companyList.setAdapter(activity.companyAdapter);
                activity.searchView.setOnQueryTextListener(new SimpleSearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextChange(String searchText) {
                        filter(searchText);
                        return false;
                    }

                    @Override
                    public boolean onQueryTextSubmit(String searchText) {
                        filter(searchText);
                        return false;
                    }

                    @Override
                    public boolean onQueryTextCleared() {
                        // Clearing rebuilds the adapter over the full stored list rather than
                        // calling filter with an empty string.
                        activity.companyAdapter = new CompanyAdapter(activity, activity.companies, "car");
                        activity.companyList.setAdapter(activity.companyAdapter);
                        return false;
                    }
                });
            } catch (Exception exception) {
            }
        }
    }

    /** Case-insensitive substring match on company name over the full list. */
    public final void filter(String searchText) {
        // Example: the query "TO" becomes "to", so it keeps "Toyota" and drops "Tata"; an empty
        // query keeps every company.
        ArrayList<RTO_Company.Company_Data> companyDataList = new ArrayList<>();
        for (int i = 0; i < activity.companies.size(); i++) {
            if (activity.companies.get(i).getCompany_name().toLowerCase().contains(searchText.toLowerCase()))
                companyDataList.add(activity.companies.get(i));
        }
        activity.companyAdapter = new CompanyAdapter(activity, companyDataList, "car");
        activity.companyList.setAdapter(activity.companyAdapter);
    }
}
