package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.RTO_ExamHistoryActivity;

/** Handles the back-navigation button click in the exam-history screen. */
public final class ExamHistoryBackListener implements View.OnClickListener {
    /** Screen to close. */
    public final RTO_ExamHistoryActivity activity;

    /** Creates a listener bound to the exam-history screen. */
    public ExamHistoryBackListener(RTO_ExamHistoryActivity activity) {
        this.activity = activity;
    }

    /** Closes the screen as if back was pressed. */
    @Override
    public final void onClick(View view) {
        // Goes through onBackPressed rather than finish, so any back handling the screen overrides
        // also runs.
        activity.onBackPressed();
    }
}
