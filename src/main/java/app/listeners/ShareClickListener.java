/*
 * Builds a plain-text send intent with the app name as subject and the app's store link as text.
 * The user then picks the target app from a system chooser.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.activity.RTO_SettingActivity;

/**
 * Shares the app's store link as plain text through a chooser.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final RTO_SettingActivity activity;

    public ShareClickListener(RTO_SettingActivity rTO_SettingActivity) {
        this.activity = rTO_SettingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RTO_SettingActivity rTO_SettingActivity = this.activity;
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", rTO_SettingActivity.getString(R.string.app_name));
        // The link is built from the running package name, so it follows the application id the
        // app is installed under.
        intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + rTO_SettingActivity.getPackageName());
        // The chooser is shown on every share instead of going straight to a saved default app.
        rTO_SettingActivity.startActivity(Intent.createChooser(intent, "Share with:"));
    }
}
