/*
 * Carries the RC information activity through the list adapter's empty listener interface;
 * RcClickListener casts the adapter's listener to this type to reach that activity.
 */
package app.listeners;

import com.garnenia.vahan.status.activity.RTO_InformationRCActivity;

import app.trending.RtoListAdapter;

public final class RcInformationHolder implements RtoListAdapter.RtoItemListener {
    public final RTO_InformationRCActivity activity;

    public RcInformationHolder(RTO_InformationRCActivity activity) {
        this.activity = activity;
    }
}
