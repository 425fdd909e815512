/*
 * Opens the symbol details screen from the symbol list, passing "Cautionary" under the "symbols"
 * extra as the category to show.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garnenia.vahan.status.activity.RTO_SymbolActivity;
import com.garnenia.vahan.status.activity.RTO_SymbolsDetailsActivity;

/** Opens the details screen for the cautionary symbols. */
public final class CautionarySymbolClickListener implements View.OnClickListener {
    public final RTO_SymbolActivity activity;

    public CautionarySymbolClickListener(RTO_SymbolActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, RTO_SymbolsDetailsActivity.class);
        intent.putExtra("symbols", "Cautionary");
        // setFlags replaces any flags already on the intent, leaving only the no-animation flag,
        // so the screen switch is not animated.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }
}
