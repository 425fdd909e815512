package com.garnenia.vahan.status.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class LoanPaymentCalculator {
    public BigDecimal calculatePayment(Loan loan) {
        // Get monthly rate by dividing the stated rate by 100, dividing that product by 12, and returning a BigDecimal object


        BigDecimal monthlyRate = BigDecimalHelper.divide(BigDecimalHelper.divide(loan.getRate(), new BigDecimal("100")), new BigDecimal("12"));


        BigDecimal powerResult;
        int n = 0;
        // Any other tenuretype leaves n at 0, so (1 + r)^n - 1 is zero and the division throws.
        // Fractional months are truncated: 1.55 years gives 18.
        if (Utils.tenuretype.equals("Years")) {
            n = (int) (loan.getLength().doubleValue() * 12);
        } else if (Utils.tenuretype.equals("Months")) {
            n = (int) (loan.getLength().doubleValue());
        }

        // With no interest the amount is just spread over the months: 120000 over 12 gives 10000.
        if (monthlyRate.signum() == 0) {
            return BigDecimalHelper.divide(loan.getAmount(), new BigDecimal(n)).setScale(2, RoundingMode.HALF_UP);
        }

        powerResult = BigDecimalHelper.add(BigDecimal.ONE, monthlyRate).pow(n);

        // Monthly payment: rate * (1 + rate)^n / ((1 + rate)^n - 1) * amount, rounded to two decimal places
        BigDecimal loanPayment = BigDecimalHelper.multiply(BigDecimalHelper.divide(BigDecimalHelper.multiply(monthlyRate, powerResult), BigDecimalHelper.subtract(powerResult, BigDecimal.ONE)), loan.getAmount());

        // Example: 100000 at 12% over 12 months gives r = 0.01, (1.01)^12 ≈ 1.126825 and a payment
        // of 8884.88.
        return loanPayment.setScale(2, RoundingMode.HALF_UP);
    }
}
