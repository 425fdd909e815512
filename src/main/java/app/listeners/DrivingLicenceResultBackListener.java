/*
 * Closes RTO_DrivingLicenceResultActivity when the attached view is clicked, by running the
 * activity's normal back-press handling.
 */
package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.RTO_DrivingLicenceResultActivity;

public final class DrivingLicenceResultBackListener implements View.OnClickListener {
    public final RTO_DrivingLicenceResultActivity activity;
    public DrivingLicenceResultBackListener(RTO_DrivingLicenceResultActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
