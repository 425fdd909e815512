/*
 * Builds the small native ad for the symbol details screen as soon as an ad arrives. It inflates
 * the layout and registers the media, headline, body, call-to-action and icon views with the
 * NativeAdView. It fills each view from the ad, hiding the ones the ad leaves empty. Finally it
 * replaces the contents of the activity's ad frame with the result, and the ad itself is kept in
 * the activity's nativeAd field.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.activity.RTO_SymbolsDetailsActivity;

import java.util.Objects;

/** Fills the small native ad layout and puts it into the symbol details screen. */
public final class SymbolDetailsNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final RTO_SymbolsDetailsActivity activity;

    public SymbolDetailsNativeAdLoadedListener(RTO_SymbolsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final  void onNativeAdLoaded(NativeAd nativeAd) {
        RTO_SymbolsDetailsActivity host = this.activity;
        // Stored on the activity so the ad object stays reachable after this callback returns.
        host.nativeAd = nativeAd;
        // Inflated with a null parent, so the root's layout params take effect only once it is
        // added to adsFrame.
        NativeAdView adView = (NativeAdView) host.getLayoutInflater().inflate(R.layout.small_native, null);
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // A hidden body is INVISIBLE, so it still keeps its space.
        if (nativeAd.getBody() == null) {
            View bodyView = adView.getBodyView();
            // requireNonNull throws if the layout has no view with the ad_body id, so a mismatch
            // between the layout and these ids fails here.
            Objects.requireNonNull(bodyView);
            bodyView.setVisibility(View.INVISIBLE);
        } else {
            View bodyView = adView.getBodyView();
            Objects.requireNonNull(bodyView);
            bodyView.setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        // A missing call to action is INVISIBLE, keeping the layout height unchanged.
        if (nativeAd.getCallToAction() == null) {
            View callToActionView = adView.getCallToActionView();
            Objects.requireNonNull(callToActionView);
            callToActionView.setVisibility(View.INVISIBLE);
        } else {
            View callToActionView = adView.getCallToActionView();
            // The button is made visible again before its text is set, in case the inflated layout
            // had it hidden.
            Objects.requireNonNull(callToActionView);
            callToActionView.setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            View iconView = adView.getIconView();
            Objects.requireNonNull(iconView);
            // Without an icon the slot is GONE and takes no space.
            iconView.setVisibility(View.GONE);
        } else {
            View iconView = adView.getIconView();
            Objects.requireNonNull(iconView);
            ((ImageView) iconView).setImageDrawable(nativeAd.getIcon().getDrawable());
            // The icon is made visible only after its drawable is set, so an empty slot is never
            // shown.
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // setNativeAd runs only after every asset view is registered and filled, which binds the
        // ad to those views.
        adView.setNativeAd(nativeAd);
        // Clearing the frame first means a newly loaded ad replaces the previous one instead of
        // being stacked beside it.
        this.activity.adsFrame.removeAllViews();
        this.activity.adsFrame.addView(adView);
    }
}
