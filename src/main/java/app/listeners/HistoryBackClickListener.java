/*
 * Forwards a click to RTO_HistoryActivity.onBackPressed, so the on-screen back control does the
 * same as the system back key.
 */
package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.RTO_HistoryActivity;

public final class HistoryBackClickListener implements View.OnClickListener {

    public final RTO_HistoryActivity activity;

    public void onClick(View view) {
        this.activity.onBackPressed();
    }

    public HistoryBackClickListener(RTO_HistoryActivity rTO_HistoryActivity) {
        this.activity = rTO_HistoryActivity;
    }
}
