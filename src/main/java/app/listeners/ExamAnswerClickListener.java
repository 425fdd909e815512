package app.listeners;

import android.view.View;
import android.widget.TextView;


import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.activity.RTO_StartExamActivity;

// Third option tapped in StartExamActivity: marks the right answer and updates the counters
public final class ExamAnswerClickListener implements View.OnClickListener {
    public final RTO_StartExamActivity activity;

    public ExamAnswerClickListener(RTO_StartExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        RTO_StartExamActivity act = this.activity;
        act.attemptCount++;
        act.pendingCount++;
        act.questionNumber++;
        // Cancel before posting so only one countdown chain runs. With retryLimit 2, there are two
        // one-second ticks before ExamTimerRunnable moves on.
        act.handler.removeCallbacks(act.timerRunnable);
        act.timerSeconds = 30;
        act.retryLimit = 2;
        act.delayHandler.removeCallbacks(act.countdownRunnable);
        act.delayHandler.post(act.countdownRunnable);

        // The right option is highlighted whichever it is, so the answer shows even after a wrong
        // tap.
        if (act.correctIndex == 0) {
            act.optionLayout1.setBackgroundResource(R.drawable.right_ans);
            act.option1View.setTextColor(-1);
            act.optionLayout1.startAnimation(act.fadeInFastAnimation);
        }
        if (act.correctIndex == 1) {
            act.optionLayout2.setBackgroundResource(R.drawable.right_ans);
            act.option2View.setTextColor(-1);
            act.optionLayout2.startAnimation(act.fadeInFastAnimation);
        }
        // Only correctIndex 2 scores, because this listener is the third option; otherwise the
        // third option is marked wrong.
        if (act.correctIndex == 2) {
            act.optionLayout3.setBackgroundResource(R.drawable.right_ans);
            act.option3View.setTextColor(-1);
            act.optionLayout3.startAnimation(act.fadeInFastAnimation);
            act.correctCount++;
            TextView correctView = act.correctAnsView;
            correctView.setText(new StringBuilder("").append(act.correctCount).toString());
            act.resultScore++;
            act.resultView.setText(act.resultScore + "/15");
        } else {
            act.optionLayout3.setBackgroundResource(R.drawable.wrong_ans);
            act.option3View.setTextColor(-1);
            act.optionLayout3.startAnimation(act.fadeInFastAnimation);
            act.wrongCount++;
            act.wrongAnsView.setText(new StringBuilder("").append(act.wrongCount).toString());
        }
    }
}
