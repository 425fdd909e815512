/*
 * Static wrappers around BigDecimal arithmetic, used by the loan calculation. add, subtract and
 * multiply return exact results. divide rounds to 10 decimal places, half up, so quotients that
 * never end, such as 1/3, do not throw.
 */
package com.garnenia.vahan.status.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class BigDecimalHelper {
    public static BigDecimal add(BigDecimal augend, BigDecimal addend) {
        return augend.add(addend);
    }

    public static BigDecimal subtract(BigDecimal minuend, BigDecimal subtrahend) {
        return minuend.subtract(subtrahend);
    }

    public static BigDecimal multiply(BigDecimal multiplicand, BigDecimal multiplier) {
        return multiplicand.multiply(multiplier);
    }

    /**
     * Example: 1 divided by 12 gives 0.0833333333. A zero divisor still throws
     * ArithmeticException.
     */
    public static BigDecimal divide(BigDecimal dividend, BigDecimal divisor) {
        return dividend
                .divide(divisor, 10, RoundingMode.HALF_UP);
    }
}
