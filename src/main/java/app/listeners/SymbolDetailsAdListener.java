/*
 * Ad listener for the symbol details screen. A failed load is passed unchanged to the base
 * AdListener, and other events use the base behavior.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.garnenia.vahan.status.activity.RTO_SymbolsDetailsActivity;

public class SymbolDetailsAdListener extends AdListener {

    public SymbolDetailsAdListener(RTO_SymbolsDetailsActivity rtoSymbolsDetailsActivity) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
    }
}
