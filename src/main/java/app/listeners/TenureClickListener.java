/*
 * On a tap, copies the checked tenure radio button's label into Utils.tenuretype, then asks the
 * presenter to recalculate the payment.
 */
package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.RTO_LoanCalculatorActivity;
import com.garnenia.vahan.status.util.Utils;

public final class TenureClickListener implements View.OnClickListener {

    public final RTO_LoanCalculatorActivity activity;

    public TenureClickListener(RTO_LoanCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A radio button must be checked, because the label is read from the view this lookup
        // returns.
        activity.radioButton = activity.findViewById(activity.radioGroup.getCheckedRadioButtonId());
        // This is set before calculatePayment() so that the new tenure type is already in place
        // during the calculation.
        Utils.tenuretype = activity.radioButton.getText().toString();
        activity.presenter.calculatePayment();
    }
}
