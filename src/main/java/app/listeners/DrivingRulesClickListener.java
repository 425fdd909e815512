/*
 * Opens the symbol details screen from the symbol list with the "Driving Rules" category selected.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garnenia.vahan.status.activity.RTO_SymbolActivity;
import com.garnenia.vahan.status.activity.RTO_SymbolsDetailsActivity;

import java.util.Objects;

public final class DrivingRulesClickListener implements View.OnClickListener {

    public final RTO_SymbolActivity activity;

    public void onClick(View view) {
        RTO_SymbolActivity rTO_SymbolActivity = this.activity;
        Objects.requireNonNull(rTO_SymbolActivity);
        Intent intent = new Intent(rTO_SymbolActivity, RTO_SymbolsDetailsActivity.class);
        // The details activity is given its category through the "symbols" extra; this listener
        // and MandatorySymbolClickListener differ only in the value passed here.
        intent.putExtra("symbols", "Driving Rules");
        // setFlags replaces any earlier flags, leaving only the no-animation flag, so the screen
        // switches without a transition.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        rTO_SymbolActivity.startActivity(intent);
    }

    public DrivingRulesClickListener(RTO_SymbolActivity rTO_SymbolActivity) {
        this.activity = rTO_SymbolActivity;
    }
}
