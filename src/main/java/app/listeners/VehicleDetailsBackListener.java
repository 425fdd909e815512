/*
 * Makes a click on the attached view run VehicleDetailsActivity's back-press handling.
 */
package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.VehicleDetailsActivity;

public final class VehicleDetailsBackListener implements View.OnClickListener {
    public final VehicleDetailsActivity activity;
    public VehicleDetailsBackListener(VehicleDetailsActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
