/*
 * Click listener for option 1 of RTO_StartExamActivity's timed quiz. It stops the per-question
 * timer, sets secondsLeft back to 30, raises the attempt, pending and question counters, and
 * restarts the StartExamNextQuestionRunnable countdown. It then colours option 1 by comparing it
 * with correctIndex and updates the score. When option 2 or 3 is the right one, it highlights that
 * option as well.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.activity.RTO_StartExamActivity;

// First option tapped in StartExamActivity: locks the options, marks the right answer and updates the counters
public final class StartExamFirstOptionClickListener implements View.OnClickListener {
    public final RTO_StartExamActivity activity;

    public StartExamFirstOptionClickListener(RTO_StartExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        RTO_StartExamActivity act = this.activity;
        // Cancel then post so only one countdown chain runs. With nextQuestionDelay 2, there are
        // two one-second ticks before StartExamNextQuestionRunnable advances.
        act.timerHandler.removeCallbacks(act.timerRunnable);
        act.secondsLeft = 30;
        act.attemptCount++;
        act.pendingCount++;
        act.questionNumber++;
        act.nextQuestionDelay = 2;
        act.nextQuestionHandler.removeCallbacks(act.nextQuestionRunnable);
        act.nextQuestionHandler.post(act.nextQuestionRunnable);
        act.optionLayout1.setClickable(false);
        act.optionLayout2.setClickable(false);
        act.optionLayout3.setClickable(false);
        TextView countView;
        StringBuilder builder;
        int count;
        // correctIndex counts from zero, so 0 means option 1 is right. For example, with
        // resultScore at 7 a right tap shows "8/15" and raises correctCount by one.
        if (act.correctIndex == 0) {
            act.optionLayout1.setBackgroundResource(R.drawable.right_ans);
            act.option1View.setTextColor(Color.WHITE);
            act.optionLayout1.startAnimation(act.fadeInFastAnimation);
            act.correctCount++;
            act.resultScore++;
            act.resultView.setText(act.resultScore + "/15");
            countView = act.correctAnsView;
            builder = new StringBuilder("");
            count = act.correctCount;
        } else {
            act.optionLayout1.setBackgroundResource(R.drawable.wrong_ans);
            act.option1View.setTextColor(Color.WHITE);
            act.optionLayout1.startAnimation(act.fadeInFastAnimation);
            act.wrongCount++;
            countView = act.wrongAnsView;
            builder = new StringBuilder("");
            count = act.wrongCount;
        }
        // Both branches set countView, builder and count, so this one setText writes the new total
        // into either the correct-answers view or the wrong-answers view.
        countView.setText(builder.append(count).toString());
        // When option 1 was wrong, these checks mark the right option too, so the user sees both
        // the wrong choice and the answer.
        if (act.correctIndex == 1) {
            act.optionLayout2.setBackgroundResource(R.drawable.right_ans);
            act.option2View.setTextColor(Color.WHITE);
            act.optionLayout2.startAnimation(act.fadeInFastAnimation);
        }
        if (act.correctIndex == 2) {
            act.optionLayout3.setBackgroundResource(R.drawable.right_ans);
            act.option3View.setTextColor(Color.WHITE);
            act.optionLayout3.startAnimation(act.fadeInFastAnimation);
        }
    }
}
