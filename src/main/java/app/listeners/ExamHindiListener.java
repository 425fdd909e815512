/*
 * Click listener that puts a "lang" extra of "hindi" on the intent it was given and starts that
 * intent from RTO_ExamActivity. The same intent object is reused, so each click rewrites this
 * extra before starting it.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.garnenia.vahan.status.activity.RTO_ExamActivity;

import java.util.Objects;

// ExamActivity — start the exam intent in Hindi language
public final class ExamHindiListener implements View.OnClickListener {
    public final RTO_ExamActivity activity;
    public final Intent intent;

    public ExamHindiListener(RTO_ExamActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void onClick(View v) {
        Activity act = this.activity;
        Intent i = this.intent;
        Objects.requireNonNull(act);
        i.putExtra("lang", "hindi");
        act.startActivity(i);
    }
}
