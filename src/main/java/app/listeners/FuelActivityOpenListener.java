package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garnenia.vahan.status.activity.MainRTOActivity;
import com.garnenia.vahan.status.fuel.ActivityBase;

/** Connectivity gate that opens the fuel-feature activity on the main screen. */
public final class FuelActivityOpenListener implements View.OnClickListener {
    public final MainRTOActivity activity;

    public FuelActivityOpenListener(MainRTOActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The fuel screen opens only when connected; otherwise the no-internet dialog shows.
        if (activity.isNetworkAvailable()) {
            // The outer Intent copies the inner one, so the result is an explicit intent for
            // ActivityBase.
            Intent intent = new Intent(new Intent(activity, ActivityBase.class));
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            activity.startActivity(intent);
        } else {
            activity.showNoInternetDialog();
        }
    }
}
