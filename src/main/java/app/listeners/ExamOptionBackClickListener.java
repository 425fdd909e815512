/*
 * Sends the exam option screen's back button through the activity's onBackPressed, so a tap
 * behaves the same as the system back key.
 */
package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.RTO_SelectRtoExamOptionActivity;

/** Back button of the exam option screen. */
public final class ExamOptionBackClickListener implements View.OnClickListener {
    public final RTO_SelectRtoExamOptionActivity activity;

    public ExamOptionBackClickListener(RTO_SelectRtoExamOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final  void onClick(View view) {
        this.activity.onBackPressed();
    }
}
