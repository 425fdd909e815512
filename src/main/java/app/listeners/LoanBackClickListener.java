/*
 * Click listener that passes a tap on the loan calculator's back control to the activity's
 * onBackPressed(), matching the system back button.
 */
package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.RTO_LoanCalculatorActivity;

public final class LoanBackClickListener implements View.OnClickListener {
    public final RTO_LoanCalculatorActivity activity;

    public LoanBackClickListener(RTO_LoanCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
