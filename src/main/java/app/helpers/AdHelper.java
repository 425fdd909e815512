package app.helpers;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The app's small shared helpers: native-ad binding and Retrofit services. */
public final class AdHelper {
    private AdHelper() {
    }

    /** Builds the Retrofit service with the Gson converter that the typed models need. */
    public static <T> T createService(Retrofit.Builder builder, Class<T> service) {
        return builder.addConverterFactory(GsonConverterFactory.create()).build().create(service);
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
