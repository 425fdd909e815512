/*
 * Opens the loan detail screen with the calculator's principal, tenure, rate and payment as double
 * extras. It does so only after a payment value is present.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.garnenia.vahan.status.activity.RTO_LoanCalculatorActivity;
import com.garnenia.vahan.status.activity.RTO_LoanDetailActivity;

public final class LoanPayClickListener implements View.OnClickListener {
    public final RTO_LoanCalculatorActivity activity;

    public LoanPayClickListener(RTO_LoanCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // An empty payment string stops here with a toast asking the user to calculate first.
        if (activity.getPayment().equals("")) {
            Toast.makeText(activity, "Please Calculate Payment First.", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(activity, RTO_LoanDetailActivity.class);
        // Each field is parsed with Double.parseDouble: "100000" becomes 100000.0, while a
        // non-numeric value throws NumberFormatException.
        intent.putExtra("principle", Double.parseDouble(activity.getAmount()));
        intent.putExtra("tenure", Double.parseDouble(activity.getLength()));
        intent.putExtra("rate", Double.parseDouble(activity.getRate()));
        intent.putExtra("payment", Double.parseDouble(activity.getPayment()));
        activity.startActivity(intent);
    }
}
