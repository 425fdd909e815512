/*
 * Click listener that opens the review screen from settings with no transition animation.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garnenia.vahan.status.activity.RTO_ReviewActivity;
import com.garnenia.vahan.status.activity.RTO_SettingActivity;

import java.util.Objects;

public final class ReviewClickListener implements View.OnClickListener {
    public final RTO_SettingActivity activity;

    public ReviewClickListener(RTO_SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Throws a NullPointerException at once if no activity was supplied.
        Objects.requireNonNull(activity);
        Intent intent = new Intent(activity, RTO_ReviewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }
}
