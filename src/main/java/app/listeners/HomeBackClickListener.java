/*
 * Click listener that passes a tap to the main activity's onBackPressed(), so the view acts like
 * the system back button.
 */
package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.MainRTOActivity;

public final class HomeBackClickListener implements View.OnClickListener {


    public HomeBackClickListener(MainRTOActivity activity) {
        this.activity = activity;
    }

    public final MainRTOActivity activity;

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
