package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.RTO_RCinformationActivity;

/** Back-button listener for the RC information screen. */
public final class RcInformationBackListener implements View.OnClickListener {
    /** Screen to close. */
    public final RTO_RCinformationActivity activity;

    /** Creates a listener that closes the RC information screen. */
    public RcInformationBackListener(RTO_RCinformationActivity activity) {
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
