/*
 * Ad listener for the driving-licence screen; the constructor keeps no reference to the activity,
 * and the only override passes a load failure straight to the base AdListener.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.garnenia.vahan.status.activity.RTO_DrivingLicenceActivity;

/** Ad callback for the driving-licence screen. */
public class DrivingLicenceAdListener extends AdListener {
    public DrivingLicenceAdListener(RTO_DrivingLicenceActivity activity) {}

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
    }
}
