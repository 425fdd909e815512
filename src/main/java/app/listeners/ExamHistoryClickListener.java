/*
 * Opens the exam history screen from the exam option screen. It forwards the "lang" extra the
 * option screen was started with, plus a "header" string of "0" and a "menu" int of 3.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garnenia.vahan.status.activity.RTO_ExamHistoryActivity;
import com.garnenia.vahan.status.activity.RTO_SelectRtoExamOptionActivity;

/** Opens the exam history screen in the language chosen on the option screen. */
public final class ExamHistoryClickListener implements View.OnClickListener {
    public final RTO_SelectRtoExamOptionActivity activity;

    public ExamHistoryClickListener(RTO_SelectRtoExamOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final  void onClick(View view) {
        RTO_SelectRtoExamOptionActivity host = this.activity;
        Intent intent = new Intent(host, RTO_ExamHistoryActivity.class);
        // This is null when the option screen received no "lang" extra; the value is forwarded
        // unchanged either way.
        String intentString = host.getIntent().getStringExtra("lang");
        intent.putExtra("lang", intentString);
        intent.putExtra("header", "0");
        // StartExamClickListener uses 2 under the same key when it opens the exam screen.
        intent.putExtra("menu", 3);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        host.startActivity(intent);
    }
}
