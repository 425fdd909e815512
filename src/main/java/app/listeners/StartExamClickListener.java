/*
 * Opens the exam screen from the exam option screen. It forwards the "lang" extra the option
 * screen was started with, plus a "header" string of "0" and a "menu" int of 2.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garnenia.vahan.status.activity.RTO_SelectRtoExamOptionActivity;
import com.garnenia.vahan.status.activity.RTO_StartExamActivity;

/** Opens the exam screen in the language chosen on the option screen. */
public final class StartExamClickListener implements View.OnClickListener {
    public final RTO_SelectRtoExamOptionActivity activity;

    public StartExamClickListener(RTO_SelectRtoExamOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final  void onClick(View view) {
        RTO_SelectRtoExamOptionActivity host = this.activity;
        Intent intent = new Intent(host, RTO_StartExamActivity.class);
        // This is null when the option screen received no "lang" extra; the value is forwarded
        // unchanged either way.
        String intentString = host.getIntent().getStringExtra("lang");
        intent.putExtra("lang", intentString);
        intent.putExtra("header", "0");
        // ExamHistoryClickListener uses 3 under the same key for the history screen.
        intent.putExtra("menu", 2);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        host.startActivity(intent);
    }
}
