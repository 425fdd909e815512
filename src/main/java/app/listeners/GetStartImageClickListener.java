package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.GetStart_Activity;
import com.garnenia.vahan.status.util.Vehicle_Information_Application;

/** The server-driven "open ad" button: shows the preloaded interstitial when one is ready. */
public final class GetStartImageClickListener implements View.OnClickListener {
    public final GetStartImageLoadCallback owner;

    public GetStartImageClickListener(GetStartImageLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        GetStart_Activity act = this.owner.activity;
        try {
            // Needs a loaded ad and get-start in front; otherwise the tap does nothing.
            if (act.interstitialAd != null && !act.paused) {
                act.interstitialAd.show(act);
                Vehicle_Information_Application.appOpenManager.isAdShow = Boolean.TRUE;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
