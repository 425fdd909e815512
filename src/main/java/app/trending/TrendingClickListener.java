/*
 * Opens the trending-person screen for one category. The category's vehicle details are appended
 * to the static MostTrendingAdapter.allVehicleDetails list rather than put in the intent, and only
 * the category name travels as txt_name.
 */
package app.trending;

import android.content.Intent;
import android.view.View;

import com.garnenia.vahan.status.activity.RTO_MostTrendingPersonActivity;

public final class TrendingClickListener implements View.OnClickListener {
    public final MostTrendingAdapter owner;
    public final int position;

    @Override
    public final void onClick(View view) {
        MostTrendingAdapter.allVehicleDetails.addAll(owner.trendingList.get(position).getVehicle_details_most());
        Intent intent = new Intent(owner.context, RTO_MostTrendingPersonActivity.class);
        intent.putExtra("txt_name", owner.trendingList.get(position).getCategory_name());
        owner.context.startActivity(intent);
    }

    public TrendingClickListener(MostTrendingAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
