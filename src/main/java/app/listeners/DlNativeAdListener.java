/*
 * Builds the small native ad for the DL information screen as soon as an ad arrives. It inflates
 * the layout and registers each asset view with the NativeAdView. It then fills the headline,
 * body, call to action and icon from the ad and swaps the finished view into the activity's ad
 * frame. The ad itself is kept in the activity's nativeAd field.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.activity.RTO_DLinformationActivity;

import java.util.Objects;

/** Fills the small native ad layout and puts it into the DL information screen. */
public final class DlNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final RTO_DLinformationActivity activity;

    public DlNativeAdListener(RTO_DLinformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final  void onNativeAdLoaded(NativeAd nativeAd) {
        RTO_DLinformationActivity host = this.activity;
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

        // Visibility 4 is View.INVISIBLE, so an ad without body text keeps the body's space and
        // the layout height stays the same; 0 is View.VISIBLE.
        if (nativeAd.getBody() == null) {
            View bodyView = adView.getBodyView();
            // requireNonNull throws if the layout has no view with the ad_body id, so a layout
            // mismatch fails here.
            Objects.requireNonNull(bodyView);
            bodyView.setVisibility(4);
        } else {
            View bodyView = adView.getBodyView();
            Objects.requireNonNull(bodyView);
            bodyView.setVisibility(0);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        // The call-to-action button follows the same 4/0 rule: when it is missing, it is hidden
        // but keeps its space.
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
        // A missing icon uses 8, View.GONE, so the icon slot collapses, unlike the body and call
        // to action.
        if (ad.getIcon() == null) {
            View iconView = adView.getIconView();
            Objects.requireNonNull(iconView);
            iconView.setVisibility(8);
        } else {
            View iconView = adView.getIconView();
            Objects.requireNonNull(iconView);
            ((ImageView) iconView).setImageDrawable(ad.getIcon().getDrawable());
            adView.getIconView().setVisibility(0);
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
