/*
 * Routes a click on the attached view to RTO_OtherInformation's back-press handling, closing the
 * screen as Back would.
 */
package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.RTO_OtherInformation;

public final class OtherInfoBackListener implements View.OnClickListener {
    public final RTO_OtherInformation activity;
    public OtherInfoBackListener(RTO_OtherInformation activity) {
        this.activity = activity;
    }
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
