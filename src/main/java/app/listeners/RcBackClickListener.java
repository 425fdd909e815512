/*
 * Sends the RC information screen's back button through the activity's onBackPressed, so a tap
 * behaves the same as the system back key.
 */
package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.RTO_InformationRCActivity;

/** Back button of the RC information screen. */
public final class RcBackClickListener implements View.OnClickListener {
    public final RTO_InformationRCActivity activity;

    public RcBackClickListener(RTO_InformationRCActivity activity) {
        this.activity = activity;
    }

    @Override
    public final  void onClick(View view) {
        this.activity.onBackPressed();
    }
}
