package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;

import com.garnenia.vahan.status.activity.RTO_ReviewActivity;
import com.garnenia.vahan.status.activity.RTO_SettingActivity;

import java.util.Objects;

/**
 * The rate-us dialog's submit on the settings screen: a low rating opens the in-app review
 * screen, a high one the store listing.
 */
public final class RatingSubmitClickListener implements View.OnClickListener {
    public final RTO_SettingActivity activity;
    public final Dialog dialog;
    public final RatingBar ratingBar;

    public RatingSubmitClickListener(RTO_SettingActivity activity, Dialog dialog, RatingBar ratingBar) {
        this.activity = activity;
        this.dialog = dialog;
        this.ratingBar = ratingBar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        dialog.dismiss();
        rate(activity, activity.prefs, ratingBar.getRating());
    }

    /** 3 stars or fewer open the in-app review screen; more open the store listing and store ratePref false. */
    static void rate(Activity activity, SharedPreferences prefs, float rating) {
        if (rating <= 3.0f) {
            Intent intent = new Intent(activity, RTO_ReviewActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            activity.startActivity(intent);
            return;
        }
        activity.startActivity(new Intent("android.intent.action.VIEW").setData(Uri.parse("https://play.google.com/store/apps/details?id=com.garnenia.vahan.status")));
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean("ratePref", false);
        edit.apply();
    }
}
