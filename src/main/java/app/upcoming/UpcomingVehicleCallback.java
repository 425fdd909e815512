/*
 * Handles the asynchronous upcoming-vehicle response for UpcomingFragment. onResponse acts only on
 * HTTP 200 with a body whose status flag is true and whose data array is present. It then copies
 * the array into the fragment's list, sets a two-column grid, builds a new UpcomingAdapter over
 * that list, shares the same list through Share.upcominglist and hides the shimmer. Any other
 * response changes nothing, so the shimmer keeps showing.
 */
package app.upcoming;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garnenia.vahan.status.model.RTO_UpcomingModel;
import com.garnenia.vahan.status.util.Share;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpcomingVehicleCallback implements Callback<RTO_UpcomingModel> {
    public final UpcomingFragment fragment;

    public UpcomingVehicleCallback(UpcomingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * On a failure the shimmer placeholder goes, leaving the list empty.
     */
    @Override
    public void onFailure(Call<RTO_UpcomingModel> call, Throwable th) {
        this.fragment.upcomingList.hideShimmerAdapter();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onResponse(Call<RTO_UpcomingModel> call, Response<RTO_UpcomingModel> response) {
        if (response.code() == 200 && response.body() != null && response.body().isStatus() && response.body().getUpcoming_Data_array() != null) {
            // A rebuilt view sends the request again, so the list starts over rather than adding
            // the same vehicles twice.
            this.fragment.upcomingItems.clear();
            for (int i = 0; i < response.body().getUpcoming_Data_array().size(); i++) {
                this.fragment.upcomingItems.add(response.body().getUpcoming_Data_array().get(i));
            }
            this.fragment.upcomingList.setLayoutManager(new GridLayoutManager(this.fragment.getContext(), 2));
            // Creating the inner adapter through this fragment ties it to that instance, which
            // UpcomingVehicleClickListener later reads to start the detail screen.
            this.fragment.adapter = this.fragment.new UpcomingAdapter(this.fragment.getContext(), this.fragment.upcomingItems);
            // Share.upcominglist gets the list object itself, not a copy, so it follows later
            // clears and refills.
            Share.upcominglist = this.fragment.upcomingItems;
            this.fragment.upcomingList.setAdapter(this.fragment.adapter);
            this.fragment.upcomingList.hideShimmerAdapter();
        }
    }
}
