/*
 * Keeps the app-wide isAdShow flag and the home activity's interstitial slot in step with one
 * full-screen ad. When the ad appears, the flag is raised and the slot is cleared. On dismissal
 * the flag is lowered and the activity is asked to load the next interstitial. A failed show only
 * lowers the flag and leaves the slot untouched.
 */
package app.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.garnenia.vahan.status.activity.MainRTOActivity;
import com.garnenia.vahan.status.util.Vehicle_Information_Application;

public class HomeInterstitialCallback extends FullScreenContentCallback {
    public final MainRTOActivity.InterstitialLoadCallback owner;

    @Override
    public void onAdDismissedFullScreenContent() {
        Vehicle_Information_Application.appOpenManager.isAdShow = Boolean.FALSE;
        this.owner.activity.mInterstitialAd = null;
        this.owner.activity.loadInterstitial();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Vehicle_Information_Application.appOpenManager.isAdShow = Boolean.FALSE;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        this.owner.activity.mInterstitialAd = null;
        Vehicle_Information_Application.appOpenManager.isAdShow = Boolean.TRUE;
    }

    public HomeInterstitialCallback(MainRTOActivity.InterstitialLoadCallback owner) {
        this.owner = owner;
    }
}
