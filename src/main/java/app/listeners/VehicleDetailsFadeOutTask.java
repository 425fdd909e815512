package app.listeners;

import com.garnenia.vahan.status.activity.VehicleDetailsActivity.DetailsHolder;
import com.garnenia.vahan.status.util.ViewAnimation;

/**
 * Same work as VehicleDetailsFadeOutRunnable: fades out the details activity's progressLayout through
 * the holder.
 */
public final class VehicleDetailsFadeOutTask implements Runnable {
    public final DetailsHolder host;

    public VehicleDetailsFadeOutTask(DetailsHolder detailsHolder) {
        this.host = detailsHolder;
    }

    @Override
    public final void run() {
        ViewAnimation.fadeOut(this.host.activity.progressLayout);
    }
}
