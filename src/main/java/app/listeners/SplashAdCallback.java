/*
 * Follows the splash interstitial once it is on screen. When the ad shows, the splash activity's
 * ad reference is cleared and isAdShow is set to TRUE. A dismissal or a failed show sets the flag
 * back to FALSE. Unlike the get-start callback, it loads no replacement ad.
 */
package app.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.garnenia.vahan.status.util.Vehicle_Information_Application;

/** Full-screen callback for the interstitial ad shown from the splash screen. */
public class SplashAdCallback extends FullScreenContentCallback {
    public final SplashAdLoadCallback loader;

    public SplashAdCallback(SplashAdLoadCallback loader) {
        this.loader = loader;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        Vehicle_Information_Application.appOpenManager.isAdShow = Boolean.FALSE;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Vehicle_Information_Application.appOpenManager.isAdShow = Boolean.FALSE;
        // The reference was already cleared when the ad showed; clearing it here also covers a
        // dismissal with no prior show callback.
        loader.activity.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        loader.activity.interstitialAd = null;
        Vehicle_Information_Application.appOpenManager.isAdShow = Boolean.TRUE;
    }
}
