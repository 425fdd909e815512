package app.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.garnenia.vahan.status.activity.RTO_LoanCalculatorActivity;

import java.util.Objects;

public final class LoanCalculatorEditorListener implements TextView.OnEditorActionListener {
    public final RTO_LoanCalculatorActivity activity;

    public LoanCalculatorEditorListener(RTO_LoanCalculatorActivity rTO_LoanCalculatorActivity) {
        this.activity = rTO_LoanCalculatorActivity;
    }

    /**
     * Recalculates the payment on IME action 6 (IME_ACTION_DONE) or key codes 16 or 66
     * (KEYCODE_ENTER).
     */
    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        RTO_LoanCalculatorActivity rTO_LoanCalculatorActivity = this.activity;
        Objects.requireNonNull(rTO_LoanCalculatorActivity);
        // keyEvent is read only when the action is not 6, and only when there is one: other IME
        // actions, such as NEXT, come without a key event.
        if (i == 6 || keyEvent != null && (keyEvent.getKeyCode() == 16 || keyEvent.getKeyCode() == 66)) {
            rTO_LoanCalculatorActivity.presenter.calculatePayment();
        }
        // Returns false, so the editor's default action still runs after the calculation.
        return false;
    }
}
