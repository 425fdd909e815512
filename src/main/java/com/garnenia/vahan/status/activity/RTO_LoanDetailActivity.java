/*
 * Builds a month-by-month loan repayment schedule from intent extras and shows it in a vertical
 * RecyclerView. Each row holds the month number, the interest, the principal part, the remaining
 * balance, and their sum.
 */
package com.garnenia.vahan.status.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.LoanDetailBackListener;
import app.trending.LoanDetailAdapter;

import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.util.Loan_Detail_Item;
import com.garnenia.vahan.status.util.Utils;

import java.util.ArrayList;

public class RTO_LoanDetailActivity extends Activity {

    public double principal, rate, tenure, payment, remaining;
    public final ArrayList<Loan_Detail_Item> loanDetailItemList = new ArrayList<>();

    public RecyclerView recyclerView;

    public LoanDetailAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rto_loan_detail);

        recyclerView = findViewById(R.id.rv_loan_detail);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new LoanDetailAdapter(loanDetailItemList);
        recyclerView.setAdapter(adapter);
        // The key is spelled "principle"; any missing extra defaults to 0, and a tenure of 0
        // produces no rows.
        principal = getIntent().getDoubleExtra("principle", 0);
        tenure = getIntent().getDoubleExtra("tenure", 0);
        rate = getIntent().getDoubleExtra("rate", 0);
        // Reads shared static state: when Utils.tenuretype is "Years", the tenure is converted to
        // months before the loop.
        if (Utils.tenuretype.equals("Years")) {
            tenure = tenure * 12;
        }
        payment = getIntent().getDoubleExtra("payment", 0);
        remaining = principal;
        double i = 1;
        // The loop runs for whole months up to tenure, so 2.5 gives two rows. Example: principal
        // 100000, rate 12, payment 10000 gives interest 100000*12/100/12 = 1000, principal part
        // 9000 and balance 91000. The next month's interest is then 910.
        while (i <= tenure) {
            if (i <= 0) {
                break;
            }
            double interest = principal * rate / 100 / 12;
            double payments = payment - interest;
            double balance = remaining - payments;
            remaining = balance;
            principal = balance;
            loanDetailItemList.add(new Loan_Detail_Item(i, interest, payments, balance, interest + payments));
            i++;
        }
        // The adapter was given the list before it was filled, so it must be told the data
        // changed.
        adapter.notifyDataSetChanged();


        findViewById(R.id.img_left_arrow).setOnClickListener(new LoanDetailBackListener(this));

    }

    @Override
    public void onBackPressed() {
        finish();
    }

}
