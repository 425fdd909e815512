package app.upcoming;

import android.content.Intent;
import android.view.View;

import com.garnenia.vahan.status.activity.RTO_UpcomingVehicalShowActivity;

import java.util.Objects;

public final class UpcomingVehicleClickListener implements View.OnClickListener {
    public final UpcomingFragment.UpcomingAdapter holder;
    public final int position;

    public UpcomingVehicleClickListener(UpcomingFragment.UpcomingAdapter upcomingAdapter, int getAdapterPosition) {
        this.holder = upcomingAdapter;
        this.position = getAdapterPosition;
    }

    @Override
    public final void onClick(View view) {
        UpcomingFragment.UpcomingAdapter holder = this.holder;
        int position = this.position;
        // Fails fast with NullPointerException if the listener was built without an adapter.
        Objects.requireNonNull(holder);
        Intent intent = new Intent(holder.fragment.getContext(), RTO_UpcomingVehicalShowActivity.class);
        // The position is sent under key "abc", and the detail screen must read that same key.
        intent.putExtra("abc", position);
        // setFlags replaces any flags already set on the intent instead of adding to them.
        intent.setFlags(65536);
        holder.fragment.startActivity(intent);
    }
}
