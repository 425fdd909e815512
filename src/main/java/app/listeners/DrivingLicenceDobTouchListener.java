/*
 * Sets the driving-licence activity's exitPending flag on every touch event the view receives.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.garnenia.vahan.status.activity.RTO_DrivingLicenceActivity;

public final class DrivingLicenceDobTouchListener implements View.OnTouchListener {
    public final RTO_DrivingLicenceActivity activity;

    public DrivingLicenceDobTouchListener(RTO_DrivingLicenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.activity.exitPending = true;
        // Returning false leaves the touch unconsumed, so the view's own click handling still
        // runs.
        return false;
    }
}
