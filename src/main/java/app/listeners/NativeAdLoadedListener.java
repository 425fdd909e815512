/*
 * Shows a loaded native ad on the start screen. When the ad arrives it is stored on the activity
 * and a NativeAdView is inflated with its asset views registered. Each body, call-to-action or
 * icon asset is then filled, or hidden when it is absent. The finished view replaces whatever the
 * activity's adPlaceholder held, and the banner image is hidden.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.activity.GetStart_Activity;

import java.util.Objects;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final GetStart_Activity activity;

    public NativeAdLoadedListener(GetStart_Activity getStart_Activity) {
        this.activity = getStart_Activity;
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        GetStart_Activity getStart_Activity = this.activity;
        // Keeps the ad reachable from the activity after this callback returns.
        getStart_Activity.nativeAd = nativeAd;
        NativeAdView nativeAdView = (NativeAdView) getStart_Activity.getLayoutInflater().inflate(R.layout.unifiednativead, null);
        // Registering each asset view with the NativeAdView lets the ads SDK attribute clicks and
        // impressions to it. These views must be set and filled before setNativeAd is called
        // below.
        nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        // A missing body is made INVISIBLE (4), which keeps its space in the layout.
        if (nativeAd.getBody() == null) {
            View bodyView = nativeAdView.getBodyView();
            Objects.requireNonNull(bodyView);
            bodyView.setVisibility(4);
        } else {
            View bodyView = nativeAdView.getBodyView();
            Objects.requireNonNull(bodyView);
            // 0 is VISIBLE.
            bodyView.setVisibility(0);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            View callToActionView = nativeAdView.getCallToActionView();
            Objects.requireNonNull(callToActionView);
            callToActionView.setVisibility(4);
        } else {
            View callToActionView = nativeAdView.getCallToActionView();
            Objects.requireNonNull(callToActionView);
            callToActionView.setVisibility(0);
            ((TextView) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        NativeAd adImpl = nativeAd;
        if (adImpl.getIcon() == null) {
            View iconView = nativeAdView.getIconView();
            Objects.requireNonNull(iconView);
            // 8 is GONE. Unlike a hidden body or call-to-action, a missing icon gives up its space
            // in the layout.
            iconView.setVisibility(8);
        } else {
            View iconView = nativeAdView.getIconView();
            Objects.requireNonNull(iconView);
            ((ImageView) iconView).setImageDrawable(adImpl.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(0);
        }
        nativeAdView.setNativeAd(nativeAd);
        // Clearing the placeholder first means each newly loaded ad replaces the previous one
        // instead of stacking beside it.
        getStart_Activity.adPlaceholder.removeAllViews();
        getStart_Activity.adPlaceholder.addView(nativeAdView);
        // 8 (GONE) hides the banner image once the native ad is in place.
        getStart_Activity.adsBannerImage.setVisibility(8);
    }
}
