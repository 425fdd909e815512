/*
 * Holds double values for one loan detail row: tenure, interest for the month, total payable,
 * balance and monthly EMI. All are set once in the constructor and never change.
 */
package com.garnenia.vahan.status.util;

public class Loan_Detail_Item {
    public final double tenure;
    public final double interestPerMonth;
    public final double totalPayable;
    public final double balance;
    public final double month_emi;

    public Loan_Detail_Item(double tenure, double interestPerMonth, double totalPayable, double balance, double month_emi) {
        this.tenure = tenure;
        this.interestPerMonth = interestPerMonth;
        this.totalPayable = totalPayable;
        this.balance = balance;
        this.month_emi = month_emi;
    }
}
