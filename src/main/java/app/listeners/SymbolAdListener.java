/*
 * Ad listener for the symbol screen. A failed load goes straight to the base AdListener with
 * nothing added, and every other event keeps the base behavior.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.garnenia.vahan.status.activity.RTO_SymbolActivity;

public class SymbolAdListener extends AdListener {

    public SymbolAdListener(RTO_SymbolActivity rtoSymbolActivity) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
    }
}
