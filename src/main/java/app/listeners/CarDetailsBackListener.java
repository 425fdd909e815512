package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.RTO_CarDetailsActivity;

/** Handles the back-navigation button click in the car details screen. */
public final class CarDetailsBackListener implements View.OnClickListener {
    /** Screen to close. */
    public final RTO_CarDetailsActivity activity;

    /** Creates a listener bound to the car details screen. */
    public CarDetailsBackListener(RTO_CarDetailsActivity activity) {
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
