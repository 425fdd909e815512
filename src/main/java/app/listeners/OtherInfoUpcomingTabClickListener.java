/*
 * Moves the other-information screen's pager to its second page when the upcoming tab is tapped.
 */
package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.RTO_OtherInformation;

public final class OtherInfoUpcomingTabClickListener implements View.OnClickListener {
    /**
     * The pager must already be set up when a tap arrives. The super tab listener selects index 0,
     * so the two tabs cover the first two pages.
     */
    public final RTO_OtherInformation activity;
    public OtherInfoUpcomingTabClickListener(RTO_OtherInformation activity) {
        this.activity = activity;
    }
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Index 1 is the second pager page, the upcoming vehicles.
        this.activity.viewPager.setCurrentItem(1);
    }
}
