/*
 * Sends every tap on the symbols details screen's back control to the activity's own
 * onBackPressed, so it takes the same path as the system Back key.
 */
package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.RTO_SymbolsDetailsActivity;

public final class SymbolsDetailsBackListener implements View.OnClickListener {
    public final RTO_SymbolsDetailsActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    public SymbolsDetailsBackListener(RTO_SymbolsDetailsActivity activity) {
        this.activity = activity;
    }
}
