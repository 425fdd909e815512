/*
 * Renders a loaded native ad into the exit activity's adContainer. The ad is stored on the
 * activity, and a view is inflated from the unifiednativead layout. Its child views are registered
 * as the ad's asset views, then filled from the ad or hidden when an asset is missing, and the
 * finished view replaces whatever the container held.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.activity.RTO_Exit_Activity;

import java.util.Objects;

public final class ExitNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {

    public final RTO_Exit_Activity activity;

    public void onNativeAdLoaded(NativeAd nativeAd) {
        RTO_Exit_Activity rTO_Exit_Activity = this.activity;
        rTO_Exit_Activity.nativeAd = nativeAd;
        NativeAdView nativeAdView = (NativeAdView) rTO_Exit_Activity.getLayoutInflater().inflate(R.layout.unifiednativead, null);
        // Registering each child with the NativeAdView lets the ads SDK link it to the matching
        // asset; these ids must exist in the layout, or the getters below return null.
        nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        // A missing body makes the text view INVISIBLE (4), which keeps its space in the layout,
        // while a missing icon below uses GONE (8), which removes the space.
        if (nativeAd.getBody() == null) {
            View bodyView = nativeAdView.getBodyView();
            Objects.requireNonNull(bodyView);
            bodyView.setVisibility(4);
        } else {
            View bodyView = nativeAdView.getBodyView();
            Objects.requireNonNull(bodyView);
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
        if (nativeAd.getIcon() == null) {
            View iconView = nativeAdView.getIconView();
            Objects.requireNonNull(iconView);
            iconView.setVisibility(8);
        } else {
            View iconView = nativeAdView.getIconView();
            Objects.requireNonNull(iconView);
            ((ImageView) iconView).setImageDrawable(nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(0);
        }
        // setNativeAd runs only after every asset view is registered and filled, binding the ad to
        // this view.
        nativeAdView.setNativeAd(nativeAd);
        // Clearing first means that, when ads load one after another, each new view replaces the
        // previous one rather than stacking beside it.
        rTO_Exit_Activity.adContainer.removeAllViews();
        rTO_Exit_Activity.adContainer.addView(nativeAdView);
    }

    public ExitNativeAdLoadedListener(RTO_Exit_Activity rTO_Exit_Activity) {
        this.activity = rTO_Exit_Activity;
    }
}
