/*
 * Click listener on MainRTOActivity that starts RTO_BikeInfoActivity with no transition animation
 * when isNetworkAvailable() returns true; otherwise it calls showNoInternetDialog() and starts
 * nothing.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garnenia.vahan.status.activity.MainRTOActivity;
import com.garnenia.vahan.status.activity.RTO_BikeInfoActivity;

// Opens RTO_BikeInfoActivity when a network is available
public final class OpenBikeInfoListener implements View.OnClickListener {
    public final MainRTOActivity activity;

    public OpenBikeInfoListener(MainRTOActivity act) {
        activity = act;
    }

    @Override
    public final void onClick(View v) {
        MainRTOActivity act = this.activity;
        if (act.isNetworkAvailable()) {
            Intent intent = new Intent();
            intent.setClass(act, RTO_BikeInfoActivity.class);
            // The explicit intent is copied into a new Intent, and the no-animation flag is set on
            // that copy, which is the intent that gets started.
            Intent wrapped = new Intent(intent);
            wrapped.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            act.startActivity(wrapped);
        } else {
            act.showNoInternetDialog();
        }
    }
}
