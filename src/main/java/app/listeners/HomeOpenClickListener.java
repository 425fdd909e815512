package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garnenia.vahan.status.activity.GetStart_Activity;
import com.garnenia.vahan.status.activity.MainRTOActivity;
import com.garnenia.vahan.status.util.Vehicle_Information_Application;

/** "Start": opens home and shows the preloaded interstitial over it when one is ready. */
public final class HomeOpenClickListener implements View.OnClickListener {
    public final GetStart_Activity activity;

    public HomeOpenClickListener(GetStart_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GetStart_Activity act = this.activity;
        Intent intent = new Intent(act, MainRTOActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        act.startActivity(intent);
        showInterstitial(act);
    }

    /** Shows get-start's preloaded interstitial, only when one is loaded and get-start is in front. */
    static void showInterstitial(GetStart_Activity act) {
        try {
            if (act.interstitialAd != null && !act.paused) {
                act.interstitialAd.show(act);
                Vehicle_Information_Application.appOpenManager.isAdShow = Boolean.TRUE;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
