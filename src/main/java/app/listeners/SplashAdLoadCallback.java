/*
 * Finishes the splash screen once the interstitial load resolves. On success it stores the ad,
 * starts the get-start screen, and shows the ad over it if the splash is in the foreground. It
 * then finishes the splash and attaches SplashAdCallback. On failure it clears the ad and the
 * isAdShow flag, but still starts the get-start screen and finishes.
 */
package app.listeners;

import android.content.Intent;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.garnenia.vahan.status.activity.GetStart_Activity;
import com.garnenia.vahan.status.activity.RTO_SpleshScreenActivity;
import com.garnenia.vahan.status.util.Vehicle_Information_Application;

/** Loads the splash interstitial, then moves on to the get-start screen either way. */
public class SplashAdLoadCallback extends InterstitialAdLoadCallback {
    public final RTO_SpleshScreenActivity activity;

    public SplashAdLoadCallback(RTO_SpleshScreenActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        this.activity.interstitialAd = interstitialAd;
        Intent intent = new Intent(this.activity, GetStart_Activity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // The get-start screen is started before the ad is shown, so it is the screen left once
        // the ad closes.
        this.activity.startActivity(intent);
        try {
            RTO_SpleshScreenActivity splashAc = this.activity;
            // The ad is not shown while the splash is in the background, but the navigation above
            // has already happened either way.
            if (splashAc.interstitialAd != null && !splashAc.isInBackground) {
                splashAc.interstitialAd.show(this.activity);
                Vehicle_Information_Application.appOpenManager.isAdShow = Boolean.TRUE;
            }
        } catch (Exception e) {
            // A failed show is only logged; finish below still runs.
            e.printStackTrace();
        }
        this.activity.finish();
        // SplashAdCallback is attached last, after the show and the finish, to the ad still held
        // in the activity's field.
        this.activity.interstitialAd.setFullScreenContentCallback(new SplashAdCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        this.activity.interstitialAd = null;
        // Setting the flag to FALSE means a failed load leaves no ad marked as showing before the
        // app moves on.
        Vehicle_Information_Application.appOpenManager.isAdShow = Boolean.FALSE;
        Intent intent = new Intent(this.activity, GetStart_Activity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
