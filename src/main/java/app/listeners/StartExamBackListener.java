/*
 * Routes a click on the attached view to RTO_StartExamActivity's back-press handling, leaving the
 * screen as Back would.
 */
package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.RTO_StartExamActivity;

public final class StartExamBackListener implements View.OnClickListener {
    public final RTO_StartExamActivity activity;
    public StartExamBackListener(RTO_StartExamActivity activity) {
        this.activity = activity;
    }
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
