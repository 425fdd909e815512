package app.listeners;

import com.garnenia.vahan.status.activity.RTO_CarDetailsActivity;
import com.garnenia.vahan.status.model.RTO_BikeVariantDetails;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the details screen's summary row for a bike (fuel supply, engine cc, ARAI mileage) from
 * the first entry of the variant-detail answer. Both outcomes close the loading dialog.
 */
public class BikeVariantCallback implements Callback<RTO_BikeVariantDetails> {
    public final RTO_CarDetailsActivity activity;

    public BikeVariantCallback(RTO_CarDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<RTO_BikeVariantDetails> call, Throwable th) {
        if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onResponse(Call<RTO_BikeVariantDetails> call, Response<RTO_BikeVariantDetails> response) {
        if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        if (response.code() == 200 && response.body() != null && response.body().isStatus()) {
            RTO_BikeVariantDetails.Variant_Data data = response.body().getData().get(0);
            activity.fuelTypeText.setText(data.getEngine().getFuelSupply());
            activity.suspensionText.setText(data.getEngine().getDisplacement());
            activity.mileageText.setText(data.getOthers().getARAIMileage());
        }
    }
}
