/*
 * Writes car values into the same three text views that BikeVariantCallback fills for bikes,
 * reading from the fuel and suspension sections instead, so the view named suspensionText receives
 * the front suspension here.
 */
package app.listeners;

import com.garnenia.vahan.status.activity.RTO_CarDetailsActivity;
import com.garnenia.vahan.status.model.RTO_CarVariantDetails;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the car details screen's summary row (fuel type, front suspension, mileage) from the first
 * entry of the variant-detail answer. Both outcomes close the loading dialog.
 */
public class CarVariantCallback implements Callback<RTO_CarVariantDetails> {
    public final RTO_CarDetailsActivity activity;

    public CarVariantCallback(RTO_CarDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<RTO_CarVariantDetails> call, Throwable th) {
        if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onResponse(Call<RTO_CarVariantDetails> call, Response<RTO_CarVariantDetails> response) {
        if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        // A non-200 code, a null body or a false status leaves all three views with their previous
        // text.
        if (response.code() == 200 && response.body() != null && response.body().isStatus()) {
            // get(0) needs at least one variant; an empty list throws here, after the dialog has
            // already closed.
            RTO_CarVariantDetails.Variant_Data data = response.body().getData().get(0);
            activity.fuelTypeText.setText(data.getFuel().getFuelType());
            // A null fuel or suspension section throws at its first use, so the views after it
            // keep their old text.
            activity.suspensionText.setText(data.getSuspension().getFrontSuspension());
            activity.mileageText.setText(data.getFuel().getMileage());
        }
    }
}
