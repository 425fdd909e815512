/*
 * Opens the vehicle details screen for a famous vehicle, sending only its registration number
 * under the "famous" extra.
 */
package app.trending;

import android.content.Intent;
import android.view.View;

import com.garnenia.vahan.status.activity.VehicleDetailsActivity;
import com.garnenia.vahan.status.util.Utils;

public final class FamousVehicleClickListener implements View.OnClickListener {
    public final FamousVehicleAdapter owner;
    public final int position;

    @Override
    public final void onClick(View view) {
        // Tells VehicleDetailsActivity which extras to read
        Utils.click_db = 3;
        // click_db is a static field that other listeners also write (VehicleDetailsClickListener
        // sets 1), so it is set here before the activity starts and holds whichever value was
        // written last.
        Intent intent = new Intent(owner.context, VehicleDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("famous", owner.vehicles.get(position).getVehicle_number());
        owner.context.startActivity(intent);
    }

    public FamousVehicleClickListener(FamousVehicleAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
