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
        // Without connectivity the menu is not toggled; the no-internet dialog shows instead.
        if (activity.isNetworkAvailable()) {
            activity.toggleMenu();
        } else {
            activity.showNoInternetDialog();
        }
    }
}
