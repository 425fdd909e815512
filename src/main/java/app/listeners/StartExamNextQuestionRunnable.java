/*
 * Runnable posted on nextQuestionHandler after an answer. On each run it either lowers
 * nextQuestionDelay and posts itself again one second later, or, once the delay reaches zero,
 * fades the question out or opens RTO_ResultActivity.
 */
package app.listeners;

import android.content.Intent;

import com.garnenia.vahan.status.activity.RTO_ResultActivity;
import com.garnenia.vahan.status.activity.RTO_StartExamActivity;

// Countdown step in StartExamActivity; after the last question opens the result screen
public final class StartExamNextQuestionRunnable implements Runnable {
    public final RTO_StartExamActivity activity;

    public StartExamNextQuestionRunnable(RTO_StartExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        RTO_StartExamActivity act = this.activity;
        // nextQuestionDelay drops once per second. Starting from 2, this branch runs about two
        // seconds after the answer.
        if (act.nextQuestionDelay == 0) {
            // When questionNumber reaches 16 the quiz ends, and resultShown makes sure the result
            // screen is started only once.
            if (act.questionNumber != 16) {
                act.mainLayout.startAnimation(act.fadeOutFastAnimation);
            } else if (!act.resultShown) {
                act.resultShown = true;
                Intent i = new Intent(act, RTO_ResultActivity.class);
                i.putExtra("lang", act.getIntent().getStringExtra("lang"));
                i.putExtra("right", act.correctCount);
                i.putExtra("wrong", act.wrongCount);
                act.shownIndices.clear();
                // A pass needs a correctCount of 11 or more: 11 right answers send true, 10 send
                // false.
                i.putExtra("result", act.correctCount >= 11);
                i.putExtra("attend", act.attemptCount);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                act.startActivity(i);
                act.finish();
            }
            // Removing the pending posts ends the chain, so no more ticks run until the next
            // answer posts the runnable again.
            act.nextQuestionHandler.removeCallbacks(act.nextQuestionRunnable);
        } else {
            act.nextQuestionDelay--;
            act.nextQuestionHandler.postDelayed(act.nextQuestionRunnable, 1000L);
        }
    }
}
