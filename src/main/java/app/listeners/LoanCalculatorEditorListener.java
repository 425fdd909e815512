package app.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.garnenia.vahan.status.activity.RTO_LoanCalculatorActivity;

public final class LoanCalculatorEditorListener implements TextView.OnEditorActionListener {
    public final RTO_LoanCalculatorActivity activity;

    public LoanCalculatorEditorListener(RTO_LoanCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // keyEvent is read only when the action is not IME_ACTION_DONE, and only when there is
        // one: other IME actions, such as NEXT, come without a key event.
        if (actionId == EditorInfo.IME_ACTION_DONE || keyEvent != null && (keyEvent.getKeyCode() == KeyEvent.KEYCODE_9 || keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            activity.presenter.calculatePayment();
        }
        // Returns false, so the editor's default action still runs after the calculation.
        return false;
    }
}
