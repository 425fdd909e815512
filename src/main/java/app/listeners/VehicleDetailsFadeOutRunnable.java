package app.listeners;

import com.garnenia.vahan.status.activity.VehicleDetailsActivity.DetailsHolder;
import com.garnenia.vahan.status.util.ViewAnimation;

/**
 * A task that fades out the details activity's progressLayout. It reaches the activity through the
 * holder when it runs.
 */
public final class VehicleDetailsFadeOutRunnable implements Runnable {
    public final DetailsHolder host;

    public VehicleDetailsFadeOutRunnable(DetailsHolder detailsHolder) {
        this.host = detailsHolder;
    }

    @Override
    public final void run() {
        ViewAnimation.fadeOut(this.host.activity.progressLayout);
    }
}
