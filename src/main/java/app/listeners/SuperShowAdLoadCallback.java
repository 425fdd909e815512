/*
 * Loads the vehicle show screen's interstitial without showing it. A loaded ad is stored on the
 * activity and given a SuperShowAdCallback. A failed load clears the activity's field and sets
 * isAdShow to FALSE. Showing the ad is left to whatever reads the activity's interstitialAd field.
 */
package app.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.garnenia.vahan.status.activity.RTO_SuperVehicalShowActivity;
import com.garnenia.vahan.status.util.Vehicle_Information_Application;

/** Loads the interstitial ad of the vehicle show screen. */
public class SuperShowAdLoadCallback extends InterstitialAdLoadCallback {
    public final RTO_SuperVehicalShowActivity activity;

    public SuperShowAdLoadCallback(RTO_SuperVehicalShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        this.activity.interstitialAd = interstitialAd;
        // The callback is attached at load time, before any show, so show, dismiss and failed-show
        // events are all tracked.
        interstitialAd.setFullScreenContentCallback(new SuperShowAdCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        this.activity.interstitialAd = null;
        Vehicle_Information_Application.appOpenManager.isAdShow = Boolean.FALSE;
    }
}
