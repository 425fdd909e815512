package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.Vehicle_owner_Activity;

/** Listener for the back button click in the owner information screen. */
public final class OwnerBackListener implements View.OnClickListener {
    /** Screen to close. */
    public final Vehicle_owner_Activity activity;

    /** Creates a listener bound to the owner information screen. */
    public OwnerBackListener(Vehicle_owner_Activity activity) {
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
