package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.MainRTOActivity;

/** Listener for the top menu icon; acts only when connectivity exists. */
public final class MenuToggleClickListener implements View.OnClickListener {
    public final MainRTOActivity activity;

    public MenuToggleClickListener(MainRTOActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Without connectivity the menu is not toggled; onNoConnection is called instead.
        if (activity.isNetworkConnected()) {
            activity.toggleMenu();
        } else {
            activity.onNoConnection();
        }
    }
}
