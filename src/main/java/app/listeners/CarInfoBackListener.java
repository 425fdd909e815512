package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.RTO_CarInfoActivity;

/** Handles the back-navigation button click in the car information screen. */
public final class CarInfoBackListener implements View.OnClickListener {
    /** Screen to close. */
    public final RTO_CarInfoActivity activity;

    /** Creates a listener bound to the car information screen. */
    public CarInfoBackListener(RTO_CarInfoActivity activity) {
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
