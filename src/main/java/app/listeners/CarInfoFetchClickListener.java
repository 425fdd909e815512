package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.RTO_CarInfoActivity;

/** Listener for the car-number fetch button. */
public final class CarInfoFetchClickListener implements View.OnClickListener {
    public final RTO_CarInfoActivity activity;

    public CarInfoFetchClickListener(RTO_CarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Passes true to the fetcher on every tap; this listener does no input checking of its
        // own.
        activity.carInfoFetcher.fetch(true);
    }
}
