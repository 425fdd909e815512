/*
 * Robolectric tests drive the loan calculator through its views: fill types into the three inputs
 * of a newly built activity, then a click or the done key on the rate field shows a payment, and
 * the schedule button starts the detail screen only once a valid payment exists. The expected
 * payments follow the annuity formula with a monthly rate of rate/12/100, so 100000 over 12 months
 * at 12 percent uses 0.01 and gives 8884.88. Earlier results on a screen affect later clicks, so
 * the order of steps inside each test matters.
 */
package com.garnenia.vahan.status.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnenia.vahan.status.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.trending.LoanDetailAdapter;

@RunWith(RobolectricTestRunner.class)
public class LoanCalculatorTest {
    /**
     * Each call builds a new activity, so view state never carries over from an earlier screen;
     * only static fields of the activity class can.
     */
    private static RTO_LoanCalculatorActivity fill(String amount, String length, String rate) {
        RTO_LoanCalculatorActivity screen = Robolectric.buildActivity(RTO_LoanCalculatorActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.amountFinanced)).setText(amount);
        ((EditText) screen.findViewById(R.id.loanLength)).setText(length);
        ((EditText) screen.findViewById(R.id.interestRate)).setText(rate);
        return screen;
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void calculateShowsTheBarePaymentForMonthsAndYears() {
        // 250000 over 36 months at 10/1200 a month gives 8066.80, with the months radio chosen
        // before the click.
        RTO_LoanCalculatorActivity screen = fill("250000", "36", "10");
        screen.findViewById(R.id.radio_months).performClick();
        screen.findViewById(R.id.calculatepay).performClick();
        assertEquals("8066.80", text(screen, R.id.paymentText));

        // Years last: the chosen unit stays in a static that the done key reads.
        screen = fill("100000", "1", "12");
        screen.findViewById(R.id.calculatepay).performClick();
        assertEquals("8884.88", text(screen, R.id.paymentText));

        // With no interest the amount is spread evenly
        screen = fill("120000", "1", "0");
        screen.findViewById(R.id.calculatepay).performClick();
        assertEquals("10000.00", text(screen, R.id.paymentText));
    }

    @Test
    public void doneKeyOnTheRateCalculates() {
        // 8884.88 is the 12-month payment, so the length of 1 is read as years here.
        RTO_LoanCalculatorActivity screen = fill("100000", "1", "12");
        // Other keyboard actions come without a key event and calculate nothing
        ((EditText) screen.findViewById(R.id.interestRate)).onEditorAction(EditorInfo.IME_ACTION_NEXT);
        assertEquals("", text(screen, R.id.paymentText));
        ((EditText) screen.findViewById(R.id.interestRate)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("8884.88", text(screen, R.id.paymentText));
    }

    @Test
    public void emptyNonNumberOrZeroLengthAfterAResultToastsAndShowsNoPayment() {
        // Three refused inputs: an empty amount, a length of "." that is not a number, and a zero
        // length; each follows a successful calculation, so the test proves a refusal clears the
        // earlier payment.
        String[][] cases = {{"", "1", "12"}, {"100000", ".", "12"}, {"100000", "0", "12"}};
        for (String[] fields : cases) {
            RTO_LoanCalculatorActivity screen = fill("100000", "1", "12");
            screen.findViewById(R.id.calculatepay).performClick();
            ((EditText) screen.findViewById(R.id.amountFinanced)).setText(fields[0]);
            ((EditText) screen.findViewById(R.id.loanLength)).setText(fields[1]);
            ((EditText) screen.findViewById(R.id.interestRate)).setText(fields[2]);
            screen.findViewById(R.id.calculatepay).performClick();
            assertEquals("Please enter a valid amount, loan length and interest rate.", ShadowToast.getTextOfLatestToast());
            // With the payment cleared, the schedule button refuses as though nothing had been
            // calculated and starts no activity.
            assertEquals("", text(screen, R.id.paymentText));
            screen.findViewById(R.id.showmonthlyemi).performClick();
            assertEquals("Please Calculate Payment First.", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
    }

    @Test
    public void scheduleNeedsAPaymentThenListsEachMonth() {
        RTO_LoanCalculatorActivity screen = fill("100000", "1", "12");
        screen.findViewById(R.id.showmonthlyemi).performClick();
        assertEquals("Please Calculate Payment First.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        screen.findViewById(R.id.calculatepay).performClick();
        screen.findViewById(R.id.showmonthlyemi).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // Building the detail activity from the started intent checks that the intent alone
        // carries enough to list the schedule.
        RTO_LoanDetailActivity detail = Robolectric.buildActivity(RTO_LoanDetailActivity.class, intent).setup().get();
        RecyclerView list = detail.findViewById(R.id.rv_loan_detail);
        assertEquals(12, list.getAdapter().getItemCount());
        // First month traced: interest 100000 × 0.01 = 1000.00, principal 8884.88 − 1000.00 =
        // 7884.88, balance 100000 − 7884.88 = 92115.12.
        android.view.View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1000.00", ((TextView) row.findViewById(R.id.tv_emi)).getText().toString());
        assertEquals("7884.88", ((TextView) row.findViewById(R.id.tv_total)).getText().toString());
        assertEquals("8884.88", ((TextView) row.findViewById(R.id.tv_month_emii)).getText().toString());
        assertEquals("92115.12", ((TextView) row.findViewById(R.id.tv_balance)).getText().toString());
        // The twelfth row should leave about nothing owed; the 0.05 tolerance absorbs
        // floating-point drift over the months.
        assertEquals(0, ((LoanDetailAdapter) list.getAdapter()).items.get(11).balance, 0.05);
    }

    @Test
    public void backArrowsCloseBothScreens() {
        // Empty fields are enough, since the back arrow needs no input.
        RTO_LoanCalculatorActivity screen = fill("", "", "");
        screen.findViewById(R.id.img_left_arrow).performClick();
        assertTrue(screen.isFinishing());
        // The detail screen is built without an intent, so its back arrow must work with no
        // schedule to show.
        RTO_LoanDetailActivity detail = Robolectric.buildActivity(RTO_LoanDetailActivity.class).setup().get();
        detail.findViewById(R.id.img_left_arrow).performClick();
        assertTrue(detail.isFinishing());
    }
}
