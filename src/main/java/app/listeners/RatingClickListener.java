/*
 * Handles the submit tap of the rating dialog. It closes the dialog, sends low ratings to the
 * in-app review screen and sends higher ones to the store page through an ACTION_VIEW intent. Only
 * the store path sets the ratePref preference to false.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;

import com.garnenia.vahan.status.activity.MainRTOActivity;
import com.garnenia.vahan.status.activity.RTO_ReviewActivity;

import java.util.Objects;

public final class RatingClickListener implements View.OnClickListener {
    public final MainRTOActivity activity;
    public final Dialog dialog;
    public final RatingBar ratingBar;

    public RatingClickListener(MainRTOActivity activity, Dialog dialog, RatingBar ratingBar) {
        this.activity = activity;
        this.dialog = dialog;
        this.ratingBar = ratingBar;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        dialog.dismiss();
        // Ratings up to and including 3.0 count as low: 3.0 opens the review screen, while 3.5 or
        // more opens the store page.
        if (ratingBar.getRating() <= 3.0f) {
            Intent intent = new Intent(activity, RTO_ReviewActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            activity.startActivity(intent);
        } else {
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.garnenia.vahan.status"));
            activity.startActivity(intent2);
            // apply() queues the preference write in the background rather than blocking the
            // click.
            SharedPreferences.Editor edit = activity.sharedPreferences.edit();
            edit.putBoolean("ratePref", false);
            edit.apply();
        }
    }
}
