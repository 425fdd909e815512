package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.RTO_CarlistActivity;

/**
 * The search button only calls the activity's searchView and keeps no state of its own.
 */
public final class CarlistSearchClickListener implements View.OnClickListener {

    public final RTO_CarlistActivity activity;

    public void onClick(View view) {
        this.activity.searchView.showSearch(true);
    }

    public CarlistSearchClickListener(RTO_CarlistActivity rTO_CarlistActivity) {
        this.activity = rTO_CarlistActivity;
    }
}
