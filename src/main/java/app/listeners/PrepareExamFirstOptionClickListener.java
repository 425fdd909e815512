/*
 * Click listener for the first answer option of RTO_PrepareExamActivity.
 */
package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.RTO_PrepareExamActivity;

// Counts the answer, animates the question out and locks the options
public final class PrepareExamFirstOptionClickListener implements View.OnClickListener {
    public final RTO_PrepareExamActivity activity;

    public PrepareExamFirstOptionClickListener(RTO_PrepareExamActivity act) {
        this.activity = act;
    }

    @Override
    public final void onClick(View v) {
        RTO_PrepareExamActivity act = this.activity;
        // currentIndex and questionNumber both move forward by one; nothing here checks whether
        // the tapped option was right.
        act.currentIndex++;
        act.questionNumber++;
        act.mainLayout.startAnimation(act.fadeOutAnimation);
        // Making all three options unclickable stops more taps on this question from moving the
        // counters again.
        act.option1Layout.setClickable(false);
        act.option2Layout.setClickable(false);
        act.option3Layout.setClickable(false);
    }
}
