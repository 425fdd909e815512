/*
 * Forwards a click on its view to the settings activity's onBackPressed, giving the on-screen
 * control the same effect as the system back key.
 */
package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.RTO_SettingActivity;

public final class SettingBackListener implements View.OnClickListener {
    public final RTO_SettingActivity activity;

    public SettingBackListener(RTO_SettingActivity rTO_SettingActivity) {
        this.activity = rTO_SettingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
