package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.RTO_SuperVehicalShowActivity;

/** Back-button listener for the super vehicle details screen. */
public final class SuperVehicleBackListener implements View.OnClickListener {
    /** Screen to close. */
    public final RTO_SuperVehicalShowActivity activity;

    /** Creates a listener that closes the super vehicle details screen. */
    public SuperVehicleBackListener(RTO_SuperVehicalShowActivity activity) {
        this.activity = activity;
    }

    /** Closes the screen as if back was pressed. */
    @Override
    public final void onClick(View view) {
        // Goes through onBackPressed rather than finish, so any back handling the screen overrides
        // also runs.
        activity.onBackPressed();
    }
}
