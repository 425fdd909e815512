/*
 * Opens the RC information screen for a tapped list row, taking the id and name at the row's
 * current position and starting the screen from the activity carried by the adapter's listener.
 */
package app.trending;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.listeners.RcInformationHolder;

import com.garnenia.vahan.status.activity.RTO_RCinformationActivity;
import com.garnenia.vahan.status.util.Utils;

public final class RcClickListener implements View.OnClickListener {
    public final RtoListAdapter.RtoViewHolder holder;

    @Override
    public final void onClick(View view) {
        // Read from the adapter on each tap, so it reflects the listener the adapter was built
        // with.
        RtoListAdapter.RtoItemListener listener = holder.adapter.listener;
        // Utils.rcids and Utils.rcinfoname are parallel arrays indexed by the row position. Both must cover
        // every row.
        int position = holder.getAdapterPosition();
        int number = Utils.rcids[position];
        String name = Utils.rcinfoname[position];
        // The cast requires the adapter to have been built with an RcInformationHolder; that
        // holder's activity is both the intent's context and the one that starts it.
        Activity activity = ((RcInformationHolder) listener).activity;
        Intent intent = new Intent(activity, RTO_RCinformationActivity.class);
        intent.putExtra("number", number);
        intent.putExtra("name", name);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    public RcClickListener(RtoListAdapter.RtoViewHolder holder) {
        this.holder = holder;
    }
}
