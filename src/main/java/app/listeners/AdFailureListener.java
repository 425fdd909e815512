package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.garnenia.vahan.status.activity.RTO_DLinformationActivity;

// Ad listener for RTO_DLinformationActivity; load failures are only passed on
public class AdFailureListener extends AdListener {

    public AdFailureListener(RTO_DLinformationActivity activity) {}

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Nothing is retried or shown here; the error goes only to AdListener's own handling.
        super.onAdFailedToLoad(error);
    }
}
