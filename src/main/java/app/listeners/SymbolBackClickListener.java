/*
 * Forwards a click to RTO_SymbolActivity.onBackPressed, so the on-screen back control behaves like
 * the system back key.
 */
package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.RTO_SymbolActivity;

public final class SymbolBackClickListener implements View.OnClickListener {

    public final RTO_SymbolActivity activity;

    public void onClick(View view) {
        this.activity.onBackPressed();
    }

    public SymbolBackClickListener(RTO_SymbolActivity rTO_SymbolActivity) {
        this.activity = rTO_SymbolActivity;
    }
}
