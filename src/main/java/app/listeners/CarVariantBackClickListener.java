/*
 * Click handler that routes a tap on its view to RTO_CarVariantDetailsActivity.onBackPressed, so
 * the on-screen back control takes the same path as the system back key.
 */
package app.listeners;

import android.view.View;

import com.garnenia.vahan.status.activity.RTO_CarVariantDetailsActivity;

public final class CarVariantBackClickListener implements View.OnClickListener {

    public final RTO_CarVariantDetailsActivity activity;

    public void onClick(View view) {
        this.activity.onBackPressed();
    }

    public CarVariantBackClickListener(RTO_CarVariantDetailsActivity rTO_CarVariantDetailsActivity) {
        this.activity = rTO_CarVariantDetailsActivity;
    }
}
