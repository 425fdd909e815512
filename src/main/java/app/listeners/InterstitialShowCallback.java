/*
 * Tracks a shown bike info interstitial through two pieces of state. The app-wide isAdShow flag is
 * true only while the ad is on screen. The activity's ad reference is dropped as soon as the ad
 * appears, so the activity no longer holds an ad it has already shown.
 */
package app.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.garnenia.vahan.status.util.Vehicle_Information_Application;

public class InterstitialShowCallback extends FullScreenContentCallback {
    public final BikeInfoInterstitialLoadCallback owner;

    public InterstitialShowCallback(BikeInfoInterstitialLoadCallback interstitialLoadCallback) {
        this.owner = interstitialLoadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        com.garnenia.vahan.status.util.Vehicle_Information_Application.appOpenManager.isAdShow = false;
        this.owner.activity.interstitialAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show only resets the flag, and the activity keeps its ad reference.
        com.garnenia.vahan.status.util.Vehicle_Information_Application.appOpenManager.isAdShow = false;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Dropping the reference here makes the later null assignment on dismissal have no further
        // effect.
        this.owner.activity.interstitialAd = null;
        com.garnenia.vahan.status.util.Vehicle_Information_Application.appOpenManager.isAdShow = true;
    }
}
