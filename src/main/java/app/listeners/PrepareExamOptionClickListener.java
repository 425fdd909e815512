/*
 * Opens RTO_PrepareExamActivity from the exam option screen, carrying over the language chosen
 * earlier.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garnenia.vahan.status.activity.RTO_PrepareExamActivity;
import com.garnenia.vahan.status.activity.RTO_SelectRtoExamOptionActivity;

import java.util.Objects;

public final class PrepareExamOptionClickListener implements View.OnClickListener {

    public final RTO_SelectRtoExamOptionActivity activity;

    public void onClick(View view) {
        RTO_SelectRtoExamOptionActivity rTO_SelectRtoExamOptionActivity = this.activity;
        Objects.requireNonNull(rTO_SelectRtoExamOptionActivity);
        Intent intent = new Intent(rTO_SelectRtoExamOptionActivity, RTO_PrepareExamActivity.class);
        // Copies the "lang" extra from the intent that started the option screen; if that extra is
        // absent, null is passed on.
        intent.putExtra("lang", rTO_SelectRtoExamOptionActivity.getIntent().getStringExtra("lang"));
        // header is passed as the string "0", whereas QuestionBankClickListener passes its "menu"
        // value as an int.
        intent.putExtra("header", "0");
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        rTO_SelectRtoExamOptionActivity.startActivity(intent);
    }

    public PrepareExamOptionClickListener(RTO_SelectRtoExamOptionActivity rTO_SelectRtoExamOptionActivity) {
        this.activity = rTO_SelectRtoExamOptionActivity;
    }
}
