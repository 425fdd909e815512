/*
 * Forwards a click on its view to the loan-detail activity's onBackPressed, so the view acts like
 * the system back key.
 */
package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.RTO_LoanDetailActivity;

public final class LoanDetailBackListener implements View.OnClickListener {
    public final RTO_LoanDetailActivity activity;

    public LoanDetailBackListener(RTO_LoanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
