/*
 * Starts the upcoming-vehicle detail activity for a tapped grid item. It passes the position
 * captured at bind time under the extra "abc" and turns off the transition animation.
 */
package app.upcoming;

import android.content.Intent;
import android.view.View;

import com.garnenia.vahan.status.activity.RTO_UpcomingVehicalShowActivity;

import java.util.Objects;

public final class UpcomingVehicleClickListener implements View.OnClickListener {
    public final UpcomingFragment.UpcomingAdapter adapter;
    public final int position;

    public UpcomingVehicleClickListener(UpcomingFragment.UpcomingAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Throws NullPointerException before any Intent is built if the listener was given no
        // adapter.
        Objects.requireNonNull(adapter);
        Intent intent = new Intent(adapter.fragment.getContext(), RTO_UpcomingVehicalShowActivity.class);
        intent.putExtra("abc", position);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        adapter.fragment.startActivity(intent);
    }
}
