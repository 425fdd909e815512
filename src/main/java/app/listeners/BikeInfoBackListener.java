/*
 * Click listener that passes a tap on to RTO_BikeInfoActivity.onBackPressed, so the view gives the
 * same result as the system back key.
 */
package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.RTO_BikeInfoActivity;

// Goes back from RTO_BikeInfoActivity
public final class BikeInfoBackListener implements View.OnClickListener {
    public final RTO_BikeInfoActivity activity;

    public BikeInfoBackListener(RTO_BikeInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
