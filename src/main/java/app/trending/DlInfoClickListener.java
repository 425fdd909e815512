/*
 * Opens the driving-licence information screen for a tapped drawer row. It reads the row's
 * position when tapped, takes the id and name at that index, and starts the screen from the
 * activity carried by the adapter's listener.
 */
package app.trending;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.listeners.DlActivityCallback;

import com.garnenia.vahan.status.activity.RTO_DLinformationActivity;
import com.garnenia.vahan.status.util.Utils;

/**
 * Utils.ids and Utils.dlinfoname are parallel arrays indexed by the holder's row position. Both must
 * cover every row.
 */
public final class DlInfoClickListener implements View.OnClickListener {
    public final DrawerMenuAdapter.DrawerMenuViewHolder holder;

    @Override
    public final void onClick(View view) {
        DrawerMenuAdapter.ItemClickListener listener = holder.adapter.listener;
        // Read at click time rather than bind time, so the index follows the row if the list has
        // shifted.
        int position = holder.getAdapterPosition();
        int number = Utils.ids[position];
        String name = Utils.dlinfoname[position];
        // The cast requires the adapter's listener to be a DlActivityCallback; its activity is
        // both the intent's context and the one that starts it.
        Activity activity = ((DlActivityCallback) listener).activity;
        Intent intent = new Intent(activity, RTO_DLinformationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("number", number);
        intent.putExtra("name", name);
        activity.startActivity(intent);
    }

    public DlInfoClickListener(DrawerMenuAdapter.DrawerMenuViewHolder holder) {
        this.holder = holder;
    }
}
