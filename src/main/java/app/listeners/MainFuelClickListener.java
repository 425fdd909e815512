/*
 * Opens the fuel section's ActivityBase from the main screen, but only when a network is
 * available; otherwise the main activity shows its no-internet dialog.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garnenia.vahan.status.activity.MainRTOActivity;
import com.garnenia.vahan.status.fuel.ActivityBase;

public final class MainFuelClickListener implements View.OnClickListener {

    public final MainRTOActivity activity;

    public void onClick(View view) {
        MainRTOActivity mainRTOActivity = this.activity;
        if (mainRTOActivity.isNetworkAvailable()) {
            // The outer Intent copies the inner one, so both carry the same target component.
            Intent intent = new Intent(new Intent(mainRTOActivity, ActivityBase.class));
            // setFlags replaces all flags.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            mainRTOActivity.startActivity(intent);
            // Returning here keeps the no-internet dialog from appearing after a successful start.
            return;
        }
        mainRTOActivity.showNoInternetDialog();
    }

    public MainFuelClickListener(MainRTOActivity mainRTOActivity) {
        this.activity = mainRTOActivity;
    }
}
