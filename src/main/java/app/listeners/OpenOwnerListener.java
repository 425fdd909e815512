/*
 * Click listener on MainRTOActivity that starts Vehicle_owner_Activity with no transition
 * animation when isNetworkAvailable() returns true; otherwise it calls showNoInternetDialog() and
 * starts nothing.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garnenia.vahan.status.activity.MainRTOActivity;
import com.garnenia.vahan.status.activity.Vehicle_owner_Activity;

// Opens Vehicle_owner_Activity when a network is available
public final class OpenOwnerListener implements View.OnClickListener {
    public final MainRTOActivity activity;

    public OpenOwnerListener(MainRTOActivity act) {
        activity = act;
    }

    @Override
    public final void onClick(View v) {
        MainRTOActivity act = this.activity;
        if (act.isNetworkAvailable()) {
            Intent intent = new Intent(act, Vehicle_owner_Activity.class);
            // setFlags replaces all of the intent's flags with the no-animation flag alone.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            act.startActivity(intent);
        } else {
            act.showNoInternetDialog();
        }
    }
}
