package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.RatingBar;

import com.garnenia.vahan.status.activity.RTO_ReviewActivity;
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
        if (rating <= 3.0f) {
            Intent intent = new Intent(activity, RTO_ReviewActivity.class);
            intent.setFlags(65536);
            activity.startActivity(intent);
            return;
        }
        activity.startActivity(new Intent("android.intent.action.VIEW").setData(Uri.parse("https://play.google.com/store/apps/details?id=com.garnenia.vahan.status")));
        SharedPreferences.Editor edit = activity.prefs.edit();
        edit.putBoolean("ratePref", false);
        edit.apply();
    }
}
