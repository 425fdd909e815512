/*
 * Main-screen click handler that checks connectivity on every tap, then either opens the details
 * screen without a transition animation or shows the activity's no-internet dialog.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garnenia.vahan.status.activity.MainRTOActivity;
import com.garnenia.vahan.status.activity.RTO_Details_new;

/** Opens the details screen when the network is available, otherwise tells the user. */
public final class DetailsClickListener implements View.OnClickListener {
    public final MainRTOActivity activity;

    public DetailsClickListener(MainRTOActivity activity) {
        this.activity = activity;
    }

    @Override
    public final  void onClick(View view) {
        // Because the check comes first, the details screen is never started while the activity
        // reports no network.
        if (activity.isNetworkAvailable()) {
            Intent intent = new Intent(activity, RTO_Details_new.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            activity.startActivity(intent);
        } else {
            activity.showNoInternetDialog();
        }
    }
}
