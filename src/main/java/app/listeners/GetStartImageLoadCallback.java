/*
 * Handles the server reply that decides whether GetStart_Activity shows its openAdButton image.
 * When the body and its data are valid, the data's flag decides: the button is shown and Glide
 * loads the image URL into it, or the button is hidden.
 */
package app.listeners;

import com.bumptech.glide.Glide;
import com.garnenia.vahan.status.activity.GetStart_Activity;
import com.garnenia.vahan.status.model.RTO_BtnModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetStartImageLoadCallback implements Callback<RTO_BtnModel> {

    public final GetStart_Activity activity;

    public GetStartImageLoadCallback(GetStart_Activity getStart_Activity) {
        this.activity = getStart_Activity;
    }

    /**
     * A network failure leaves the button as it was.
     */
    public void onFailure(Call<RTO_BtnModel> call, Throwable throwable) {
    }

    public void onResponse(Call<RTO_BtnModel> call, Response<RTO_BtnModel> response) {
        // A non-200 code, a null body, a false status or null data also leaves the button
        // unchanged.
        if (response.code() == 200 && response.body() != null && response.body().isStatus() && response.body().getData() != null) {
            if (response.body().getData().isFlage()) {
                this.activity.openAdButton.setVisibility(0);
                Glide.with(this.activity).load(response.body().getData().getUrl()).into(this.activity.openAdButton);
                this.activity.openAdButton.setOnClickListener(new GetStartImageClickListener(this));
                return;
            }
            this.activity.openAdButton.setVisibility(8);
        }
    }
}
