/*
 * Opens RTO_QuestionBankActivity from the exam option screen with the same language the option
 * screen received.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garnenia.vahan.status.activity.RTO_QuestionBankActivity;
import com.garnenia.vahan.status.activity.RTO_SelectRtoExamOptionActivity;

import java.util.Objects;

public final class QuestionBankClickListener implements View.OnClickListener {

    public final RTO_SelectRtoExamOptionActivity activity;

    public void onClick(View view) {
        RTO_SelectRtoExamOptionActivity rTO_SelectRtoExamOptionActivity = this.activity;
        Objects.requireNonNull(rTO_SelectRtoExamOptionActivity);
        Intent intent = new Intent(rTO_SelectRtoExamOptionActivity, RTO_QuestionBankActivity.class);
        // getStringExtra yields null when the option screen got no "lang" extra, and that null is
        // forwarded unchanged.
        intent.putExtra("lang", rTO_SelectRtoExamOptionActivity.getIntent().getStringExtra("lang"));
        // menu is an int extra, so the receiving screen must read it with getIntExtra to get 0.
        intent.putExtra("menu", 0);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        rTO_SelectRtoExamOptionActivity.startActivity(intent);
    }

    public QuestionBankClickListener(RTO_SelectRtoExamOptionActivity rTO_SelectRtoExamOptionActivity) {
        this.activity = rTO_SelectRtoExamOptionActivity;
    }
}
