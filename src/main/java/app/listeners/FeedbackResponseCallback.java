/*
 * Handles the reply to a feedback request started by FeedbackSubmitClickListener, clearing the
 * activity's isSending flag in both outcomes so that another submit can go through.
 */
package app.listeners;

import android.widget.Toast;

import com.garnenia.vahan.status.activity.RTO_ReviewActivity;
import com.garnenia.vahan.status.model.RTO_Feedback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackResponseCallback implements Callback<RTO_Feedback> {

    public final RTO_ReviewActivity activity;

    public void onFailure(Call<RTO_Feedback> call, Throwable throwable) {
        // Cleared on failure too, so the user can submit again.
        this.activity.isSending = false;
        this.activity.dialogLayout.setVisibility(8);
        Toast.makeText(this.activity, "Please send feedback in playstore", Toast.LENGTH_SHORT).show();
    }

    public void onResponse(Call<RTO_Feedback> call, Response<RTO_Feedback> response) {
        this.activity.isSending = false;
        // Success needs HTTP 200, a non-null body and a true status; any other response only
        // clears isSending and leaves the form text and the dialogLayout visibility unchanged.
        if (response.code() == 200 && response.body() != null && response.body().getStatus()) {
            Toast.makeText(this.activity, new StringBuilder("").append(response.body().getMessage()).toString(), Toast.LENGTH_SHORT).show();
            // The fields are emptied only after a confirmed success, so a rejected submission
            // keeps the user's text.
            this.activity.descriptionEdit.setText("");
            this.activity.titleEdit.setText("");
            this.activity.dialogLayout.setVisibility(8);
        }
    }

    public FeedbackResponseCallback(RTO_ReviewActivity rTO_ReviewActivity) {
        this.activity = rTO_ReviewActivity;
    }
}
