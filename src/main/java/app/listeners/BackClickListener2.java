package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.VehicleDetailsActivity;

/** The not-found panel's retry: back to the search screen to type the number again. */
public final class BackClickListener2 implements View.OnClickListener {
    public final VehicleDetailsActivity activity;

    public BackClickListener2(VehicleDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
