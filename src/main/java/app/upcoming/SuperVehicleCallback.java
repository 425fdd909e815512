/*
 * Handles the asynchronous super-vehicle response for SuperVehicleFragment. onResponse acts only
 * on HTTP 200 with a body whose status flag is true and whose data array is present. It then
 * copies the array into the fragment's list, sets a two-column grid, builds a new adapter over
 * that list, shares the same list through Share.superlist and hides the shimmer. Any other
 * response changes nothing, so the shimmer keeps showing.
 */
package app.upcoming;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garnenia.vahan.status.model.RTO_SuperModel;
import com.garnenia.vahan.status.util.Share;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SuperVehicleCallback implements Callback<RTO_SuperModel> {
    public final SuperVehicleFragment fragment;

    public SuperVehicleCallback(SuperVehicleFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * On a failure the shimmer placeholder goes, leaving the list empty.
     */
    @Override
    public void onFailure(Call<RTO_SuperModel> call, Throwable th) {
        this.fragment.shimmerList.hideShimmerAdapter();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onResponse(Call<RTO_SuperModel> call, Response<RTO_SuperModel> response) {
        if (response.code() == 200 && response.body() != null && response.body().isStatus() && response.body().getSuper_Data_array() != null) {
            // A rebuilt view sends the request again, so the list starts over rather than adding
            // the same vehicles twice.
            this.fragment.superVehicles.clear();
            for (int i = 0; i < response.body().getSuper_Data_array().size(); i++) {
                this.fragment.superVehicles.add(response.body().getSuper_Data_array().get(i));
            }
            this.fragment.shimmerList.setLayoutManager(new GridLayoutManager(fragment.getContext(), 2));
            // Creating the inner adapter through this fragment ties it to that instance, which its
            // click listener later uses to start the detail screen.
            this.fragment.adapter = this.fragment.new SuperVehicleAdapter(this.fragment.getContext(), this.fragment.superVehicles);
            // Share.superlist gets the list object itself, not a copy, so it follows later clears
            // and refills.
            Share.superlist = this.fragment.superVehicles;
            this.fragment.shimmerList.setAdapter(this.fragment.adapter);
            this.fragment.shimmerList.hideShimmerAdapter();
        }
    }
}
