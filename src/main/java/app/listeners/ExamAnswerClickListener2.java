package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.activity.RTO_StartExamActivity;

/** Listener that handles the second answer option in the RTO exam. */
public final class ExamAnswerClickListener2 implements View.OnClickListener {
    /** Exam screen whose answer state is updated. */
    public final RTO_StartExamActivity activity;

    /** Creates a listener bound to the RTO exam screen. */
    public ExamAnswerClickListener2(RTO_StartExamActivity activity) {
        this.activity = activity;
    }

    /** Marks the second option as chosen, shows the correct one and updates the counters. */
    @Override
    public final void onClick(View view) {
        // Counters advance before the next-question runnable is posted, so that runnable sees the
        // new index.
        activity.questionIndex++;
        activity.questionNumber++;
        activity.attemptedCount++;
        // The countdown is stopped and reset to 30 so a timeout cannot also count this question.
        activity.timerHandler.removeCallbacks(activity.timerRunnable);
        activity.secondsLeft = 30;
        activity.nextQuestionDelay = 2;
        // Removing before posting leaves exactly one pending next-question run.
        activity.nextQuestionHandler.removeCallbacks(activity.nextQuestionRunnable);
        activity.nextQuestionHandler.post(activity.nextQuestionRunnable);
        // All three options are locked so a second tap cannot score the same question again.
        activity.optionOneLayout.setClickable(false);
        activity.optionTwoLayout.setClickable(false);
        activity.optionThreeLayout.setClickable(false);
        // Only the option-two result changes the counters; options one and three are highlighted
        // just to reveal the right answer.
        if (activity.correctOption == 0) {
            activity.optionOneLayout.setBackgroundResource(R.drawable.right_ans);
            activity.optionOneLayout.startAnimation(activity.answerAnimation);
            activity.optionOneText.setTextColor(Color.WHITE);
        }
        if (activity.correctOption == 1) {
            activity.optionTwoLayout.setBackgroundResource(R.drawable.right_ans);
            activity.optionTwoText.setTextColor(Color.WHITE);
            activity.optionTwoLayout.startAnimation(activity.answerAnimation);
            activity.rightCount++;
            activity.rightCountText.setText("" + activity.rightCount);
            activity.score++;
            // The score text assumes 15 questions per exam.
            activity.scoreText.setText(activity.score + "/15");
        } else {
            activity.optionTwoLayout.setBackgroundResource(R.drawable.wrong_ans);
            activity.optionTwoText.setTextColor(Color.WHITE);
            activity.optionTwoLayout.startAnimation(activity.answerAnimation);
            activity.wrongCount++;
            activity.wrongCountText.setText("" + activity.wrongCount);
        }
        if (activity.correctOption == 2) {
            activity.optionThreeLayout.setBackgroundResource(R.drawable.right_ans);
            activity.optionThreeText.setTextColor(Color.WHITE);
            activity.optionThreeLayout.startAnimation(activity.answerAnimation);
        }
    }
}
