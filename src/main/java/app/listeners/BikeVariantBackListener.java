package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.RTO_BikeVariantDetailsActivity;

/** Handles the back-navigation button click in the bike variant details screen. */
public final class BikeVariantBackListener implements View.OnClickListener {
    /** Screen to close. */
    public final RTO_BikeVariantDetailsActivity activity;

    /** Creates a listener bound to the bike variant details screen. */
    public BikeVariantBackListener(RTO_BikeVariantDetailsActivity activity) {
        this.activity = activity;
    }

    /** Closes the screen as if back was pressed. */
    @Override
    public final void onClick(View view) {
        // Goes through onBackPressed rather than finish, so any back handling the screen overrides
        // also runs too.
        activity.onBackPressed();
    }
}
