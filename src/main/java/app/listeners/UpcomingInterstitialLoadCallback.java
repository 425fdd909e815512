/*
 * Receives the result of loading an interstitial ad for the upcoming-vehicle screen and stores it
 * on that activity. On success, the ad is given an UpcomingInterstitialCallback built from this
 * loader as soon as it arrives.
 */
package app.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.garnenia.vahan.status.activity.RTO_UpcomingVehicalShowActivity;
import com.garnenia.vahan.status.util.Vehicle_Information_Application;

public class UpcomingInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final RTO_UpcomingVehicalShowActivity activity;

    public UpcomingInterstitialLoadCallback(RTO_UpcomingVehicalShowActivity rTO_UpcomingVehicalShowActivity) {
        this.activity = rTO_UpcomingVehicalShowActivity;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failed load leaves null as the activity's interstitialAd. It also sets the
        // application-wide appOpenManager's isAdShow flag back to false.
        this.activity.interstitialAd = null;
        Vehicle_Information_Application.appOpenManager.isAdShow = Boolean.FALSE;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public void onAdLoaded(InterstitialAd interstitialAd) {
        this.activity.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new UpcomingInterstitialCallback(this));
    }
}
