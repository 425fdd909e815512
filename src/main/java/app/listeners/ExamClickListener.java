/*
 * Opens the exam screen from the main screen. Then, if the main screen holds a loaded interstitial
 * and is not in the background, it shows the ad and sets the shared isAdShow flag to TRUE.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garnenia.vahan.status.activity.MainRTOActivity;
import com.garnenia.vahan.status.activity.RTO_ExamActivity;
import com.garnenia.vahan.status.util.Vehicle_Information_Application;

/** Opens the exam screen and shows the main screen's interstitial over it when one is ready. */
public final class ExamClickListener implements View.OnClickListener {
    public final MainRTOActivity activity;

    public ExamClickListener(MainRTOActivity activity) {
        this.activity = activity;
    }

    @Override
    public final  void onClick(View view) {
        MainRTOActivity host = this.activity;
        Intent intent = new Intent(host, RTO_ExamActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // The exam screen is started before the ad is shown, so it is the screen the user sees
        // once the ad closes.
        host.startActivity(intent);

        // Any exception while showing is swallowed; by then the exam screen has already been
        // started.
        try {
            if (host.mInterstitialAd != null && !host.isInBackground) {
                host.mInterstitialAd.show(host);
                Vehicle_Information_Application.appOpenManager.isAdShow = Boolean.TRUE;
            }
        } catch (Exception ignored) {

        }
    }
}
