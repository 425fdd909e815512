/*
 * Starts the exam screen's prepared intent with the language set to Gujarati.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garnenia.vahan.status.activity.RTO_ExamActivity;

/** Starts the prepared exam intent with Gujarati as the language. */
public final class GujaratiExamClickListener implements View.OnClickListener {
    public final RTO_ExamActivity activity;
    public final Intent intent;

    public GujaratiExamClickListener(RTO_ExamActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void onClick(View view) {
        // The extra is written onto the Intent object given to the constructor, so that same
        // object keeps "gujarati" as its "lang" value after the click.
        intent.putExtra("lang", "gujarati");
        activity.startActivity(intent);
    }
}
