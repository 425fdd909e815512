package app.listeners;

import android.widget.RatingBar;

import com.garnenia.vahan.status.activity.VehicleDetailsActivity;

/**
 * The details screen's rate-us row: 3 stars or fewer open the feedback form, more open the store
 * page and store ratePref false, so the row stays hidden from the next resume on.
 */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final VehicleDetailsActivity activity;

    public RatingChangeListener(VehicleDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        RatingSubmitClickListener.rate(activity, activity.prefs, rating);
    }
}
