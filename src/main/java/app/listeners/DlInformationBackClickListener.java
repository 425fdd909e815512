/*
 * Sends a click on its view to RTO_DLinformationActivity.onBackPressed, so the on-screen back
 * control behaves like the system back key.
 */
package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.RTO_DLinformationActivity;

public final class DlInformationBackClickListener implements View.OnClickListener {

    public final RTO_DLinformationActivity activity;

    public void onClick(View view) {
        this.activity.onBackPressed();
    }

    public DlInformationBackClickListener(RTO_DLinformationActivity rTO_DLinformationActivity) {
        this.activity = rTO_DLinformationActivity;
    }
}
