/*
 * Sends every tap on the driving-licence screen's back control to the activity's own
 * onBackPressed, so it takes the same path as the system Back key.
 */
package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.RTO_DrivingLicenceActivity;

public final class DrivingLicenceFormBackListener implements View.OnClickListener {
    public final RTO_DrivingLicenceActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    public DrivingLicenceFormBackListener(RTO_DrivingLicenceActivity activity) {
        this.activity = activity;
    }
}
