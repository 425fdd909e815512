package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.MainRTOActivity;

/** Listener for the fuel prices' refresh button; acts only when connectivity exists. */
public final class HomeFuelRefreshClickListener implements View.OnClickListener {
    public final MainRTOActivity activity;

    public HomeFuelRefreshClickListener(MainRTOActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Without connectivity the prices are not refreshed; the no-internet dialog shows instead.
        if (activity.isNetworkAvailable()) {
            activity.refreshFuelPrices();
        } else {
            activity.showNoInternetDialog();
        }
    }
}
