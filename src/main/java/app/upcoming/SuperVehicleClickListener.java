package app.upcoming;

import android.content.Intent;
import android.view.View;

import java.util.Objects;

public final class SuperVehicleClickListener implements View.OnClickListener {
    public final SuperVehicleFragment.SuperVehicleAdapter holder;
    public final int position;

    public SuperVehicleClickListener(SuperVehicleFragment.SuperVehicleAdapter superVehicleAdapter, int getAdapterPosition) {
        this.holder = superVehicleAdapter;
        this.position = getAdapterPosition;
    }

    @Override
    public final void onClick(View view) {
        SuperVehicleFragment.SuperVehicleAdapter holder = this.holder;
        int position = this.position;
        // Fails fast with NullPointerException if the listener was built without an adapter.
        Objects.requireNonNull(holder);
        Intent intent = new Intent(holder.fragment.getContext(), com.garnenia.vahan.status.activity.RTO_SuperVehicalShowActivity.class);
        // The position is sent under key "abc", and the detail screen must read that same key.
        intent.putExtra("abc", position);
        // setFlags replaces any flags already set on the intent instead of adding to them.
        intent.setFlags(65536);
        holder.fragment.startActivity(intent);
    }
}
