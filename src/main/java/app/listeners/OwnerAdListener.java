package app.listeners;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.garnenia.vahan.status.activity.Vehicle_owner_Activity;

/**
 * Collapses the bottom spacer once an ad load attempt ends.
 */
public class OwnerAdListener extends AdListener {
    public final Vehicle_owner_Activity activity;
    public OwnerAdListener(Vehicle_owner_Activity activity) { this.activity = activity; }
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // The spacer is hidden whether the ad loads or fails, so no gap is left either way.
        this.activity.bottomSpaceView.setVisibility(View.GONE);
    }
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        this.activity.bottomSpaceView.setVisibility(View.GONE);
    }
}
