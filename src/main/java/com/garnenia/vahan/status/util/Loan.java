/*
 * Holds a loan's amount, length and annual percentage rate as BigDecimals. The calculator reads
 * the length as years or months, depending on Utils.tenuretype.
 */
package com.garnenia.vahan.status.util;

import java.math.BigDecimal;

public class Loan {
    private final BigDecimal amount;
    private final BigDecimal length;
    private final BigDecimal rate;

    /**
     * The values are stored as passed in, and the fields are final, so a Loan never changes after
     * it is built.
     */
    public Loan(BigDecimal amount,
                BigDecimal length, BigDecimal rate) {
        this.amount = amount;
        this.amount.setScale(0, BigDecimal.ROUND_HALF_UP);
        this.length = length;
        this.rate = rate;
        this.rate.setScale(0, BigDecimal.ROUND_HALF_UP);
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getLength() {
        return length;
    }

    public BigDecimal getRate() {
        return rate;
    }

}
