package app.helpers;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;


/** The app's small shared helpers: native-ad binding. */
public final class AdHelper {
    private AdHelper() {
    }

    /** Registers the media, headline, body and call-to-action views of a native ad layout. */
    public static void bindAdViews(NativeAdView adView, MediaView mediaView, int headlineId, int bodyId, int callToActionId) {
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(headlineId));
        adView.setBodyView(adView.findViewById(bodyId));
        adView.setCallToActionView(adView.findViewById(callToActionId));
    }

    /** Registers the icon view and returns the headline view registered before. */
    public static View findAdView(NativeAdView adView, int iconId) {
        adView.setIconView(adView.findViewById(iconId));
        return adView.getHeadlineView();
    }

    /** Shows the ad's headline and returns its body, null when the ad has none. */
    public static String bindHeadline(NativeAd nativeAd, TextView headlineView) {
        headlineView.setText(nativeAd.getHeadline());
        return nativeAd.getBody();
    }
}
