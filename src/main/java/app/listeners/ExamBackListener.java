/*
 * Sends a click on the attached view to RTO_ExamActivity's back-press handling, so the screen
 * behaves as if Back was pressed.
 */
package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.RTO_ExamActivity;

public final class ExamBackListener implements View.OnClickListener {
    public final RTO_ExamActivity activity;
    public ExamBackListener(RTO_ExamActivity activity) {
        this.activity = activity;
    }
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
