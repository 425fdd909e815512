/*
 * Starts RTO_DrivingLicenceActivity from MainRTOActivity on each click and passes no extras.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garnenia.vahan.status.activity.MainRTOActivity;
import com.garnenia.vahan.status.activity.RTO_DrivingLicenceActivity;

/** Opens the driving licence lookup form. */
public final class DrivingLicenceClickListener implements View.OnClickListener {
    public final MainRTOActivity activity;

    public DrivingLicenceClickListener(MainRTOActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, RTO_DrivingLicenceActivity.class);
        // setFlags replaces any flags on the new intent; NO_ANIMATION turns off the transition, as
        // the symbol screens also do.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }
}
