/*
 * Click listener on MainRTOActivity that, when a network is available, starts RTO_CarInfoActivity
 * with no animation and then shows the activity's loaded interstitial ad. Without a network it
 * calls showNoInternetDialog() instead. After the ad is shown it sets isAdShow on the
 * application's appOpenManager.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.garnenia.vahan.status.activity.MainRTOActivity;
import com.garnenia.vahan.status.activity.RTO_CarInfoActivity;
import com.garnenia.vahan.status.util.Vehicle_Information_Application;

// Opens RTO_CarInfoActivity and shows the interstitial ad if one is loaded
public final class OpenCarInfoListener implements View.OnClickListener {
    public final MainRTOActivity activity;

    public OpenCarInfoListener(MainRTOActivity act) {
        activity = act;
    }

    @Override
    public final void onClick(View v) {
        MainRTOActivity act = this.activity;
        if (act.isNetworkAvailable()) {
            Intent intent = new Intent();
            intent.setClass(act, RTO_CarInfoActivity.class);
            Intent wrapped = new Intent(intent);
            wrapped.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            act.startActivity(wrapped);
            try {
                InterstitialAd ad = act.mInterstitialAd;
                // The ad is shown only when one is loaded and isInBackground is false. Any
                // exception is printed, and by then the new activity has already been started.
                if (ad != null && !act.isInBackground) {
                    ad.show(act);
                    Vehicle_Information_Application.appOpenManager.isAdShow = Boolean.TRUE;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            act.showNoInternetDialog();
        }
    }
}
