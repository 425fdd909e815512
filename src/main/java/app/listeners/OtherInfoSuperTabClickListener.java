/*
 * Switches RTO_OtherInformation's view pager to its first page when the attached view is clicked.
 */
package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.RTO_OtherInformation;

public final class OtherInfoSuperTabClickListener implements View.OnClickListener {
    public final RTO_OtherInformation activity;
    public OtherInfoSuperTabClickListener(RTO_OtherInformation activity) {
        this.activity = activity;
    }
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Page index 0 is the first tab.
        this.activity.viewPager.setCurrentItem(0);
    }
}
