/*
 * Takes the interstitial load result for the vehicle details screen, storing the ad in
 * activity.mInterstitialAd on success and clearing it on failure. A successful load also attaches
 * a full-screen callback, and dismissing the ad resets the shared appOpenManager.isAdShow flag and
 * drops the stored ad. So a loaded ad stays held until it is shown and closed.
 */
package app.listeners;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.garnenia.vahan.status.activity.VehicleDetailsActivity;
import com.garnenia.vahan.status.util.Vehicle_Information_Application;

/** Holds the details screen's interstitial, which its back press shows. */
public class VehicleDetailsInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final VehicleDetailsActivity activity;

    public VehicleDetailsInterstitialLoadCallback(VehicleDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        activity.mInterstitialAd = null;
        // A failed load also resets the shared flag, so appOpenManager is not left marked as
        // showing an ad.
        Vehicle_Information_Application.appOpenManager.isAdShow = false;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.mInterstitialAd = interstitialAd;
        // Clears the flag the back press sets once the ad is gone.
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            // Only dismissal is overridden, so a failure to show leaves isAdShow and
            // mInterstitialAd as they were.
            @Override
            public void onAdDismissedFullScreenContent() {
                Vehicle_Information_Application.appOpenManager.isAdShow = false;
                activity.mInterstitialAd = null;
            }
        });
    }
}
