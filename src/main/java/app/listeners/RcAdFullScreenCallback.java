/*
 * Follows the RC information interstitial through its show, dismiss and failure events. It mirrors
 * each state into the app-wide appOpenManager.isAdShow flag and reaches the activity through the
 * load-callback host.
 */
package app.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.garnenia.vahan.status.activity.RTO_InformationRCActivity;
import com.garnenia.vahan.status.util.Vehicle_Information_Application;

/** Full-screen ad lifecycle callback for the RC information interstitial. */
public class RcAdFullScreenCallback extends FullScreenContentCallback {
    public final RTO_InformationRCActivity.AdLoadCallback host;

    public RcAdFullScreenCallback(RTO_InformationRCActivity.AdLoadCallback host) {
        this.host = host;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The flag is cleared before the screen continues, so it reads false again once the user
        // has closed the ad.
        Vehicle_Information_Application.appOpenManager.isAdShow = Boolean.FALSE;
        RTO_InformationRCActivity activity = host.activity;
        activity.interstitialAd = null;
        // Of the three events, only dismissal resumes the screen's flow.
        activity.continueAfterAd();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The activity stops holding the ad once it is on screen, so the same interstitial object
        // is not offered again.
        host.activity.interstitialAd = null;
        Vehicle_Information_Application.appOpenManager.isAdShow = Boolean.TRUE;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Vehicle_Information_Application.appOpenManager.isAdShow = Boolean.FALSE;
    }
}
