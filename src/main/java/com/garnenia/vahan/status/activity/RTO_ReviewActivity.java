/*
 * Feedback screen with title and description fields and a send image. Send taps go to
 * FeedbackSubmitClickListener and back taps to ReviewBackClickListener, each given this activity.
 * On creation it also asks the window to keep the soft keyboard hidden, and hides it if a view
 * already has focus.
 */
package com.garnenia.vahan.status.activity;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.FeedbackSubmitClickListener;
import app.listeners.ReviewBackClickListener;

import com.garnenia.vahan.status.R;

public class RTO_ReviewActivity extends AppCompatActivity {
    public LinearLayout dialogLayout;

    public EditText titleEdit, descriptionEdit;

    public ImageView sendEmailButton;


    public boolean isSending = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rto_review);
        getWindow().setBackgroundDrawable(null);

        titleEdit = findViewById(R.id.TextTitle);
        descriptionEdit = findViewById(R.id.TextDescription);
        sendEmailButton = findViewById(R.id.SendEmail);
        dialogLayout = findViewById(R.id.dialog_ll);

        findViewById(R.id.imageViewBack).setOnClickListener(new ReviewBackClickListener(RTO_ReviewActivity.this));
        sendEmailButton.setOnClickListener(new FeedbackSubmitClickListener(RTO_ReviewActivity.this));

        // 3 is WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN, so the keyboard does not open
        // when the screen is entered.
        getWindow().setSoftInputMode(3);
        try {
            // The keyboard is closed through the focused view's window token. With no focused view
            // nothing is done, and any failure is only logged.
            View view = getCurrentFocus();
            if (view != null) {
                ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }
}
