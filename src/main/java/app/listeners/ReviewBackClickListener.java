/*
 * Forwards a click to RTO_ReviewActivity.onBackPressed, so the on-screen back control acts like
 * the system back key.
 */
package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.RTO_ReviewActivity;

public final class ReviewBackClickListener implements View.OnClickListener {

    public final RTO_ReviewActivity activity;

    public void onClick(View view) {
        this.activity.onBackPressed();
    }

    public ReviewBackClickListener(RTO_ReviewActivity rTO_ReviewActivity) {
        this.activity = rTO_ReviewActivity;
    }
}
