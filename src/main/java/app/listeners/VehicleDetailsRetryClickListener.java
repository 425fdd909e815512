package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.VehicleDetailsActivity;

/** The not-found panel's retry: back to the search screen to type the number again. */
public final class VehicleDetailsRetryClickListener implements View.OnClickListener {
    public final VehicleDetailsActivity activity;

    public VehicleDetailsRetryClickListener(VehicleDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
