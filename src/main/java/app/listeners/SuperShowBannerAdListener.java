/*
 * Listens to the super vehicle screen's banner ad and hides the activity's adLabel once loading
 * ends, whether the ad loaded or failed. Click, close and open events change nothing.
 */
package app.listeners;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.garnenia.vahan.status.activity.RTO_SuperVehicalShowActivity;

public class SuperShowBannerAdListener extends AdListener {
    /**
     * The load callbacks reach adLabel through this activity reference.
     */
    public final RTO_SuperVehicalShowActivity activity;

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // The advertisement label is hidden whether the banner loads or fails.
        this.activity.adLabel.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        this.activity.adLabel.setVisibility(View.GONE);
    }

    @Override
    public void onAdOpened() {
    }

    public SuperShowBannerAdListener(RTO_SuperVehicalShowActivity activity) {
        this.activity = activity;
    }
}
