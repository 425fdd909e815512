/*
 * Fades out VehicleDetailsActivity's progress layout when run, for posting as a delayed task after
 * details are shown.
 */
package app.listeners;

import com.garnenia.vahan.status.activity.VehicleDetailsActivity;
import com.garnenia.vahan.status.util.ViewAnimation;

public final class VehicleDetailsStoredFadeOutTask implements Runnable {
    public final VehicleDetailsActivity activity;
    public VehicleDetailsStoredFadeOutTask(VehicleDetailsActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void run() { ViewAnimation.fadeOut(this.activity.progressLayout); }
}
