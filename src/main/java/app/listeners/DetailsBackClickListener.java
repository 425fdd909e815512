/*
 * Routes the details screen's back button through the activity's own back handling, so tapping it
 * acts like the system back key.
 */
package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.RTO_Details_new;

/** Back button of the details screen. */
public final class DetailsBackClickListener implements View.OnClickListener {
    public final RTO_Details_new activity;

    public DetailsBackClickListener(RTO_Details_new activity) {
        this.activity = activity;
    }

    @Override
    public final  void onClick(View v) {
        // Calls onBackPressed rather than finish, so any back handling in the activity still runs.
        this.activity.onBackPressed();
    }
}
