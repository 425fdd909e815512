/*
 * Holds the DL information activity as the drawer menu adapter's item-click listener, and adds no
 * methods of its own.
 */
package app.listeners;

import app.trending.DrawerMenuAdapter;

import com.garnenia.vahan.status.activity.RTO_InformationDlActivity;

public final class DlActivityCallback implements DrawerMenuAdapter.ItemClickListener {
    public final RTO_InformationDlActivity activity;

    public DlActivityCallback(RTO_InformationDlActivity activity) {
        this.activity = activity;
    }


}
