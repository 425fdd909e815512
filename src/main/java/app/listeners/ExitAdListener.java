/*
 * Ad listener for the exit screen; the constructor stores nothing, and a load failure is handed to
 * the base AdListener unchanged.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.garnenia.vahan.status.activity.RTO_Exit_Activity;

/** Ad callback for the exit screen. */
public class ExitAdListener extends AdListener {
    public ExitAdListener(RTO_Exit_Activity activity) {}

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
    }
}
