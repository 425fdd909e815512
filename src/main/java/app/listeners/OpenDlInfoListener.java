/*
 * Click listener on MainRTOActivity that starts RTO_InformationDlActivity with no transition
 * animation. Unlike the bike, car and owner listeners, it does not check network availability
 * first.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.garnenia.vahan.status.activity.MainRTOActivity;
import com.garnenia.vahan.status.activity.RTO_InformationDlActivity;

import java.util.Objects;

// Opens RTO_InformationDlActivity
public final class OpenDlInfoListener implements View.OnClickListener {
    public final MainRTOActivity activity;

    public OpenDlInfoListener(MainRTOActivity act) {
        activity = act;
    }

    @Override
    public final void onClick(View v) {
        Activity act = this.activity;
        // requireNonNull throws a NullPointerException here if the listener was built with a null
        // activity.
        Objects.requireNonNull(act);
        Intent intent = new Intent();
        intent.setClass(act, RTO_InformationDlActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        act.startActivity(intent);
    }
}
