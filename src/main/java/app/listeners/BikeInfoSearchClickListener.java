/*
 * Click listener that opens the activity's search view. searchView is read only when a click
 * happens, so the activity must have set it by then.
 */
package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.RTO_BikeInfoActivity;

// Forwards the click to the search view of RTO_BikeInfoActivity
public final class BikeInfoSearchClickListener implements View.OnClickListener {
    public final RTO_BikeInfoActivity activity;

    public BikeInfoSearchClickListener(RTO_BikeInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.searchView.showSearch(true);
    }
}
