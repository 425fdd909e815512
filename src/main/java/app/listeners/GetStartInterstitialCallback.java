/*
 * Follows the get-start screen's interstitial through its full-screen lifecycle and reaches the
 * activity through the load callback that created it. When the ad shows, the activity's reference
 * to it is cleared and isAdShow is set to TRUE. A failed show or a dismissal sets the flag back to
 * FALSE, and only a dismissal also asks the activity to load a fresh ad.
 */
package app.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.garnenia.vahan.status.activity.GetStart_Activity;
import com.garnenia.vahan.status.util.Vehicle_Information_Application;

/** Full-screen callback for the interstitial ad of the get-start screen. */
public class GetStartInterstitialCallback extends FullScreenContentCallback {
    public final GetStart_Activity.AdLoadCallback owner;

    public GetStartInterstitialCallback(GetStart_Activity.AdLoadCallback owner) {
        this.owner = owner;
    }


    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // A failed show only resets the flag; the ad reference is left as it is and no reload
        // starts.
        Vehicle_Information_Application.appOpenManager.isAdShow = Boolean.FALSE;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Vehicle_Information_Application.appOpenManager.isAdShow = Boolean.FALSE;
        this.owner.activity.interstitialAd = null;
        // Reloading after dismissal is what gives the get-start screen another ad to show later.
        this.owner.activity.loadInterstitialAd();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        this.owner.activity.interstitialAd = null;
        Vehicle_Information_Application.appOpenManager.isAdShow = Boolean.TRUE;
    }
}
