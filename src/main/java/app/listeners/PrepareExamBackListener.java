/*
 * Routes a click on the attached view to RTO_PrepareExamActivity's back-press handling, closing it
 * as Back would.
 */
package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.RTO_PrepareExamActivity;

public final class PrepareExamBackListener implements View.OnClickListener {
    public final RTO_PrepareExamActivity activity;
    public PrepareExamBackListener(RTO_PrepareExamActivity activity) {
        this.activity = activity;
    }
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
