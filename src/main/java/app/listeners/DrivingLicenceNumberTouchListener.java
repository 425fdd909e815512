/*
 * Touch listener that sets the activity's exitPending flag on any touch. It returns false, so the
 * touched view still receives and handles the event normally.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.garnenia.vahan.status.activity.RTO_DrivingLicenceActivity;

public final class DrivingLicenceNumberTouchListener implements View.OnTouchListener {
    public final RTO_DrivingLicenceActivity activity;

    public DrivingLicenceNumberTouchListener(RTO_DrivingLicenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        activity.exitPending = true;
        return false;
    }
}
