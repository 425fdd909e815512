/*
 * Click listener that passes a tap on to RTODetailsActivity.onBackPressed, so the view acts like
 * the system back key.
 */
package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.RTODetailsActivity;

// Goes back from RTODetailsActivity
public final class BackPressListener implements View.OnClickListener {
    public final RTODetailsActivity activity;

    public BackPressListener(RTODetailsActivity act) {
        this.activity = act;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
