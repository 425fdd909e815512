package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.RTO_MostTrendingPersonActivity;

public final class BackPressClickListener implements View.OnClickListener {
    public final RTO_MostTrendingPersonActivity activity;

    public BackPressClickListener(RTO_MostTrendingPersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Delegates to the activity's own back handling, which empties the shared list.
        activity.onBackPressed();
    }
}
