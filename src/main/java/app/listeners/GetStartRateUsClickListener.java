/*
 * Click listener on GetStart_Activity that opens the rate-us dialog while the "ratePref"
 * preference is true and otherwise shows a toast. The dialog's not-now button gets a
 * GetStartRateDismissListener, and its submit button gets a RatingDialogClickListener that holds
 * the activity, the dialog and the rating bar.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.activity.GetStart_Activity;

// Shows the rate-us dialog from GetStart_Activity unless the app was already rated
public final class GetStartRateUsClickListener implements View.OnClickListener {
    public final GetStart_Activity activity;

    public GetStartRateUsClickListener(GetStart_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        GetStart_Activity act = this.activity;
        // If the "ratePref" key is missing it reads as true, so the dialog keeps appearing until
        // false is stored.
        if (act.ratingPreferences.getBoolean("ratePref", true)) {
            final Dialog dialog = new Dialog(act);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.rateus_dialog);
            RatingBar ratingBar = dialog.findViewById(R.id.ratingbar);
            dialog.findViewById(R.id.txt_notnow)
                  .setOnClickListener(new GetStartRateDismissListener(dialog));
            dialog.findViewById(R.id.txt_submit)
                  .setOnClickListener(new RatingDialogClickListener(act, dialog, ratingBar));
            // The dialog is shown only after both buttons have their listeners.
            dialog.show();
        } else {
            Toast.makeText(act, "You have already rate this application!!", Toast.LENGTH_SHORT).show();
        }
    }
}
