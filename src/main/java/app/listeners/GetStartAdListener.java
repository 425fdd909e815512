/*
 * Listens to an ad load for GetStart_Activity and hides its bottomSpace view once loading ends,
 * whether the ad loaded or failed.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.garnenia.vahan.status.activity.GetStart_Activity;

public class GetStartAdListener extends AdListener {

    public final GetStart_Activity activity;

    /**
     * super runs first, so the base AdListener behaviour happens before the view changes.
     */
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        this.activity.bottomSpace.setVisibility(8);
    }

    public void onAdLoaded() {
        super.onAdLoaded();
        this.activity.bottomSpace.setVisibility(8);
    }

    public GetStartAdListener(GetStart_Activity getStart_Activity) {
        this.activity = getStart_Activity;
    }
}
