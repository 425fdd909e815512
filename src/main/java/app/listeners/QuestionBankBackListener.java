package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.RTO_QuestionBankActivity;

/** Handles the back-navigation button click in the question bank screen. */
public final class QuestionBankBackListener implements View.OnClickListener {
    /** Screen to close. */
    public final RTO_QuestionBankActivity activity;

    /** Creates a listener bound to the question bank screen. */
    public QuestionBankBackListener(RTO_QuestionBankActivity activity) {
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
