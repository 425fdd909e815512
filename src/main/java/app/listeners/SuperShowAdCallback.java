/*
 * Follows the vehicle show screen's interstitial on screen. When the ad shows, the activity's ad
 * reference is cleared and isAdShow is set to TRUE. A dismissal or a failed show sets the flag
 * back to FALSE, and no new ad is loaded.
 */
package app.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.garnenia.vahan.status.util.Vehicle_Information_Application;

/** Full-screen callback for the interstitial ad of the vehicle show screen. */
public class SuperShowAdCallback extends FullScreenContentCallback {
    public final SuperShowAdLoadCallback loader;

    public SuperShowAdCallback(SuperShowAdLoadCallback loader) {
        this.loader = loader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Vehicle_Information_Application.appOpenManager.isAdShow = Boolean.FALSE;
        // This also clears the reference in case no show callback came before the dismissal.
        loader.activity.interstitialAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        Vehicle_Information_Application.appOpenManager.isAdShow = Boolean.FALSE;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        loader.activity.interstitialAd = null;
        Vehicle_Information_Application.appOpenManager.isAdShow = Boolean.TRUE;
    }
}
