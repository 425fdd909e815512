/*
 * Click listener for option 3 of RTO_StartExamActivity's quiz. It raises the attempt, pending and
 * question counters, sets the timer back to 30 seconds and restarts the
 * StartExamNextQuestionRunnable countdown. It then highlights the right option and colours option
 * 3 by whether correctIndex is 2.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.activity.RTO_StartExamActivity;

// Third option tapped in StartExamActivity: marks the right answer and updates the counters
public final class StartExamThirdOptionClickListener implements View.OnClickListener {
    public final RTO_StartExamActivity activity;

    public StartExamThirdOptionClickListener(RTO_StartExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        RTO_StartExamActivity act = this.activity;
        act.attemptCount++;
        act.pendingCount++;
        // StartExamNextQuestionRunnable compares questionNumber with 16 to decide when the quiz
        // ends.
        act.questionNumber++;
        // Cancel before posting so only one countdown chain runs. With nextQuestionDelay 2, there
        // are two one-second ticks before StartExamNextQuestionRunnable moves on.
        act.timerHandler.removeCallbacks(act.timerRunnable);
        act.secondsLeft = 30;
        act.nextQuestionDelay = 2;
        act.nextQuestionHandler.removeCallbacks(act.nextQuestionRunnable);
        act.nextQuestionHandler.post(act.nextQuestionRunnable);

        // correctIndex counts from zero, so only 2 means option 3 is right. The checks for 0 and 1
        // show the right answer when the tap was wrong.
        if (act.correctIndex == 0) {
            act.optionLayout1.setBackgroundResource(R.drawable.right_ans);
            act.option1View.setTextColor(Color.WHITE);
            act.optionLayout1.startAnimation(act.fadeInFastAnimation);
        }
        if (act.correctIndex == 1) {
            act.optionLayout2.setBackgroundResource(R.drawable.right_ans);
            act.option2View.setTextColor(Color.WHITE);
            act.optionLayout2.startAnimation(act.fadeInFastAnimation);
        }
        if (act.correctIndex == 2) {
            act.optionLayout3.setBackgroundResource(R.drawable.right_ans);
            act.option3View.setTextColor(Color.WHITE);
            act.optionLayout3.startAnimation(act.fadeInFastAnimation);
            // A right tap raises correctCount and resultScore together; for example, resultScore
            // 14 becomes 15 and the view reads "15/15".
            act.correctCount++;
            TextView correctView = act.correctAnsView;
            correctView.setText(new StringBuilder("").append(act.correctCount).toString());
            act.resultScore++;
            act.resultView.setText(act.resultScore + "/15");
        } else {
            // Any other correctIndex marks option 3 as wrong and writes the new wrongCount into
            // wrongAnsView.
            act.optionLayout3.setBackgroundResource(R.drawable.wrong_ans);
            act.option3View.setTextColor(Color.WHITE);
            act.optionLayout3.startAnimation(act.fadeInFastAnimation);
            act.wrongCount++;
            act.wrongAnsView.setText(new StringBuilder("").append(act.wrongCount).toString());
        }
    }
}
