/*
 * Back-arrow click handler for the upcoming vehicle screen that runs the activity's onBackPressed,
 * the same method the system back key calls.
 */
package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.RTO_UpcomingVehicalShowActivity;

public final class UpcomingVehicleBackListener implements View.OnClickListener {
    /**
     * The activity whose back handling each click runs.
     */
    public final RTO_UpcomingVehicalShowActivity activity;

    public UpcomingVehicleBackListener(RTO_UpcomingVehicalShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Delegates to the activity's own back handling.
        activity.onBackPressed();
    }
}
