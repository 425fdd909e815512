/*
 * Opens the shared details screen for one bike row, packing the bike's fields into extras under
 * the same car_* keys that CarClickListener uses; only vehicle_type ("bike") and the price getter
 * differ between the two.
 */
package app.trending;

import android.content.Intent;
import android.view.View;

import com.garnenia.vahan.status.activity.RTO_CarDetailsActivity;
import com.garnenia.vahan.status.model.RTO_Bike;

public final class BikeClickListener implements View.OnClickListener {
    public final BikeListAdapter owner;
    public final RTO_Bike.Bike_Data bike;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(owner.context, RTO_CarDetailsActivity.class);
        intent.putExtra("car_id", bike.getId());
        intent.putExtra("car_images", bike.getModel_images());
        intent.putExtra("car_price", bike.getModel_price());
        intent.putExtra("car_name", bike.getModel_name());
        intent.putExtra("car_color_varients", bike.getModel_color());
        // image_url carries the adapter's type string, not a URL taken from the bike, so every row
        // of one adapter sends the same value.
        intent.putExtra("image_url", owner.type);
        intent.putExtra("car_varients", bike.getModel_variants());
        intent.putExtra("vehicle_type", "bike");
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        owner.context.startActivity(intent);
    }

    public BikeClickListener(BikeListAdapter owner, RTO_Bike.Bike_Data bike) {
        this.owner = owner;
        this.bike = bike;
    }
}
