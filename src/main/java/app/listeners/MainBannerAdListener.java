/*
 * Banner ad listener for the main screen that hides the placeholder text as soon as loading ends,
 * whether the banner loaded or failed. The opened, clicked and closed events do nothing.
 */
package app.listeners;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.garnenia.vahan.status.activity.MainRTOActivity;

/** Hides the placeholder of the main screen's banner once the ad has loaded or failed. */
public class MainBannerAdListener extends AdListener {
    public final MainRTOActivity activity;

    public MainBannerAdListener(MainRTOActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.adPlaceholderText.setVisibility(View.GONE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // The placeholder is also set to GONE on failure, so the slot collapses instead of leaving
        // the placeholder text behind.
        activity.adPlaceholderText.setVisibility(View.GONE);
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }
}
