/*
 * When a native ad fails to load on GetStart_Activity, this listener shows adsBannerImage in its
 * place and logs the load error's message at debug level.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.garnenia.vahan.status.activity.GetStart_Activity;

public class GetStartNativeAdListener extends AdListener {

    public final GetStart_Activity activity;

    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // Only the failure path is overridden, so a successful load leaves adsBannerImage as it
        // was.
        this.activity.adsBannerImage.setVisibility(0);
        Log.d("" + loadAdError.getMessage(), "nativ_adserrors");
    }

    public GetStartNativeAdListener(GetStart_Activity getStart_Activity) {
        this.activity = getStart_Activity;
    }
}
