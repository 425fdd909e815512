package app.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.garnenia.vahan.status.util.Vehicle_Information_Application;

/**
 * Full-screen callback owned by UpcomingInterstitialLoadCallback. It keeps isAdShow true only
 * while the ad is on screen.
 */
public class UpcomingInterstitialCallback extends FullScreenContentCallback {
    public final UpcomingInterstitialLoadCallback owner;

    public UpcomingInterstitialCallback(UpcomingInterstitialLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Vehicle_Information_Application.appOpenManager.isAdShow = false;
        this.owner.activity.interstitialAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Vehicle_Information_Application.appOpenManager.isAdShow = false;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Clears the stored ad once it shows so it is not shown again.
        this.owner.activity.interstitialAd = null;
        Vehicle_Information_Application.appOpenManager.isAdShow = true;
    }
}
