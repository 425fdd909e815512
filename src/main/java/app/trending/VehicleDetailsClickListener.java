/*
 * Opens the vehicle details screen for a saved history row. It first sets Utils.click_db to 1,
 * then copies eleven RC fields of that row into the extras db_vehicle through db_vehicle10.
 */
package app.trending;

import android.content.Intent;
import android.view.View;

import com.garnenia.vahan.status.activity.VehicleDetailsActivity;
import com.garnenia.vahan.status.util.Utils;

public final class VehicleDetailsClickListener implements View.OnClickListener {
    public final VehicleHistoryAdapter owner;
    public final int position;

    @Override
    public final void onClick(View view) {
        // Tells VehicleDetailsActivity which extras to read
        Utils.click_db = 1;
        // click_db is static and FamousVehicleClickListener sets it to 3, so this write must come
        // before the activity starts for the 1 to be in effect.
        Intent intent = new Intent(owner.context, VehicleDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // The extra names follow the order below: db_vehicle is the owner name, db_vehicle1 the
        // registration number, db_vehicle2 its date, and so on up to db_vehicle10 for fitness
        // validity.
        intent.putExtra("db_vehicle", owner.items.get(position).getRc_owner_name());
        intent.putExtra("db_vehicle1", owner.items.get(position).getRc_regn_no());
        intent.putExtra("db_vehicle2", owner.items.get(position).getRc_regn_dt());
        intent.putExtra("db_vehicle3", owner.items.get(position).getRc_maker_desc());
        intent.putExtra("db_vehicle4", owner.items.get(position).getRc_maker_model());
        intent.putExtra("db_vehicle5", owner.items.get(position).getRc_eng_no());
        intent.putExtra("db_vehicle6", owner.items.get(position).getRc_chasi_no());
        intent.putExtra("db_vehicle7", owner.items.get(position).getRc_fuel_desc());
        intent.putExtra("db_vehicle8", owner.items.get(position).getRc_vh_class_desc());
        intent.putExtra("db_vehicle9", owner.items.get(position).getRc_insurance_upto());
        intent.putExtra("db_vehicle10", owner.items.get(position).getRc_fit_upto());
        owner.context.startActivity(intent);
    }

    /**
     * position is fixed when the row's listener is created, and every extra reads items at that
     * index when tapped.
     */
    public VehicleDetailsClickListener(VehicleHistoryAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
