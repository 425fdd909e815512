/*
 * Click listener that opens the history screen from the main activity with no transition
 * animation.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.garnenia.vahan.status.activity.MainRTOActivity;
import com.garnenia.vahan.status.activity.RTO_HistoryActivity;

import java.util.Objects;

public final class HistoryClickListener implements View.OnClickListener {
    public final MainRTOActivity activity;

    public HistoryClickListener(MainRTOActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        // Fails fast with a NullPointerException if the listener was built without an activity.
        Objects.requireNonNull(activity);
        Intent intent = new Intent(activity, RTO_HistoryActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }
}
