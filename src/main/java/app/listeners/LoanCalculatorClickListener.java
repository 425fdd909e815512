/*
 * Opens the loan calculator screen from the main screen, with no transition animation.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garnenia.vahan.status.activity.MainRTOActivity;
import com.garnenia.vahan.status.activity.RTO_LoanCalculatorActivity;

/** Opens the loan calculator screen. */
public final class LoanCalculatorClickListener implements View.OnClickListener {
    public final MainRTOActivity activity;

    public LoanCalculatorClickListener(MainRTOActivity activity) {
        this.activity = activity;
    }

    @Override
    public final  void onClick(View view) {
        MainRTOActivity host = this.activity;
        Intent intent = new Intent(host, RTO_LoanCalculatorActivity.class);
        // The copy constructor produces an equal intent, so the flag set below applies to the
        // intent that is actually started.
        intent = new Intent(intent);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        host.startActivity(intent);
    }
}
