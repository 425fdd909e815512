/*
 * Receives the result of loading an interstitial ad for the bike info screen. A loaded ad is
 * stored on the activity and given an InterstitialShowCallback. A failed load clears the stored ad
 * and resets the app-wide isAdShow flag.
 */
package app.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.garnenia.vahan.status.activity.RTO_BikeInfoActivity;
import com.garnenia.vahan.status.util.Vehicle_Information_Application;

public class BikeInfoInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final RTO_BikeInfoActivity activity;

    public BikeInfoInterstitialLoadCallback(RTO_BikeInfoActivity rtoBikeInfoActivity) {
        this.activity = rtoBikeInfoActivity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        activity.interstitialAd = null;
        Vehicle_Information_Application.appOpenManager.isAdShow = false;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        // The show callback reaches the activity through this object's activity field.
        interstitialAd.setFullScreenContentCallback(new InterstitialShowCallback(this));
    }
}
