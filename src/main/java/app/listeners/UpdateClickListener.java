package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.garnenia.vahan.status.activity.RTO_SettingActivity;

/**
 * Opens the app's store page, where a newer version can be installed.
 */
public final class UpdateClickListener implements View.OnClickListener {
    public final RTO_SettingActivity activity;

    public UpdateClickListener(RTO_SettingActivity rTO_SettingActivity) {
        this.activity = rTO_SettingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RTO_SettingActivity rTO_SettingActivity = this.activity;
        // The same page the version check reads.
        rTO_SettingActivity.startActivity(new Intent("android.intent.action.VIEW").setData(Uri.parse("https://play.google.com/store/apps/details?id=" + rTO_SettingActivity.getPackageName())));
    }
}
