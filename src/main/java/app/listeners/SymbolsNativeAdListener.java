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
public final class SymbolsNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final RTO_SymbolsDetailsActivity activity;

    public SymbolsNativeAdListener(RTO_SymbolsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final  void onNativeAdLoaded(NativeAd nativeAd) {
        RTO_SymbolsDetailsActivity host = this.activity;
        // Kept on the activity so the screen holds the ad this view is showing.
        host.nativeAd = nativeAd;
        // No parent at inflation; it gets one when added to adsFrame below.
        NativeAdView adView = (NativeAdView) host.getLayoutInflater().inflate(R.layout.small_native, null);
        MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
        // Views are registered before the checks below fetch them back through the getters.
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        // Throws NullPointerException if the layout lacks a body or call-to-action view, instead
        // of failing later.
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // 4 is INVISIBLE, so a hidden body still keeps its space.
        if (nativeAd.getBody() == null) {
            View bodyView = adView.getBodyView();
            Objects.requireNonNull(bodyView);
            bodyView.setVisibility(4);
        } else {
            View bodyView = adView.getBodyView();
            Objects.requireNonNull(bodyView);
            bodyView.setVisibility(0);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        // A missing call to action is INVISIBLE (4), keeping the layout height unchanged.
        if (nativeAd.getCallToAction() == null) {
            View callToActionView = adView.getCallToActionView();
            Objects.requireNonNull(callToActionView);
            callToActionView.setVisibility(4);
        } else {
            View callToActionView = adView.getCallToActionView();
            Objects.requireNonNull(callToActionView);
            callToActionView.setVisibility(0);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        NativeAd ad = nativeAd;
        if (ad.getIcon() == null) {
            View iconView = adView.getIconView();
            Objects.requireNonNull(iconView);
            // 8 is GONE: without an icon the slot takes no space.
            iconView.setVisibility(8);
        } else {
            View iconView = adView.getIconView();
            Objects.requireNonNull(iconView);
            ((ImageView) iconView).setImageDrawable(ad.getIcon().getDrawable());
            adView.getIconView().setVisibility(0);
        }

        // Registers the ad after every asset view is bound and set visible or hidden.
        adView.setNativeAd(nativeAd);
        // Clears earlier ads so only this one remains in the frame.
        this.activity.adsFrame.removeAllViews();
        this.activity.adsFrame.addView(adView);
    }
}
