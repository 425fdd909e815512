package app.listeners;

import android.content.Intent;

import com.garnenia.vahan.status.activity.RTO_ResultActivity;
import com.garnenia.vahan.status.activity.RTO_StartExamActivity;

/** Per-second countdown runnable for the RTO exam screen. */
public final class ExamCountdownRunnable implements Runnable {
    /** Exam screen whose timer is driven. */
    public final RTO_StartExamActivity activity;

    /** Creates a runnable bound to the RTO exam screen. */
    public ExamCountdownRunnable(RTO_StartExamActivity activity) {
        this.activity = activity;
    }

    /** Counts down one second; on timeout counts a wrong answer or opens the result screen. */
    @Override
    public final void run() {
        // Zero means the current question timed out; otherwise the tick branch shows the value,
        // decrements and reschedules.
        if (activity.secondsLeft == 0) {
            activity.questionIndex++;
            int questionNumber = ++activity.questionNumber;
            int wrongCount = activity.wrongCount;
            Intent intent;
            // Four or more wrong answers end the exam; the timed-out question is then not added to
            // the wrong count.
            if (wrongCount >= 4) {
                // resultShown keeps the result screen from being started more than once.
                if (!activity.resultShown) {
                    activity.resultShown = true;
                    intent = new Intent(activity, RTO_ResultActivity.class);
                    intent.putExtra("lang", activity.getIntent().getStringExtra("lang"));
                    intent.putExtra("right", activity.correctCount);
                    intent.putExtra("wrong", activity.wrongCount);
                    activity.shownIndices.clear();
                    // A pass needs at least 11 right answers, e.g. 11 of 15.
                    intent.putExtra("result", activity.correctCount >= 11);
                    intent.putExtra("attend", activity.attemptCount);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    activity.startActivity(intent);
                    activity.finish();
                }
            } else if (questionNumber != 16) {
                activity.wrongCount = wrongCount + 1;
                // Shows 0 here, since secondsLeft is still zero.
                activity.timerView.setText("" + activity.secondsLeft);
                activity.mainLayout.startAnimation(activity.fadeOutFastAnimation);
                activity.secondsLeft = 30;
                activity.wrongAnsView.setText("" + activity.wrongCount);
            } else if (!activity.resultShown) {
                activity.resultShown = true;
                intent = new Intent(activity, RTO_ResultActivity.class);
                intent.putExtra("lang", activity.getIntent().getStringExtra("lang"));
                intent.putExtra("right", activity.correctCount);
                intent.putExtra("wrong", activity.wrongCount);
                activity.shownIndices.clear();
                intent.putExtra("result", activity.correctCount >= 11);
                intent.putExtra("attend", activity.attemptCount);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activity.startActivity(intent);
                activity.finish();
            }
            // The timeout path never reposts itself, so after the reset to 30 the countdown
            // resumes when the fade-out end posts timerRunnable again.
            activity.timerHandler.removeCallbacks(activity.timerRunnable);
        } else {
            activity.timerView.setText("" + activity.secondsLeft);
            // The value is shown before decrementing, so a start of 30 displays 30 down to 1, then
            // the timeout run follows.
            activity.secondsLeft--;
            activity.timerHandler.postDelayed(activity.timerRunnable, 1000L);
        }
    }
}
