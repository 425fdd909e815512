/*
 * Follows the display of the result screen's interstitial through the app-wide
 * appOpenManager.isAdShow flag, which is set true when the ad shows and false when it is dismissed
 * or fails to show.
 */
package app.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.garnenia.vahan.status.util.Vehicle_Information_Application;

public class ResultInterstitialCallback extends FullScreenContentCallback {

    public final ResultInterstitialAdLoadCallback owner;

    public void onAdDismissedFullScreenContent() {
        Vehicle_Information_Application.appOpenManager.isAdShow = Boolean.FALSE;
        this.owner.activity.interstitialAd = null;
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show resets the flag but leaves interstitialAd set on the activity.
        Vehicle_Information_Application.appOpenManager.isAdShow = Boolean.FALSE;
    }

    public void onAdShowedFullScreenContent() {
        // The activity's reference is cleared on show as well as on dismissal, so after display
        // the activity holds no ad.
        this.owner.activity.interstitialAd = null;
        Vehicle_Information_Application.appOpenManager.isAdShow = Boolean.TRUE;
    }

    public ResultInterstitialCallback(ResultInterstitialAdLoadCallback resultInterstitialAdLoadCallback) {
        this.owner = resultInterstitialAdLoadCallback;
    }
}
