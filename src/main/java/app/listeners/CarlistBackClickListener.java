/*
 * Forwards a click to RTO_CarlistActivity.onBackPressed, so the on-screen back control behaves
 * like the system back key.
 */
package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.RTO_CarlistActivity;

public final class CarlistBackClickListener implements View.OnClickListener {

    public final RTO_CarlistActivity activity;

    public void onClick(View view) {
        this.activity.onBackPressed();
    }

    public CarlistBackClickListener(RTO_CarlistActivity rTO_CarlistActivity) {
        this.activity = rTO_CarlistActivity;
    }
}
