/*
 * Screen for a loan EMI calculator that acts as the view side of LoanPaymentPresenter. The
 * presenter gets this activity as an ILoanPaymentView. The listeners read the inputs through the
 * getter methods and push results back through setDisplayedPayment and setToastMessage. The
 * getters return raw field text, so an empty field comes back as an empty string and any parsing
 * happens outside this class.
 */
package com.garnenia.vahan.status.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.LoanBackClickListener;
import app.listeners.LoanCalculatorEditorListener;
import app.listeners.LoanPayClickListener;
import app.listeners.TenureClickListener;

import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.util.ILoanPaymentView;
import com.garnenia.vahan.status.util.LoanPaymentPresenter;

public class RTO_LoanCalculatorActivity extends AppCompatActivity implements ILoanPaymentView {

    /**
     * Built in onCreate before any listener is attached, so the handlers can use it.
     */
    public LoanPaymentPresenter presenter;
    public EditText amountInput;
    public EditText interestRateInput;
    public RadioGroup radioGroup;
    public RadioButton radioButton;

    // This method is called when the activity is created
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loancalculator); // Set the content view to the loan calculator layout

        // Initialize the presenter for the loan payment
        presenter = new LoanPaymentPresenter(this);

        // Find and initialize UI elements
        amountInput = findViewById(R.id.amountFinanced);
        radioGroup = findViewById(R.id.radio_group);
        interestRateInput = findViewById(R.id.interestRate);

        // Set up listeners for various UI interactions
        interestRateInput.setOnEditorActionListener(new LoanCalculatorEditorListener(this));
        findViewById(R.id.calculatepay).setOnClickListener(new TenureClickListener(this));
        findViewById(R.id.showmonthlyemi).setOnClickListener(new LoanPayClickListener(this));
        findViewById(R.id.img_left_arrow).setOnClickListener(new LoanBackClickListener(this));
    }

    @Override
    public void clearSoftKeyboard() {
        // Uses the interest-rate field only for its window token; hiding the keyboard affects the
        // whole window.
        EditText editText = findViewById(R.id.interestRate);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // A flags value of 0 hides the keyboard unconditionally.
        imm.hideSoftInputFromWindow(editText.getApplicationWindowToken(), 0);

    }

    @Override
    public String getAmount() {
        return amountInput.getText().toString();
    }

    @Override
    public String getLength() {
        // Looks the view up on each call instead of caching it like amountInput.
        return ((EditText) findViewById(R.id.loanLength)).getText().toString();
    }

    @Override
    public String getPayment() {
        // Reads back the result view, so it returns whatever setDisplayedPayment last wrote, or
        // the layout's initial text before that.
        return ((TextView) findViewById(R.id.paymentText)).getText().toString();
    }

    @Override
    public String getRate() {
        return ((EditText) findViewById(R.id.interestRate)).getText().toString();
    }

    @Override
    public void setDisplayedPayment(String payment) {

        ((TextView) findViewById(R.id.paymentText)).setText(payment);

    }

    @Override
    public void setToastMessage(String message) {
        // A short toast, used to report messages to the user.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

}
