/*
 * On click, finishAffinity finishes the exit activity together with the activities below it in the
 * same task that share its affinity.
 */
package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.RTO_Exit_Activity;

public final class ExitAffinityClickListener implements View.OnClickListener {

    public final RTO_Exit_Activity activity;

    public void onClick(View view) {
        this.activity.finishAffinity();
    }

    public ExitAffinityClickListener(RTO_Exit_Activity rTO_Exit_Activity) {
        this.activity = rTO_Exit_Activity;
    }
}
