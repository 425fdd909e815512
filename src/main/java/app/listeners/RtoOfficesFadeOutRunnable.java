/*
 * Runnable that fades out the details screen's progress layout with the shared ViewAnimation
 * helper when it runs.
 */
package app.listeners;

import com.garnenia.vahan.status.activity.RTO_Details_new;
import com.garnenia.vahan.status.util.ViewAnimation;

/** Fades out the progress layout of the details screen. */
public final class RtoOfficesFadeOutRunnable implements Runnable {
    public final RTO_Details_new activity;

    public RtoOfficesFadeOutRunnable(RTO_Details_new activity) {
        this.activity = activity;
    }

    @Override
    public final  void run() {
        // The progress layout is read when the runnable runs, not when it is created.
        ViewAnimation.fadeOut(this.activity.progressLayout);
    }
}
