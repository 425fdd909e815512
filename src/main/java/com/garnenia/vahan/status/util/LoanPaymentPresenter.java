package com.garnenia.vahan.status.util;

import java.math.BigDecimal;

/**
 * Reads the loan fields from the view, works out the monthly payment and hands it back as a bare
 * number, since the schedule button parses the shown payment again.
 */
public class LoanPaymentPresenter {
    private final ILoanPaymentView view;

    public LoanPaymentPresenter(ILoanPaymentView view) {
        this.view = view;
    }

    public void calculatePayment() {
        try {
            Loan loan = new Loan(new BigDecimal(view.getAmount()), new BigDecimal(view.getLength()), new BigDecimal(view.getRate()));
            view.setDisplayedPayment(new LoanPaymentCalculator().calculatePayment(loan).toPlainString());
            view.clearSoftKeyboard();
        } catch (NumberFormatException | ArithmeticException e) {
            // An empty or non-numeric field, or a zero length the formula cannot divide by:
            // no payment stays shown, so the schedule button asks for a calculation first.
            view.setDisplayedPayment("");
            view.setToastMessage("Please enter a valid amount, loan length and interest rate.");
        }
    }
}
