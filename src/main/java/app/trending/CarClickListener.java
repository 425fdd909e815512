/*
 * Opens the shared details screen for one car row, using the same car_* extra keys as
 * BikeClickListener, with vehicle_type set to "car".
 */
package app.trending;

import android.content.Intent;
import android.view.View;

import com.garnenia.vahan.status.activity.RTO_CarDetailsActivity;
import com.garnenia.vahan.status.model.RTO_Car;

public final class CarClickListener implements View.OnClickListener {
    public final CarListAdapter owner;
    public final RTO_Car.Car_Data car;


    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(owner.context, RTO_CarDetailsActivity.class);
        intent.putExtra("car_id", car.getId());
        intent.putExtra("car_images", car.getModel_images());
        // For cars the car_price extra holds the ex-showroom price, whereas the bike listener
        // sends the model price under this key.
        intent.putExtra("car_price", car.getEx_showroom_price());
        intent.putExtra("car_name", car.getModel_name());
        intent.putExtra("car_color_varients", car.getModel_color());
        intent.putExtra("image_url", owner.type);
        // image_url, two lines up, is the adapter's type string and is the same for every row.
        intent.putExtra("car_varients", car.getModel_variants());
        intent.putExtra("vehicle_type", "car");
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        owner.context.startActivity(intent);
    }

    public CarClickListener(CarListAdapter owner, RTO_Car.Car_Data car) {
        this.owner = owner;
        this.car = car;
    }
}
