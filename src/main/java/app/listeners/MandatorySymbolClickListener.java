/*
 * Opens the symbol details screen from the symbol list with the "Mandatory" category, mirroring
 * DrivingRulesClickListener except for the value of the extra.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garnenia.vahan.status.activity.RTO_SymbolActivity;
import com.garnenia.vahan.status.activity.RTO_SymbolsDetailsActivity;

import java.util.Objects;

public final class MandatorySymbolClickListener implements View.OnClickListener {

    public final RTO_SymbolActivity activity;

    public void onClick(View view) {
        RTO_SymbolActivity rTO_SymbolActivity = this.activity;
        // Throws NullPointerException early if the listener was built with a null activity.
        Objects.requireNonNull(rTO_SymbolActivity);
        Intent intent = new Intent(rTO_SymbolActivity, RTO_SymbolsDetailsActivity.class);
        intent.putExtra("symbols", "Mandatory");
        // Only the no-animation flag is set, so the details screen appears without a transition.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        rTO_SymbolActivity.startActivity(intent);
    }

    public MandatorySymbolClickListener(RTO_SymbolActivity rTO_SymbolActivity) {
        this.activity = rTO_SymbolActivity;
    }
}
