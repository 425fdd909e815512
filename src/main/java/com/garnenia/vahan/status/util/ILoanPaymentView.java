/*
 * Methods that a loan payment screen provides so that input values and results pass between it and
 * other code as strings.
 */
package com.garnenia.vahan.status.util;

public interface ILoanPaymentView {
    String getAmount();

    String getLength();

    String getRate();

    void setDisplayedPayment(String payment);

    void setToastMessage(String message);

    void clearSoftKeyboard();

    String getPayment();
}
