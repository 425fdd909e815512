/*
 * On click, finishes only the exit activity, so the activity beneath it shows again;
 * ExitAffinityClickListener, by contrast, also closes the activities below.
 */
package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.RTO_Exit_Activity;

public final class ExitFinishClickListener implements View.OnClickListener {

    public final RTO_Exit_Activity activity;

    public void onClick(View view) {
        this.activity.finish();
    }

    public ExitFinishClickListener(RTO_Exit_Activity rTO_Exit_Activity) {
        this.activity = rTO_Exit_Activity;
    }
}
