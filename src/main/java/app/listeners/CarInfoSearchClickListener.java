/*
 * Each click calls showSearch(true) on the activity's searchView, the same view CarCompanyCallback
 * wires for filtering; the tapped view is ignored.
 */
package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.RTO_CarInfoActivity;

/** Opens the search view of the car makers screen. */
public final class CarInfoSearchClickListener implements View.OnClickListener {
    public final RTO_CarInfoActivity activity;

    public CarInfoSearchClickListener(RTO_CarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.searchView.showSearch(true);
    }
}
