/*
 * Opens the symbol details screen from the symbol screen, with no transition animation. It passes
 * "Traffic Police Signals" under the "symbols" extra, the same key the informatory and road-signal
 * listeners use with their own values.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garnenia.vahan.status.activity.RTO_SymbolActivity;
import com.garnenia.vahan.status.activity.RTO_SymbolsDetailsActivity;

/** Opens the symbol details screen for traffic police signals. */
public final class TrafficSignalsClickListener implements View.OnClickListener {
    public final RTO_SymbolActivity activity;

    public TrafficSignalsClickListener(RTO_SymbolActivity activity) {
        this.activity = activity;
    }

    @Override
    public final  void onClick(View view) {
        RTO_SymbolActivity host = this.activity;
        Intent intent = new Intent(host, RTO_SymbolsDetailsActivity.class);
        intent.putExtra("symbols", "Traffic Police Signals");
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        host.startActivity(intent);
    }
}
