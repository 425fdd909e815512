package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.RTO_PrivacyPolicyActivity;

/** Handles the back-navigation button click in the RTO privacy policy screen. */
public final class PrivacyPolicyBackListener implements View.OnClickListener {
    /** Screen to close. */
    public final RTO_PrivacyPolicyActivity activity;

    /** Creates a listener bound to the RTO privacy policy screen. */
    public PrivacyPolicyBackListener(RTO_PrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    /** Closes the screen as if back was pressed. */
    @Override
    public final void onClick(View view) {
        // Goes through onBackPressed rather than finish, so any back handling the screen overrides
        // runs as well.
        activity.onBackPressed();
    }
}
