/*
 * Receives the result of an interstitial ad load for RTO_ResultActivity. It stores the ad on the
 * activity, or clears the stored ad on failure, and attaches a ResultInterstitialCallback to
 * follow the ad's display.
 */
package app.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.garnenia.vahan.status.activity.RTO_ResultActivity;
import com.garnenia.vahan.status.util.Vehicle_Information_Application;

public class ResultInterstitialAdLoadCallback extends InterstitialAdLoadCallback {

    public final RTO_ResultActivity activity;

    public void onAdFailedToLoad(LoadAdError loadAdError) {
        this.activity.interstitialAd = null;
        // On failure, the app-wide appOpenManager.isAdShow flag is reset to false, the same value
        // ResultInterstitialCallback sets after a dismissal.
        Vehicle_Information_Application.appOpenManager.isAdShow = Boolean.FALSE;
    }

    public void onAdLoaded(InterstitialAd interstitialAd) {
        this.activity.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new ResultInterstitialCallback(this));
    }

    public ResultInterstitialAdLoadCallback(RTO_ResultActivity rTO_ResultActivity) {
        this.activity = rTO_ResultActivity;
    }
}
