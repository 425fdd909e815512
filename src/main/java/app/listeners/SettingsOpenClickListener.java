/*
 * Opens the settings screen from the get-start screen's settings button, with no transition
 * animation.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garnenia.vahan.status.activity.GetStart_Activity;
import com.garnenia.vahan.status.activity.RTO_SettingActivity;

/** "setting": opens the settings screen. */
public final class SettingsOpenClickListener implements View.OnClickListener {
    public final GetStart_Activity activity;

    public SettingsOpenClickListener(GetStart_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, RTO_SettingActivity.class);
        // NO_ANIMATION matches the other launches from get-start, such as home and exit, so
        // screens switch the same way.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }
}
