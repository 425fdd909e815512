/*
 * Starts RTO_OtherInformation from the main activity, without a transition, when a network is
 * available; otherwise it shows the main activity's no-internet dialog.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garnenia.vahan.status.activity.MainRTOActivity;
import com.garnenia.vahan.status.activity.RTO_OtherInformation;

public final class OtherInformationClickListener implements View.OnClickListener {

    public final MainRTOActivity activity;

    public void onClick(View view) {
        // The check runs on every click, so a lost connection is caught before the screen opens.
        if (activity.isNetworkAvailable()) {
            activity.startActivity(new Intent(activity, RTO_OtherInformation.class).setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
            return;
        }
        activity.showNoInternetDialog();
    }

    public OtherInformationClickListener(MainRTOActivity mainRTOActivity) {
        this.activity = mainRTOActivity;
    }
}
