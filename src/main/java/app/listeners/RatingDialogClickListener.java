/*
 * Acts on the rating dialog's submit click: it closes the dialog, then sends low ratings to the
 * in-app review screen and higher ones to the store listing. Only the store path records, through
 * ratePref, that rating is done.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;

import com.garnenia.vahan.status.activity.GetStart_Activity;
import com.garnenia.vahan.status.activity.RTO_ReviewActivity;

import java.util.Objects;

public final class RatingDialogClickListener implements View.OnClickListener {
    public final GetStart_Activity activity;
    public final Dialog dialog;
    public final RatingBar ratingBar;
    public RatingDialogClickListener(GetStart_Activity activity, Dialog dialog, RatingBar ratingBar) {
        this.activity = activity;
        this.dialog = dialog;
        this.ratingBar = ratingBar;
    }
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        // The dialog is dismissed before either branch, so it never stays open behind the next
        // screen.
        dialog.dismiss();
        // The cut-off includes 3, so 3.0 opens the review screen while 3.5 opens the store.
        if (ratingBar.getRating() <= 3.0f) {
            Intent intent = new Intent(activity, RTO_ReviewActivity.class);
            // ratePref stays unchanged on this path; only the store path sets it to false.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            activity.startActivity(intent);
            return;
        }
        // Opens the store page through a generic VIEW intent, so any app that handles the link can
        // take it.
        activity.startActivity(new Intent("android.intent.action.VIEW").setData(Uri.parse("https://play.google.com/store/apps/details?id=com.garnenia.vahan.status")));
        SharedPreferences.Editor edit = activity.ratingPreferences.edit();
        edit.putBoolean("ratePref", false);
        edit.apply();
    }
}
