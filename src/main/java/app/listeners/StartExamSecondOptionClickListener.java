/*
 * Handles a tap on the second answer of the current exam question. It advances the question
 * counters, stops the per-second countdown and resets it to 30, and schedules the next-question
 * runnable. It then locks all three options and colors them by comparing the stored correctIndex
 * with 1, the index of this option. All state is shared through fields of the exam activity, which
 * the countdown runnable also reads and writes.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.activity.RTO_StartExamActivity;

/** Listener that handles the second answer option in the RTO exam. */
public final class StartExamSecondOptionClickListener implements View.OnClickListener {
    /** Exam screen whose answer state is updated. */
    public final RTO_StartExamActivity activity;

    /** Creates a listener bound to the RTO exam screen. */
    public StartExamSecondOptionClickListener(RTO_StartExamActivity activity) {
        this.activity = activity;
    }

    /** Marks the second option as chosen, shows the correct one and updates the counters. */
    @Override
    public final void onClick(View view) {
        activity.questionIndex++;
        activity.questionNumber++;
        activity.attemptCount++;
        // Removing the pending countdown tick stops a timeout from being counted on a question
        // that is already answered.
        activity.timerHandler.removeCallbacks(activity.timerRunnable);
        activity.secondsLeft = 30;
        activity.nextQuestionDelay = 2;
        // Removing before posting leaves at most one pending copy of the next-question runnable.
        activity.nextQuestionHandler.removeCallbacks(activity.nextQuestionRunnable);
        activity.nextQuestionHandler.post(activity.nextQuestionRunnable);
        // Locking every option keeps a second tap from changing the counters again.
        activity.optionLayout1.setClickable(false);
        activity.optionLayout2.setClickable(false);
        activity.optionLayout3.setClickable(false);
        if (activity.correctIndex == 0) {
            activity.optionLayout1.setBackgroundResource(R.drawable.right_ans);
            activity.optionLayout1.startAnimation(activity.fadeInFastAnimation);
            activity.option1View.setTextColor(Color.WHITE);
        }
        // correctIndex is zero-based, so 1 means this option. For example, correctIndex 2 paints
        // option 2 with wrong_ans and raises wrongCount, then paints option 3 with right_ans, so
        // the user sees both.
        if (activity.correctIndex == 1) {
            activity.optionLayout2.setBackgroundResource(R.drawable.right_ans);
            activity.option2View.setTextColor(Color.WHITE);
            activity.optionLayout2.startAnimation(activity.fadeInFastAnimation);
            activity.correctCount++;
            activity.correctAnsView.setText("" + activity.correctCount);
            activity.resultScore++;
            // The score is shown against a fixed total of 15 questions.
            activity.resultView.setText(activity.resultScore + "/15");
        } else {
            activity.optionLayout2.setBackgroundResource(R.drawable.wrong_ans);
            activity.option2View.setTextColor(Color.WHITE);
            activity.optionLayout2.startAnimation(activity.fadeInFastAnimation);
            activity.wrongCount++;
            activity.wrongAnsView.setText("" + activity.wrongCount);
        }
        if (activity.correctIndex == 2) {
            activity.optionLayout3.setBackgroundResource(R.drawable.right_ans);
            activity.option3View.setTextColor(Color.WHITE);
            activity.optionLayout3.startAnimation(activity.fadeInFastAnimation);
        }
    }
}
