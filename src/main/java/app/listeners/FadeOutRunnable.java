/*
 * Runnable that fades out the progress layout of the activity reached through the given
 * DetailsHolder, so the fade can be posted to run later.
 */
package app.listeners;

import com.garnenia.vahan.status.activity.VehicleDetailsActivity;
import com.garnenia.vahan.status.util.ViewAnimation;

public final class FadeOutRunnable implements Runnable {
    public final VehicleDetailsActivity.DetailsHolder holder;

    public FadeOutRunnable(VehicleDetailsActivity.DetailsHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        ViewAnimation.fadeOut(holder.activity.progressLayout);
    }
}
