/*
 * Renders a loaded native ad into RTO_SymbolActivity's adsFrame. The ad is stored on the activity,
 * and a view is inflated from the small_native layout. Its children are registered as asset views,
 * filled from the ad or hidden when an asset is missing, and the finished view then replaces
 * whatever adsFrame held.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.activity.RTO_SymbolActivity;

import java.util.Objects;

public final class SymbolNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {

    public final RTO_SymbolActivity activity;

    public void onNativeAdLoaded(NativeAd nativeAd) {
        RTO_SymbolActivity rTO_SymbolActivity = this.activity;
        // The activity's nativeAd field is overwritten by each newly loaded ad.
        rTO_SymbolActivity.nativeAd = nativeAd;
        // Inflated with a null parent, so the view gets no layout params from a root until
        // adsFrame.addView below attaches it.
        NativeAdView nativeAdView = (NativeAdView) rTO_SymbolActivity.getLayoutInflater().inflate(R.layout.small_native, null);
        // Registering each child lets the ads SDK match it to an asset; every id must exist in
        // small_native, or the getters below return null.
        nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        // A missing body makes the view INVISIBLE, which keeps its space in the layout, whereas a
        // missing icon below becomes GONE, which removes the space.
        if (nativeAd.getBody() == null) {
            View bodyView = nativeAdView.getBodyView();
            Objects.requireNonNull(bodyView);
            bodyView.setVisibility(View.INVISIBLE);
        } else {
            View bodyView = nativeAdView.getBodyView();
            Objects.requireNonNull(bodyView);
            bodyView.setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }
        // The call-to-action follows the same rule: it stays hidden but still takes up space when
        // the ad has no action text.
        if (nativeAd.getCallToAction() == null) {
            View callToActionView = nativeAdView.getCallToActionView();
            Objects.requireNonNull(callToActionView);
            callToActionView.setVisibility(View.INVISIBLE);
        } else {
            View callToActionView = nativeAdView.getCallToActionView();
            Objects.requireNonNull(callToActionView);
            callToActionView.setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            View iconView = nativeAdView.getIconView();
            Objects.requireNonNull(iconView);
            iconView.setVisibility(View.GONE);
        } else {
            View iconView = nativeAdView.getIconView();
            Objects.requireNonNull(iconView);
            ((ImageView) iconView).setImageDrawable(nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        // setNativeAd runs only after every asset view is filled, binding the ad to this view.
        nativeAdView.setNativeAd(nativeAd);
        // Clearing first means that, when ads load one after another, each new view replaces the
        // previous one rather than stacking beside it.
        rTO_SymbolActivity.adsFrame.removeAllViews();
        rTO_SymbolActivity.adsFrame.addView(nativeAdView);
    }

    public SymbolNativeAdLoadedListener(RTO_SymbolActivity rTO_SymbolActivity) {
        this.activity = rTO_SymbolActivity;
    }
}
