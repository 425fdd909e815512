/*
 * Sends the DL information screen's back button through the activity's onBackPressed, so it
 * behaves exactly like the system back key.
 */
package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.RTO_InformationDlActivity;

/** Back button of the DL information screen. */
public final class DlBackClickListener implements View.OnClickListener {
    public final RTO_InformationDlActivity activity;

    public DlBackClickListener(RTO_InformationDlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final  void onClick(View view) {
        this.activity.onBackPressed();
    }
}
