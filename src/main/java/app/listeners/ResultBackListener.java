package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.RTO_ResultActivity;

/** Handles the back-navigation button click in the RTO result screen. */
public final class ResultBackListener implements View.OnClickListener {
    /** Screen to close. */
    public final RTO_ResultActivity activity;

    /** Creates a listener bound to the RTO result screen. */
    public ResultBackListener(RTO_ResultActivity activity) {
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
